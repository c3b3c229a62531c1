/*
 * Holds typed references to the views of the activity_transactions_history layout, so callers
 * reach them without doing their own lookups. Callers get an instance from inflate, which builds
 * the view tree and hands its root to bind, or they call bind directly on a tree that already
 * exists. bind resolves each required child ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. Otherwise it passes all ten views to the
 * private constructor. Each call builds a new, independent binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class ActivityTransactionsHistoryBinding implements ViewBinding {
  /**
   * The root of the tree, kept with its concrete CoordinatorLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyCartLayout;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ImageView pdfDownload;

  /**
   * progress and progressBar are two different views, found under the IDs progress and
   * progress_bar respectively.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startShopping;

  @NonNull
  public final RecyclerView transactionsHistoryRecyclerView;

  private ActivityTransactionsHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull LinearLayout emptyCartLayout,
      @NonNull ImageView filter, @NonNull NestedScrollView mainLayout,
      @NonNull ImageView pdfDownload, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull TextView startShopping,
      @NonNull RecyclerView transactionsHistoryRecyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyCartLayout = emptyCartLayout;
    this.filter = filter;
    this.mainLayout = mainLayout;
    this.pdfDownload = pdfDownload;
    this.progress = progress;
    this.progressBar = progressBar;
    this.startShopping = startShopping;
    this.transactionsHistoryRecyclerView = transactionsHistoryRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A given parent still lets the inflater build
    // layout params suited to it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A null from any lookup leaves this labeled block at once. The return inside is reached only
    // when every lookup succeeded.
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

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pdf_download;
      ImageView pdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownload == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.transactions_history_recycler_view;
      RecyclerView transactionsHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsHistoryRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTransactionsHistoryBinding((CoordinatorLayout) rootView, appbar, back,
          emptyCartLayout, filter, mainLayout, pdfDownload, progress, progressBar, startShopping,
          transactionsHistoryRecyclerView);
    }
    // Turns the failing int into its resource name for the message. For example, a tree without
    // pdf_download stops at that step and reports a name in the form package:id/pdf_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
