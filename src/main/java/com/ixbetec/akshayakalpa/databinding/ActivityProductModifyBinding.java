/*
 * Gives typed access to the views of the activity_product_modify layout, so callers reach each
 * widget through a field instead of repeated lookups. A caller gets an instance in one of two
 * ways: inflate the layout through one of the two inflate methods, which both end in bind, or pass
 * an already inflated root straight to bind. bind looks up twenty-four child views by ID in a
 * fixed order. It builds the object only when every one is found; otherwise it throws and names
 * the first ID that was absent. No state is held beyond the final view references.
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
 * Every reference is final and set once in the private constructor, so an instance stays tied to
 * the view tree it was bound to. A reinflated layout needs a new instance.
 */
public final class ActivityProductModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding root type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addAddress;

  /**
   * Typed as plain View, so callers can only use View methods on it unless they cast.
   */
  @NonNull
  public final View aspectLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final LinearLayout everydayLayouts;

  @NonNull
  public final LinearLayout expDlvryLayout;

  /**
   * The local in bind is typed MediaView, so a view of another class under this ID fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MediaView image;

  @NonNull
  public final TextView includingGst;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView quantityRecyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView slotsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout updateCart;

  @NonNull
  public final TextView updateCartText;

  @NonNull
  public final TextView userAddress;

  /**
   * Private, so the only way to build an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityProductModifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addAddress, @NonNull View aspectLayout, @NonNull ImageView back,
      @NonNull TextView changeAddress, @NonNull TextView deliveryAddress,
      @NonNull LinearLayout everydayLayouts, @NonNull LinearLayout expDlvryLayout,
      @NonNull MediaView image, @NonNull TextView includingGst, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemQty, @NonNull Toolbar myToolbar,
      @NonNull TextView price, @NonNull ImageView productImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView quantityRecyclerView, @NonNull ImageView share,
      @NonNull RecyclerView slotsList, @NonNull TextView title, @NonNull TextView totalAmount,
      @NonNull LinearLayout updateCart, @NonNull TextView updateCartText,
      @NonNull TextView userAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.aspectLayout = aspectLayout;
    this.back = back;
    this.changeAddress = changeAddress;
    this.deliveryAddress = deliveryAddress;
    this.everydayLayouts = everydayLayouts;
    this.expDlvryLayout = expDlvryLayout;
    this.image = image;
    this.includingGst = includingGst;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.myToolbar = myToolbar;
    this.price = price;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.quantityRecyclerView = quantityRecyclerView;
    this.share = share;
    this.slotsList = slotsList;
    this.title = title;
    this.totalAmount = totalAmount;
    this.updateCart = updateCart;
    this.updateCartText = updateCartText;
    this.userAddress = userAddress;
  }

  /**
   * Returns the object stored at construction, so repeated calls give the same CoordinatorLayout
   * instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the caller must attach getRoot()
   * itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityProductModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, and bind receives the inflated root itself rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_product_modify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. That root must be a CoordinatorLayout containing all
   * twenty-four IDs.
   */
  @NonNull
  public static ActivityProductModifyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // A break jumps past the return to the error path, and reaching the end of the checks returns
    // instead. Lookup order decides which ID is reported: if both add_address and user_address are
    // absent, only add_address is named.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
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

      id = R.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.everyday_layouts;
      LinearLayout everydayLayouts = ViewBindings.findChildViewById(rootView, id);
      if (everydayLayouts == null) {
        break missingId;
      }

      id = R.id.expDlvry_layout;
      LinearLayout expDlvryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expDlvryLayout == null) {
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

      id = R.id.quantity_recycler_view;
      RecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityRecyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.slots_list;
      RecyclerView slotsList = ViewBindings.findChildViewById(rootView, id);
      if (slotsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.update_cart;
      LinearLayout updateCart = ViewBindings.findChildViewById(rootView, id);
      if (updateCart == null) {
        break missingId;
      }

      id = R.id.update_cart_text;
      TextView updateCartText = ViewBindings.findChildViewById(rootView, id);
      if (updateCartText == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityProductModifyBinding((CoordinatorLayout) rootView, addAddress, aspectLayout,
          back, changeAddress, deliveryAddress, everydayLayouts, expDlvryLayout, image,
          includingGst, itemLayout, itemName, itemQty, myToolbar, price, productImage, progressBar,
          quantityRecyclerView, share, slotsList, title, totalAmount, updateCart, updateCartText,
          userAddress);
    }
    // Turns the numeric ID into its full name, e.g. "com.ixbetec.akshayakalpa:id/item_qty", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means a caller never gets a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
