/*
 * Gives typed, non-null access to the views of the activity_checkout_wallet layout. The inflate
 * overloads inflate that layout, attach it to a parent if asked, and then hand the root to bind.
 * bind looks up each required child by id. If every lookup succeeds, it passes the root and the
 * children to the private constructor. Otherwise it throws a NullPointerException that names the
 * first id it could not find. Every field is final and set once, so a binding never changes after
 * bind returns it.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.ixbetec.akshayakalpa.R;

/**
 * Instances come only from bind, directly or through inflate, so holding one means the layout
 * contained every view listed below.
 */
public final class ActivityCheckoutWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as FrameLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is non-null because bind returns only after each lookup has
   * found its view. The field name follows the view id in camel case, so amount_x would become
   * amountX.
   */
  @NonNull
  public final EditText amountEditTxt;

  @NonNull
  public final RecyclerView amountsRecycler;

  @NonNull
  public final TextView applyCodeBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView continueBtn;

  @NonNull
  public final TextView continueBtnText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextView fiveHunCard;

  @NonNull
  public final TextView hunCard;

  @NonNull
  public final TextView lowBalAmountTxt;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final ImageView nextDayInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final TextView rechargeOffersTitle;

  @NonNull
  public final TextView reservedAmount;

  @NonNull
  public final LinearLayout reservedAmountLayout;

  @NonNull
  public final CardView setNotificationBtn;

  /**
   * This is the Material Components Slider. It is bound like the other views, with no special
   * handling.
   */
  @NonNull
  public final Slider sliderBalance;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twoHunCard;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout walletDiscountLayout;

  @NonNull
  public final TextView walletLowLimitTitle;

  @NonNull
  public final RecyclerView walletOffersRecyclerView;

  /**
   * The constructor is private and does no null checks of its own. It relies on bind, its only
   * caller, having rejected any missing view before getting here.
   */
  private ActivityCheckoutWalletBinding(@NonNull FrameLayout rootView,
      @NonNull EditText amountEditTxt, @NonNull RecyclerView amountsRecycler,
      @NonNull TextView applyCodeBtn, @NonNull ImageView back, @NonNull CardView continueBtn,
      @NonNull TextView continueBtnText, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountTxt, @NonNull TextView fiveHunCard, @NonNull TextView hunCard,
      @NonNull TextView lowBalAmountTxt, @NonNull LinearLayoutCompat mainLayout,
      @NonNull ImageView nextDayInfo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout promoCodeLayout, @NonNull TextView rechargeOffersTitle,
      @NonNull TextView reservedAmount, @NonNull LinearLayout reservedAmountLayout,
      @NonNull CardView setNotificationBtn, @NonNull Slider sliderBalance, @NonNull TextView title,
      @NonNull TextView twoHunCard, @NonNull TextView walletBalance,
      @NonNull LinearLayout walletDiscountLayout, @NonNull TextView walletLowLimitTitle,
      @NonNull RecyclerView walletOffersRecyclerView) {
    this.rootView = rootView;
    this.amountEditTxt = amountEditTxt;
    this.amountsRecycler = amountsRecycler;
    this.applyCodeBtn = applyCodeBtn;
    this.back = back;
    this.continueBtn = continueBtn;
    this.continueBtnText = continueBtnText;
    this.discountLayout = discountLayout;
    this.discountTxt = discountTxt;
    this.fiveHunCard = fiveHunCard;
    this.hunCard = hunCard;
    this.lowBalAmountTxt = lowBalAmountTxt;
    this.mainLayout = mainLayout;
    this.nextDayInfo = nextDayInfo;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.rechargeOffersTitle = rechargeOffersTitle;
    this.reservedAmount = reservedAmount;
    this.reservedAmountLayout = reservedAmountLayout;
    this.setNotificationBtn = setNotificationBtn;
    this.sliderBalance = sliderBalance;
    this.title = title;
    this.twoHunCard = twoHunCard;
    this.walletBalance = walletBalance;
    this.walletDiscountLayout = walletDiscountLayout;
    this.walletLowLimitTitle = walletLowLimitTitle;
    this.walletOffersRecyclerView = walletOffersRecyclerView;
  }

  /**
   * Returns the same view that bind received. When inflate created it, this is the inflated layout
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is therefore detached
   * and inflated without parent layout params.
   */
  @NonNull
  public static ActivityCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so it can supply layout params. Attaching is done by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_checkout_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView by id. The lookups run in a fixed order
   * and stop at the first miss, so only that one id is reported even if several are absent.
   */
  @NonNull
  public static ActivityCheckoutWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // The labeled block gives the failure path a single exit. Each break jumps past the return to
    // the code that reports the id, so control reaches that code only through a break.
    missingId: {
      id = R.id.amountEditTxt;
      EditText amountEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountEditTxt == null) {
        break missingId;
      }

      id = R.id.amounts_recycler;
      RecyclerView amountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountsRecycler == null) {
        break missingId;
      }

      id = R.id.apply_code_btn;
      TextView applyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCodeBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn_text;
      TextView continueBtnText = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnText == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_txt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.fiveHunCard;
      TextView fiveHunCard = ViewBindings.findChildViewById(rootView, id);
      if (fiveHunCard == null) {
        break missingId;
      }

      id = R.id.hunCard;
      TextView hunCard = ViewBindings.findChildViewById(rootView, id);
      if (hunCard == null) {
        break missingId;
      }

      id = R.id.lowBalAmountTxt;
      TextView lowBalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowBalAmountTxt == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.next_day_info;
      ImageView nextDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextDayInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.rechargeOffersTitle;
      TextView rechargeOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOffersTitle == null) {
        break missingId;
      }

      id = R.id.reservedAmount;
      TextView reservedAmount = ViewBindings.findChildViewById(rootView, id);
      if (reservedAmount == null) {
        break missingId;
      }

      id = R.id.reservedAmountLayout;
      LinearLayout reservedAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservedAmountLayout == null) {
        break missingId;
      }

      id = R.id.setNotificationBtn;
      CardView setNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (setNotificationBtn == null) {
        break missingId;
      }

      id = R.id.sliderBalance;
      Slider sliderBalance = ViewBindings.findChildViewById(rootView, id);
      if (sliderBalance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoHunCard;
      TextView twoHunCard = ViewBindings.findChildViewById(rootView, id);
      if (twoHunCard == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_discount_layout;
      LinearLayout walletDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletDiscountLayout == null) {
        break missingId;
      }

      id = R.id.walletLowLimitTitle;
      TextView walletLowLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletLowLimitTitle == null) {
        break missingId;
      }

      id = R.id.wallet_offers_recycler_view;
      RecyclerView walletOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletOffersRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all
      // children were found.
      return new ActivityCheckoutWalletBinding((FrameLayout) rootView, amountEditTxt, amountsRecycler,
          applyCodeBtn, back, continueBtn, continueBtnText, discountLayout, discountTxt,
          fiveHunCard, hunCard, lowBalAmountTxt, mainLayout, nextDayInfo, progressBar,
          promoCodeLayout, rechargeOffersTitle, reservedAmount, reservedAmountLayout,
          setNotificationBtn, sliderBalance, title, twoHunCard, walletBalance, walletDiscountLayout,
          walletLowLimitTitle, walletOffersRecyclerView);
    }
    // getResourceName returns the package:type/entry form. For example, a missing amountEditTxt is
    // reported as com.ixbetec.akshayakalpa:id/amountEditTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here so that a missing view fails at bind time, rather than
    // later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
