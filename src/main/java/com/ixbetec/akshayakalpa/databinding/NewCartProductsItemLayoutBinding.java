/*
 * Binds the new_cart_products_item_layout layout, a CardView root with seventeen children found by
 * id. Ten are TextViews for dates, times, frequency, addresses and vacation state, four are
 * LinearLayouts for the delete, modify, express-delivery and subscription sections, and the rest
 * are a divider and two RecyclerViews. inflate creates the tree and passes it to bind, which looks
 * up each child in a fixed order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The root is also the productCard
 * field.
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

public final class NewCartProductsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * address and subscriptionDeliveryAddress are separate TextViews with separate ids; writing to
   * one does not affect the other.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buyOnceDeliveryDate;

  @NonNull
  public final TextView buyOnceDeliveryTime;

  @NonNull
  public final LinearLayout deleteProduct;

  @NonNull
  public final View divider;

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

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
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

  /**
   * bind only finds this RecyclerView and the one below it; neither gets an adapter or layout
   * manager from this class.
   */
  @NonNull
  public final RecyclerView variantsList;

  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Ten parameters share the TextView type, so swapping two of them in the call from bind compiles
   * but connects the fields to the wrong views. The order must match the field list.
   */
  private NewCartProductsItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView buyOnceDeliveryDate, @NonNull TextView buyOnceDeliveryTime,
      @NonNull LinearLayout deleteProduct, @NonNull View divider, @NonNull TextView endDate,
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
    this.divider = divider;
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

  @NonNull
  public static NewCartProductsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartProductsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root itself, which bind needs for
    // its casts; any parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_cart_products_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartProductsItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if end_date
    // is missing, the five lookups before it succeed, id equals R.id.end_date at the break, and
    // the error names end_date, even though later views such as start_date are never checked.
    missingId: {
      id = R.id.address;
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

      // The constant is delete_Product with a capital P, matching the id declared in the layout; a
      // lowercase name would be a different, nonexistent constant.
      id = R.id.delete_Product;
      LinearLayout deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A root of any other type throws ClassCastException here, before start_date
      // and the later views are looked up.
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

      // This is reached only when all seventeen lookups succeed; the arguments follow the
      // constructor's parameter order, with productCard placed between modify and startDate.
      return new NewCartProductsItemLayoutBinding((CardView) rootView, address, buyOnceDeliveryDate,
          buyOnceDeliveryTime, deleteProduct, divider, endDate, expressDeliveryLayout,
          expressDeliveryTime, frequency, inVacation, modify, productCard, startDate,
          subscriptionDeliveryAddress, subscriptionDeliveryTime, subscriptionLayout, variantsList,
          weekRecycler);
    }
    // Reached only through a break, so id holds the id of the first view that was not found, and
    // its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
