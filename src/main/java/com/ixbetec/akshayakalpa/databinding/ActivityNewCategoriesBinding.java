/*
 * Holds typed references to 22 views of the activity_new_categories layout, whose root must be a
 * CoordinatorLayout, as final fields so callers avoid repeated findViewById calls. Both inflate
 * overloads build the view tree and pass its root to bind. A caller that already has the tree can
 * call bind directly. bind resolves every ID before the private constructor runs, so a returned
 * instance never holds a null view. Each instance belongs to one view tree and shares no state
 * with other instances.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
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

/**
 * The class is final and its constructor is private, so the static factories below are the only
 * way to get an instance.
 */
public final class ActivityNewCategoriesBinding implements ViewBinding {
  /**
   * This field is private and read through getRoot. It is the same view object that bind received,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cartLayout;

  /**
   * Like goToCart1 and totalItems1, this suffixed field is bound from its own ID, so the layout
   * must define both the plain view and the suffixed view, or bind throws.
   */
  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final RecyclerView categoriesTabsRecyclerView;

  @NonNull
  public final LinearLayout categoryHeaderLayout;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final LinearLayout categoryShare;

  @NonNull
  public final LinearLayout emptyProductLayout;

  /**
   * The field is typed as the platform android.widget.Switch, so the view under
   * R.id.expressDeliverySwitch must be that class or a subclass of it.
   */
  @NonNull
  public final Switch expressDeliverySwitch;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final ProgressBar loadingMoreProgress;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * Here progressBar is bound from R.id.progressBar, while the other bindings below bind their
   * progressBar field from R.id.progress_bar, so the ID spelling depends on the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView subCategoriesRecyclerView;

  @NonNull
  public final ProgressBar tabSwitchProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalItems1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The constructor does
   * no checks of its own and just stores the references.
   */
  private ActivityNewCategoriesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull CardView cartLayout, @NonNull CardView cartLayout1,
      @NonNull RecyclerView categoriesTabsRecyclerView, @NonNull LinearLayout categoryHeaderLayout,
      @NonNull TextView categoryNameText, @NonNull LinearLayout categoryShare,
      @NonNull LinearLayout emptyProductLayout, @NonNull Switch expressDeliverySwitch,
      @NonNull LinearLayout goToCart, @NonNull LinearLayout goToCart1,
      @NonNull ProgressBar loadingMoreProgress, @NonNull RecyclerView productsRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull ImageView search, @NonNull ImageView share,
      @NonNull RecyclerView subCategoriesRecyclerView, @NonNull ProgressBar tabSwitchProgress,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView totalItems,
      @NonNull TextView totalItems1) {
    this.rootView = rootView;
    this.back = back;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.categoriesTabsRecyclerView = categoriesTabsRecyclerView;
    this.categoryHeaderLayout = categoryHeaderLayout;
    this.categoryNameText = categoryNameText;
    this.categoryShare = categoryShare;
    this.emptyProductLayout = emptyProductLayout;
    this.expressDeliverySwitch = expressDeliverySwitch;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.loadingMoreProgress = loadingMoreProgress;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.search = search;
    this.share = share;
    this.subCategoriesRecyclerView = subCategoriesRecyclerView;
    this.tabSwitchProgress = tabSwitchProgress;
    this.title = title;
    this.toolbar = toolbar;
    this.totalItems = totalItems;
    this.totalItems1 = totalItems1;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout. This holds because bind cast the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, the inflater cannot build layout params
   * for the root from its layout_ attributes, so whoever adds the root later supplies them.
   */
  @NonNull
  public static ActivityNewCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot and adds the view itself. With true, LayoutInflater would
   * return the parent instead of the layout root, and bind would then search and cast the wrong
   * view. parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityNewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is absent, bind throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Runs the lookups in field-name order, from back to totalItems1, and builds the binding only
   * when all 22 are found. id always holds the ID being tried, so the throw below names the first
   * absent one. For example, if both share and toolbar were absent, only share would be reported,
   * because it is looked up first.
   */
  @NonNull
  public static ActivityNewCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The label has the same name as the String local declared after the block. Labels and
    // variables live in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, and the local's declared type fixes its return type. A view
      // of an unrelated class under this ID therefore throws ClassCastException on assignment
      // instead of returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartLayout1;
      CardView cartLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout1 == null) {
        break missingId;
      }

      id = R.id.categoriesTabsRecyclerView;
      RecyclerView categoriesTabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryHeaderLayout;
      LinearLayout categoryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.categoryNameText;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.categoryShare;
      LinearLayout categoryShare = ViewBindings.findChildViewById(rootView, id);
      if (categoryShare == null) {
        break missingId;
      }

      id = R.id.emptyProductLayout;
      LinearLayout emptyProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductLayout == null) {
        break missingId;
      }

      id = R.id.expressDeliverySwitch;
      Switch expressDeliverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliverySwitch == null) {
        break missingId;
      }

      id = R.id.goToCart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.goToCart1;
      LinearLayout goToCart1 = ViewBindings.findChildViewById(rootView, id);
      if (goToCart1 == null) {
        break missingId;
      }

      id = R.id.loadingMoreProgress;
      ProgressBar loadingMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreProgress == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subCategoriesRecyclerView;
      RecyclerView subCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabSwitchProgress;
      ProgressBar tabSwitchProgress = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitchProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalItems;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.totalItems1;
      TextView totalItems1 = ViewBindings.findChildViewById(rootView, id);
      if (totalItems1 == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout and throws ClassCastException otherwise. Changing the root tag therefore
      // means changing rootView's type and getRoot as well.
      return new ActivityNewCategoriesBinding((CoordinatorLayout) rootView, back, cartLayout,
          cartLayout1, categoriesTabsRecyclerView, categoryHeaderLayout, categoryNameText,
          categoryShare, emptyProductLayout, expressDeliverySwitch, goToCart, goToCart1,
          loadingMoreProgress, productsRecyclerView, progressBar, search, share,
          subCategoriesRecyclerView, tabSwitchProgress, title, toolbar, totalItems, totalItems1);
    }
    // Runs only on the break path. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so it reaches callers of bind and of
    // both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
