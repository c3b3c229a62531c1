/*
 * Gives typed access to the views of the fragment_products_horizontal layout. Both inflate
 * overloads build the view tree and pass its root to bind, which finds seven required children by
 * ID and hands them to the private constructor. bind can also wrap a tree inflated elsewhere, as
 * long as its root is a LinearLayout that holds all seven IDs. Every field is final and set once,
 * so a binding always points at the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.PageBarIndicator;

public final class FragmentProductsHorizontalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allProductsIcon;

  @NonNull
  public final ProgressBar catProgressBar;

  @NonNull
  public final TextView noProductsFoundTxt;

  /**
   * Declared as the app's PageBarIndicator class, so the view under this ID must be of that type
   * or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final PageBarIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewAllCategories;

  @NonNull
  public final LinearLayout viewAllCategoriesLayout;

  private FragmentProductsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allProductsIcon, @NonNull ProgressBar catProgressBar,
      @NonNull TextView noProductsFoundTxt, @NonNull PageBarIndicator pageIndicator,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewAllCategories,
      @NonNull LinearLayout viewAllCategoriesLayout) {
    this.rootView = rootView;
    this.allProductsIcon = allProductsIcon;
    this.catProgressBar = catProgressBar;
    this.noProductsFoundTxt = noProductsFoundTxt;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.viewAllCategories = viewAllCategories;
    this.viewAllCategoriesLayout = viewAllCategoriesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which bind
    // needs. The parent is still used to build the root's layout params. When attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_products_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first gap. If both cat_progress_bar and
      // recyclerView were absent, id would still hold cat_progress_bar at the break, so only that
      // one is named.
      id = R.id.all_products_icon;
      ImageView allProductsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allProductsIcon == null) {
        break missingId;
      }

      id = R.id.cat_progress_bar;
      ProgressBar catProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catProgressBar == null) {
        break missingId;
      }

      id = R.id.no_products_found_txt;
      TextView noProductsFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (noProductsFoundTxt == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageBarIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_all_categories;
      TextView viewAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCategories == null) {
        break missingId;
      }

      id = R.id.view_all_categories_layout;
      LinearLayout viewAllCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCategoriesLayout == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error below.
      return new FragmentProductsHorizontalBinding((LinearLayout) rootView, allProductsIcon,
          catProgressBar, noProductsFoundTxt, pageIndicator, recyclerView, viewAllCategories,
          viewAllCategoriesLayout);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
