/*
 * Gives typed access to the milk_report_header_item layout: a header TextView and a nested
 * RecyclerView under a LinearLayout root. bind looks up both children and builds the instance only
 * when both exist. The inflate overloads are shortcuts that inflate the layout and then call bind.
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

public final class MilkReportHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list. The binding only finds it, so whoever uses the binding must set its adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView headerCategoriesRecycler;

  @NonNull
  public final TextView headerName;

  private MilkReportHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headerCategoriesRecycler, @NonNull TextView headerName) {
    this.rootView = rootView;
    this.headerCategoriesRecycler = headerCategoriesRecycler;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilkReportHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilkReportHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params suited to parent.
    // With attachToParent true it is then added immediately.
    View root = inflater.inflate(R.layout.milk_report_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilkReportHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked before the name, so if both are missing the error names
      // headerCategoriesRecycler.
      id = R.id.headerCategoriesRecycler;
      RecyclerView headerCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this fails with ClassCastException after both children
      // were found.
      return new MilkReportHeaderItemBinding((LinearLayout) rootView, headerCategoriesRecycler,
          headerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
