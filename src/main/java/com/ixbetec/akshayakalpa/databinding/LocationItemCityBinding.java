/*
 * Wraps the location_item_city layout and holds typed references to its image container, image,
 * name text and tick image, plus the LinearLayout root. Instances come only from bind, reached
 * directly or through inflate. bind resolves each required child in a fixed order and stops at the
 * first one that is absent. The root has two roles: getRoot returns it, and it is also exposed as
 * cityLayout.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class LocationItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cityImageItem;

  @NonNull
  public final ImageView cityImageView;

  /**
   * This is the root view itself, not a child, so bind takes it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final ImageView greenTick;

  private LocationItemCityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cityImageItem, @NonNull ImageView cityImageView,
      @NonNull LinearLayout cityLayout, @NonNull TextView cityNameTextView,
      @NonNull ImageView greenTick) {
    this.rootView = rootView;
    this.cityImageItem = cityImageItem;
    this.cityImageView = cityImageView;
    this.cityLayout = cityLayout;
    this.cityNameTextView = cityNameTextView;
    this.greenTick = greenTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params apply while attaching stays up to
    // the caller.
    View root = inflater.inflate(R.layout.location_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. A layout missing
      // both city_image_item and green_tick reports city_image_item.
      id = R.id.city_image_item;
      RelativeLayout cityImageItem = ViewBindings.findChildViewById(rootView, id);
      if (cityImageItem == null) {
        break missingId;
      }

      id = R.id.cityImageView;
      ImageView cityImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityImageView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id could not be found
      // that way; the cast is used instead.
      LinearLayout cityLayout = (LinearLayout) rootView;

      id = R.id.cityNameTextView;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.green_tick;
      ImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cityLayout, so both fields refer to
      // the same view.
      return new LocationItemCityBinding((LinearLayout) rootView, cityImageItem, cityImageView,
          cityLayout, cityNameTextView, greenTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
