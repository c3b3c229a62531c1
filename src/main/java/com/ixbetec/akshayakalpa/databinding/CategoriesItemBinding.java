/*
 * Binds the categories_item layout, whose LinearLayout root carries a category image and a
 * category name. The inflate methods produce the root and delegate to bind, which resolves the
 * image, takes the root by cast, resolves the name, and then builds the instance. A missing view
 * ends in NullPointerException naming its id instead of leaving a null field.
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

public final class CategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  /**
   * The same LinearLayout as rootView, offered under its own public name.
   */
  @NonNull
  public final LinearLayout categoryItemLayout;

  @NonNull
  public final TextView categoryName;

  private CategoriesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryImage,
      @NonNull LinearLayout categoryItemLayout, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryItemLayout = categoryItemLayout;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the XML root's layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById only searches its children; a root of
      // another type throws ClassCastException here.
      LinearLayout categoryItemLayout = (LinearLayout) rootView;

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new CategoriesItemBinding((LinearLayout) rootView, categoryImage, categoryItemLayout,
          categoryName);
    }
    // If category_image is missing, the break comes before the cast and before category_name is
    // checked, so only the image id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
