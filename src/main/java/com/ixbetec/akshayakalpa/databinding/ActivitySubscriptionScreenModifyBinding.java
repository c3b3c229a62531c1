/*
 * Holds direct references to every required view of the activity_subscription_screen_modify
 * layout, so callers reach them as typed fields instead of doing repeated lookups. Instances come
 * only from bind, which either inflate method calls after inflating the layout. bind looks up each
 * id under the root and throws at the first one it cannot find; otherwise it passes all the found
 * views to the private constructor. On that path every public field of a returned binding is
 * non-null and of its declared type, and the root must be a LinearLayout. The binding creates no
 * views of its own and only points into the hierarchy it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class ActivitySubscriptionScreenModifyBinding {
  /**
   * The root view, kept private and exposed through getRoot; it is the view bind was given, not a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToCartLayout;

  /**
   * Declared as a plain View, so the lookup for aspect_layout accepts whatever widget class the
   * layout uses under that id.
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
  public final TextView everydayQtyInfo;

  @NonNull
  public final TextView frequencyTitle;

  @NonNull
  public final LinearLayout goToCart;

  /**
   * MediaView is a project class from the utils package; bind's generic lookup casts the found
   * view to it, so the layout must use that class for the image id.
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
  public final TextView intervalQtyInfo;

  @NonNull
  public final TextView intervalText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  /**
   * The androidx appcompat Toolbar, not the framework android.widget.Toolbar; the layout's
   * my_toolbar view must be of the appcompat class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView onIntervalEndDateText;

  @NonNull
  public final LinearLayout onIntervalLayouts;

  @NonNull
  public final TextView onntervalStartDateText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toAddPlusMinus;

  @NonNull
  public final TextView weekQtyInfo;

  @NonNull
  public final RecyclerView weekRclr;

  /**
   * Only stores the references it is given and does no lookup or checking of its own; being
   * private, it is reached only from bind after every view has been found, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private ActivitySubscriptionScreenModifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToCartLayout, @NonNull View aspectLayout, @NonNull ImageView back,
      @NonNull LinearLayout calendarCustomEndDate, @NonNull LinearLayout calendarCustomStartDate,
      @NonNull LinearLayout calendarEveryday, @NonNull TextView calendarEverydayTxt,
      @NonNull LinearLayout calendarOnIntervalEndDate,
      @NonNull LinearLayout calendarOnIntervalStartDate, @NonNull LinearLayout continueShopping,
      @NonNull LinearLayout continueShoppingLayout, @NonNull LinearLayout customLayouts,
      @NonNull RecyclerView deliveryOptionsRecyclerView, @NonNull ImageView downArrowMore,
      @NonNull TextView endDateText, @NonNull TextView everydayCounter,
      @NonNull LinearLayout everydayLayouts, @NonNull ImageView everydayMinus,
      @NonNull ImageView everydayPlus, @NonNull TextView everydayQtyInfo,
      @NonNull TextView frequencyTitle, @NonNull LinearLayout goToCart, @NonNull MediaView image,
      @NonNull TextView includingGst, @NonNull TextView intervalCounter,
      @NonNull ImageView intervalMinus, @NonNull LinearLayout intervalMore,
      @NonNull ImageView intervalPlus, @NonNull TextView intervalQtyInfo,
      @NonNull TextView intervalText, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemQty, @NonNull Toolbar myToolbar,
      @NonNull TextView onIntervalEndDateText, @NonNull LinearLayout onIntervalLayouts,
      @NonNull TextView onntervalStartDateText, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ProgressBar progress, @NonNull TextView startDate,
      @NonNull TextView title, @NonNull LinearLayout toAddPlusMinus,
      @NonNull TextView weekQtyInfo, @NonNull RecyclerView weekRclr) {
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
    this.everydayQtyInfo = everydayQtyInfo;
    this.frequencyTitle = frequencyTitle;
    this.goToCart = goToCart;
    this.image = image;
    this.includingGst = includingGst;
    this.intervalCounter = intervalCounter;
    this.intervalMinus = intervalMinus;
    this.intervalMore = intervalMore;
    this.intervalPlus = intervalPlus;
    this.intervalQtyInfo = intervalQtyInfo;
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
    this.progress = progress;
    this.startDate = startDate;
    this.title = title;
    this.toAddPlusMinus = toAddPlusMinus;
    this.weekQtyInfo = weekQtyInfo;
    this.weekRclr = weekRclr;
  }

  /**
   * Returns the same root object bind received, cast to LinearLayout; no new view is created on
   * each call.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes have no parent to produce
   * LayoutParams from, and the root stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivitySubscriptionScreenModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams suited to that parent, always
   * with attachToRoot false, then adds the root itself when attachToParent is true; parent may be
   * null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivitySubscriptionScreenModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout's own root rather than parent;
    // bind needs that root both to search for the child ids and to cast it.
    View root = inflater.inflate(R.layout.activity_subscription_screen_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call; when attachToParent is true the root has
    // already been added to parent by the time these lookups run.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. Each required id is looked up
   * below rootView in the order listed, and the first one not found ends the search: with both
   * back and title missing, the exception names the back id because back is checked before title.
   */
  @NonNull
  public static ActivitySubscriptionScreenModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup share one error path: break jumps to the code
    // after the block with id still holding the id that failed, while the success path returns
    // from inside the block and never reaches that code.
    missingId: {
      // id is assigned before each lookup rather than after, because the break that follows a
      // failure relies on it already naming the view that was not found.
      id = R.id.add_to_cart_layout;
      // findChildViewById is generic, so its result is cast to the variable's type at assignment;
      // a view with this id but of another class throws ClassCastException here instead of
      // producing the missing-view error.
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

      // These ids mix camelCase and underscores, as in calendar_onInterval_end_date; they must
      // match the layout's ids exactly, since the R.id constants are generated from them.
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

      id = R.id.delivery_options_recycler_view;
      // This RecyclerView and week_rclr below are only found, not configured; the binding sets no
      // adapter or layout manager on them.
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

      id = R.id.everyday_qty_info;
      TextView everydayQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (everydayQtyInfo == null) {
        break missingId;
      }

      id = R.id.frequencyTitle;
      TextView frequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTitle == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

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

      id = R.id.interval_qty_info;
      TextView intervalQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (intervalQtyInfo == null) {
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

      // The constant must exist in R.id exactly as written; renaming the id in the layout without
      // changing this line stops the code compiling, because the generated field would no longer
      // exist.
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

      id = R.id.progress;
      // The ProgressBar is found like the other views, and its visibility is not changed here, so
      // the state set in the layout is the one the caller first sees.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.week_qty_info;
      TextView weekQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (weekQtyInfo == null) {
        break missingId;
      }

      id = R.id.week_rclr;
      // Last required lookup; reaching the next statement means every id above resolved to a view
      // of the expected class.
      RecyclerView weekRclr = ViewBindings.findChildViewById(rootView, id);
      if (weekRclr == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's own class; the root itself is
      // never looked up by id.
      return new ActivitySubscriptionScreenModifyBinding((LinearLayout) rootView, addToCartLayout,
          aspectLayout, back, calendarCustomEndDate, calendarCustomStartDate, calendarEveryday,
          calendarEverydayTxt, calendarOnIntervalEndDate, calendarOnIntervalStartDate,
          continueShopping, continueShoppingLayout, customLayouts, deliveryOptionsRecyclerView,
          downArrowMore, endDateText, everydayCounter, everydayLayouts, everydayMinus, everydayPlus,
          everydayQtyInfo, frequencyTitle, goToCart, image, includingGst, intervalCounter,
          intervalMinus, intervalMore, intervalPlus, intervalQtyInfo, intervalText, itemLayout,
          itemName, itemQty, myToolbar, onIntervalEndDateText, onIntervalLayouts,
          onntervalStartDateText, price, productImage, progress, startDate, title, toAddPlusMinus,
          weekQtyInfo, weekRclr);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/name
    // form, such as a name ending in id/back, so the message shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind and both inflate methods declare nothing, and a missing view
    // surfaces at the call site unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
