/*
 * Binds wallet_offers_item, whose LinearLayout root also serves as offerBgLayout, to two TextViews
 * found by id beneath it: discount_amount and recharge_limit. inflate creates the root and hands
 * it to bind. bind either returns a holder with every field set or throws a NullPointerException
 * naming the missing id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class WalletOffersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  /**
   * Not a separate child: bind assigns the root itself, so offerBgLayout and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout offerBgLayout;

  @NonNull
  public final TextView rechargeLimit;

  private WalletOffersItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountAmount, @NonNull LinearLayout offerBgLayout,
      @NonNull TextView rechargeLimit) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.offerBgLayout = offerBgLayout;
    this.rechargeLimit = rechargeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent's layout params here. When attachToParent is true, parent
    // must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.wallet_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletOffersItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A non-LinearLayout root therefore throws
      // ClassCastException only after discount_amount was found; if discount_amount is missing,
      // the NullPointerException comes first.
      LinearLayout offerBgLayout = (LinearLayout) rootView;

      id = R.id.recharge_limit;
      TextView rechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLimit == null) {
        break missingId;
      }

      return new WalletOffersItemBinding((LinearLayout) rootView, discountAmount, offerBgLayout,
          rechargeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever of discount_amount or recharge_limit was the last id tried,
    // since id is reassigned just before each lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
