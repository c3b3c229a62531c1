/*
 * Wraps the ak_activity_image_auto_play_videos layout, rooted in a CoordinatorLayout. It exposes
 * nine child views: an AppBarLayout, a Toolbar, two RecyclerViews, a ViewPager2, two ImageViews
 * and two TextViews. inflate builds the view tree, and bind resolves each id in order, creating
 * the binding only once all nine are found. The first id not found is reported by resource name in
 * a NullPointerException.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class AkActivityImageAutoPlayVideosBinding {
  /**
   * Typed CoordinatorLayout, so bind's cast requires the root to be that class or a subclass of
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView listFeed;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView noPosts;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final TextView titleDiscover;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. bind supplies every argument after its null checks, so all ten fields are non-null.
   */
  private AkActivityImageAutoPlayVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull RecyclerView listFeed,
      @NonNull Toolbar myToolbar, @NonNull TextView noPosts, @NonNull ImageView share,
      @NonNull RecyclerView storiesRecycler, @NonNull TextView titleDiscover,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.listFeed = listFeed;
    this.myToolbar = myToolbar;
    this.noPosts = noPosts;
    this.share = share;
    this.storiesRecycler = storiesRecycler;
    this.titleDiscover = titleDiscover;
    this.viewPager = viewPager;
  }

  /**
   * Hands out the root as a View, for example for setContentView(View); getRoot_2 returns the same
   * object as a CoordinatorLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AkActivityImageAutoPlayVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only sets the root's layout parameters during inflation. Attaching happens
   * through addView, and only when attachToParent is true.
   */
  @NonNull
  public static AkActivityImageAutoPlayVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ak_activity_image_auto_play_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's descendants, so each of the nine ids must sit below the
   * CoordinatorLayout. A match of the wrong class fails its cast with a ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  public static AkActivityImageAutoPlayVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order here decides which id is named when several are absent: if both listFeed and
    // viewPager are missing, listFeed is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.listFeed;
      RecyclerView listFeed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listFeed == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_posts;
      TextView noPosts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPosts == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stories_recycler;
      RecyclerView storiesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storiesRecycler == null) {
        break missingId;
      }

      id = R.id.title_discover;
      TextView titleDiscover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDiscover == null) {
        break missingId;
      }

      // Last lookup; once viewPager is found, all nine references are non-null and the constructor
      // runs.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AkActivityImageAutoPlayVideosBinding((CoordinatorLayout) rootView, appbar, back,
          listFeed, myToolbar, noPosts, share, storiesRecycler, titleDiscover, viewPager);
    }
    // id holds the value set just before the failed lookup, so getResourceName gives, for
    // instance, com.ixbetec.akshayakalpa:id/no_posts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
