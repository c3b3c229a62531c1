/*
 * Gives the home screen typed access to its layout. Either inflate builds the view tree from
 * activity_home_screen and passes its root to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up eight required child views by ID in a fixed order and throws on the
 * first one that is absent. Otherwise it stores all eight with the root in a new binding whose
 * final fields stay tied to that one view tree.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.NonSwipeableViewPager;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Typed references to the views of activity_home_screen: the tab pages, the bottom tabs, the
 * strip of updates above them and the movable contact button.
 */
public final class ActivityHomeScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the exact view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout updatesBottomLayout;

  @NonNull
  public final LinearLayout updatesIndicator;

  @NonNull
  public final LoopingViewPager updatesScrollPager;

  /**
   * Shares its name with the viewPager fields of the other bindings but is typed
   * NonSwipeableViewPager here, so code shared between screens cannot treat those fields as one
   * type.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityHomeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cartLayout, @NonNull FloatingActionButton fab,
      @NonNull CircleIndicator indicator, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout updatesBottomLayout, @NonNull LinearLayout updatesIndicator,
      @NonNull LoopingViewPager updatesScrollPager, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.fab = fab;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.updatesBottomLayout = updatesBottomLayout;
    this.updatesIndicator = updatesIndicator;
    this.updatesScrollPager = updatesScrollPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is given, it only supplies layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The first missing view ends the block; its ID names the view in the exception.
    missingId: {
      id = R.id.cart_layout;
      // The lookup's generic return type is fixed by this assignment. A view of another class at
      // this ID therefore throws ClassCastException rather than taking the break.
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The order decides which ID is reported: if fab and tabLayout are both absent, the break at
      // fab fires first and the message names fab.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.updates_bottom_layout;
      LinearLayout updatesBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatesBottomLayout == null) {
        break missingId;
      }

      id = R.id.updates_indicator;
      LinearLayout updatesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updatesIndicator == null) {
        break missingId;
      }

      id = R.id.updates_scroll_pager;
      LoopingViewPager updatesScrollPager = ViewBindings.findChildViewById(rootView, id);
      if (updatesScrollPager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityHomeScreenBinding((CoordinatorLayout) rootView, cartLayout, fab, indicator, tabLayout, updatesBottomLayout, updatesIndicator, updatesScrollPager, viewPager);
    }
    // getResourceName yields the package:type/entry form rather than the bare number, so the
    // message points straight at the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
