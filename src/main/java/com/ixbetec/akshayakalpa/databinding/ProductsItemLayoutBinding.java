/*
 * Holds direct references to the views of the products_item_layout layout, whose root is a
 * CardView, so callers reach them without repeated lookups. An instance comes from inflate, which
 * inflates the layout and hands the root to bind, or from calling bind on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order and throws on the first one
 * it cannot find, so every public field is non-null once an instance exists. getRoot and
 * productCard both give back the same card that bind received.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ProductsItemLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is also stored in productCard, so both fields hold one
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buyOnceDeliveryDate;

  @NonNull
  public final TextView buyOnceDeliveryTime;

  @NonNull
  public final LinearLayout deleteProduct;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout expressDeliveryLayout;

  @NonNull
  public final TextView expressDeliveryTime;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView inVacation;

  @NonNull
  public final LinearLayout modify;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView subscriptionDeliveryAddress;

  @NonNull
  public final TextView subscriptionDeliveryTime;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final RecyclerView variantsList;

  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Private, so bind is the only way to build an instance here, and it passes only views it has
   * already checked for null.
   */
  private ProductsItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView buyOnceDeliveryDate, @NonNull TextView buyOnceDeliveryTime,
      @NonNull LinearLayout deleteProduct, @NonNull TextView endDate,
      @NonNull LinearLayout expressDeliveryLayout, @NonNull TextView expressDeliveryTime,
      @NonNull TextView frequency, @NonNull TextView inVacation, @NonNull LinearLayout modify,
      @NonNull CardView productCard, @NonNull TextView startDate,
      @NonNull TextView subscriptionDeliveryAddress, @NonNull TextView subscriptionDeliveryTime,
      @NonNull LinearLayout subscriptionLayout, @NonNull RecyclerView variantsList,
      @NonNull RecyclerView weekRecycler) {
    this.rootView = rootView;
    this.address = address;
    this.buyOnceDeliveryDate = buyOnceDeliveryDate;
    this.buyOnceDeliveryTime = buyOnceDeliveryTime;
    this.deleteProduct = deleteProduct;
    this.endDate = endDate;
    this.expressDeliveryLayout = expressDeliveryLayout;
    this.expressDeliveryTime = expressDeliveryTime;
    this.frequency = frequency;
    this.inVacation = inVacation;
    this.modify = modify;
    this.productCard = productCard;
    this.startDate = startDate;
    this.subscriptionDeliveryAddress = subscriptionDeliveryAddress;
    this.subscriptionDeliveryTime = subscriptionDeliveryTime;
    this.subscriptionLayout = subscriptionLayout;
    this.variantsList = variantsList;
    this.weekRecycler = weekRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until some caller
   * adds it to one.
   */
  @NonNull
  public static ProductsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the view yet; attaching is left to the step below.
    View root = inflater.inflate(R.layout.products_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, because the addView call on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a CardView whose descendants include every required ID; any other view
   * ends in an exception rather than a partly filled binding.
   */
  @NonNull
  public static ProductsItemLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it; the return
    // inside is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.address;
      // findChildViewById gives null when no descendant has this ID, and that null is treated as a
      // missing required view.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.buy_once_delivery_date;
      TextView buyOnceDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceDeliveryDate == null) {
        break missingId;
      }

      id = R.id.buy_once_delivery_time;
      TextView buyOnceDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceDeliveryTime == null) {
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

      id = R.id.express_delivery_layout;
      LinearLayout expressDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.express_delivery_time;
      TextView expressDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryTime == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.in_vacation;
      TextView inVacation = ViewBindings.findChildViewById(rootView, id);
      if (inVacation == null) {
        break missingId;
      }

      id = R.id.modify;
      LinearLayout modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      // productCard is the root itself, taken by cast rather than lookup; a root that is not a
      // CardView throws ClassCastException here, after the first ten lookups have already
      // succeeded.
      CardView productCard = (CardView) rootView;

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.subscription_delivery_address;
      TextView subscriptionDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDeliveryAddress == null) {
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

      id = R.id.variants_list;
      RecyclerView variantsList = ViewBindings.findChildViewById(rootView, id);
      if (variantsList == null) {
        break missingId;
      }

      id = R.id.week_recycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // The second cast of the same root fills rootView, which is why getRoot and productCard
      // return the same card.
      return new ProductsItemLayoutBinding((CardView) rootView, address, buyOnceDeliveryDate,
          buyOnceDeliveryTime, deleteProduct, endDate, expressDeliveryLayout, expressDeliveryTime,
          frequency, inVacation, modify, productCard, startDate, subscriptionDeliveryAddress,
          subscriptionDeliveryTime, subscriptionLayout, variantsList, weekRecycler);
    }
    // Example: if only delete_Product is absent, the first three lookups succeed, id equals
    // R.id.delete_Product at the break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; views later in the order may also be
    // absent and surface one at a time once earlier ones exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
