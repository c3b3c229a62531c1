/*
 * Binds a delivery-options item whose root is a card, exposing its custom text and the card itself
 * as frequencyCard. bind looks up only that one child by id and throws, naming it, when it is
 * absent.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class BottomSheetDeliveryOptionsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView customText;

  /**
   * Same object as the root, because bind casts the root view rather than searching for a child.
   */
  @NonNull
  public final CardView frequencyCard;

  private BottomSheetDeliveryOptionsItemBinding(@NonNull CardView rootView,
      @NonNull TextView customText, @NonNull CardView frequencyCard) {
    this.rootView = rootView;
    this.customText = customText;
    this.frequencyCard = frequencyCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeliveryOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeliveryOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; addView is called on it when attachToParent is
    // true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_delivery_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeliveryOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // custom_text is the only lookup that can fail here, so it is the only id the error message
    // can name.
    missingId: {
      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      CardView frequencyCard = (CardView) rootView;

      return new BottomSheetDeliveryOptionsItemBinding((CardView) rootView, customText,
          frequencyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
