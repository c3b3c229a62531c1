/*
 * Gives the delivery preferences screen typed references to thirteen child views and its root.
 * inflate builds R.layout.activity_delivery_preferences without attaching it, adds it to the
 * parent only if asked, and then passes the root to bind. bind fetches the children by id, in a
 * fixed order, and calls the private constructor only when every lookup succeeded. So any binding
 * it returns holds a view in each field. The first absent id ends bind with an exception naming
 * that id. The root must be a CoordinatorLayout, and getRoot returns it as is.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityDeliveryPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText additionalInstructionsEdt;

  /**
   * Separate from applyCodeBtn: both are TextViews, found under R.id.applied_code_btn and
   * R.id.apply_code_btn respectively.
   */
  @NonNull
  public final TextView appliedCodeBtn;

  @NonNull
  public final TextView applyCodeBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView deliveryPreferencesRv;

  @NonNull
  public final TextView deliveryPreferencesTitle;

  @NonNull
  public final TextView disclaimerTxt;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout promoCodeLayout;

  /**
   * Typed as LinearLayout, so the view under R.id.submit_btn must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarSubTitle;

  /**
   * Stores the references only; all null checks were done in bind.
   */
  private ActivityDeliveryPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText additionalInstructionsEdt, @NonNull TextView appliedCodeBtn,
      @NonNull TextView applyCodeBtn, @NonNull ImageView back,
      @NonNull RecyclerView deliveryPreferencesRv, @NonNull TextView deliveryPreferencesTitle,
      @NonNull TextView disclaimerTxt, @NonNull Toolbar myToolbar,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout promoCodeLayout,
      @NonNull LinearLayout submitBtn, @NonNull TextView title,
      @NonNull ImageView toolbarSubTitle) {
    this.rootView = rootView;
    this.additionalInstructionsEdt = additionalInstructionsEdt;
    this.appliedCodeBtn = appliedCodeBtn;
    this.applyCodeBtn = applyCodeBtn;
    this.back = back;
    this.deliveryPreferencesRv = deliveryPreferencesRv;
    this.deliveryPreferencesTitle = deliveryPreferencesTitle;
    this.disclaimerTxt = disclaimerTxt;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.submitBtn = submitBtn;
    this.title = title;
    this.toolbarSubTitle = toolbarSubTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the new root rather than the parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_delivery_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block with id left at the failing value;
    // reaching the return means all thirteen were found.
    missingId: {
      id = R.id.additional_instructions_edt;
      EditText additionalInstructionsEdt = ViewBindings.findChildViewById(rootView, id);
      if (additionalInstructionsEdt == null) {
        break missingId;
      }

      id = R.id.applied_code_btn;
      TextView appliedCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (appliedCodeBtn == null) {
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

      id = R.id.delivery_preferences_rv;
      // The result type is inferred from the variable, so a view under this id that is not a
      // RecyclerView causes a ClassCastException on this assignment rather than a null.
      RecyclerView deliveryPreferencesRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferencesRv == null) {
        break missingId;
      }

      id = R.id.delivery_preferences_title;
      TextView deliveryPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferencesTitle == null) {
        break missingId;
      }

      id = R.id.disclaimer_txt;
      TextView disclaimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTxt == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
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

      id = R.id.submit_btn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      // The root is cast only here, after all lookups, so a wrong root type shows up as
      // ClassCastException only once every child id was found.
      return new ActivityDeliveryPreferencesBinding((CoordinatorLayout) rootView,
          additionalInstructionsEdt, appliedCodeBtn, applyCodeBtn, back, deliveryPreferencesRv,
          deliveryPreferencesTitle, disclaimerTxt, myToolbar, progressBar, promoCodeLayout,
          submitBtn, title, toolbarSubTitle);
    }
    // The message carries the full resource name of the one id that failed; no other missing ids
    // are collected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
