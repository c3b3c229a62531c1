/*
 * Binds the activity_refer_and_earn layout to twenty-five typed view fields plus its
 * CoordinatorLayout root. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called directly on a root inflated elsewhere. bind searches for each required
 * ID in turn and returns a fully populated instance only if none is missing. If one is missing, it
 * throws an exception naming the first ID it could not find. The object keeps nothing but these
 * final references, and getRoot returns the root it was bound to.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read widgets directly but cannot replace them. Binding a
 * new view tree means calling bind again.
 */
public final class ActivityReferAndEarnBinding implements ViewBinding {
  /**
   * Private, so it is reachable only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appliedCodeBtn;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView cashbackAndMore;

  /**
   * Typed as CircleImageView from the hdodenhof library, so bind only succeeds if the view under
   * ID coin is that class. The same holds for more.
   */
  @NonNull
  public final CircleImageView coin;

  @NonNull
  public final TextView desc;

  /**
   * Held as a CardView, like inviteNow, so CardView-specific methods are available on it without a
   * cast.
   */
  @NonNull
  public final CardView earningsButton;

  @NonNull
  public final TextView iHaveCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView inviteNow;

  @NonNull
  public final CircleImageView more;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView pending;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final RecyclerView raeHowItWorksRclr;

  @NonNull
  public final TextView rcylrTitle;

  @NonNull
  public final TextView referYourFrnds;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tapToCopy;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalEarned;

  /**
   * Only bind calls this, so every argument has already passed its null check when it arrives.
   */
  private ActivityReferAndEarnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appliedCodeBtn, @NonNull LinearLayout applyLayout, @NonNull ImageView back,
      @NonNull ImageView bgImg, @NonNull TextView cashbackAndMore, @NonNull CircleImageView coin,
      @NonNull TextView desc, @NonNull CardView earningsButton, @NonNull TextView iHaveCode,
      @NonNull ImageView image, @NonNull CardView inviteNow, @NonNull CircleImageView more,
      @NonNull Toolbar myToolbar, @NonNull TextView pending, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout promoCodeLayout, @NonNull RecyclerView raeHowItWorksRclr,
      @NonNull TextView rcylrTitle, @NonNull TextView referYourFrnds, @NonNull TextView referralCode,
      @NonNull ImageView share, @NonNull TextView tapToCopy, @NonNull LinearLayout textLayout,
      @NonNull TextView title, @NonNull TextView totalEarned) {
    this.rootView = rootView;
    this.appliedCodeBtn = appliedCodeBtn;
    this.applyLayout = applyLayout;
    this.back = back;
    this.bgImg = bgImg;
    this.cashbackAndMore = cashbackAndMore;
    this.coin = coin;
    this.desc = desc;
    this.earningsButton = earningsButton;
    this.iHaveCode = iHaveCode;
    this.image = image;
    this.inviteNow = inviteNow;
    this.more = more;
    this.myToolbar = myToolbar;
    this.pending = pending;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.raeHowItWorksRclr = raeHowItWorksRclr;
    this.rcylrTitle = rcylrTitle;
    this.referYourFrnds = referYourFrnds;
    this.referralCode = referralCode;
    this.share = share;
    this.tapToCopy = tapToCopy;
    this.textLayout = textLayout;
    this.title = title;
    this.totalEarned = totalEarned;
  }

  /**
   * Gives back the same stored CoordinatorLayout on every call. Nothing here inflates or copies
   * it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The returned root is unattached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // attachment is done separately below so that bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
    // parent must not be null in this branch, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout containing all twenty-five IDs below. Otherwise it
   * throws instead of returning.
   */
  @NonNull
  public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failed view when control breaks out of the
    // block.
    int id;
    // The first null lookup breaks out to the error path. For example, if pending and total_earned
    // are both absent, pending is reported because it is checked first and later lookups never
    // run.
    missingId: {
      id = R.id.applied_code_btn;
      TextView appliedCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (appliedCodeBtn == null) {
        break missingId;
      }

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

      // The resource ID here is bgImg in camel case, unlike the snake_case IDs around it, so the
      // layout must declare exactly that name.
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cashback_and_more;
      TextView cashbackAndMore = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAndMore == null) {
        break missingId;
      }

      id = R.id.coin;
      CircleImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.earnings_button;
      CardView earningsButton = ViewBindings.findChildViewById(rootView, id);
      if (earningsButton == null) {
        break missingId;
      }

      id = R.id.i_have_code;
      TextView iHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (iHaveCode == null) {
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

      id = R.id.more;
      CircleImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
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

      id = R.id.rae_how_it_works_rclr;
      RecyclerView raeHowItWorksRclr = ViewBindings.findChildViewById(rootView, id);
      if (raeHowItWorksRclr == null) {
        break missingId;
      }

      id = R.id.rcylr_title;
      TextView rcylrTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcylrTitle == null) {
        break missingId;
      }

      id = R.id.refer_your_frnds;
      TextView referYourFrnds = ViewBindings.findChildViewById(rootView, id);
      if (referYourFrnds == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tap_to_copy;
      TextView tapToCopy = ViewBindings.findChildViewById(rootView, id);
      if (tapToCopy == null) {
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

      id = R.id.total_earned;
      TextView totalEarned = ViewBindings.findChildViewById(rootView, id);
      if (totalEarned == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup succeeds. A different root
      // type then fails with ClassCastException rather than the missing-view message.
      return new ActivityReferAndEarnBinding((CoordinatorLayout) rootView, appliedCodeBtn,
          applyLayout, back, bgImg, cashbackAndMore, coin, desc, earningsButton, iHaveCode, image,
          inviteNow, more, myToolbar, pending, progressBar, promoCodeLayout, raeHowItWorksRclr,
          rcylrTitle, referYourFrnds, referralCode, share, tapToCopy, textLayout, title,
          totalEarned);
    }
    // Reports the failing ID by resource name, for example
    // "com.ixbetec.akshayakalpa:id/total_earned", instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a NullPointerException, so a caller never receives a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
