/*
 * Binds the orders list screen's twelve required child views, plus its FrameLayout root, to final
 * typed fields. Both inflate overloads inflate the fragment_my_orders layout and pass the root to
 * bind, which can also be called on an existing view. bind checks the children in the order the
 * fields are declared and builds the object only if every one is present; otherwise it throws,
 * naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixbetec.akshayakalpa.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout fromDateLayout;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout noOrderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toDateLayout;

  /**
   * Reachable only from bind, after every reference has been found non-null; it only stores them.
   */
  private FragmentMyOrdersBinding(@NonNull FrameLayout rootView, @NonNull TextView clear,
      @NonNull LinearLayout filterLayout, @NonNull TextView fromDate,
      @NonNull LinearLayout fromDateLayout, @NonNull TextView login,
      @NonNull LinearLayout noOrderLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tabRecyclerView, @NonNull TextView toDate,
      @NonNull LinearLayout toDateLayout) {
    this.rootView = rootView;
    this.clear = clear;
    this.filterLayout = filterLayout;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.login = login;
    this.noOrderLayout = noOrderLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container; pass a
    // parent to the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only shapes the layout params and the
    // inflated root, not the parent, is what gets bound. Attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // attachToParent true requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on failure so the exception names the missing view.
    int id;
    // id is updated before each lookup, so when a check breaks out of this block the throw names
    // the view that failed.
    missingId: {
      id = R.id.clear;
      // The order of these checks decides which id is reported. For example, if both login and
      // to_date are missing, the login check fails first and the message names login.
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      LinearLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.noOrderLayout;
      LinearLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup result is cast to TabLayout on assignment. A view with this id but another
      // class throws ClassCastException rather than the missing-view exception.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_layout;
      LinearLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentMyOrdersBinding((FrameLayout) rootView, clear, filterLayout, fromDate,
          fromDateLayout, login, noOrderLayout, progressBar, recyclerView, tabLayout,
          tabRecyclerView, toDate, toDateLayout);
    }
    // Produces a package:type/entry name, so a missing clear view yields a message ending in
    // ":id/clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
