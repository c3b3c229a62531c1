/*
 * Binds the activity_order_placed layout into fourteen final view fields under a CoordinatorLayout
 * root. The fields cover the thank-you and message texts, the delivery address and estimated time,
 * a low-wallet-balance section with a recharge control, and navigation controls. inflate builds
 * the tree and delegates to bind. bind resolves all fourteen IDs before calling the private
 * constructor, so a caller gets either every view or an exception naming the first absent one.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * The class is final and its constructor is private. bind is the single place instances are
 * created, and both inflate overloads end there.
 */
public final class ActivityOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CardView applyLayout;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView estimatedDeliveryTime;

  /**
   * gifIcon has the plain ImageView type, so any ImageView subclass under R.id.gif_icon satisfies
   * the lookup.
   */
  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final LinearLayout goToHome;

  /**
   * logo is typed as AppCompatImageView, a subclass of ImageView. The view under R.id.logo must be
   * that class or a subclass of it, and a plain ImageView there would make the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView lowBalanceMessage;

  @NonNull
  public final LinearLayout lowWalletBalance;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recharge;

  @NonNull
  public final LinearLayout seeAllOrders;

  @NonNull
  public final TextView thankYou;

  /**
   * Assigns the fourteen references without checks. It relies on bind having rejected nulls before
   * calling it.
   */
  private ActivityOrderPlacedBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView add,
      @NonNull CardView applyLayout, @NonNull TextView deliveryAddress,
      @NonNull TextView estimatedDeliveryTime, @NonNull ImageView gifIcon,
      @NonNull LinearLayout goToHome, @NonNull AppCompatImageView logo,
      @NonNull TextView lowBalanceMessage, @NonNull LinearLayout lowWalletBalance,
      @NonNull TextView message, @NonNull ProgressBar progressBar, @NonNull LinearLayout recharge,
      @NonNull LinearLayout seeAllOrders, @NonNull TextView thankYou) {
    this.rootView = rootView;
    this.add = add;
    this.applyLayout = applyLayout;
    this.deliveryAddress = deliveryAddress;
    this.estimatedDeliveryTime = estimatedDeliveryTime;
    this.gifIcon = gifIcon;
    this.goToHome = goToHome;
    this.logo = logo;
    this.lowBalanceMessage = lowBalanceMessage;
    this.lowWalletBalance = lowWalletBalance;
    this.message = message;
    this.progressBar = progressBar;
    this.recharge = recharge;
    this.seeAllOrders = seeAllOrders;
    this.thankYou = thankYou;
  }

  /**
   * Returns the root from bind, typed as CoordinatorLayout to match the cast made there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no layout params from a parent; whoever
   * adds it later sets them.
   */
  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the inflater returns the layout root itself; attaching is
   * then done by addView. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, the root may already be a child of parent, because addView runs first.
    return bind(root);
  }

  /**
   * Tries the IDs in field-name order, from add to thankYou. Each assignment to id comes before
   * its lookup, so at a break the variable holds the absent ID. With only recharge and thank_you
   * absent, the message names recharge.
   */
  @NonNull
  public static ActivityOrderPlacedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      CardView applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_time;
      TextView estimatedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      LinearLayout goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.low_balance_message;
      TextView lowBalanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceMessage == null) {
        break missingId;
      }

      id = R.id.low_wallet_balance;
      LinearLayout lowWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (lowWalletBalance == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recharge;
      LinearLayout recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.see_all_orders;
      LinearLayout seeAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (seeAllOrders == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout, so changing the root tag requires changing
      // rootView's type and getRoot.
      return new ActivityOrderPlacedBinding((CoordinatorLayout) rootView, add, applyLayout,
          deliveryAddress, estimatedDeliveryTime, gifIcon, goToHome, logo, lowBalanceMessage,
          lowWalletBalance, message, progressBar, recharge, seeAllOrders, thankYou);
    }
    // Only the break path gets here. The numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of bind and inflate receive
    // it without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
