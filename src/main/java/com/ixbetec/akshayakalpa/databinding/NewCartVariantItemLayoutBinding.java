/*
 * Holds typed references to the views of the new_cart_variant_item_layout layout, whose root is a
 * CardView, so callers reach each view through a final field instead of repeated id lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves every child id
 * in a fixed order and builds the object through the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. A tree lacking any required id makes bind throw, so every
 * binding that exists has all of its fields set.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class NewCartVariantItemLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree; variantItem refers to the same CardView object, since bind
   * passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final CardView addToCartCustomLayout;

  @NonNull
  public final CardView addToCartLayout;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView deleteCartItem;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView frequencyDate;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView portionSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView subOfferApplied;

  @NonNull
  public final CardView variantItem;

  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewCartVariantItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView add,
      @NonNull CardView addToCartCustomLayout, @NonNull CardView addToCartLayout,
      @NonNull TextView counter, @NonNull ImageView deleteCartItem, @NonNull ImageView editIcon,
      @NonNull TextView frequencyDate, @NonNull TextView itemName, @NonNull ImageView minus,
      @NonNull TextView mrpPrice, @NonNull TextView portionSize, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull TextView startDate,
      @NonNull TextView subOfferApplied, @NonNull CardView variantItem,
      @NonNull RecyclerView weekRecycler) {
    this.rootView = rootView;
    this.add = add;
    this.addToCartCustomLayout = addToCartCustomLayout;
    this.addToCartLayout = addToCartLayout;
    this.counter = counter;
    this.deleteCartItem = deleteCartItem;
    this.editIcon = editIcon;
    this.frequencyDate = frequencyDate;
    this.itemName = itemName;
    this.minus = minus;
    this.mrpPrice = mrpPrice;
    this.portionSize = portionSize;
    this.price = price;
    this.productImage = productImage;
    this.startDate = startDate;
    this.subOfferApplied = subOfferApplied;
    this.variantItem = variantItem;
    this.weekRecycler = weekRecycler;
  }

  /**
   * Returns the root typed as CardView, the view a caller adds to a parent or hands to a
   * RecyclerView holder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root has no parent to build its layout parameters
   * against, and nothing is attached.
   */
  @NonNull
  public static NewCartVariantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static NewCartVariantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked to attach. With attachment on,
    // LayoutInflater returns the parent rather than the new root, and bind must receive the root.
    // The parent here only supplies layout parameters, and the explicit addView does the
    // attaching.
    View root = inflater.inflate(R.layout.new_cart_variant_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order and stops at the first one that is absent, so the
   * error names only that view even when several are absent. A found view of the wrong class fails
   * its cast with ClassCastException instead.
   */
  @NonNull
  public static NewCartVariantItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addToCartCustomLayout;
      CardView addToCartCustomLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addToCartCustomLayout == null) {
        break missingId;
      }

      id = R.id.addToCartLayout;
      CardView addToCartLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.deleteCartItem;
      ImageView deleteCartItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCartItem == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.frequency_date;
      TextView frequencyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frequencyDate == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.mrp_price;
      TextView mrpPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice == null) {
        break missingId;
      }

      id = R.id.portion_size;
      TextView portionSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (portionSize == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.sub_offer_applied;
      TextView subOfferApplied = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subOfferApplied == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CardView throws ClassCastException
      // here, which can only happen once all the earlier lookups have succeeded. If an earlier
      // view is absent, the NullPointerException comes first.
      CardView variantItem = (CardView) rootView;

      // The root cast above never breaks, so from here id is again the id that a break would
      // report.
      id = R.id.week_recycler;
      RecyclerView weekRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all constructor arguments are non-null.
      return new NewCartVariantItemLayoutBinding((CardView) rootView, add, addToCartCustomLayout,
          addToCartLayout, counter, deleteCartItem, editIcon, frequencyDate, itemName, minus,
          mrpPrice, portionSize, price, productImage, startDate, subOfferApplied, variantItem,
          weekRecycler);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // tree without week_recycler passes every earlier lookup, leaves id at R.id.week_recycler, and
    // produces a message ending in "id/week_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
