/*
 * Wraps one inflated layout and gives typed, final references to its child views, so callers avoid
 * repeated id lookups. The one-argument inflate delegates to the three-argument inflate. That
 * method inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child under the root in a fixed order and hands them all to the private
 * constructor. If any child is absent, bind throws instead of returning a partial object, so every
 * public field of a returned instance refers to a real view. Instances hold no other state: each
 * field is written once in the constructor and never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

/**
 * Callers cannot call the constructor, so bind is the only way to get an instance; it runs the
 * presence checks before any instance exists.
 */
public final class ActivitySubscriptionOrdersModifyBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout; it stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToCartLayout;

  /**
   * Typed as plain View, so any view class placed at this id passes the lookup; callers need a
   * cast to use narrower methods.
   */
  @NonNull
  public final View aspectLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout calendarCustomEndDate;

  @NonNull
  public final LinearLayout calendarCustomStartDate;

  @NonNull
  public final LinearLayout calendarEveryday;

  @NonNull
  public final TextView calendarEverydayTxt;

  @NonNull
  public final LinearLayout calendarOnIntervalEndDate;

  @NonNull
  public final LinearLayout calendarOnIntervalStartDate;

  @NonNull
  public final LinearLayout continueShopping;

  @NonNull
  public final LinearLayout continueShoppingLayout;

  @NonNull
  public final LinearLayout customLayouts;

  @NonNull
  public final RecyclerView deliveryOptionsRecyclerView;

  @NonNull
  public final ImageView downArrowMore;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView everydayCounter;

  @NonNull
  public final LinearLayout everydayLayouts;

  @NonNull
  public final ImageView everydayMinus;

  @NonNull
  public final ImageView everydayPlus;

  @NonNull
  public final LinearLayout goToCart;

  /**
   * Declared as the app's own MediaView type, so the view at this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MediaView image;

  @NonNull
  public final TextView includingGst;

  @NonNull
  public final TextView intervalCounter;

  @NonNull
  public final ImageView intervalMinus;

  @NonNull
  public final LinearLayout intervalMore;

  @NonNull
  public final ImageView intervalPlus;

  @NonNull
  public final TextView intervalText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView onIntervalEndDateText;

  @NonNull
  public final LinearLayout onIntervalLayouts;

  /**
   * Filled from the id onnterval_start_date_text, while the neighbouring onIntervalEndDateText
   * comes from onInterval_end_date_text. The two ids differ in spelling and case, so layout edits
   * must keep each exact string.
   */
  @NonNull
  public final TextView onntervalStartDateText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toAddPlusMinus;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView or on
   * deliveryOptionsRecyclerView; the caller must supply both before either shows items.
   */
  @NonNull
  public final RecyclerView weekRclr;

  private ActivitySubscriptionOrdersModifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToCartLayout, @NonNull View aspectLayout, @NonNull ImageView back,
      @NonNull LinearLayout calendarCustomEndDate, @NonNull LinearLayout calendarCustomStartDate,
      @NonNull LinearLayout calendarEveryday, @NonNull TextView calendarEverydayTxt,
      @NonNull LinearLayout calendarOnIntervalEndDate,
      @NonNull LinearLayout calendarOnIntervalStartDate, @NonNull LinearLayout continueShopping,
      @NonNull LinearLayout continueShoppingLayout, @NonNull LinearLayout customLayouts,
      @NonNull RecyclerView deliveryOptionsRecyclerView, @NonNull ImageView downArrowMore,
      @NonNull TextView endDateText, @NonNull TextView everydayCounter,
      @NonNull LinearLayout everydayLayouts, @NonNull ImageView everydayMinus,
      @NonNull ImageView everydayPlus, @NonNull LinearLayout goToCart, @NonNull MediaView image,
      @NonNull TextView includingGst, @NonNull TextView intervalCounter,
      @NonNull ImageView intervalMinus, @NonNull LinearLayout intervalMore,
      @NonNull ImageView intervalPlus, @NonNull TextView intervalText,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemQty,
      @NonNull Toolbar myToolbar, @NonNull TextView onIntervalEndDateText,
      @NonNull LinearLayout onIntervalLayouts, @NonNull TextView onntervalStartDateText,
      @NonNull TextView price, @NonNull ImageView productImage, @NonNull TextView startDate,
      @NonNull TextView title, @NonNull LinearLayout toAddPlusMinus,
      @NonNull RecyclerView weekRclr) {
    // Only references are stored here; no view is copied, measured or changed.
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.aspectLayout = aspectLayout;
    this.back = back;
    this.calendarCustomEndDate = calendarCustomEndDate;
    this.calendarCustomStartDate = calendarCustomStartDate;
    this.calendarEveryday = calendarEveryday;
    this.calendarEverydayTxt = calendarEverydayTxt;
    this.calendarOnIntervalEndDate = calendarOnIntervalEndDate;
    this.calendarOnIntervalStartDate = calendarOnIntervalStartDate;
    this.continueShopping = continueShopping;
    this.continueShoppingLayout = continueShoppingLayout;
    this.customLayouts = customLayouts;
    this.deliveryOptionsRecyclerView = deliveryOptionsRecyclerView;
    this.downArrowMore = downArrowMore;
    this.endDateText = endDateText;
    this.everydayCounter = everydayCounter;
    this.everydayLayouts = everydayLayouts;
    this.everydayMinus = everydayMinus;
    this.everydayPlus = everydayPlus;
    this.goToCart = goToCart;
    this.image = image;
    this.includingGst = includingGst;
    this.intervalCounter = intervalCounter;
    this.intervalMinus = intervalMinus;
    this.intervalMore = intervalMore;
    this.intervalPlus = intervalPlus;
    this.intervalText = intervalText;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.myToolbar = myToolbar;
    this.onIntervalEndDateText = onIntervalEndDateText;
    this.onIntervalLayouts = onIntervalLayouts;
    this.onntervalStartDateText = onntervalStartDateText;
    this.price = price;
    this.productImage = productImage;
    this.startDate = startDate;
    this.title = title;
    this.toAddPlusMinus = toAddPlusMinus;
    this.weekRclr = weekRclr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, the one that holds all the fields
    // below it.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionOrdersModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's XML layout size attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionOrdersModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachToParent is
    // always false here. Attaching is done by hand below, so the returned view is the layout root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.activity_subscription_orders_modify, parent, false);
    // If attachToParent is true but parent is null, the addView call throws NullPointerException
    // and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so whether root was just added to a parent does not change
    // which views it finds.
    return bind(root);
  }

  /**
   * Accepts any view, but the returned object needs that view to be a LinearLayout. The cast
   * happens only after every lookup succeeds, so a wrong root type with all children present fails
   * with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivitySubscriptionOrdersModifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block has two exits. Success returns from inside it; any break skips the return
    // and falls through to the error path after the block.
    missingId: {
      // id is set before each lookup so it still names the failed view after a break. For example,
      // if back is missing, id holds R.id.back, and the later lookups, from
      // calendar_custom_end_date onward, never run.
      id = R.id.add_to_cart_layout;
      // findChildViewById has a generic return type. Assigning its result to a LinearLayout
      // inserts a cast here, so a view of an unrelated class at this id throws ClassCastException
      // rather than breaking to the missing-view path.
      LinearLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar_custom_end_date;
      LinearLayout calendarCustomEndDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarCustomEndDate == null) {
        break missingId;
      }

      id = R.id.calendar_custom_start_date;
      LinearLayout calendarCustomStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarCustomStartDate == null) {
        break missingId;
      }

      id = R.id.calendar_everyday;
      LinearLayout calendarEveryday = ViewBindings.findChildViewById(rootView, id);
      if (calendarEveryday == null) {
        break missingId;
      }

      id = R.id.calendar_everyday_txt;
      TextView calendarEverydayTxt = ViewBindings.findChildViewById(rootView, id);
      if (calendarEverydayTxt == null) {
        break missingId;
      }

      id = R.id.calendar_onInterval_end_date;
      LinearLayout calendarOnIntervalEndDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarOnIntervalEndDate == null) {
        break missingId;
      }

      id = R.id.calendar_onInterval_start_date;
      LinearLayout calendarOnIntervalStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarOnIntervalStartDate == null) {
        break missingId;
      }

      id = R.id.continue_shopping;
      LinearLayout continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.continue_shopping_layout;
      LinearLayout continueShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingLayout == null) {
        break missingId;
      }

      id = R.id.custom_layouts;
      LinearLayout customLayouts = ViewBindings.findChildViewById(rootView, id);
      if (customLayouts == null) {
        break missingId;
      }

      // A plain RecyclerView at this id satisfies the check; its items and adapter are not
      // inspected.
      id = R.id.delivery_options_recycler_view;
      RecyclerView deliveryOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.down_arrow_more;
      ImageView downArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (downArrowMore == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.everyday_counter;
      TextView everydayCounter = ViewBindings.findChildViewById(rootView, id);
      if (everydayCounter == null) {
        break missingId;
      }

      id = R.id.everyday_layouts;
      LinearLayout everydayLayouts = ViewBindings.findChildViewById(rootView, id);
      if (everydayLayouts == null) {
        break missingId;
      }

      id = R.id.everyday_minus;
      ImageView everydayMinus = ViewBindings.findChildViewById(rootView, id);
      if (everydayMinus == null) {
        break missingId;
      }

      id = R.id.everyday_plus;
      ImageView everydayPlus = ViewBindings.findChildViewById(rootView, id);
      if (everydayPlus == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      // Only the id and the MediaView type are checked; nothing about its content or state is
      // looked at.
      id = R.id.image;
      MediaView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.including_gst;
      TextView includingGst = ViewBindings.findChildViewById(rootView, id);
      if (includingGst == null) {
        break missingId;
      }

      id = R.id.interval_counter;
      TextView intervalCounter = ViewBindings.findChildViewById(rootView, id);
      if (intervalCounter == null) {
        break missingId;
      }

      id = R.id.interval_minus;
      ImageView intervalMinus = ViewBindings.findChildViewById(rootView, id);
      if (intervalMinus == null) {
        break missingId;
      }

      id = R.id.interval_more;
      LinearLayout intervalMore = ViewBindings.findChildViewById(rootView, id);
      if (intervalMore == null) {
        break missingId;
      }

      id = R.id.interval_plus;
      ImageView intervalPlus = ViewBindings.findChildViewById(rootView, id);
      if (intervalPlus == null) {
        break missingId;
      }

      id = R.id.interval_text;
      TextView intervalText = ViewBindings.findChildViewById(rootView, id);
      if (intervalText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_qty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      // The local is the androidx Toolbar, so a framework android.widget.Toolbar at this id would
      // fail the cast even though the id matches.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.onInterval_end_date_text;
      TextView onIntervalEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (onIntervalEndDateText == null) {
        break missingId;
      }

      id = R.id.on_interval_layouts;
      LinearLayout onIntervalLayouts = ViewBindings.findChildViewById(rootView, id);
      if (onIntervalLayouts == null) {
        break missingId;
      }

      // The id string is taken as it stands; a layout that spells this id differently makes bind
      // fail here with that id in the message.
      id = R.id.onnterval_start_date_text;
      TextView onntervalStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (onntervalStartDateText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_add_plus_minus;
      LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (toAddPlusMinus == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.week_rclr;
      RecyclerView weekRclr = ViewBindings.findChildViewById(rootView, id);
      if (weekRclr == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type
      // (LinearLayout, TextView, ImageView), so swapping two of the same type would still compile
      // but wire the wrong view to a field.
      return new ActivitySubscriptionOrdersModifyBinding((LinearLayout) rootView, addToCartLayout,
          aspectLayout, back, calendarCustomEndDate, calendarCustomStartDate, calendarEveryday,
          calendarEverydayTxt, calendarOnIntervalEndDate, calendarOnIntervalStartDate,
          continueShopping, continueShoppingLayout, customLayouts, deliveryOptionsRecyclerView,
          downArrowMore, endDateText, everydayCounter, everydayLayouts, everydayMinus, everydayPlus,
          goToCart, image, includingGst, intervalCounter, intervalMinus, intervalMore, intervalPlus,
          intervalText, itemLayout, itemName, itemQty, myToolbar, onIntervalEndDateText,
          onIntervalLayouts, onntervalStartDateText, price, productImage, startDate, title,
          toAddPlusMinus, weekRclr);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing price view gives a name ending in :id/price, which points straight at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception here, never as a null field, so callers of bind
    // cannot receive an object with absent children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
