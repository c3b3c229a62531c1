/*
 * Binds the network_layout layout: a CardView root holding a title, a message, an image and two
 * LinearLayout buttons. bind looks up the five children by id in order and stops at the first
 * missing one, throwing a NullPointerException that names it; otherwise it builds the binding. The
 * root is stored twice, as rootView behind getRoot and as the public cardView field.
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

public final class NetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * The negative and positive buttons are LinearLayouts, so their click listeners go on these
   * containers.
   */
  @NonNull
  public final LinearLayout btnNegative;

  @NonNull
  public final LinearLayout btnPositive;

  /**
   * Same object as rootView, because bind assigns it from the root and does not look it up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  private NetworkLayoutBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull LinearLayout btnNegative,
      @NonNull LinearLayout btnPositive, @NonNull CardView cardView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      LinearLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LinearLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, because findChildViewById looks only
      // among descendants. This step does not change id, and a wrong root type throws
      // ClassCastException here before image is looked up.
      CardView cardView = (CardView) rootView;

      // If this lookup fails, id is R.id.image, so the error still names image even though the
      // cast came between the lookups.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // By this point the earlier cast has already confirmed that the root is a CardView, so this
      // second cast cannot fail.
      return new NetworkLayoutBinding((CardView) rootView, alertMessage, alertTitle, btnNegative,
          btnPositive, cardView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
