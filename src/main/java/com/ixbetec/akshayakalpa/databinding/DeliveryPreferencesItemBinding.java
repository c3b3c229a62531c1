/*
 * Gives typed access to the delivery_preferences_item layout, a LinearLayout holding an image, a
 * text, a check image, a letter text and a plain View. Both inflate overloads end in bind. bind
 * looks up five children by id and reuses the root as deliveryPreferencesLayout, then builds the
 * instance only when all lookups succeed.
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

public final class DeliveryPreferencesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryPreferencesImage;

  /**
   * The root LinearLayout itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout deliveryPreferencesLayout;

  @NonNull
  public final TextView deliveryPreferencesText;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView letter;

  /**
   * Typed only as View, so callers must cast to use anything more specific.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind.
   */
  private DeliveryPreferencesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryPreferencesImage,
      @NonNull LinearLayout deliveryPreferencesLayout,
      @NonNull TextView deliveryPreferencesText, @NonNull ImageView imageViewCheck,
      @NonNull TextView letter, @NonNull View view) {
    this.rootView = rootView;
    this.deliveryPreferencesImage = deliveryPreferencesImage;
    this.deliveryPreferencesLayout = deliveryPreferencesLayout;
    this.deliveryPreferencesText = deliveryPreferencesText;
    this.imageViewCheck = imageViewCheck;
    this.letter = letter;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPreferencesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false because bind must receive this layout's own top view, not the parent that
    // inflate returns when attaching. Attaching by hand below then needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_preferences_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPreferencesItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order delivery_preferences_image, delivery_preferences_text,
    // image_view_check, letter, view, with the root cast done between the first and second.
    missingId: {
      id = R.id.delivery_preferences_image;
      ImageView deliveryPreferencesImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferencesImage == null) {
        break missingId;
      }

      // Not looked up by id. The root is cast directly, so a root of another type throws
      // ClassCastException here, but only after delivery_preferences_image was found.
      LinearLayout deliveryPreferencesLayout = (LinearLayout) rootView;

      id = R.id.delivery_preferences_text;
      TextView deliveryPreferencesText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferencesText == null) {
        break missingId;
      }

      id = R.id.image_view_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it and deliveryPreferencesLayout point at the same
      // view.
      return new DeliveryPreferencesItemBinding((LinearLayout) rootView, deliveryPreferencesImage,
          deliveryPreferencesLayout, deliveryPreferencesText, imageViewCheck, letter, view);
    }
    // For example, if image_view_check is missing, id is R.id.image_view_check, and letter and
    // view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
