/*
 * Wraps the views of the activity_subscription_new layout in one object of typed, final fields, so
 * screen code reaches each widget without its own lookups. Control enters through inflate, which
 * builds the view tree from the layout resource and hands its root to bind, or through bind
 * directly on a tree inflated elsewhere. bind finds every required child by id and passes them,
 * with the root, to the private constructor. If any of them is absent, bind throws instead of
 * returning a partly filled binding. Once built, the object holds no mutable state: getRoot
 * returns the root, and the public fields point at the same views for the binding's lifetime.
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
 * Generated class for view {@code activity_subscription_new}.
 */
public final class ActivitySubscriptionNewBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Generated id accessor {@code add_address}.
   */
  @NonNull
  public final TextView addAddress;

  /**
   * Generated id accessor {@code add_to_cart_layout}.
   */
  @NonNull
  public final LinearLayout addToCartLayout;

  /**
   * Generated id accessor {@code aspect_layout}.
   */
  @NonNull
  public final View aspectLayout;

  /**
   * Generated id accessor {@code back}.
   */
  @NonNull
  public final ImageView back;

  /**
   * Generated id accessor {@code calendar_custom_end_date}.
   */
  @NonNull
  public final LinearLayout calendarCustomEndDate;

  /**
   * Generated id accessor {@code calendar_custom_start_date}.
   */
  @NonNull
  public final LinearLayout calendarCustomStartDate;

  /**
   * Generated id accessor {@code calendar_everyday}.
   */
  @NonNull
  public final LinearLayout calendarEveryday;

  /**
   * Generated id accessor {@code calendar_everyday_txt}.
   */
  @NonNull
  public final TextView calendarEverydayTxt;

  /**
   * Generated id accessor {@code calendar_onInterval_end_date}.
   */
  @NonNull
  public final LinearLayout calendarOnIntervalEndDate;

  /**
   * Generated id accessor {@code calendar_onInterval_start_date}.
   */
  @NonNull
  public final LinearLayout calendarOnIntervalStartDate;

  /**
   * Generated id accessor {@code change_address}.
   */
  @NonNull
  public final TextView changeAddress;

  /**
   * Generated id accessor {@code continue_shopping}.
   */
  @NonNull
  public final LinearLayout continueShopping;

  /**
   * Generated id accessor {@code continue_shopping_layout}.
   */
  @NonNull
  public final LinearLayout continueShoppingLayout;

  /**
   * Generated id accessor {@code custom_layouts}.
   */
  @NonNull
  public final LinearLayout customLayouts;

  /**
   * Generated id accessor {@code deliverSlot_more}.
   */
  @NonNull
  public final LinearLayout deliverSlotMore;

  /**
   * Generated id accessor {@code delivery_address}.
   */
  @NonNull
  public final TextView deliveryAddress;

  /**
   * Generated id accessor {@code delivery_options_recycler_view}.
   */
  @NonNull
  public final RecyclerView deliveryOptionsRecyclerView;

  /**
   * Generated id accessor {@code down_arrow_more}.
   */
  @NonNull
  public final ImageView downArrowMore;

  /**
   * Generated id accessor {@code edit_subscription}.
   */
  @NonNull
  public final LinearLayout editSubscription;

  /**
   * Generated id accessor {@code end_date_text}.
   */
  @NonNull
  public final TextView endDateText;

  /**
   * Generated id accessor {@code everyday_counter}.
   */
  @NonNull
  public final TextView everydayCounter;

  /**
   * Generated id accessor {@code everyday_layouts}.
   */
  @NonNull
  public final LinearLayout everydayLayouts;

  /**
   * Generated id accessor {@code everyday_minus}.
   */
  @NonNull
  public final ImageView everydayMinus;

  /**
   * Generated id accessor {@code everyday_plus}.
   */
  @NonNull
  public final ImageView everydayPlus;

  /**
   * Generated id accessor {@code everyday_qty_info}.
   */
  @NonNull
  public final TextView everydayQtyInfo;

  /**
   * Generated id accessor {@code frequency_title}.
   */
  @NonNull
  public final TextView frequencyTitle;

  /**
   * Generated id accessor {@code go_to_cart}.
   */
  @NonNull
  public final LinearLayout goToCart;

  /**
   * Generated id accessor {@code go_to_cart_txt}.
   */
  @NonNull
  public final TextView goToCartTxt;

  /**
   * Generated id accessor {@code image}.
   */
  @NonNull
  public final MediaView image;

  /**
   * Generated id accessor {@code including_gst}.
   */
  @NonNull
  public final TextView includingGst;

  /**
   * Generated id accessor {@code interval_counter}.
   */
  @NonNull
  public final TextView intervalCounter;

  /**
   * Generated id accessor {@code interval_minus}.
   */
  @NonNull
  public final ImageView intervalMinus;

  /**
   * Generated id accessor {@code interval_more}.
   */
  @NonNull
  public final LinearLayout intervalMore;

  /**
   * Generated id accessor {@code interval_plus}.
   */
  @NonNull
  public final ImageView intervalPlus;

  /**
   * Generated id accessor {@code interval_qty_info}.
   */
  @NonNull
  public final TextView intervalQtyInfo;

  /**
   * Generated id accessor {@code interval_text}.
   */
  @NonNull
  public final TextView intervalText;

  /**
   * Generated id accessor {@code item_layout}.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Generated id accessor {@code item_name}.
   */
  @NonNull
  public final TextView itemName;

  /**
   * Generated id accessor {@code item_qty}.
   */
  @NonNull
  public final TextView itemQty;

  /**
   * Generated id accessor {@code my_toolbar}.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * Generated id accessor {@code offer_layout}.
   */
  @NonNull
  public final LinearLayout offerLayout;

  /**
   * Generated id accessor {@code offers_sub_title}.
   */
  @NonNull
  public final TextView offersSubTitle;

  /**
   * Generated id accessor {@code offers_title}.
   */
  @NonNull
  public final TextView offersTitle;

  /**
   * Generated id accessor {@code onInterval_end_date_text}.
   */
  @NonNull
  public final TextView onIntervalEndDateText;

  /**
   * Generated id accessor {@code on_interval_layouts}.
   */
  @NonNull
  public final LinearLayout onIntervalLayouts;

  /**
   * Generated id accessor {@code onnterval_start_date_text}.
   */
  @NonNull
  public final TextView onntervalStartDateText;

  /**
   * Generated id accessor {@code price}.
   */
  @NonNull
  public final TextView price;

  /**
   * Generated id accessor {@code product_image}.
   */
  @NonNull
  public final ImageView productImage;

  /**
   * Generated id accessor {@code progress_bar}.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Generated id accessor {@code share}.
   */
  @NonNull
  public final ImageView share;

  /**
   * Generated id accessor {@code sku_rycl}.
   */
  @NonNull
  public final RecyclerView skuRycl;

  /**
   * Generated id accessor {@code start_date}.
   */
  @NonNull
  public final TextView startDate;

  /**
   * Generated id accessor {@code time_slot_down_arrow_more}.
   */
  @NonNull
  public final ImageView timeSlotDownArrowMore;

  /**
   * Generated id accessor {@code time_slot_up_arrow_more}.
   */
  @NonNull
  public final TextView timeSlotUpArrowMore;

  /**
   * Generated id accessor {@code title}.
   */
  @NonNull
  public final TextView title;

  /**
   * Generated id accessor {@code to_add_plus_minus}.
   */
  @NonNull
  public final LinearLayout toAddPlusMinus;

  /**
   * Generated id accessor {@code total_amount}.
   */
  @NonNull
  public final TextView totalAmount;

  /**
   * Generated id accessor {@code user_address}.
   */
  @NonNull
  public final TextView userAddress;

  /**
   * Generated id accessor {@code week_qty_info}.
   */
  @NonNull
  public final TextView weekQtyInfo;

  /**
   * Generated id accessor {@code week_rclr}.
   */
  @NonNull
  public final RecyclerView weekRclr;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaching it
   * is null. It only stores references and does no work on the views.
   */
  private ActivitySubscriptionNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addAddress, @NonNull LinearLayout addToCartLayout,
      @NonNull View aspectLayout, @NonNull ImageView back,
      @NonNull LinearLayout calendarCustomEndDate, @NonNull LinearLayout calendarCustomStartDate,
      @NonNull LinearLayout calendarEveryday, @NonNull TextView calendarEverydayTxt,
      @NonNull LinearLayout calendarOnIntervalEndDate,
      @NonNull LinearLayout calendarOnIntervalStartDate, @NonNull TextView changeAddress,
      @NonNull LinearLayout continueShopping, @NonNull LinearLayout continueShoppingLayout,
      @NonNull LinearLayout customLayouts, @NonNull LinearLayout deliverSlotMore,
      @NonNull TextView deliveryAddress, @NonNull RecyclerView deliveryOptionsRecyclerView,
      @NonNull ImageView downArrowMore, @NonNull LinearLayout editSubscription,
      @NonNull TextView endDateText, @NonNull TextView everydayCounter,
      @NonNull LinearLayout everydayLayouts, @NonNull ImageView everydayMinus,
      @NonNull ImageView everydayPlus, @NonNull TextView everydayQtyInfo,
      @NonNull TextView frequencyTitle, @NonNull LinearLayout goToCart,
      @NonNull TextView goToCartTxt, @NonNull MediaView image, @NonNull TextView includingGst,
      @NonNull TextView intervalCounter, @NonNull ImageView intervalMinus,
      @NonNull LinearLayout intervalMore, @NonNull ImageView intervalPlus,
      @NonNull TextView intervalQtyInfo, @NonNull TextView intervalText,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemQty,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout offerLayout,
      @NonNull TextView offersSubTitle, @NonNull TextView offersTitle,
      @NonNull TextView onIntervalEndDateText, @NonNull LinearLayout onIntervalLayouts,
      @NonNull TextView onntervalStartDateText, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ProgressBar progressBar, @NonNull ImageView share,
      @NonNull RecyclerView skuRycl, @NonNull TextView startDate,
      @NonNull ImageView timeSlotDownArrowMore, @NonNull TextView timeSlotUpArrowMore,
      @NonNull TextView title, @NonNull LinearLayout toAddPlusMinus, @NonNull TextView totalAmount,
      @NonNull TextView userAddress, @NonNull TextView weekQtyInfo, @NonNull RecyclerView weekRclr) {
    // The root is kept private and exposed only through getRoot, while the child views are public
    // final fields.
    this.rootView = rootView;
    // The parameters are matched by position, not by name, so their order here must match the
    // argument list in bind exactly. Many neighbours share a type, such as the LinearLayout pairs
    // or the runs of TextViews, and a swap between them would still compile while wiring the wrong
    // widget to a field.
    this.addAddress = addAddress;
    this.addToCartLayout = addToCartLayout;
    this.aspectLayout = aspectLayout;
    this.back = back;
    // calendarCustomEndDate and calendarCustomStartDate are both LinearLayout and sit next to each
    // other in the parameter list, so this is one of the places where an order slip would go
    // unnoticed by the compiler.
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
    this.editSubscription = editSubscription;
    this.endDateText = endDateText;
    this.everydayCounter = everydayCounter;
    this.everydayLayouts = everydayLayouts;
    this.everydayMinus = everydayMinus;
    this.everydayPlus = everydayPlus;
    this.everydayQtyInfo = everydayQtyInfo;
    this.frequencyTitle = frequencyTitle;
    this.goToCart = goToCart;
    this.goToCartTxt = goToCartTxt;
    // image is declared as the app's own MediaView type rather than a platform widget, so the view
    // under this id in the layout must be that class or a subclass of it.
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
    // myToolbar is the androidx appcompat Toolbar, not android.widget.Toolbar, matching the import
    // at the top of the file.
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
    this.weekQtyInfo = weekQtyInfo;
    // After this last assignment every field is set and never changes. The binding only holds
    // references, and the views still belong to the hierarchy under rootView.
    this.weekRclr = weekRclr;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, CoordinatorLayout instead of
   * View, so callers get the layout's root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that was passed to bind, after the cast there, so it is never null
    // for a binding that was constructed.
    return rootView;
  }

  /**
   * Convenience form for a caller that will attach the root itself. It passes no parent, so the
   * returned root is detached.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no parent to supply its layout params during
    // inflation, so any it has come from wherever the caller later attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code below
   * calls parent.addView on it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent is still passed, which lets the inflater build layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.activity_subscription_new, parent, false);
    // Attaching is done by hand after inflating. This keeps root pointing at the layout's root
    // view, which bind needs as the base of its id lookups.
    if (attachToParent) {
      // The view is added with the layout params it was given during inflation and goes to the end
      // of the parent's children.
      parent.addView(root);
    }
    // bind runs after addView. If bind throws for a missing view, the inflated root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, and each call returns a new binding
   * object. The view passed in must be a CoordinatorLayout, because it is cast to that type only
   * after every child lookup has succeeded.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block: break missingId jumps straight past the block's closing brace to the error
    // code below. Skipping the return is what separates failure from success.
    missingId: {
      // id is set before each lookup, not after, so that when a lookup fails and breaks out, id
      // still holds the identifier of the view that was not found.
      id = R.id.add_address;
      // findChildViewById gives null when no view with this id is found under rootView. Its result
      // is cast to the declared local type, so a view of a different class under this id would
      // fail with ClassCastException instead of returning null.
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.add_to_cart_layout;
      // Worked case: if add_address is found but add_to_cart_layout is not, this returns null. The
      // break leaves id equal to R.id.add_to_cart_layout, and none of the later lookups run.
      LinearLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.aspect_layout;
      // aspectLayout is declared as plain View, so any widget class with this id passes the check.
      // Only its presence is required.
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
      // The lookup order follows the constructor's parameter order. It matters only for which
      // missing id gets reported first when several are absent.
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

      id = R.id.edit_subscription;
      LinearLayout editSubscription = ViewBindings.findChildViewById(rootView, id);
      if (editSubscription == null) {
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
      // The cast to MediaView happens at this assignment, so the layout must declare this id on a
      // MediaView or one of its subclasses.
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
      // The id must belong to an androidx appcompat Toolbar. A platform Toolbar with the same id
      // would fail the cast here.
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
      // progressBar is required like the others. The binding does not change its visibility or
      // progress, so any initial state comes from the layout.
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
      // This is the last required lookup. Getting past it means every view was found and the
      // return below runs.
      RecyclerView weekRclr = ViewBindings.findChildViewById(rootView, id);
      if (weekRclr == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the inflated root is of another
      // type, and that happens only after all child lookups have passed. The arguments follow the
      // constructor's positional order exactly.
      return new ActivitySubscriptionNewBinding((CoordinatorLayout) rootView, addAddress,
          addToCartLayout, aspectLayout, back, calendarCustomEndDate, calendarCustomStartDate,
          calendarEveryday, calendarEverydayTxt, calendarOnIntervalEndDate,
          calendarOnIntervalStartDate, changeAddress, continueShopping, continueShoppingLayout,
          customLayouts, deliverSlotMore, deliveryAddress, deliveryOptionsRecyclerView,
          downArrowMore, editSubscription, endDateText, everydayCounter, everydayLayouts,
          everydayMinus, everydayPlus, everydayQtyInfo, frequencyTitle, goToCart, goToCartTxt,
          image, includingGst, intervalCounter, intervalMinus, intervalMore, intervalPlus,
          intervalQtyInfo, intervalText, itemLayout, itemName, itemQty, myToolbar, offerLayout,
          offersSubTitle, offersTitle, onIntervalEndDateText, onIntervalLayouts,
          onntervalStartDateText, price, productImage, progressBar, share, skuRycl, startDate,
          timeSlotDownArrowMore, timeSlotUpArrowMore, title, toAddPlusMinus, totalAmount,
          userAddress, weekQtyInfo, weekRclr);
    }
    // Reached only through a break, so id is the first view that was not found. getResourceName
    // turns it into the package:type/entry form, for example the add_to_cart_layout case gives a
    // name ending in id/add_to_cart_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message is the fixed prefix followed by that resource name. A missing view
    // therefore always surfaces as a NullPointerException naming one id, never as a null field in
    // a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
