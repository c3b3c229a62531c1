/*
 * Binds the fifteen required views of activity_view_all_best_sellers into one immutable holder
 * rooted at a CoordinatorLayout. The layout contains paired views under related IDs, such as
 * cartLayout and cart_layout1, goToCart and go_to_cart1, progressBar and progress_bar, and
 * totalItems and total_items1. Each pair is bound to separate fields. inflate produces the tree
 * and delegates to bind, which looks up the views one by one and throws a NullPointerException
 * naming the first missing ID. The constructor only stores the references, so the field values
 * depend entirely on the order of arguments passed from bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityViewAllBestSellersBinding implements ViewBinding {
  /**
   * The layout root with its concrete type, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cartLayout;

  /**
   * Bound to the ID cart_layout1, separate from cartLayout above.
   */
  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final LinearLayout emptyProductLayout;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * progressBar comes from the ID progressBar and progressBar1 from progress_bar, so the two
   * fields refer to different views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView share;

  /**
   * Bound as a required view, so a layout without swipe_refresh_layout cannot be bound at all.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalItems;

  /**
   * Bound to total_items1; totalItems uses the ID totalItems.
   */
  @NonNull
  public final TextView totalItems1;

  private ActivityViewAllBestSellersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back, @NonNull CardView cartLayout, @NonNull CardView cartLayout1,
      @NonNull LinearLayout emptyProductLayout, @NonNull LinearLayout goToCart,
      @NonNull LinearLayout goToCart1, @NonNull Toolbar myToolbar,
      @NonNull RecyclerView productsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ImageView share,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull TextView totalItems, @NonNull TextView totalItems1) {
    this.rootView = rootView;
    this.back = back;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.emptyProductLayout = emptyProductLayout;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.myToolbar = myToolbar;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.share = share;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.totalItems = totalItems;
    this.totalItems1 = totalItems1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityViewAllBestSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBestSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false whatever the caller asks for, so the returned root is always this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_view_all_best_sellers, parent, false);
    // addView runs only in this branch and needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBestSellersBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the view that was not found.
    int id;
    // Lookups follow the field order. The first null ends the block, so a missing progress_bar,
    // for instance, is reported even if later views such as share are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_layout1;
      CardView cartLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout1 == null) {
        break missingId;
      }

      id = R.id.emptyProductLayout;
      LinearLayout emptyProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductLayout == null) {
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

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // Note the camel-case ID here against progress_bar in the next lookup; the two are distinct
      // resources.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The argument order must match the constructor's parameter order, since several arguments
      // share a type and a swap would not fail to compile. The cast needs a CoordinatorLayout
      // root.
      return new ActivityViewAllBestSellersBinding((CoordinatorLayout) rootView, back, cartLayout,
          cartLayout1, emptyProductLayout, goToCart, goToCart1, myToolbar, productsRecyclerView,
          progressBar, progressBar1, share, swipeRefreshLayout, title, totalItems, totalItems1);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
