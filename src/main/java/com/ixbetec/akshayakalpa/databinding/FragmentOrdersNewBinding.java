/*
 * Binds the fragment_orders_new layout's twenty-four required child views and its LinearLayout
 * root to final typed fields. Both inflate overloads inflate that layout and pass its root to
 * bind, which can also be used on a view already inflated elsewhere. bind looks up the children in
 * the order the fields are declared and builds the binding only when every one is present. If any
 * is missing it throws, naming the first absent id, so callers never see a partial binding.
 * References are resolved once and never refreshed afterward.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class FragmentOrdersNewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as LinearLayout; bind casts the given view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cartLayout;

  /**
   * Bound from cart_layout1, a different id from cartLayout. A view holds only one id, so the two
   * fields always refer to different views; the same goes for goToCart1 and totalItems1.
   */
  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final RecyclerView deliveryDataRecycler;

  @NonNull
  public final RecyclerView deliveryLabelsRecyclerView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView manageVacation;

  @NonNull
  public final TextView monthName;

  /**
   * Views placed inside this scroll container are still found by bind, because each lookup
   * searches the whole subtree below the root, not just its direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noDeliveries;

  @NonNull
  public final LinearLayout noOrderLayout;

  @NonNull
  public final RelativeLayout ordersLayout;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final LinearLayout stockOutLayout;

  @NonNull
  public final TextView stockOutText;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalItems1;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final RecyclerView weekDayRecycler;

  /**
   * Private, so the only way to get an instance is through bind, which passes references already
   * checked to be non-null. It only stores them.
   */
  private FragmentOrdersNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cartLayout,
      @NonNull CardView cartLayout1, @NonNull RecyclerView deliveryDataRecycler,
      @NonNull RecyclerView deliveryLabelsRecyclerView, @NonNull ImageView downArrow,
      @NonNull LinearLayout goToCart, @NonNull LinearLayout goToCart1, @NonNull ImageView left,
      @NonNull TextView login, @NonNull TextView manageVacation, @NonNull TextView monthName,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noDeliveries,
      @NonNull LinearLayout noOrderLayout, @NonNull RelativeLayout ordersLayout,
      @NonNull RecyclerView productsRecycler, @NonNull ImageView right,
      @NonNull TextView selectedDate, @NonNull LinearLayout stockOutLayout,
      @NonNull TextView stockOutText, @NonNull TextView totalItems, @NonNull TextView totalItems1,
      @NonNull ImageView upArrow, @NonNull RecyclerView weekDayRecycler) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.deliveryDataRecycler = deliveryDataRecycler;
    this.deliveryLabelsRecyclerView = deliveryLabelsRecyclerView;
    this.downArrow = downArrow;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.left = left;
    this.login = login;
    this.manageVacation = manageVacation;
    this.monthName = monthName;
    this.nestedScrollView = nestedScrollView;
    this.noDeliveries = noDeliveries;
    this.noOrderLayout = noOrderLayout;
    this.ordersLayout = ordersLayout;
    this.productsRecycler = productsRecycler;
    this.right = right;
    this.selectedDate = selectedDate;
    this.stockOutLayout = stockOutLayout;
    this.stockOutText = stockOutText;
    this.totalItems = totalItems;
    this.totalItems1 = totalItems1;
    this.upArrow = upArrow;
    this.weekDayRecycler = weekDayRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so the parent only shapes the layout params and the value handed
    // to bind is the layout's own root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_orders_new, parent, false);
    // attachToParent true requires a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on failure so the exception names the missing view.
    int id;
    // Before each lookup id is set to the id being searched, so breaking out of this block leaves
    // the failed id in place for the message below.
    missingId: {
      id = R.id.cartLayout;
      // findChildViewById skips the root itself and returns null when no descendant matches. Each
      // null check below relies on that to trigger the missing-view path.
      CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_layout1;
      CardView cartLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout1 == null) {
        break missingId;
      }

      id = R.id.delivery_data_recycler;
      RecyclerView deliveryDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDataRecycler == null) {
        break missingId;
      }

      id = R.id.delivery_labels_recycler_view;
      RecyclerView deliveryLabelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.downArrow;
      // The result is cast to ImageView on assignment, so a view with this id but another class
      // throws ClassCastException rather than reporting a missing view.
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.goToCart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.go_to_cart1;
      LinearLayout goToCart1 = ViewBindings.findChildViewById(rootView, id);
      if (goToCart1 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.manageVacation;
      TextView manageVacation = ViewBindings.findChildViewById(rootView, id);
      if (manageVacation == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDeliveries;
      TextView noDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveries == null) {
        break missingId;
      }

      id = R.id.noOrderLayout;
      // Check order decides which id gets reported. For example, if both noOrderLayout and upArrow
      // are absent, this check fails first and the message names noOrderLayout.
      LinearLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.ordersLayout;
      RelativeLayout ordersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.productsRecycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.stockOutLayout;
      LinearLayout stockOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockOutLayout == null) {
        break missingId;
      }

      id = R.id.stockOutText;
      TextView stockOutText = ViewBindings.findChildViewById(rootView, id);
      if (stockOutText == null) {
        break missingId;
      }

      id = R.id.totalItems;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.total_items1;
      TextView totalItems1 = ViewBindings.findChildViewById(rootView, id);
      if (totalItems1 == null) {
        break missingId;
      }

      id = R.id.upArrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.week_day_recycler;
      RecyclerView weekDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekDayRecycler == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentOrdersNewBinding((LinearLayout) rootView, cartLayout, cartLayout1,
          deliveryDataRecycler, deliveryLabelsRecyclerView, downArrow, goToCart, goToCart1, left,
          login, manageVacation, monthName, nestedScrollView, noDeliveries, noOrderLayout,
          ordersLayout, productsRecycler, right, selectedDate, stockOutLayout, stockOutText,
          totalItems, totalItems1, upArrow, weekDayRecycler);
    }
    // getResourceName returns a package:type/entry name; a missing week_day_recycler, for example,
    // gives a message ending in ":id/week_day_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout missing any required id can never produce a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
