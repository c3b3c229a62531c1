/*
 * Binds the views of the activity_selected_products layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new view tree to bind, or passes an existing tree to bind
 * directly. bind looks up every required child id in a fixed order. Only when all are found does
 * it pass them to the private constructor, which stores each one once. If any id is absent, no
 * object is built and a NullPointerException names the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Instances are immutable after construction: every view reference is final and set exactly once,
 * and the only way to obtain one is through bind, directly or via inflate.
 */
public final class ActivitySelectedProductsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, narrowed to
   * CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below can be used without null checks, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final TextView addressAndCheckout;

  @NonNull
  public final LinearLayout addressAndCheckoutLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buyOnceAmount;

  @NonNull
  public final LinearLayout buyOnceAmountLayout;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView clearCart;

  @NonNull
  public final LinearLayout creditAmountLayout;

  @NonNull
  public final TextView creditAmountTxt;

  @NonNull
  public final TextView creditLable;

  @NonNull
  public final LinearLayout emptyCartLayout;

  @NonNull
  public final LinearLayout infoIconBuyOnce;

  @NonNull
  public final LinearLayout infoIconCredit;

  @NonNull
  public final LinearLayout infoIconNextDelivery;

  @NonNull
  public final LinearLayout infoIconSubscription;

  @NonNull
  public final LinearLayout infoIconSubscriptionDiscount;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nextDayAmount;

  @NonNull
  public final ImageView nextDayInfo;

  @NonNull
  public final TextView nextDayLable;

  @NonNull
  public final LinearLayout nextDayLayout;

  @NonNull
  public final LinearLayout nextDeliveryAmountLayout;

  @NonNull
  public final TextView nextDeliveryAmountTxt;

  @NonNull
  public final TextView nextDeliveryLable;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView selectedItemRclrBuyOnce;

  @NonNull
  public final RecyclerView selectedItemRclrSubscription;

  @NonNull
  public final TextView startShopping;

  @NonNull
  public final LinearLayout subscriptionAmountLayout;

  @NonNull
  public final TextView subscriptionAmountTxt;

  @NonNull
  public final LinearLayout subscriptionDiscountAmountLayout;

  @NonNull
  public final TextView subscriptionDiscountAmountTxt;

  @NonNull
  public final TextView title;

  /**
   * Typed as ImageView, so the view with id toolbar_sub_title in the layout must be an ImageView
   * or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView toolbarSubTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView unAvailableCheckout;

  @NonNull
  public final LinearLayout unAvailableCheckoutLayout;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in bind's return statement: many
   * parameters share a type, so a swap would compile silently and bind the wrong views.
   */
  private ActivitySelectedProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressAndCheckout, @NonNull LinearLayout addressAndCheckoutLayout,
      @NonNull ImageView back, @NonNull TextView buyOnceAmount,
      @NonNull LinearLayout buyOnceAmountLayout, @NonNull TextView checkout,
      @NonNull LinearLayout checkoutLayout, @NonNull TextView clearCart,
      @NonNull LinearLayout creditAmountLayout, @NonNull TextView creditAmountTxt,
      @NonNull TextView creditLable, @NonNull LinearLayout emptyCartLayout,
      @NonNull LinearLayout infoIconBuyOnce, @NonNull LinearLayout infoIconCredit,
      @NonNull LinearLayout infoIconNextDelivery, @NonNull LinearLayout infoIconSubscription,
      @NonNull LinearLayout infoIconSubscriptionDiscount, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView nextDayAmount, @NonNull ImageView nextDayInfo,
      @NonNull TextView nextDayLable, @NonNull LinearLayout nextDayLayout,
      @NonNull LinearLayout nextDeliveryAmountLayout, @NonNull TextView nextDeliveryAmountTxt,
      @NonNull TextView nextDeliveryLable, @NonNull LinearLayout offerLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView selectedItemRclrBuyOnce,
      @NonNull RecyclerView selectedItemRclrSubscription, @NonNull TextView startShopping,
      @NonNull LinearLayout subscriptionAmountLayout, @NonNull TextView subscriptionAmountTxt,
      @NonNull LinearLayout subscriptionDiscountAmountLayout,
      @NonNull TextView subscriptionDiscountAmountTxt, @NonNull TextView title,
      @NonNull ImageView toolbarSubTitle, @NonNull TextView totalAmount,
      @NonNull TextView unAvailableCheckout, @NonNull LinearLayout unAvailableCheckoutLayout,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.addressAndCheckout = addressAndCheckout;
    this.addressAndCheckoutLayout = addressAndCheckoutLayout;
    this.back = back;
    this.buyOnceAmount = buyOnceAmount;
    this.buyOnceAmountLayout = buyOnceAmountLayout;
    this.checkout = checkout;
    this.checkoutLayout = checkoutLayout;
    this.clearCart = clearCart;
    this.creditAmountLayout = creditAmountLayout;
    this.creditAmountTxt = creditAmountTxt;
    this.creditLable = creditLable;
    this.emptyCartLayout = emptyCartLayout;
    this.infoIconBuyOnce = infoIconBuyOnce;
    this.infoIconCredit = infoIconCredit;
    this.infoIconNextDelivery = infoIconNextDelivery;
    this.infoIconSubscription = infoIconSubscription;
    this.infoIconSubscriptionDiscount = infoIconSubscriptionDiscount;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.nestedScrollView = nestedScrollView;
    this.nextDayAmount = nextDayAmount;
    this.nextDayInfo = nextDayInfo;
    this.nextDayLable = nextDayLable;
    this.nextDayLayout = nextDayLayout;
    this.nextDeliveryAmountLayout = nextDeliveryAmountLayout;
    this.nextDeliveryAmountTxt = nextDeliveryAmountTxt;
    this.nextDeliveryLable = nextDeliveryLable;
    this.offerLayout = offerLayout;
    this.progressBar = progressBar;
    this.selectedItemRclrBuyOnce = selectedItemRclrBuyOnce;
    this.selectedItemRclrSubscription = selectedItemRclrSubscription;
    this.startShopping = startShopping;
    this.subscriptionAmountLayout = subscriptionAmountLayout;
    this.subscriptionAmountTxt = subscriptionAmountTxt;
    this.subscriptionDiscountAmountLayout = subscriptionDiscountAmountLayout;
    this.subscriptionDiscountAmountTxt = subscriptionDiscountAmountTxt;
    this.title = title;
    this.toolbarSubTitle = toolbarSubTitle;
    this.totalAmount = totalAmount;
    this.unAvailableCheckout = unAvailableCheckout;
    this.unAvailableCheckoutLayout = unAvailableCheckoutLayout;
    this.walletBalance = walletBalance;
  }

  /**
   * Returns the view bind was given, typed as CoordinatorLayout, which is the top of the bound
   * tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. As with LayoutInflater generally, a null parent
   * means the root's layout_ attributes from XML are not turned into LayoutParams, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ActivitySelectedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root receives LayoutParams
    // generated from it.
    View root = inflater.inflate(R.layout.activity_selected_products, parent, false);
    // Attachment is done by hand after inflating; a true attachToParent with a null parent throws
    // here, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failing lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id through ViewBindings.findChildViewById and
   * returns a binding only if every required view is present.
   */
  @NonNull
  public static ActivitySelectedProductsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the throw below; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if the layout lacks
      // main_layout, the seventeen lookups before it succeed, id is left at R.id.main_layout, the
      // remaining lookups are skipped, and the error reports that id.
      id = R.id.address_and_checkout;
      // findChildViewById is generic, so the assignment casts the result to TextView; a view with
      // this id of an incompatible class throws ClassCastException rather than yielding null.
      TextView addressAndCheckout = ViewBindings.findChildViewById(rootView, id);
      if (addressAndCheckout == null) {
        break missingId;
      }

      id = R.id.address_and_checkout_layout;
      LinearLayout addressAndCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressAndCheckoutLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy_once_amount;
      TextView buyOnceAmount = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceAmount == null) {
        break missingId;
      }

      id = R.id.buy_once_amount_layout;
      LinearLayout buyOnceAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceAmountLayout == null) {
        break missingId;
      }

      id = R.id.checkout;
      TextView checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout_layout;
      LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.clear_cart;
      TextView clearCart = ViewBindings.findChildViewById(rootView, id);
      if (clearCart == null) {
        break missingId;
      }

      id = R.id.credit_amount_layout;
      LinearLayout creditAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountLayout == null) {
        break missingId;
      }

      id = R.id.credit_amount_txt;
      TextView creditAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountTxt == null) {
        break missingId;
      }

      id = R.id.credit_lable;
      TextView creditLable = ViewBindings.findChildViewById(rootView, id);
      if (creditLable == null) {
        break missingId;
      }

      // emptyCartLayout and startShopping are camelCase resource ids, unlike the rest; bind looks
      // them up by those exact ids.
      id = R.id.emptyCartLayout;
      LinearLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLayout == null) {
        break missingId;
      }

      id = R.id.info_icon_buy_once;
      LinearLayout infoIconBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (infoIconBuyOnce == null) {
        break missingId;
      }

      id = R.id.info_icon_credit;
      LinearLayout infoIconCredit = ViewBindings.findChildViewById(rootView, id);
      if (infoIconCredit == null) {
        break missingId;
      }

      id = R.id.info_icon_next_delivery;
      LinearLayout infoIconNextDelivery = ViewBindings.findChildViewById(rootView, id);
      if (infoIconNextDelivery == null) {
        break missingId;
      }

      id = R.id.info_icon_subscription;
      LinearLayout infoIconSubscription = ViewBindings.findChildViewById(rootView, id);
      if (infoIconSubscription == null) {
        break missingId;
      }

      id = R.id.info_icon_subscription_discount;
      LinearLayout infoIconSubscriptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (infoIconSubscriptionDiscount == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The found view must be the androidx appcompat Toolbar; a platform android.widget.Toolbar
      // with this id would fail the cast.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.next_day_amount;
      TextView nextDayAmount = ViewBindings.findChildViewById(rootView, id);
      if (nextDayAmount == null) {
        break missingId;
      }

      id = R.id.next_day_info;
      ImageView nextDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextDayInfo == null) {
        break missingId;
      }

      id = R.id.next_day_lable;
      TextView nextDayLable = ViewBindings.findChildViewById(rootView, id);
      if (nextDayLable == null) {
        break missingId;
      }

      id = R.id.next_day_layout;
      LinearLayout nextDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextDayLayout == null) {
        break missingId;
      }

      id = R.id.next_delivery_amount_layout;
      LinearLayout nextDeliveryAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextDeliveryAmountLayout == null) {
        break missingId;
      }

      id = R.id.next_delivery_amount_txt;
      TextView nextDeliveryAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextDeliveryAmountTxt == null) {
        break missingId;
      }

      id = R.id.next_delivery_lable;
      TextView nextDeliveryLable = ViewBindings.findChildViewById(rootView, id);
      if (nextDeliveryLable == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both RecyclerViews are required. The binding attaches neither an adapter nor a layout
      // manager, so callers set those after bind returns.
      id = R.id.selected_item_rclr_buy_once;
      RecyclerView selectedItemRclrBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemRclrBuyOnce == null) {
        break missingId;
      }

      id = R.id.selected_item_rclr_subscription;
      RecyclerView selectedItemRclrSubscription = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemRclrSubscription == null) {
        break missingId;
      }

      id = R.id.startShopping;
      TextView startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.subscription_amount_layout;
      LinearLayout subscriptionAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmountLayout == null) {
        break missingId;
      }

      id = R.id.subscription_amount_txt;
      TextView subscriptionAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmountTxt == null) {
        break missingId;
      }

      id = R.id.subscription_discount_amount_layout;
      LinearLayout subscriptionDiscountAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountAmountLayout == null) {
        break missingId;
      }

      id = R.id.subscription_discount_amount_txt;
      TextView subscriptionDiscountAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountAmountTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      ImageView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.un_available_checkout;
      TextView unAvailableCheckout = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableCheckout == null) {
        break missingId;
      }

      id = R.id.un_available_checkout_layout;
      LinearLayout unAvailableCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableCheckoutLayout == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds can execution reach the return below.
      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the only check on rootView itself and runs last. A layout
      // with every id present but a different root class throws ClassCastException here, not the
      // missing-id error.
      return new ActivitySelectedProductsBinding((CoordinatorLayout) rootView, addressAndCheckout,
          addressAndCheckoutLayout, back, buyOnceAmount, buyOnceAmountLayout, checkout,
          checkoutLayout, clearCart, creditAmountLayout, creditAmountTxt, creditLable,
          emptyCartLayout, infoIconBuyOnce, infoIconCredit, infoIconNextDelivery,
          infoIconSubscription, infoIconSubscriptionDiscount, mainLayout, myToolbar,
          nestedScrollView, nextDayAmount, nextDayInfo, nextDayLable, nextDayLayout,
          nextDeliveryAmountLayout, nextDeliveryAmountTxt, nextDeliveryLable, offerLayout,
          progressBar, selectedItemRclrBuyOnce, selectedItemRclrSubscription, startShopping,
          subscriptionAmountLayout, subscriptionAmountTxt, subscriptionDiscountAmountLayout,
          subscriptionDiscountAmountTxt, title, toolbarSubTitle, totalAmount, unAvailableCheckout,
          unAvailableCheckoutLayout, walletBalance);
    }
    // Reached only via break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message is the only sign of which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
