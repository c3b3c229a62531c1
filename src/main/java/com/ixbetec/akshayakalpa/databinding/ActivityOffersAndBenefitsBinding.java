/*
 * Binds the activity_offers_and_benefits layout into eleven final view fields under a
 * CoordinatorLayout root. The fields cover the promo-code controls, an offers RecyclerView, an
 * empty-state text, a progress bar and the toolbar parts. Either inflate overload creates the tree
 * and routes it through bind. bind does every lookup before the private constructor runs, so no
 * field of a returned instance is null. The binding holds only view references and keeps no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityOffersAndBenefitsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appliedCodeBtn;

  @NonNull
  public final LinearLayout applyBtnLayout;

  @NonNull
  public final TextView applyCodeBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emptyOffers;

  /**
   * Bound from R.id.my_toolbar as an androidx.appcompat Toolbar. The layout's view under that ID
   * must be this class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView offersAndBenefitsRclr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarSubTitle;

  /**
   * Stores the references without checks. Only bind calls it, after the eleven lookups succeed.
   */
  private ActivityOffersAndBenefitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appliedCodeBtn, @NonNull LinearLayout applyBtnLayout,
      @NonNull TextView applyCodeBtn, @NonNull ImageView back, @NonNull TextView emptyOffers,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView offersAndBenefitsRclr,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout promoCodeLayout,
      @NonNull TextView title, @NonNull ImageView toolbarSubTitle) {
    this.rootView = rootView;
    this.appliedCodeBtn = appliedCodeBtn;
    this.applyBtnLayout = applyBtnLayout;
    this.applyCodeBtn = applyCodeBtn;
    this.back = back;
    this.emptyOffers = emptyOffers;
    this.myToolbar = myToolbar;
    this.offersAndBenefitsRclr = offersAndBenefitsRclr;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.title = title;
    this.toolbarSubTitle = toolbarSubTitle;
  }

  /**
   * Returns the root that bind received, already typed as CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, which leaves the root without layout params
   * generated from a parent.
   */
  @NonNull
  public static ActivityOffersAndBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root, then attaches
   * it by hand. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityOffersAndBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offers_and_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field-name order, and id tracks the current lookup so that a break
   * reaches the throw with the right ID. If applied_code_btn and title were both absent,
   * applied_code_btn would be named, because it is tried first.
   */
  @NonNull
  public static ActivityOffersAndBenefitsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      // Field names are camelCase forms of these snake_case IDs, for example applied_code_btn
      // becomes appliedCodeBtn. back and title keep the same name.
      id = R.id.applied_code_btn;
      TextView appliedCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (appliedCodeBtn == null) {
        break missingId;
      }

      id = R.id.apply_btn_layout;
      LinearLayout applyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnLayout == null) {
        break missingId;
      }

      id = R.id.apply_code_btn;
      TextView applyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCodeBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyOffers;
      TextView emptyOffers = ViewBindings.findChildViewById(rootView, id);
      if (emptyOffers == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.offers_and_benefits_rclr;
      RecyclerView offersAndBenefitsRclr = ViewBindings.findChildViewById(rootView, id);
      if (offersAndBenefitsRclr == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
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

      // Reached only when every view was found. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivityOffersAndBenefitsBinding((CoordinatorLayout) rootView, appliedCodeBtn,
          applyBtnLayout, applyCodeBtn, back, emptyOffers, myToolbar, offersAndBenefitsRclr,
          progressBar, promoCodeLayout, title, toolbarSubTitle);
    }
    // getResourceName is called only on failure, and it turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through both inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
