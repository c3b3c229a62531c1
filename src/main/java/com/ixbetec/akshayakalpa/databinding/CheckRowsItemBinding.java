/*
 * Binds check_rows_item, a LinearLayout root with a RecyclerView and a row label. Either inflate
 * method inflates the layout and calls bind. bind resolves radio_group first and row_text second,
 * then builds the binding. A missing view throws NullPointerException naming the id that failed.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CheckRowsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so whatever sits under radio_group must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView radioGroup;

  @NonNull
  public final TextView rowText;

  private CheckRowsItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView radioGroup,
      @NonNull TextView rowText) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRowsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout parameters are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRowsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row root is what gets bound; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.check_rows_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRowsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.radio_group;
      RecyclerView radioGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.row_text;
      TextView rowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported ahead of a wrong
      // root type.
      return new CheckRowsItemBinding((LinearLayout) rootView, radioGroup, rowText);
    }
    // For a layout lacking row_text but having radio_group, id holds R.id.row_text and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
