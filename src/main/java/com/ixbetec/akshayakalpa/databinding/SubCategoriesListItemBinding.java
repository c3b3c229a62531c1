/*
 * Binds a layout whose root is a single TextView for the sub-category name. There is nothing to
 * look up, so bind only casts the root, and inflate passes the inflated root straight to bind.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetec.akshayakalpa.R;

public final class SubCategoriesListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same view that getRoot() returns.
   */
  @NonNull
  public final TextView subCategoryName;

  private SubCategoriesListItemBinding(@NonNull TextView rootView,
      @NonNull TextView subCategoryName) {
    this.rootView = rootView;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the TextView root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_categories_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoriesListItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only null check on the argument, and the error
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView subCategoryName = (TextView) rootView;

    return new SubCategoriesListItemBinding((TextView) rootView, subCategoryName);
  }
}
