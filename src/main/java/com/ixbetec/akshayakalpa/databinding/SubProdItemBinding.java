/*
 * Holds typed references to the views of the sub_prod_item layout, a CardView containing text
 * labels, two images, several LinearLayout containers, a SwitchCompat and a RecyclerView. Callers
 * get an instance in one of two ways: inflate builds the view tree from R.layout.sub_prod_item and
 * hands it to bind, or bind is called directly on a tree that already exists, such as a row view
 * reused by an adapter. bind looks up all 23 children by id in a fixed order. It calls the private
 * constructor only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first id it could not find. The fields hold the same view objects as the tree, so setting
 * text or listeners through them changes what is shown.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Every public field is final and non-null once built, because the constructor is private and its
 * only caller, bind, leaves with an exception on the first missing view.
 */
public final class SubProdItemBinding implements ViewBinding {
  /**
   * Top CardView of the layout, returned by getRoot; bind casts the view it receives to CardView
   * before it is stored here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView active;

  /**
   * Declared as SwitchCompat, so the layout must use that widget class under branch_pause_switch,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat branchPauseSwitch;

  @NonNull
  public final ImageView deleteCartItem;

  @NonNull
  public final LinearLayout deleteProduct;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView inactive;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout managePause;

  @NonNull
  public final LinearLayout modify;

  @NonNull
  public final LinearLayout pause;

  @NonNull
  public final TextView pauseEndDate;

  @NonNull
  public final TextView pauseStartDate;

  @NonNull
  public final LinearLayout pauseSubscriptionLayout;

  @NonNull
  public final TextView portionQty;

  @NonNull
  public final TextView portionSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout subscriptionBottomLayout;

  @NonNull
  public final TextView subscriptionDeliveryTime;

  @NonNull
  public final LinearLayout subscriptionLayout;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Receives its arguments in the same order as the field declarations and only stores them; every
   * null check has already happened in bind.
   */
  private SubProdItemBinding(@NonNull CardView rootView, @NonNull TextView active,
      @NonNull SwitchCompat branchPauseSwitch, @NonNull ImageView deleteCartItem,
      @NonNull LinearLayout deleteProduct, @NonNull TextView endDate, @NonNull TextView frequency,
      @NonNull TextView inactive, @NonNull TextView itemName, @NonNull LinearLayout managePause,
      @NonNull LinearLayout modify, @NonNull LinearLayout pause, @NonNull TextView pauseEndDate,
      @NonNull TextView pauseStartDate, @NonNull LinearLayout pauseSubscriptionLayout,
      @NonNull TextView portionQty, @NonNull TextView portionSize, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull TextView startDate,
      @NonNull LinearLayout subscriptionBottomLayout, @NonNull TextView subscriptionDeliveryTime,
      @NonNull LinearLayout subscriptionLayout, @NonNull RecyclerView weekRecycler) {
    this.rootView = rootView;
    this.active = active;
    this.branchPauseSwitch = branchPauseSwitch;
    this.deleteCartItem = deleteCartItem;
    this.deleteProduct = deleteProduct;
    this.endDate = endDate;
    this.frequency = frequency;
    this.inactive = inactive;
    this.itemName = itemName;
    this.managePause = managePause;
    this.modify = modify;
    this.pause = pause;
    this.pauseEndDate = pauseEndDate;
    this.pauseStartDate = pauseStartDate;
    this.pauseSubscriptionLayout = pauseSubscriptionLayout;
    this.portionQty = portionQty;
    this.portionSize = portionSize;
    this.price = price;
    this.productImage = productImage;
    this.startDate = startDate;
    this.subscriptionBottomLayout = subscriptionBottomLayout;
    this.subscriptionDeliveryTime = subscriptionDeliveryTime;
    this.subscriptionLayout = subscriptionLayout;
    this.weekRecycler = weekRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The same CardView that bind received, so it is the view inflate created, or the caller's own
    // view when bind was called directly.
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout parameters from a container and is not attached,
   * so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static SubProdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static SubProdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is wanted, because
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
    // bind needs the layout's own top view; parent is still passed so the root gets layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.sub_prod_item, parent, false);
    // Attachment is done by hand after inflation, so the complete tree joins the parent in one
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required child surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * rootView must be a CardView, but that cast runs only after all child lookups, so a tree with a
   * missing id fails with NullPointerException before a wrong root type can cause a
   * ClassCastException.
   */
  @NonNull
  public static SubProdItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labelled block gives every failed lookup one jump target, the shared error path after
    // it, with id still set.
    missingId: {
      // id is reassigned before each lookup so that, when a break occurs, it holds exactly the
      // resource id that returned null.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.branch_pause_switch;
      SwitchCompat branchPauseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (branchPauseSwitch == null) {
        break missingId;
      }

      id = R.id.deleteCartItem;
      ImageView deleteCartItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteCartItem == null) {
        break missingId;
      }

      id = R.id.delete_Product;
      LinearLayout deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.inactive;
      TextView inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.manage_pause;
      LinearLayout managePause = ViewBindings.findChildViewById(rootView, id);
      if (managePause == null) {
        break missingId;
      }

      id = R.id.modify;
      LinearLayout modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.pause;
      LinearLayout pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pause_end_date;
      TextView pauseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (pauseEndDate == null) {
        break missingId;
      }

      id = R.id.pause_start_date;
      TextView pauseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (pauseStartDate == null) {
        break missingId;
      }

      id = R.id.pause_subscription_layout;
      LinearLayout pauseSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.portion_qty;
      TextView portionQty = ViewBindings.findChildViewById(rootView, id);
      if (portionQty == null) {
        break missingId;
      }

      id = R.id.portion_size;
      TextView portionSize = ViewBindings.findChildViewById(rootView, id);
      if (portionSize == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both price and week_recycler were absent, the break
      // here would fire and the message would name price, and the later checks would never run.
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

      id = R.id.subscription_bottom_layout;
      LinearLayout subscriptionBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomLayout == null) {
        break missingId;
      }

      id = R.id.subscription_delivery_time;
      TextView subscriptionDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDeliveryTime == null) {
        break missingId;
      }

      id = R.id.subscription_layout;
      LinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.week_recycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned views, so no argument is null; the cast of
      // rootView to CardView is the last check.
      return new SubProdItemBinding((CardView) rootView, active, branchPauseSwitch, deleteCartItem,
          deleteProduct, endDate, frequency, inactive, itemName, managePause, modify, pause,
          pauseEndDate, pauseStartDate, pauseSubscriptionLayout, portionQty, portionSize, price,
          productImage, startDate, subscriptionBottomLayout, subscriptionDeliveryTime,
          subscriptionLayout, weekRecycler);
    }
    // Reached only through a break, so id is the lookup that returned null. Example message:
    // "Missing required view with ID: com.ixbetec.akshayakalpa:id/week_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
