/*
 * Binds a tab item layout with a LinearLayout root to four child views: an ImageView, a CardView,
 * a TextView and a plain View named selectedIndicator. inflate creates the layout and passes its
 * root to bind, or a caller can bind a root it already has. bind checks each child below the root
 * in a fixed order. It returns a binding only when all four are present, and otherwise throws
 * naming the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CustomTabCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final CardView categoryImageCard;

  @NonNull
  public final TextView categoryName;

  /**
   * Held as a plain View, so any view type at this id is accepted without a cast failure.
   */
  @NonNull
  public final View selectedIndicator;

  /**
   * Only bind calls this, after each child has been found non-null.
   */
  private CustomTabCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryImage,
      @NonNull CardView categoryImageCard, @NonNull TextView categoryName,
      @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryImageCard = categoryImageCard;
    this.categoryName = categoryName;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it is left to the explicit check below.
    View root = inflater.inflate(R.layout.custom_tab_category, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // categoryImage is checked first and selectedIndicator last, so with several children missing,
    // the earliest in that order is reported.
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryImageCard;
      CardView categoryImageCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageCard == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new CustomTabCategoryBinding((LinearLayout) rootView, categoryImage, categoryImageCard,
          categoryName, selectedIndicator);
    }
    // Reached only through a break, with id still set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
