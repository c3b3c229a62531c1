/*
 * Binds the views of the bottom_sheet_modify_subscription layout to typed final fields, so callers
 * do not repeat id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves every required child by id in a fixed order and hands all the references to
 * the private constructor in one call. It fails fast: the first id it cannot find is turned into
 * its resource name and thrown in a NullPointerException, so no binding object exists with a null
 * field. The root must be a CoordinatorLayout, and getRoot returns it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Holds one reference for each bound view plus the root. Every field is final and assigned once,
 * so the references cannot change after bind returns, though the views they point to stay mutable.
 */
public final class BottomSheetModifySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it only through getRoot, which
   * narrows the ViewBinding return type to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from R.id.back, the first lookup bind performs, so a layout without it reports this id
   * even when later views are missing too.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout calendarCustomEndDate;

  @NonNull
  public final LinearLayout calendarCustomStartDate;

  @NonNull
  public final LinearLayout calendarEveryday;

  /**
   * A separate TextView from the calendarEveryday LinearLayout, resolved by its own id, so the
   * layout must contain both.
   */
  @NonNull
  public final TextView calendarEverydayTxt;

  /**
   * Filled from R.id.calendar_onInterval_end_date; the id mixes camel case and underscores, so
   * look for that exact spelling when tracing it in the layout.
   */
  @NonNull
  public final LinearLayout calendarOnIntervalEndDate;

  @NonNull
  public final LinearLayout calendarOnIntervalStartDate;

  @NonNull
  public final LinearLayout continueShoppingLayout;

  @NonNull
  public final LinearLayout customLayouts;

  @NonNull
  public final TextView deliveryMessage;

  /**
   * This field, intervalDaysRecycler and weekRclr hold references only; bind sets no adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView deliveryOptionsRecyclerView;

  @NonNull
  public final TextView deliveryStartDateTitle;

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

  @NonNull
  public final TextView goToCartTxt;

  @NonNull
  public final TextView intervalCounter;

  /**
   * Filled from R.id.intervalDaysRecycler, whose id keeps camel case, unlike most of the others
   * here.
   */
  @NonNull
  public final RecyclerView intervalDaysRecycler;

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

  @NonNull
  public final TextView onIntervalEndDateText;

  @NonNull
  public final LinearLayout onIntervalLayouts;

  /**
   * Filled from R.id.onnterval_start_date_text. Renaming the field also means editing the
   * constructor parameter, its assignment and the call in bind.
   */
  @NonNull
  public final TextView onntervalStartDateText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  /**
   * The only ProgressBar bound here; bind checks only that it exists and leaves its state as the
   * layout sets it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toAddPlusMinus;

  @NonNull
  public final TextView weekQtyInfo;

  /**
   * The last view bind looks up, so its absence is reported only when every earlier id was found.
   */
  @NonNull
  public final RecyclerView weekRclr;

  /**
   * Private, so instances come only from bind, which passes the root and 43 views after checking
   * each for null. The parameter order must match that call exactly, because many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private BottomSheetModifySubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout calendarCustomEndDate,
      @NonNull LinearLayout calendarCustomStartDate, @NonNull LinearLayout calendarEveryday,
      @NonNull TextView calendarEverydayTxt, @NonNull LinearLayout calendarOnIntervalEndDate,
      @NonNull LinearLayout calendarOnIntervalStartDate,
      @NonNull LinearLayout continueShoppingLayout, @NonNull LinearLayout customLayouts,
      @NonNull TextView deliveryMessage, @NonNull RecyclerView deliveryOptionsRecyclerView,
      @NonNull TextView deliveryStartDateTitle, @NonNull ImageView downArrowMore,
      @NonNull TextView endDateText, @NonNull TextView everydayCounter,
      @NonNull LinearLayout everydayLayouts, @NonNull ImageView everydayMinus,
      @NonNull ImageView everydayPlus, @NonNull TextView everydayQtyInfo,
      @NonNull TextView frequencyTitle, @NonNull LinearLayout goToCart,
      @NonNull TextView goToCartTxt, @NonNull TextView intervalCounter,
      @NonNull RecyclerView intervalDaysRecycler, @NonNull ImageView intervalMinus,
      @NonNull LinearLayout intervalMore, @NonNull ImageView intervalPlus,
      @NonNull TextView intervalQtyInfo, @NonNull TextView intervalText,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemQty,
      @NonNull TextView onIntervalEndDateText, @NonNull LinearLayout onIntervalLayouts,
      @NonNull TextView onntervalStartDateText, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ProgressBar progressBar,
      @NonNull TextView startDate, @NonNull TextView title, @NonNull LinearLayout toAddPlusMinus,
      @NonNull TextView weekQtyInfo, @NonNull RecyclerView weekRclr) {
    // Each argument is stored as given, with no check, since bind has already rejected nulls.
    this.rootView = rootView;
    this.back = back;
    this.calendarCustomEndDate = calendarCustomEndDate;
    this.calendarCustomStartDate = calendarCustomStartDate;
    this.calendarEveryday = calendarEveryday;
    this.calendarEverydayTxt = calendarEverydayTxt;
    this.calendarOnIntervalEndDate = calendarOnIntervalEndDate;
    this.calendarOnIntervalStartDate = calendarOnIntervalStartDate;
    this.continueShoppingLayout = continueShoppingLayout;
    this.customLayouts = customLayouts;
    this.deliveryMessage = deliveryMessage;
    this.deliveryOptionsRecyclerView = deliveryOptionsRecyclerView;
    this.deliveryStartDateTitle = deliveryStartDateTitle;
    this.downArrowMore = downArrowMore;
    this.endDateText = endDateText;
    this.everydayCounter = everydayCounter;
    this.everydayLayouts = everydayLayouts;
    this.everydayMinus = everydayMinus;
    this.everydayPlus = everydayPlus;
    this.everydayQtyInfo = everydayQtyInfo;
    this.frequencyTitle = frequencyTitle;
    this.goToCart = goToCart;
    this.goToCartTxt = goToCartTxt;
    this.intervalCounter = intervalCounter;
    this.intervalDaysRecycler = intervalDaysRecycler;
    this.intervalMinus = intervalMinus;
    this.intervalMore = intervalMore;
    this.intervalPlus = intervalPlus;
    this.intervalQtyInfo = intervalQtyInfo;
    this.intervalText = intervalText;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.onIntervalEndDateText = onIntervalEndDateText;
    this.onIntervalLayouts = onIntervalLayouts;
    this.onntervalStartDateText = onntervalStartDateText;
    this.price = price;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.startDate = startDate;
    this.title = title;
    this.toAddPlusMinus = toAddPlusMinus;
    this.weekQtyInfo = weekQtyInfo;
    this.weekRclr = weekRclr;
  }

  /**
   * Returns the same root instance on every call: the view bind received, cast to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater ignores the layout_
   * attributes of the root element, so those attributes take no effect unless the caller sets
   * layout params later.
   */
  @NonNull
  public static BottomSheetModifySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; when attachToParent is true, parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static BottomSheetModifySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without attaching yet, so the addView that follows keeps those params.
    View root = inflater.inflate(R.layout.bottom_sheet_modify_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before bind runs, so it
    // stays there even if bind throws.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, so it also works for views that inflate did not create. The
   * view must be a CoordinatorLayout and contain every required id, or this method throws.
   */
  @NonNull
  public static BottomSheetModifySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported: with both back and week_rclr absent, the
    // block breaks at back and never reaches the later views.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when the id is absent, and the check below relies on that.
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

      id = R.id.deliveryMessage;
      TextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessage == null) {
        break missingId;
      }

      id = R.id.delivery_options_recycler_view;
      RecyclerView deliveryOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.delivery_start_date_title;
      TextView deliveryStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStartDateTitle == null) {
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

      id = R.id.frequency_title;
      TextView frequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTitle == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.go_to_cart_txt;
      TextView goToCartTxt = ViewBindings.findChildViewById(rootView, id);
      if (goToCartTxt == null) {
        break missingId;
      }

      id = R.id.interval_counter;
      TextView intervalCounter = ViewBindings.findChildViewById(rootView, id);
      if (intervalCounter == null) {
        break missingId;
      }

      id = R.id.intervalDaysRecycler;
      RecyclerView intervalDaysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (intervalDaysRecycler == null) {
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

      // This id writes onInterval with camel case, while the next lookup uses on_interval, so copy
      // each id from the layout rather than deriving it from the field name.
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

      id = R.id.progress_bar;
      // The generic lookup casts on assignment, so a view with this id that is not a ProgressBar
      // throws ClassCastException rather than taking the missing-id path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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
      RecyclerView weekRclr = ViewBindings.findChildViewById(rootView, id);
      if (weekRclr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout, a failure the missing-id message does not cover.
      return new BottomSheetModifySubscriptionBinding((CoordinatorLayout) rootView, back,
          calendarCustomEndDate, calendarCustomStartDate, calendarEveryday, calendarEverydayTxt,
          calendarOnIntervalEndDate, calendarOnIntervalStartDate, continueShoppingLayout,
          customLayouts, deliveryMessage, deliveryOptionsRecyclerView, deliveryStartDateTitle,
          downArrowMore, endDateText, everydayCounter, everydayLayouts, everydayMinus, everydayPlus,
          everydayQtyInfo, frequencyTitle, goToCart, goToCartTxt, intervalCounter,
          intervalDaysRecycler, intervalMinus, intervalMore, intervalPlus, intervalQtyInfo,
          intervalText, itemLayout, itemName, itemQty, onIntervalEndDateText, onIntervalLayouts,
          onntervalStartDateText, price, productImage, progressBar, startDate, title,
          toAddPlusMinus, weekQtyInfo, weekRclr);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.ixbetec.akshayakalpa:id/week_rclr" when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one id; for example, if the first lookup fails it reads Missing
    // required view with ID: com.ixbetec.akshayakalpa:id/back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
