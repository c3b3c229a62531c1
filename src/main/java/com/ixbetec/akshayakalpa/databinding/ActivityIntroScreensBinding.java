/*
 * Binds the intro layout activity_intro_screens to ten typed fields plus its FrameLayout root. The
 * inflate overloads inflate the layout and then delegate to bind, so every path ends in the same
 * checks. bind resolves the IDs one after another under the root and builds the binding only if
 * each is found. The first miss stops the search and raises an exception carrying that ID's
 * resource name.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Typed references to the views of activity_intro_screens: the welcome pages with their
 * indicator, the language choice and the login / guest buttons.
 */
public final class ActivityIntroScreensBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, not the CoordinatorLayout used by the other screens, so
   * getRoot's return type differs between these bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView continueGuest;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView introBgImg;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * The field mirrors the ID launguage_name exactly as spelled, so searching the XML for a
   * differently spelled name will not find it.
   */
  @NonNull
  public final TextView launguageName;

  /**
   * loginBtn is a TextView while loginRegisterButton below is a CardView; they come from separate
   * IDs and are separate views.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final CardView loginRegisterButton;

  @NonNull
  public final TextView proceedLabel;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field of a built
   * binding is null.
   */
  private ActivityIntroScreensBinding(@NonNull FrameLayout rootView,
      @NonNull TextView continueGuest, @NonNull CircleIndicator indicator,
      @NonNull ImageView introBgImg, @NonNull LinearLayout languageLayout,
      @NonNull TextView launguageName, @NonNull TextView loginBtn,
      @NonNull CardView loginRegisterButton, @NonNull TextView proceedLabel,
      @NonNull ImageView splashLogo, @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.continueGuest = continueGuest;
    this.indicator = indicator;
    this.introBgImg = introBgImg;
    this.languageLayout = languageLayout;
    this.launguageName = launguageName;
    this.loginBtn = loginBtn;
    this.loginRegisterButton = loginRegisterButton;
    this.proceedLabel = proceedLabel;
    this.splashLogo = splashLogo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets parent shape the root's layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_intro_screens, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreensBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The first missing view ends the block; its ID names the view in the exception.
    missingId: {
      id = R.id.continue_guest;
      // The assignment's type sets the generic lookup's result type; a view of a different class
      // at continue_guest throws ClassCastException instead of reaching the null check.
      TextView continueGuest = ViewBindings.findChildViewById(rootView, id);
      if (continueGuest == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.intro_bg_img;
      ImageView introBgImg = ViewBindings.findChildViewById(rootView, id);
      if (introBgImg == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.launguage_name;
      TextView launguageName = ViewBindings.findChildViewById(rootView, id);
      if (launguageName == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_register_button;
      CardView loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.proceed_label;
      TextView proceedLabel = ViewBindings.findChildViewById(rootView, id);
      if (proceedLabel == null) {
        break missingId;
      }

      // For example, if splash_logo and view_pager are both missing, the break here fires first
      // and the message names splash_logo, because view_pager is checked later.
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all ten lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ActivityIntroScreensBinding((FrameLayout) rootView, continueGuest, indicator, introBgImg, languageLayout, launguageName, loginBtn, loginRegisterButton, proceedLabel, splashLogo, viewPager);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
