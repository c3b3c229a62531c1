/*
 * Holds typed references to the views of the activity_categories layout. These are a toolbar with
 * back, search and share images and a title, a RecyclerView of tabs, a plain View and a
 * ViewPager2. inflate builds the tree and hands its root to bind. bind resolves eight child ids in
 * order and either returns a fully populated instance or throws naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbetec.akshayakalpa.R;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView allShare;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so any view type in the layout satisfies this lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View unSelectedView;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView allShare, @NonNull ImageView back, @NonNull Toolbar myToolbar,
      @NonNull ImageView search, @NonNull RecyclerView tabs, @NonNull TextView title,
      @NonNull View unSelectedView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.allShare = allShare;
    this.back = back;
    this.myToolbar = myToolbar;
    this.search = search;
    this.tabs = tabs;
    this.title = title;
    this.unSelectedView = unSelectedView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so bind gets the layout root, not the parent the
    // inflater would return when attaching; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the throw below with id naming that view. If tabs were missing,
    // for example, the message would name the tabs id, and title, un_selected_view and viewpager
    // would not be looked up.
    missingId: {
      id = R.id.allShare;
      ImageView allShare = ViewBindings.findChildViewById(rootView, id);
      if (allShare == null) {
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

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.un_selected_view;
      View unSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The lookup is generic, so a view with this id that is not a ViewPager2 fails with
      // ClassCastException at this assignment rather than returning null.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCategoriesBinding((CoordinatorLayout) rootView, allShare, back, myToolbar,
          search, tabs, title, unSelectedView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
