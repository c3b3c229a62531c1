/*
 * Holds typed references to the required views of the activity_survey layout, whose root must be a
 * CoordinatorLayout. Both inflate methods inflate that layout and hand the root to bind, which
 * looks up each id in order and throws naming the first one not found. Otherwise bind builds the
 * binding through the private constructor, so every public field of a returned binding is
 * non-null.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.WrapContentHeightViewPager;

public final class ActivitySurveyBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * WrapContentHeightViewPager is a project class from the utils package; the view under
   * qstn_view_pager must be of that class for the cast in bind to succeed.
   */
  @NonNull
  public final WrapContentHeightViewPager qstnViewPager;

  @NonNull
  public final ImageView shareItem;

  @NonNull
  public final ImageView surveyBanner;

  @NonNull
  public final TextView title;

  private ActivitySurveyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CardView bannerCard, @NonNull Toolbar myToolbar, @NonNull ProgressBar progressBar,
      @NonNull WrapContentHeightViewPager qstnViewPager, @NonNull ImageView shareItem,
      @NonNull ImageView surveyBanner, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerCard = bannerCard;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.qstnViewPager = qstnViewPager;
    this.shareItem = shareItem;
    this.surveyBanner = surveyBanner;
    this.title = title;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // CoordinatorLayout; parent, when given, only supplies LayoutParams, and it must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_card;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      // my_toolbar and title are also ids in the subscription layout; R.id constants are shared
      // across layouts, so each binding finds its own views only because it searches under its own
      // root.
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

      id = R.id.qstn_view_pager;
      WrapContentHeightViewPager qstnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (qstnViewPager == null) {
        break missingId;
      }

      id = R.id.share_item;
      ImageView shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.survey_banner;
      ImageView surveyBanner = ViewBindings.findChildViewById(rootView, id);
      if (surveyBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout is the only check on its class; a root of another
      // type throws ClassCastException here even after every child was found.
      return new ActivitySurveyBinding((CoordinatorLayout) rootView, appbar, bannerCard, myToolbar,
          progressBar, qstnViewPager, shareItem, surveyBanner, title);
    }
    // Reached only after a break, with id naming the view that failed; its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
