/*
 * Binds the activity_no_internet layout, a CoordinatorLayout root with five required descendants,
 * into final fields: an AppBarLayout, a back image, an empty-state layout, a progress bar and a
 * retry layout. inflate creates the tree and passes it to bind. bind either returns an instance
 * with every field filled or throws, naming the first absent ID.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyCartLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout retry;

  /**
   * Stores the references without checking them. Only bind calls it, after all five lookups have
   * succeeded.
   */
  private ActivityNoInternetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull LinearLayout emptyCartLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout retry) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyCartLayout = emptyCartLayout;
    this.progressBar = progressBar;
    this.retry = retry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root rather than parent. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order appbar, back, emptyCartLayout, progressBar, retry. If both back and
   * retry were absent, the exception would name back.
   */
  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyCartLayout;
      LinearLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLayout == null) {
        break missingId;
      }

      // The progressBar field is bound from the underscore ID R.id.progress_bar, so the field name
      // and the ID spelling differ here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      LinearLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root and throws ClassCastException otherwise. It is
      // reached only after all five lookups succeed.
      return new ActivityNoInternetBinding((CoordinatorLayout) rootView, appbar, back,
          emptyCartLayout, progressBar, retry);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
