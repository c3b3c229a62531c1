/*
 * Binds the new_categories_item layout, a LinearLayout root with an ImageView, a TextView and a
 * view with id selected_view, to typed final fields. inflate creates the tree and passes it to
 * bind. bind resolves the children in order and throws, naming the first absent id, so every
 * returned binding has all of its fields filled.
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

public final class NewCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same LinearLayout object as the private root; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout navTab;

  /**
   * Typed as plain View, so bind accepts any view class under this id and no cast can fail for it.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView textView;

  private NewCategoriesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout navTab, @NonNull View selectedView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navTab = navTab;
    this.selectedView = selectedView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The tree is always inflated unattached and
   * then added by addView, so bind receives the new root and not the parent.
   */
  @NonNull
  public static NewCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCategoriesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after imageView
      // has been found. If imageView is absent, the NullPointerException comes first.
      LinearLayout navTab = (LinearLayout) rootView;

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new NewCategoriesItemBinding((LinearLayout) rootView, imageView, navTab, selectedView,
          textView);
    }
    // Reports the id held at the break. For example, a tree with imageView but no selected_view
    // produces a message ending in "id/selected_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
