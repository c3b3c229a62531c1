/*
 * Holds typed references to the children of the bottom_sheet_subscription layout, so callers reach
 * each one without repeated findViewById calls. Both inflate overloads lead to the three-argument
 * form, which inflates the layout, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up 67 child ids in field-declaration order with ViewBindings.findChildViewById. If
 * one is absent, it throws a NullPointerException naming the first absent id. Otherwise it passes
 * every view, plus the root cast to CoordinatorLayout, to the private constructor. Instances never
 * change afterwards, and getRoot returns the root that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

/**
 * Can only be built through the static inflate and bind factories, because the constructor is
 * private. Every public field is final and holds a non-null view before the object exists.
 */
public final class BottomSheetSubscriptionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to CoordinatorLayout, so the
   * layout's top element must be one, or bind fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final LinearLayout addToCartLayout;

  /**
   * Declared as plain View, so any widget with id aspect_layout passes the lookup's cast. Callers
   * needing subclass methods must cast it themselves.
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
  public final CardView cvSubscriptionOffer;

  @NonNull
  public final LinearLayout deliverSlotMore;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryMessage;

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

  /**
   * MediaView comes from the app's utils package. The widget carrying id image must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaView image;

  @NonNull
  public final TextView includingGst;

  @NonNull
  public final TextView intervalCounter;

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
  public final TextView itemInCart;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two classes are
   * unrelated, so a layout using the platform toolbar at my_toolbar fails the cast in bind.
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

  /**
   * Spelled exactly as its id onnterval_start_date_text. Code that refers to it must use this
   * spelling.
   */
  @NonNull
  public final TextView onntervalStartDateText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  /**
   * A separate ImageView from productImage with its own id, product_image1. Both ids must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView productImage1;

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
   * Typed as TextView, while timeSlotDownArrowMore is an ImageView. Each field's type must match
   * the widget class at its id in the layout.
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
  public final TextView tvSubscriptionOfferDescription;

  @NonNull
  public final TextView tvSubscriptionOfferDescriptionTitle;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView weekQtyInfo;

  @NonNull
  public final RecyclerView weekRclr;

  /**
   * Does no null checks of its own and relies on bind having verified every argument first. Being
   * private, no other path can reach it with a null.
   */
  private BottomSheetSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addAddress, @NonNull LinearLayout addToCartLayout,
      @NonNull View aspectLayout, @NonNull ImageView back,
      @NonNull LinearLayout calendarCustomEndDate, @NonNull LinearLayout calendarCustomStartDate,
      @NonNull LinearLayout calendarEveryday, @NonNull TextView calendarEverydayTxt,
      @NonNull LinearLayout calendarOnIntervalEndDate,
      @NonNull LinearLayout calendarOnIntervalStartDate, @NonNull TextView changeAddress,
      @NonNull LinearLayout continueShopping, @NonNull LinearLayout continueShoppingLayout,
      @NonNull LinearLayout customLayouts, @NonNull CardView cvSubscriptionOffer,
      @NonNull LinearLayout deliverSlotMore, @NonNull TextView deliveryAddress,
      @NonNull TextView deliveryMessage, @NonNull RecyclerView deliveryOptionsRecyclerView,
      @NonNull TextView deliveryStartDateTitle, @NonNull ImageView downArrowMore,
      @NonNull TextView endDateText, @NonNull TextView everydayCounter,
      @NonNull LinearLayout everydayLayouts, @NonNull ImageView everydayMinus,
      @NonNull ImageView everydayPlus, @NonNull TextView everydayQtyInfo,
      @NonNull TextView frequencyTitle, @NonNull LinearLayout goToCart,
      @NonNull TextView goToCartTxt, @NonNull MediaView image, @NonNull TextView includingGst,
      @NonNull TextView intervalCounter, @NonNull RecyclerView intervalDaysRecycler,
      @NonNull ImageView intervalMinus, @NonNull LinearLayout intervalMore,
      @NonNull ImageView intervalPlus, @NonNull TextView intervalQtyInfo,
      @NonNull TextView intervalText, @NonNull TextView itemInCart,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemQty,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout offerLayout,
      @NonNull TextView offersSubTitle, @NonNull TextView offersTitle,
      @NonNull TextView onIntervalEndDateText, @NonNull LinearLayout onIntervalLayouts,
      @NonNull TextView onntervalStartDateText, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ImageView productImage1,
      @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull RecyclerView skuRycl, @NonNull TextView startDate,
      @NonNull ImageView timeSlotDownArrowMore, @NonNull TextView timeSlotUpArrowMore,
      @NonNull TextView title, @NonNull LinearLayout toAddPlusMinus,
      @NonNull TextView totalAmount, @NonNull TextView tvSubscriptionOfferDescription,
      @NonNull TextView tvSubscriptionOfferDescriptionTitle, @NonNull TextView userAddress,
      @NonNull TextView weekQtyInfo, @NonNull RecyclerView weekRclr) {
    // Parameters are stored one to one. Most of them share types such as TextView or LinearLayout,
    // so the argument order in bind must match this parameter list exactly. A swapped pair would
    // compile and silently tie fields to the wrong views.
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
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.deliverSlotMore = deliverSlotMore;
    this.deliveryAddress = deliveryAddress;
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
    this.image = image;
    this.includingGst = includingGst;
    this.intervalCounter = intervalCounter;
    this.intervalDaysRecycler = intervalDaysRecycler;
    this.intervalMinus = intervalMinus;
    this.intervalMore = intervalMore;
    this.intervalPlus = intervalPlus;
    this.intervalQtyInfo = intervalQtyInfo;
    this.intervalText = intervalText;
    this.itemInCart = itemInCart;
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
    this.productImage1 = productImage1;
    this.progressBar = progressBar;
    this.share = share;
    this.skuRycl = skuRycl;
    this.startDate = startDate;
    this.timeSlotDownArrowMore = timeSlotDownArrowMore;
    this.timeSlotUpArrowMore = timeSlotUpArrowMore;
    this.title = title;
    this.toAddPlusMinus = toAddPlusMinus;
    this.totalAmount = totalAmount;
    this.tvSubscriptionOfferDescription = tvSubscriptionOfferDescription;
    this.tvSubscriptionOfferDescriptionTitle = tvSubscriptionOfferDescriptionTitle;
    this.userAddress = userAddress;
    this.weekQtyInfo = weekQtyInfo;
    this.weekRclr = weekRclr;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance that bind was given. Adding this view to a container places
    // the whole bound hierarchy there.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout params from the root element's layout_ attributes, so whoever later adds the view
   * must supply them.
   */
  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never dereferenced by the addView
    // branch.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params for the inflated root even when attachToParent is false.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the inflated root itself. With true,
    // LayoutInflater returns parent instead, and bind would then search and cast the parent rather
    // than the layout's root. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_subscription, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child. It keeps the layout
      // params that inflation generated from parent.
      parent.addView(root);
    }
    // Binding runs after attachment. If a required child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a CoordinatorLayout.
   * findChildViewById searches only the root's children and their descendants, so the root's own
   * id never matches a lookup.
   */
  @NonNull
  public static BottomSheetSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: any failed lookup breaks to the code after it, where id still holds the id
    // just tried. The success path returns from inside the block and never reaches that code.
    missingId: {
      // id is set before each lookup rather than after, which lets the error path report the exact
      // missing id. For example, if every view up to progress_bar exists but share does not, id
      // equals R.id.share when the break runs, and the message names share.
      id = R.id.add_address;
      // findChildViewById has a generic return type, so the TextView check happens at this
      // assignment. A widget of another class at add_address throws ClassCastException here, not
      // the NullPointerException at the end.
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several ids are absent, only
      // the earliest in that order is reported, and fixing it may reveal the next one.
      id = R.id.add_to_cart_layout;
      LinearLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.aspect_layout;
      // The target type is View, so this lookup can only fail by the id being absent, never by a
      // class mismatch.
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

      id = R.id.cv_subscription_offer;
      // Expects the androidx CardView class. As with every lookup, a different widget class at
      // this id fails the cast at this assignment.
      CardView cvSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionOffer == null) {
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

      id = R.id.deliveryMessage;
      TextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessage == null) {
        break missingId;
      }

      // No adapter or layout manager is attached here. Callers must set them up on
      // deliveryOptionsRecyclerView, intervalDaysRecycler, skuRycl and weekRclr before those lists
      // can show items.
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

      id = R.id.image;
      // The cast target is the app's own MediaView, so the layout must declare that exact class,
      // or a subclass, at id image.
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

      id = R.id.item_in_cart;
      TextView itemInCart = ViewBindings.findChildViewById(rootView, id);
      if (itemInCart == null) {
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
      // The cast target is the androidx.appcompat Toolbar imported at the top of this class.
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

      // The id is looked up as spelled. A layout that declares the view under a different spelling
      // makes bind fail here with that id in the message.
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

      id = R.id.product_image1;
      ImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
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

      id = R.id.tv_subscription_offer_description;
      TextView tvSubscriptionOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_offer_description_title;
      TextView tvSubscriptionOfferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.week_qty_info;
      TextView weekQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (weekQtyInfo == null) {
        break missingId;
      }

      id = R.id.week_rclr;
      RecyclerView weekRclr = ViewBindings.findChildViewById(rootView, id);
      // Last of the 67 lookups. Getting past this check means every field argument passed below is
      // non-null.
      if (weekRclr == null) {
        break missingId;
      }

      // The root is cast only after all children have been found. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here, not a missing-view error.
      return new BottomSheetSubscriptionBinding((CoordinatorLayout) rootView, addAddress,
          addToCartLayout, aspectLayout, back, calendarCustomEndDate, calendarCustomStartDate,
          calendarEveryday, calendarEverydayTxt, calendarOnIntervalEndDate,
          calendarOnIntervalStartDate, changeAddress, continueShopping, continueShoppingLayout,
          customLayouts, cvSubscriptionOffer, deliverSlotMore, deliveryAddress, deliveryMessage,
          deliveryOptionsRecyclerView, deliveryStartDateTitle, downArrowMore, endDateText,
          everydayCounter, everydayLayouts, everydayMinus, everydayPlus, everydayQtyInfo,
          frequencyTitle, goToCart, goToCartTxt, image, includingGst, intervalCounter,
          intervalDaysRecycler, intervalMinus, intervalMore, intervalPlus, intervalQtyInfo,
          intervalText, itemInCart, itemLayout, itemName, itemQty, myToolbar, offerLayout,
          offersSubTitle, offersTitle, onIntervalEndDateText, onIntervalLayouts,
          onntervalStartDateText, price, productImage, productImage1, progressBar, share, skuRycl,
          startDate, timeSlotDownArrowMore, timeSlotUpArrowMore, title, toAddPlusMinus, totalAmount,
          tvSubscriptionOfferDescription, tvSubscriptionOfferDescriptionTitle, userAddress,
          weekQtyInfo, weekRclr);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing share view yields com.ixbetec.akshayakalpa:id/share.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind declare
    // nothing. The message text is the only place the missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
