/*
 * Binds the views of the activity_address_requests layout into typed final fields, so callers
 * avoid repeated findViewById calls. inflate creates the view tree and passes it to bind. bind
 * looks up each required child by ID in a fixed order, then either builds the binding or throws,
 * naming the first absent view. The root must be a CoordinatorLayout, since bind casts it without
 * checking.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityAddressRequestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startShopping;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarSubTitle;

  private ActivityAddressRequestsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout emptyLayout, @NonNull Toolbar myToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView startShopping,
      @NonNull TextView title, @NonNull ImageView toolbarSubTitle) {
    this.rootView = rootView;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.myToolbar = myToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.startShopping = startShopping;
    this.title = title;
    this.toolbarSubTitle = toolbarSubTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. With no container, the XML root's layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the view itself;
    // addView below does the attaching, so the same root is bound either way. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressRequestsBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches, so after any break id still holds the ID that
    // failed. For example, if back is found but emptyLayout is not, the message names emptyLayout.
    int id;
    // A labeled block used as a forward jump: a break skips the constructor call and lands on the
    // error path below.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only below rootView's children, not rootView itself. It yields
      // null rather than throwing when nothing matches.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startShopping;
      TextView startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      ImageView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws a ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivityAddressRequestsBinding((CoordinatorLayout) rootView, back, emptyLayout,
          myToolbar, nestedScrollView, progressBar, recyclerView, startShopping, title,
          toolbarSubTitle);
    }
    // Turns the numeric ID into a readable name such as com.ixbetec.akshayakalpa:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
