/*
 * Binds category_tab_icon_layout, a LinearLayout root with one image and one text view, and keeps
 * typed references to them. Inflation in either inflate method ends in bind. bind looks up the
 * image, casts the root, looks up the text, and throws NullPointerException with the resource name
 * of the first id it cannot resolve.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CategoryTabIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Alias of rootView; bind sets both from the one root.
   */
  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final TextView textView;

  private CategoryTabIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout navTab, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navTab = navTab;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so no layout parameters are generated from the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the tab root rather than the parent;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_tab_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabIconLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookup never matches the root
      // itself; a non-LinearLayout root throws ClassCastException.
      LinearLayout navTab = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CategoryTabIconLayoutBinding((LinearLayout) rootView, imageView, navTab, textView);
    }
    // id names whichever lookup broke out: R.id.imageView if the image is absent, otherwise
    // R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
