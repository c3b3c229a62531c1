/*
 * Wraps the info_product_item layout, holding final typed references to its LinearLayout root, a
 * title TextView, a RecyclerView and a plain View. inflate builds the view tree, then bind
 * resolves each child by id and rejects a layout that lacks any of them.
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
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class InfoProductItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView variantsRclr;

  @NonNull
  public final View view;

  private InfoProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView variantsRclr, @NonNull View view) {
    this.rootView = rootView;
    this.title = title;
    this.variantsRclr = variantsRclr;
    this.view = view;
  }

  @NonNull
  public static InfoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static InfoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the root is added by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.info_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, variants_rclr, view. The first null breaks out with id still set to that
    // child, and its resource name goes into the exception message.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variants_rclr;
      // If the view with this id is not a RecyclerView, this cast throws ClassCastException.
      RecyclerView variantsRclr = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (variantsRclr == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new InfoProductItemBinding((LinearLayout) rootView, title, variantsRclr, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
