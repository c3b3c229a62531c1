/*
 * Connects the fragment_subscription layout to code. Its root is a FrameLayout and twelve child
 * views are required. inflate produces the view tree and passes it to bind, which resolves every
 * child by ID and then calls the private constructor. If any view cannot be found, bind throws
 * instead of returning. The public final fields then give direct, cast-free access to each child
 * for the life of the binding.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * cartLayout and cartLayout1 come from two distinct IDs, cartLayout and cart_layout1, so the
   * layout must contain both cards.
   */
  @NonNull
  public final CardView cartLayout;

  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final LinearLayout emptySubscriptionList;

  /**
   * goToCart and goToCart1 likewise map to separate IDs, goToCart and go_to_cart1, and both are
   * required.
   */
  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startShopping;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final RecyclerView subscriptionsListRecycler;

  /**
   * The SwipeRefreshLayout is one of the looked-up children, not the root. The root stays the
   * FrameLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * totalItems and totalItems1 are two independent text views, bound from totalItems and
   * total_items1.
   */
  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalItems1;

  private FragmentSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cartLayout, @NonNull CardView cartLayout1,
      @NonNull LinearLayout emptySubscriptionList, @NonNull LinearLayout goToCart,
      @NonNull LinearLayout goToCart1, @NonNull ProgressBar progressBar,
      @NonNull TextView startShopping, @NonNull TextView subscriptionTitle,
      @NonNull RecyclerView subscriptionsListRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalItems,
      @NonNull TextView totalItems1) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.emptySubscriptionList = emptySubscriptionList;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.progressBar = progressBar;
    this.startShopping = startShopping;
    this.subscriptionTitle = subscriptionTitle;
    this.subscriptionsListRecycler = subscriptionsListRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalItems = totalItems;
    this.totalItems1 = totalItems1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than the parent, which is what bind
    // must receive. When attaching, parent is used twice: for layout params and then for addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks follow a fixed order, and the first null jumps out of the labelled block, leaving
      // id set to that view's ID. Views after it are never looked up.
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

      id = R.id.emptySubscriptionList;
      LinearLayout emptySubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (emptySubscriptionList == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startShopping;
      TextView startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsListRecycler;
      RecyclerView subscriptionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsListRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Only reached when all twelve children were found. The root must be a FrameLayout, or this
      // cast throws before any binding exists.
      return new FragmentSubscriptionBinding((FrameLayout) rootView, cartLayout, cartLayout1,
          emptySubscriptionList, goToCart, goToCart1, progressBar, startShopping, subscriptionTitle,
          subscriptionsListRecycler, swipeRefreshLayout, totalItems, totalItems1);
    }
    // For example, if emptySubscriptionList is absent, id equals R.id.emptySubscriptionList. The
    // exception message then carries that resource's name, which makes the layout mismatch easy to
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
