/*
 * Binds the views of the activity_subscription_modify layout to typed final fields, so that
 * callers can reach each view without looking it up again. A caller either inflates the layout
 * through one of the two inflate overloads, both of which end in bind, or calls bind on a root
 * view it already has. bind looks up 54 child ids in a fixed order and builds an instance only
 * when every one of them is found. The first id that is absent stops the search and is reported by
 * its resource name in a NullPointerException. An instance holds only the root and these
 * references, with getRoot returning the CoordinatorLayout that contains them all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

/**
 * Instances come only from bind, through the private constructor, so every public field of a live
 * binding refers to a view that was present when it was bound. Fields are public and final, so
 * callers read them directly and can never reassign them.
 */
public final class ActivitySubscriptionModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the ViewBinding contract, while the child
   * views are exposed as public fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's declared type is the type the layout must supply for that id; bind assigns the
   * found view to a variable of this type, so a layout element of another type fails with a
   * ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final LinearLayout addToCartLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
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
  public final TextView changeAddress;

  @NonNull
  public final LinearLayout continueShopping;

  @NonNull
  public final LinearLayout continueShoppingLayout;

  @NonNull
  public final LinearLayout customLayouts;

  @NonNull
  public final LinearLayout deliverSlotMore;

  @NonNull
  public final TextView deliveryAddress;

  /**
   * bind only locates this RecyclerView and sets neither an adapter nor a layout manager on it;
   * skuRycl and weekRclr are handled the same way.
   */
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
   * Typed with the project class MediaView, so the element under this id in the layout must be
   * that class or a subclass of it.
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

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * appcompat widget for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView offersSubTitle;

  @NonNull
  public final TextView offersTitle;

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
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView skuRycl;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ImageView timeSlotDownArrowMore;

  /**
   * Declared as a TextView even though the matching down-arrow field is an ImageView, so each of
   * the two ids must keep its own element type in the layout.
   */
  @NonNull
  public final TextView timeSlotUpArrowMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toAddPlusMinus;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final RecyclerView weekRclr;

  /**
   * Parameters are positional and many share a type, such as TextView or LinearLayout, so swapping
   * two of them in the call from bind would still compile but would bind the wrong views; the
   * order here has to match that call exactly.
   */
  private ActivitySubscriptionModifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addAddress, @NonNull LinearLayout addToCartLayout,
      @NonNull View aspectLayout, @NonNull ImageView back,
      @NonNull LinearLayout calendarCustomEndDate, @NonNull LinearLayout calendarCustomStartDate,
      @NonNull LinearLayout calendarEveryday, @NonNull TextView calendarEverydayTxt,
      @NonNull LinearLayout calendarOnIntervalEndDate,
      @NonNull LinearLayout calendarOnIntervalStartDate, @NonNull TextView changeAddress,
      @NonNull LinearLayout continueShopping, @NonNull LinearLayout continueShoppingLayout,
      @NonNull LinearLayout customLayouts, @NonNull LinearLayout deliverSlotMore,
      @NonNull TextView deliveryAddress, @NonNull RecyclerView deliveryOptionsRecyclerView,
      @NonNull ImageView downArrowMore, @NonNull TextView endDateText,
      @NonNull TextView everydayCounter, @NonNull LinearLayout everydayLayouts,
      @NonNull ImageView everydayMinus, @NonNull ImageView everydayPlus,
      @NonNull LinearLayout goToCart, @NonNull MediaView image, @NonNull TextView includingGst,
      @NonNull TextView intervalCounter, @NonNull ImageView intervalMinus,
      @NonNull LinearLayout intervalMore, @NonNull ImageView intervalPlus,
      @NonNull TextView intervalText, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemQty, @NonNull Toolbar myToolbar, @NonNull LinearLayout offerLayout,
      @NonNull TextView offersSubTitle, @NonNull TextView offersTitle,
      @NonNull TextView onIntervalEndDateText, @NonNull LinearLayout onIntervalLayouts,
      @NonNull TextView onntervalStartDateText, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull RecyclerView skuRycl, @NonNull TextView startDate,
      @NonNull ImageView timeSlotDownArrowMore, @NonNull TextView timeSlotUpArrowMore,
      @NonNull TextView title, @NonNull LinearLayout toAddPlusMinus, @NonNull TextView totalAmount,
      @NonNull TextView userAddress, @NonNull RecyclerView weekRclr) {
    // Plain field stores with no checks, because bind has already rejected null for every argument
    // before calling.
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addToCartLayout = addToCartLayout;
    this.aspectLayout = aspectLayout;
    this.back = back;
    this.calendarCustomEndDate = calendarCustomEndDate;
    this.calendarCustomStartDate = calendarCustomStartDate;
    this.calendarEveryday = calendarEveryday;
    this.calendarEverydayTxt = calendarEverydayTxt;
    this.calendarOnIntervalEndDate = calendarOnIntervalEndDate;
    this.calendarOnIntervalStartDate = calendarOnIntervalStartDate;
    this.changeAddress = changeAddress;
    this.continueShopping = continueShopping;
    this.continueShoppingLayout = continueShoppingLayout;
    this.customLayouts = customLayouts;
    this.deliverSlotMore = deliverSlotMore;
    this.deliveryAddress = deliveryAddress;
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
    this.offerLayout = offerLayout;
    this.offersSubTitle = offersSubTitle;
    this.offersTitle = offersTitle;
    this.onIntervalEndDateText = onIntervalEndDateText;
    this.onIntervalLayouts = onIntervalLayouts;
    this.onntervalStartDateText = onntervalStartDateText;
    this.price = price;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.share = share;
    this.skuRycl = skuRycl;
    this.startDate = startDate;
    this.timeSlotDownArrowMore = timeSlotDownArrowMore;
    this.timeSlotUpArrowMore = timeSlotUpArrowMore;
    this.title = title;
    this.toAddPlusMinus = toAddPlusMinus;
    this.totalAmount = totalAmount;
    this.userAddress = userAddress;
    this.weekRclr = weekRclr;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which callers typically pass to
   * setContentView or attach themselves.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated without parent-supplied
    // layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root instead of the parent; the parent, when present, is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_subscription_modify, parent, false);
    // Attaching by hand keeps the returned root equal to the layout root in both cases; calling
    // with attachToParent true and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation creates the whole view tree before bind runs, so bind only searches it and builds
    // nothing new.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionModifyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after the labeled block it still names the id whose
    // lookup failed, which is why it is declared outside the block.
    int id;
    // Each lookup that returns null breaks out of this block to the error path below, and the
    // final return is reached only when all 54 lookups succeed.
    missingId: {
      // The id is assigned before its lookup so that, if the lookup fails, the error message names
      // this id and not the previous one.
      id = R.id.add_address;
      // findChildViewById searches the tree under rootView for the id, and the generic result is
      // converted to the variable's type on assignment.
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      // A null result means the inflated layout has no view with this id, for example after the
      // element is renamed or removed from the XML.
      if (addAddress == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are missing only the first of them
      // is reported; with both back and title absent, back is checked earlier and is the id named
      // in the exception.
      id = R.id.add_to_cart_layout;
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

      id = R.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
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

      id = R.id.deliverSlot_more;
      LinearLayout deliverSlotMore = ViewBindings.findChildViewById(rootView, id);
      if (deliverSlotMore == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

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

      // Like every other lookup, a view that exists but is not a MediaView throws a
      // ClassCastException on this assignment instead of taking the missing-id path.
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

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offers_sub_title;
      TextView offersSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersSubTitle == null) {
        break missingId;
      }

      id = R.id.offers_title;
      TextView offersTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersTitle == null) {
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
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sku_rycl;
      RecyclerView skuRycl = ViewBindings.findChildViewById(rootView, id);
      if (skuRycl == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.time_slot_down_arrow_more;
      ImageView timeSlotDownArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotDownArrowMore == null) {
        break missingId;
      }

      id = R.id.time_slot_up_arrow_more;
      TextView timeSlotUpArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotUpArrowMore == null) {
        break missingId;
      }

      // This lookup and the ones after it also run only if every earlier id was found; a failure
      // here leaves id equal to R.id.title for the message.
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

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // This is the last lookup, so a missing week_rclr is reported only when all other ids are
      // present.
      id = R.id.week_rclr;
      RecyclerView weekRclr = ViewBindings.findChildViewById(rootView, id);
      if (weekRclr == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups succeed, so a root of another
      // type that still contains every id ends in a ClassCastException, while a missing id is
      // always reported first as a NullPointerException.
      return new ActivitySubscriptionModifyBinding((CoordinatorLayout) rootView, addAddress,
          addToCartLayout, aspectLayout, back, calendarCustomEndDate, calendarCustomStartDate,
          calendarEveryday, calendarEverydayTxt, calendarOnIntervalEndDate,
          calendarOnIntervalStartDate, changeAddress, continueShopping, continueShoppingLayout,
          customLayouts, deliverSlotMore, deliveryAddress, deliveryOptionsRecyclerView, downArrowMore,
          endDateText, everydayCounter, everydayLayouts, everydayMinus, everydayPlus, goToCart,
          image, includingGst, intervalCounter, intervalMinus, intervalMore, intervalPlus,
          intervalText, itemLayout, itemName, itemQty, myToolbar, offerLayout, offersSubTitle,
          offersTitle, onIntervalEndDateText, onIntervalLayouts, onntervalStartDateText, price,
          productImage, progressBar, share, skuRycl, startDate, timeSlotDownArrowMore,
          timeSlotUpArrowMore, title, toAddPlusMinus, totalAmount, userAddress, weekRclr);
    }
    // Turns the numeric id into its resource name so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing is unchecked and has no fallback, so a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
