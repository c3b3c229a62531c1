/*
 * Binds the activity_vacation layout's ten required views into final fields of one object, with a
 * CoordinatorLayout as the root. inflate builds the tree, attaching it to a parent only on
 * request, and then delegates to bind. bind looks up each child ID in turn, keeping the current ID
 * in a local so that a failed lookup can report which view was absent. The object holds no mutable
 * state after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityVacationBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can pass it straight to setContentView
   * or use CoordinatorLayout methods on it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView addVactionBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noVacationLayout;

  @NonNull
  public final TextView noVacationTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarSubTitle;

  @NonNull
  public final LinearLayout vacationLayout;

  @NonNull
  public final RecyclerView vacationRecyclerView;

  private ActivityVacationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView addVactionBtn, @NonNull ImageView back, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout noVacationLayout, @NonNull TextView noVacationTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull ImageView toolbarSubTitle,
      @NonNull LinearLayout vacationLayout, @NonNull RecyclerView vacationRecyclerView) {
    this.rootView = rootView;
    this.addVactionBtn = addVactionBtn;
    this.back = back;
    this.myToolbar = myToolbar;
    this.noVacationLayout = noVacationLayout;
    this.noVacationTextView = noVacationTextView;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbarSubTitle = toolbarSubTitle;
    this.vacationLayout = vacationLayout;
    this.vacationRecyclerView = vacationRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form that inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done separately so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vacation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVacationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so its final value is the ID that caused the exit from the
    // block below.
    int id;
    // Lookups run in declaration order. The first null breaks out of the block, so views after it
    // are never searched. For example, a missing noVacationLayout ends the search before
    // noVacationTextView.
    missingId: {
      id = R.id.addVactionBtn;
      CardView addVactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVactionBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.noVacationLayout;
      LinearLayout noVacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVacationLayout == null) {
        break missingId;
      }

      id = R.id.noVacationTextView;
      TextView noVacationTextView = ViewBindings.findChildViewById(rootView, id);
      if (noVacationTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.vacationLayout;
      LinearLayout vacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationLayout == null) {
        break missingId;
      }

      id = R.id.vacationRecyclerView;
      RecyclerView vacationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vacationRecyclerView == null) {
        break missingId;
      }

      // Succeeds only if rootView really is a CoordinatorLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityVacationBinding((CoordinatorLayout) rootView, addVactionBtn, back,
          myToolbar, noVacationLayout, noVacationTextView, progressBar, title, toolbarSubTitle,
          vacationLayout, vacationRecyclerView);
    }
    // Converts the numeric ID into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
