/*
 * Gives typed access to the deliveries_lables_item layout, a LinearLayout holding a CardView
 * indicator and a label text. Both inflate overloads end in bind, which checks both children and
 * only then calls the private constructor, so callers receive fully populated bindings.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class DeliveriesLablesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView deliveryIndicator;

  @NonNull
  public final TextView deliveryLabel;

  /**
   * Private, so bind is the only path to an instance.
   */
  private DeliveriesLablesItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView deliveryIndicator, @NonNull TextView deliveryLabel) {
    this.rootView = rootView;
    this.deliveryIndicator = deliveryIndicator;
    this.deliveryLabel = deliveryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveriesLablesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveriesLablesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is this layout's own top view, which bind casts. Attaching by hand
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.deliveries_lables_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveriesLablesItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // delivery_indicator is checked first, then delivery_label. A break leaves id set to whichever
    // lookup failed.
    missingId: {
      id = R.id.delivery_indicator;
      CardView deliveryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIndicator == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeliveriesLablesItemBinding((LinearLayout) rootView, deliveryIndicator,
          deliveryLabel);
    }
    // For example, if delivery_label is missing, the message names that id in the form
    // package:id/delivery_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
