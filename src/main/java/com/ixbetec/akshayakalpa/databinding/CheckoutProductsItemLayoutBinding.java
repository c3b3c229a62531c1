/*
 * Binds the checkout product card layout to typed fields so callers can reach its child views
 * without doing their own id lookups. A caller can call inflate, which creates the layout and
 * passes the new root to bind. A caller can also pass a root inflated elsewhere straight to bind.
 * bind resolves each child below the root in a fixed order. It either returns a binding with every
 * field set or throws if any child is absent. productCard is not looked up: it is the root itself,
 * so productCard and getRoot() return the same CardView.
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

public final class CheckoutProductsItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind stores the same object in productCard.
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

  /**
   * Same instance as rootView. bind takes it from the root by a cast rather than by searching for
   * an id.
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

  @NonNull
  public final RecyclerView variantsList;

  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Private so that instances come only from bind, which passes each argument only after finding
   * it as a non-null view under the root.
   */
  private CheckoutProductsItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView address,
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

  @NonNull
  public static CheckoutProductsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProductsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent only supplies the root's
    // layout params. Attaching happens separately, in the next step.
    View root = inflater.inflate(R.layout.checkout_products_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CheckoutProductsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // This block ends in a return, so the code after it runs only when a break has left id holding
    // the missing child's id. The checks run in this order, so when several children are absent,
    // the one earliest in this list is reported.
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

      // Not looked up, because this view is the root itself and the child search does not examine
      // the root.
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

      // Reached only when every lookup succeeded. The root is cast again for rootView, giving the
      // same object as productCard.
      return new CheckoutProductsItemLayoutBinding((CardView) rootView, address,
          buyOnceDeliveryDate, buyOnceDeliveryTime, deleteProduct, endDate, expressDeliveryLayout,
          expressDeliveryTime, frequency, inVacation, modify, productCard, startDate,
          subscriptionDeliveryAddress, subscriptionDeliveryTime, subscriptionLayout, variantsList,
          weekRecycler);
    }
    // id still holds the id that failed. getResourceName gives its full name, e.g.
    // "com.ixbetec.akshayakalpa:id/week_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException. The label and this local variable share
    // the name missingId, which Java allows because labels and variables are kept apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
