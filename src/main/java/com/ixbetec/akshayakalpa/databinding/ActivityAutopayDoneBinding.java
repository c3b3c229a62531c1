/*
 * Holds typed references to the views of the activity_autopay_done layout, a CoordinatorLayout
 * screen of labels, amounts, order details and action rows. inflate creates the tree from the
 * layout and passes its root to bind. bind searches for thirty-two child views in a fixed order,
 * stops at the first one that is absent and reports its resource name. Otherwise it passes all of
 * them to the private constructor. The root is kept twice, as rootView for getRoot and as
 * parentLayout, and both fields refer to one object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Every field is final and set once, so an instance stays tied to the single view tree it was
 * bound from.
 */
public final class ActivityAutopayDoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it to the very view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CardView applyLayout;

  @NonNull
  public final TextView autopayLabel;

  @NonNull
  public final LinearLayout autopayOrderDetailsLayout;

  @NonNull
  public final TextView cashbackAmount;

  @NonNull
  public final TextView cashbackAmountLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final LinearLayout goToHome;

  @NonNull
  public final TextView indiRechargeAmount;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout manageBtn;

  @NonNull
  public final TextView maxLimitAmount;

  @NonNull
  public final LinearLayout maxLimitLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView orderidLabel;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final LinearLayout rechargeAmountLayout;

  @NonNull
  public final TextView rechargedAmountLabel;

  @NonNull
  public final TextView refMessage;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView upTotalAmount;

  @NonNull
  public final ImageView upiIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * arguments share the TextView type, so two swapped in the call would still compile but bind the
   * wrong views to the fields.
   */
  private ActivityAutopayDoneBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView add,
      @NonNull CardView applyLayout, @NonNull TextView autopayLabel,
      @NonNull LinearLayout autopayOrderDetailsLayout, @NonNull TextView cashbackAmount,
      @NonNull TextView cashbackAmountLabel, @NonNull TextView date, @NonNull LinearLayout dateLayout,
      @NonNull ImageView gifIcon, @NonNull LinearLayout goToHome,
      @NonNull TextView indiRechargeAmount, @NonNull TextView label, @NonNull AppCompatImageView logo,
      @NonNull LinearLayout manageBtn, @NonNull TextView maxLimitAmount,
      @NonNull LinearLayout maxLimitLayout, @NonNull TextView message,
      @NonNull TextView messageTitle, @NonNull LinearLayout orderDetailsLayout,
      @NonNull TextView orderid, @NonNull TextView orderidLabel,
      @NonNull CoordinatorLayout parentLayout, @NonNull LinearLayout paymentLayout,
      @NonNull TextView paymentMethod, @NonNull TextView rechargeAmount,
      @NonNull LinearLayout rechargeAmountLayout, @NonNull TextView rechargedAmountLabel,
      @NonNull TextView refMessage, @NonNull TextView totalAmount,
      @NonNull TextView totalAmountLabel, @NonNull TextView transactionId,
      @NonNull TextView upTotalAmount, @NonNull ImageView upiIcon) {
    // These assignments store references only; the views stay in the tree under rootView.
    this.rootView = rootView;
    this.add = add;
    this.applyLayout = applyLayout;
    this.autopayLabel = autopayLabel;
    this.autopayOrderDetailsLayout = autopayOrderDetailsLayout;
    this.cashbackAmount = cashbackAmount;
    this.cashbackAmountLabel = cashbackAmountLabel;
    this.date = date;
    this.dateLayout = dateLayout;
    this.gifIcon = gifIcon;
    this.goToHome = goToHome;
    this.indiRechargeAmount = indiRechargeAmount;
    this.label = label;
    this.logo = logo;
    this.manageBtn = manageBtn;
    this.maxLimitAmount = maxLimitAmount;
    this.maxLimitLayout = maxLimitLayout;
    this.message = message;
    this.messageTitle = messageTitle;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderid = orderid;
    this.orderidLabel = orderidLabel;
    this.parentLayout = parentLayout;
    this.paymentLayout = paymentLayout;
    this.paymentMethod = paymentMethod;
    this.rechargeAmount = rechargeAmount;
    this.rechargeAmountLayout = rechargeAmountLayout;
    this.rechargedAmountLabel = rechargedAmountLabel;
    this.refMessage = refMessage;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
    this.transactionId = transactionId;
    this.upTotalAmount = upTotalAmount;
    this.upiIcon = upiIcon;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, the same object held in parentLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityAutopayDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutopayDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done separately, so bind receives the layout's root rather
    // than the parent the inflater returns when attaching; the parent still lets the inflater
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_autopay_done, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout containing all thirty-two ids,
   * whether it was just inflated or is already attached.
   */
  @NonNull
  public static ActivityAutopayDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block past the return, landing on the throw with id still
    // naming that view. For instance, if everything through date_layout is present but gif_icon is
    // not, the message names gif_icon and none of the remaining ids is searched.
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

      id = R.id.autopay_label;
      TextView autopayLabel = ViewBindings.findChildViewById(rootView, id);
      if (autopayLabel == null) {
        break missingId;
      }

      id = R.id.autopay_order_details_layout;
      LinearLayout autopayOrderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopayOrderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cashback_amount;
      TextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.cashback_amount_label;
      TextView cashbackAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountLabel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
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

      id = R.id.indi_recharge_amount;
      TextView indiRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (indiRechargeAmount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id that is not an AppCompatImageView or
      // subclass fails with a ClassCastException at this assignment rather than yielding null.
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.manage_btn;
      LinearLayout manageBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageBtn == null) {
        break missingId;
      }

      id = R.id.max_limit_amount;
      TextView maxLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitAmount == null) {
        break missingId;
      }

      id = R.id.max_limit_layout;
      LinearLayout maxLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.order_details_layout;
      LinearLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.orderid_label;
      TextView orderidLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderidLabel == null) {
        break missingId;
      }

      // The root itself is the parent layout, so it is cast rather than searched for;
      // findChildViewById looks only among the root's descendants and would not match the root's
      // own id. A root that is not a CoordinatorLayout fails here before the remaining lookups.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.recharge_amount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.recharge_amount_layout;
      LinearLayout rechargeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountLayout == null) {
        break missingId;
      }

      id = R.id.recharged_amount_label;
      TextView rechargedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (rechargedAmountLabel == null) {
        break missingId;
      }

      id = R.id.ref_message;
      TextView refMessage = ViewBindings.findChildViewById(rootView, id);
      if (refMessage == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.up_total_amount;
      TextView upTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (upTotalAmount == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirty-two ids resolved.
      id = R.id.upiIcon;
      ImageView upiIcon = ViewBindings.findChildViewById(rootView, id);
      if (upiIcon == null) {
        break missingId;
      }

      // This cast repeats the one made for parentLayout, so it cannot fail at this point.
      return new ActivityAutopayDoneBinding((CoordinatorLayout) rootView, add, applyLayout,
          autopayLabel, autopayOrderDetailsLayout, cashbackAmount, cashbackAmountLabel, date,
          dateLayout, gifIcon, goToHome, indiRechargeAmount, label, logo, manageBtn,
          maxLimitAmount, maxLimitLayout, message, messageTitle, orderDetailsLayout, orderid,
          orderidLabel, parentLayout, paymentLayout, paymentMethod, rechargeAmount,
          rechargeAmountLayout, rechargedAmountLabel, refMessage, totalAmount, totalAmountLabel,
          transactionId, upTotalAmount, upiIcon);
    }
    // Converts the id of the first missing view into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the caller sees which view is absent, rather than
    // meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
