/*
 * Binds the item_city layout, whose CardView root also serves as the cityLayout field, and five
 * children inside it: a RelativeLayout, two ImageViews and two TextViews. inflate builds the tree
 * and hands it to bind, which looks the children up by id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemCityBinding {
  /**
   * Same instance as cityLayout once bind has run.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cityImageItem;

  @NonNull
  public final ImageView cityImageView;

  @NonNull
  public final CardView cityLayout;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final ImageView greenTick;

  @NonNull
  public final TextView locationCount;

  private ItemCityBinding(@NonNull CardView rootView, @NonNull RelativeLayout cityImageItem,
      @NonNull ImageView cityImageView, @NonNull CardView cityLayout,
      @NonNull TextView cityNameTextView, @NonNull ImageView greenTick,
      @NonNull TextView locationCount) {
    this.rootView = rootView;
    this.cityImageItem = cityImageItem;
    this.cityImageView = cityImageView;
    this.cityLayout = cityLayout;
    this.cityNameTextView = cityNameTextView;
    this.greenTick = greenTick;
    this.locationCount = locationCount;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public CardView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sizes the root's layout params. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being sought at each step, so a break names it. For example, a layout
    // lacking green_tick passes city_image_item, cityImageView and cityNameTextView, then throws
    // naming R.id.green_tick.
    missingId: {
      id = R.id.city_image_item;
      RelativeLayout cityImageItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityImageItem == null) {
        break missingId;
      }

      id = R.id.cityImageView;
      ImageView cityImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cityImageView == null) {
        break missingId;
      }

      // cityLayout is the root, so it is cast instead of searched, since
      // ViewBindings.findChildViewById only looks at descendants. A root that is not a CardView
      // throws ClassCastException here, before the remaining lookups.
      CardView cityLayout = (CardView) rootView;

      id = R.id.cityNameTextView;
      TextView cityNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.green_tick;
      ImageView greenTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.locationCount;
      TextView locationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cityLayout.
      return new ItemCityBinding((CardView) rootView, cityImageItem, cityImageView, cityLayout,
          cityNameTextView, greenTick, locationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
