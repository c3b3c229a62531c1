/*
 * Holds typed references into the categories_item2 layout: a CardView root, the category image and
 * the category name. The inflate methods inflate the layout and hand the root to bind, which
 * checks the image, casts the root, then checks the name. It throws NullPointerException naming
 * the first id it cannot find.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CategoriesItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryImage;

  /**
   * Alias of rootView; both are the one root view passed to bind.
   */
  @NonNull
  public final CardView categoryItemLayout;

  @NonNull
  public final TextView categoryName;

  private CategoriesItem2Binding(@NonNull CardView rootView, @NonNull ImageView categoryImage,
      @NonNull CardView categoryItemLayout, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryItemLayout = categoryItemLayout;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.categories_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      // Placed between the two lookups, so a missing category_image is reported before a root of
      // the wrong type would raise ClassCastException.
      CardView categoryItemLayout = (CardView) rootView;

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new CategoriesItem2Binding((CardView) rootView, categoryImage, categoryItemLayout,
          categoryName);
    }
    // Reached only through a break; id still holds the failing id, for example R.id.category_name
    // when the image was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
