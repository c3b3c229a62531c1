/*
 * Binds the eleven required views of activity_view_all_categories, including a RecyclerView and
 * two sets of cart views with related IDs, into final fields of one binding object. inflate
 * creates the view tree, optionally attaches it to a parent, and calls bind. bind resolves the IDs
 * in sequence and either builds the binding or throws, naming the first ID it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityViewAllCategoriesBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root that getRoot returns without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cartLayout;

  /**
   * Bound to cart_layout1, a separate view from cartLayout.
   */
  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final LinearLayout goToCart;

  /**
   * Bound to go_to_cart1, a separate view from goToCart.
   */
  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalItems;

  /**
   * Bound to total_items1, a separate view from totalItems.
   */
  @NonNull
  public final TextView totalItems1;

  private ActivityViewAllCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back, @NonNull CardView cartLayout, @NonNull CardView cartLayout1,
      @NonNull LinearLayout goToCart, @NonNull LinearLayout goToCart1,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView recyclerview, @NonNull ImageView share,
      @NonNull TextView title, @NonNull TextView totalItems, @NonNull TextView totalItems1) {
    this.rootView = rootView;
    this.back = back;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.myToolbar = myToolbar;
    this.recyclerview = recyclerview;
    this.share = share;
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
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityViewAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added to parent afterwards, and
    // only on request, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_view_all_categories, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllCategoriesBinding bind(@NonNull View rootView) {
    // Always holds the ID of the current lookup, so the code after the block knows which view was
    // missing.
    int id;
    // The first null lookup breaks out of the block, so at most one missing view is reported per
    // call. For example, if both share and title are absent, only share is named.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // Several arguments share a type, so this order has to match the constructor exactly. The
      // cast throws ClassCastException for a root that is not a CoordinatorLayout.
      return new ActivityViewAllCategoriesBinding((CoordinatorLayout) rootView, back, cartLayout,
          cartLayout1, goToCart, goToCart1, myToolbar, recyclerview, share, title, totalItems,
          totalItems1);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
