/*
 * Binds the wallet-completion screen layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, bind resolves each required child by id, and the
 * private constructor stores the results in public final fields. Twenty-one fields are looked up
 * among the root's descendants. The remaining one, parentLayout, is the root itself, so getRoot
 * and parentLayout return the same object. bind either returns a complete instance or throws,
 * naming the first id it could not find.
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

public final class ActivityWalletDoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the received view to CoordinatorLayout, so the layout
   * must have that element at the top.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CardView applyLayout;

  @NonNull
  public final TextView cashbackAmount;

  @NonNull
  public final TextView cashbackAmountLabel;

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
  public final TextView message;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView orderidLabel;

  /**
   * Same object as rootView, exposed publicly rather than through getRoot.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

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

  /**
   * Private so every instance comes from bind after its checks; the parameter order must line up
   * with the argument list at the end of bind, since many parameters share the TextView type and a
   * swap would still compile.
   */
  private ActivityWalletDoneBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView add,
      @NonNull CardView applyLayout, @NonNull TextView cashbackAmount,
      @NonNull TextView cashbackAmountLabel, @NonNull ImageView gifIcon,
      @NonNull LinearLayout goToHome, @NonNull TextView indiRechargeAmount, @NonNull TextView label,
      @NonNull AppCompatImageView logo, @NonNull TextView message,
      @NonNull LinearLayout orderDetailsLayout, @NonNull TextView orderid,
      @NonNull TextView orderidLabel, @NonNull CoordinatorLayout parentLayout,
      @NonNull TextView rechargeAmount, @NonNull LinearLayout rechargeAmountLayout,
      @NonNull TextView rechargedAmountLabel, @NonNull TextView refMessage,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountLabel,
      @NonNull TextView transactionId, @NonNull TextView upTotalAmount) {
    this.rootView = rootView;
    this.add = add;
    this.applyLayout = applyLayout;
    this.cashbackAmount = cashbackAmount;
    this.cashbackAmountLabel = cashbackAmountLabel;
    this.gifIcon = gifIcon;
    this.goToHome = goToHome;
    this.indiRechargeAmount = indiRechargeAmount;
    this.label = label;
    this.logo = logo;
    this.message = message;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderid = orderid;
    this.orderidLabel = orderidLabel;
    this.parentLayout = parentLayout;
    this.rechargeAmount = rechargeAmount;
    this.rechargeAmountLayout = rechargeAmountLayout;
    this.rechargedAmountLabel = rechargedAmountLabel;
    this.refMessage = refMessage;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
    this.transactionId = transactionId;
    this.upTotalAmount = upTotalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root view object that bind received, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWalletDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout attributes from XML are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in every case here; a supplied parent still provides layout parameters for
    // the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_wallet_done, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent; the
      // view is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDoneBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so on a break it still holds the id that failed.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.add;
      // findChildViewById skips rootView itself and searches its descendants, returning null if no
      // descendant carries the id.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      CardView applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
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

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // The view for this field is the root itself, which findChildViewById never returns, so it
      // comes from a cast of rootView; there is no lookup and no null check, and a root of another
      // type fails with ClassCastException.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the cast in field order; if rechargeAmount is absent, id still holds
      // recharge_amount when the block is left, so the message names it.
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

      // The root is cast a second time here for the rootView field; both casts refer to the same
      // view, so rootView and parentLayout are identical.
      return new ActivityWalletDoneBinding((CoordinatorLayout) rootView, add, applyLayout,
          cashbackAmount, cashbackAmountLabel, gifIcon, goToHome, indiRechargeAmount, label, logo,
          message, orderDetailsLayout, orderid, orderidLabel, parentLayout, rechargeAmount,
          rechargeAmountLayout, rechargedAmountLabel, refMessage, totalAmount, totalAmountLabel,
          transactionId, upTotalAmount);
    }
    // Produces a name such as "com.ixbetec.akshayakalpa:id/total_amount" for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException instead of returning a partial
    // binding, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
