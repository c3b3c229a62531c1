/*
 * Gives typed access to the delivery_options_item layout, a RelativeLayout holding a LinearLayout
 * button, its text and a tick image. Both inflate overloads end in bind, which checks all three
 * children and only then builds an instance, so every public field is non-null.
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

public final class DeliveryOptionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customButton;

  @NonNull
  public final TextView customText;

  @NonNull
  public final ImageView tickCustom;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private DeliveryOptionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customButton, @NonNull TextView customText,
      @NonNull ImageView tickCustom) {
    this.rootView = rootView;
    this.customButton = customButton;
    this.customText = customText;
    this.tickCustom = tickCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is this layout's own RelativeLayout, which bind casts. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.delivery_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of checks: custom_button, custom_text, tick_custom. If several are absent, only the
    // first one is reported.
    missingId: {
      id = R.id.custom_button;
      LinearLayout customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.tick_custom;
      ImageView tickCustom = ViewBindings.findChildViewById(rootView, id);
      if (tickCustom == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new DeliveryOptionsItemBinding((RelativeLayout) rootView, customButton, customText,
          tickCustom);
    }
    // For example, if custom_button and custom_text exist but tick_custom does not, id is
    // R.id.tick_custom, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
