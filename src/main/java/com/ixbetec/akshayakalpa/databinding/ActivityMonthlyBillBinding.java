/*
 * Maps the activity_monthly_bill layout, rooted at a LinearLayout, onto a binding with typed,
 * non-null fields, among them an AppBarLayout and two RecyclerView instances. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing tree to bind
 * directly; both paths end in bind. bind resolves each child ID one at a time inside a labeled
 * block and builds the binding only after all succeed. Otherwise it throws a NullPointerException
 * naming the first unresolved ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class ActivityMonthlyBillBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field references one view found by bind under the root; all are final and
   * non-null, so a binding cannot be repointed at another tree.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyCartLayout;

  @NonNull
  public final LinearLayout monthlyBillLayout;

  @NonNull
  public final RecyclerView monthlyBillRecyclerView;

  @NonNull
  public final LinearLayout monthsLayout;

  @NonNull
  public final RecyclerView monthsRecycler;

  @NonNull
  public final ImageView nxt;

  @NonNull
  public final TextView paidThisMonth;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView startShopping;

  @NonNull
  public final ImageView toolbarSubTitle;

  @NonNull
  public final TextView totalOrders;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check.
   */
  private ActivityMonthlyBillBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull LinearLayout emptyCartLayout,
      @NonNull LinearLayout monthlyBillLayout, @NonNull RecyclerView monthlyBillRecyclerView,
      @NonNull LinearLayout monthsLayout, @NonNull RecyclerView monthsRecycler,
      @NonNull ImageView nxt, @NonNull TextView paidThisMonth, @NonNull ImageView previous,
      @NonNull TextView startShopping, @NonNull ImageView toolbarSubTitle,
      @NonNull TextView totalOrders) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.emptyCartLayout = emptyCartLayout;
    this.monthlyBillLayout = monthlyBillLayout;
    this.monthlyBillRecyclerView = monthlyBillRecyclerView;
    this.monthsLayout = monthsLayout;
    this.monthsRecycler = monthsRecycler;
    this.nxt = nxt;
    this.paidThisMonth = paidThisMonth;
    this.previous = previous;
    this.startShopping = startShopping;
    this.toolbarSubTitle = toolbarSubTitle;
    this.totalOrders = totalOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps root pointing at the layout's own
    // LinearLayout so bind receives it instead of the parent.
    View root = inflater.inflate(R.layout.activity_monthly_bill, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if appbar, back and emptyCartLayout are found but monthly_bill_layout is
    // missing, the fourth check breaks out with id equal to R.id.monthly_bill_layout, and the
    // remaining IDs are not looked up at all.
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

      id = R.id.monthly_bill_layout;
      LinearLayout monthlyBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillLayout == null) {
        break missingId;
      }

      id = R.id.monthlyBillRecyclerView;
      // The generic lookup takes its type from this variable, so a view under
      // monthlyBillRecyclerView that is not a RecyclerView throws ClassCastException here.
      RecyclerView monthlyBillRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillRecyclerView == null) {
        break missingId;
      }

      id = R.id.months_layout;
      LinearLayout monthsLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthsLayout == null) {
        break missingId;
      }

      id = R.id.months_recycler;
      RecyclerView monthsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthsRecycler == null) {
        break missingId;
      }

      id = R.id.nxt;
      ImageView nxt = ViewBindings.findChildViewById(rootView, id);
      if (nxt == null) {
        break missingId;
      }

      id = R.id.paidThisMonth;
      TextView paidThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (paidThisMonth == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.startShopping;
      TextView startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      ImageView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.totalOrders;
      TextView totalOrders = ViewBindings.findChildViewById(rootView, id);
      if (totalOrders == null) {
        break missingId;
      }

      // Runs only when all lookups returned views; the LinearLayout cast throws ClassCastException
      // if the root element is another type.
      return new ActivityMonthlyBillBinding((LinearLayout) rootView, appbar, back, emptyCartLayout,
          monthlyBillLayout, monthlyBillRecyclerView, monthsLayout, monthsRecycler, nxt,
          paidThisMonth, previous, startShopping, toolbarSubTitle, totalOrders);
    }
    // Gives the full resource name, e.g. com.ixbetec.akshayakalpa:id/totalOrders, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that no caller holds a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
