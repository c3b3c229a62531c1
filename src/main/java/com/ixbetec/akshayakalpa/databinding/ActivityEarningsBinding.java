/*
 * Gives the earnings screen typed references to twenty-one child views and its CoordinatorLayout
 * root. Callers either inflate R.layout.activity_earnings through inflate, which attaches the root
 * to the parent only when asked, or hand an existing root to bind. bind resolves each child by id
 * in a fixed order and returns a new binding only if all of them are present. At the first absent
 * id it throws, naming that id. Every field is final and set once by the private constructor, so a
 * binding always refers to the same views.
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

public final class ActivityEarningsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView earnedTxt;

  /**
   * Typed as CardView, so the view under R.id.earnings_button must be a CardView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CardView earningsButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView inviteNow;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView noReferrals;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final TextView pendingText;

  /**
   * Typed as plain View, so any view type under R.id.pending_view satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View pendingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView successText;

  /**
   * Like pendingView, held as a plain View; callers needing a narrower type must cast it
   * themselves.
   */
  @NonNull
  public final View successView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalEarnedAmount;

  /**
   * Assigns the references only; bind has already rejected any null, so each NonNull field holds a
   * view.
   */
  private ActivityEarningsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout applyLayout, @NonNull ImageView back, @NonNull ImageView bgImg,
      @NonNull TextView earnedTxt, @NonNull CardView earningsButton, @NonNull ImageView image,
      @NonNull CardView inviteNow, @NonNull Toolbar myToolbar, @NonNull TextView noReferrals,
      @NonNull LinearLayout pendingLayout, @NonNull TextView pendingText,
      @NonNull View pendingView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView share,
      @NonNull LinearLayout successLayout, @NonNull TextView successText,
      @NonNull View successView, @NonNull LinearLayout textLayout, @NonNull TextView title,
      @NonNull TextView totalEarnedAmount) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.back = back;
    this.bgImg = bgImg;
    this.earnedTxt = earnedTxt;
    this.earningsButton = earningsButton;
    this.image = image;
    this.inviteNow = inviteNow;
    this.myToolbar = myToolbar;
    this.noReferrals = noReferrals;
    this.pendingLayout = pendingLayout;
    this.pendingText = pendingText;
    this.pendingView = pendingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.share = share;
    this.successLayout = successLayout;
    this.successText = successText;
    this.successView = successView;
    this.textLayout = textLayout;
    this.title = title;
    this.totalEarnedAmount = totalEarnedAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the new root even when attachToParent is true;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_earnings, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so it stays attached even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still set to the id
    // that failed; a full pass returns from inside this block.
    missingId: {
      id = R.id.apply_layout;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Looked up by R.id.bgImg exactly as written; renaming that id changes this reference.
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.earned_txt;
      TextView earnedTxt = ViewBindings.findChildViewById(rootView, id);
      if (earnedTxt == null) {
        break missingId;
      }

      id = R.id.earnings_button;
      CardView earningsButton = ViewBindings.findChildViewById(rootView, id);
      if (earningsButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invite_now;
      CardView inviteNow = ViewBindings.findChildViewById(rootView, id);
      if (inviteNow == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_referrals;
      TextView noReferrals = ViewBindings.findChildViewById(rootView, id);
      if (noReferrals == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      LinearLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.pending_text;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.pending_view;
      // Typed as View, so this lookup can fail only because the id is missing, never because of
      // the view's type.
      View pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.success_view;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_earned_amount;
      TextView totalEarnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedAmount == null) {
        break missingId;
      }

      // Twenty-one children follow the root in constructor order; several share a type, so any
      // reordering still compiles but binds the wrong views.
      return new ActivityEarningsBinding((CoordinatorLayout) rootView, applyLayout, back, bgImg,
          earnedTxt, earningsButton, image, inviteNow, myToolbar, noReferrals, pendingLayout,
          pendingText, pendingView, progressBar, recyclerView, share, successLayout, successText,
          successView, textLayout, title, totalEarnedAmount);
    }
    // Only the first missing id reaches the message, as its full resource name of the form
    // package:id/name; later ids are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
