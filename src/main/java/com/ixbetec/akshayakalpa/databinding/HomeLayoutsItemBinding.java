/*
 * Gives typed, non-null references to the views of the home_layouts_item layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called on a tree the caller already has. bind looks up each child ID in a fixed order
 * and stops at the first one it cannot find, throwing NullPointerException that names that
 * resource. Only when every lookup succeeds does it call the private constructor. As a result an
 * instance never has a null field, and every field points at a view inside the tree returned by
 * getRoot.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.PageBarIndicator;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds nothing but final view references, so one instance belongs to one inflated tree for its
 * whole life; binding another tree takes a new instance.
 */
public final class HomeLayoutsItemBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and homeLayoutItem refers
   * to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView LoginCard;

  @NonNull
  public final CardView addOrVacation;

  @NonNull
  public final TextView addOrVacationTxt;

  @NonNull
  public final TextView alertButton;

  @NonNull
  public final ImageView allProductsIcon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView bestSellerRclr;

  @NonNull
  public final View categoryBorderView;

  @NonNull
  public final RecyclerView categoryProductItemRecyclerview;

  @NonNull
  public final LinearLayout deliveryItemsLayout;

  @NonNull
  public final RecyclerView deliveryItemsRecyclerView;

  @NonNull
  public final RecyclerView deliveryLabelsRecyclerView;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView discoveryAdsCard;

  @NonNull
  public final ImageView discoveryAdsImg;

  @NonNull
  public final TextView discoveryAdsTxt;

  @NonNull
  public final LinearLayout emptyPackCollectionItemsLayout;

  @NonNull
  public final SwitchCompat emptyPackCollectionSwitchButton;

  @NonNull
  public final TextView emptyPackCollectionTxt;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field can never be reported
   * missing and is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout homeLayoutItem;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView layoutItemRecyclerview;

  @NonNull
  public final ImageView membershipImage;

  @NonNull
  public final LinearLayout noDeliveryItemView;

  @NonNull
  public final TextView noDeliveryTxt;

  @NonNull
  public final TextView noProductsFoundTxt;

  @NonNull
  public final PageBarIndicator pageIndicator;

  @NonNull
  public final ImageView referAndEarnImage;

  @NonNull
  public final LinearLayout scrollBannerLayout;

  @NonNull
  public final LoopingViewPager scrollViewPager;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final RelativeLayout statusImgLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar tabSwitchProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final TextView viewAllCategories;

  @NonNull
  public final LinearLayout viewAllCategoriesLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind once every lookup has succeeded; it stores each argument as is and
   * checks nothing, and being private means nothing else can build an instance with null fields.
   */
  private HomeLayoutsItemBinding(@NonNull LinearLayout rootView, @NonNull CardView LoginCard,
      @NonNull CardView addOrVacation, @NonNull TextView addOrVacationTxt,
      @NonNull TextView alertButton, @NonNull ImageView allProductsIcon, @NonNull ImageView arrow,
      @NonNull RecyclerView bestSellerRclr, @NonNull View categoryBorderView,
      @NonNull RecyclerView categoryProductItemRecyclerview,
      @NonNull LinearLayout deliveryItemsLayout, @NonNull RecyclerView deliveryItemsRecyclerView,
      @NonNull RecyclerView deliveryLabelsRecyclerView, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView description, @NonNull CardView discoveryAdsCard,
      @NonNull ImageView discoveryAdsImg, @NonNull TextView discoveryAdsTxt,
      @NonNull LinearLayout emptyPackCollectionItemsLayout,
      @NonNull SwitchCompat emptyPackCollectionSwitchButton,
      @NonNull TextView emptyPackCollectionTxt, @NonNull LinearLayout homeLayoutItem,
      @NonNull CircleIndicator indicator, @NonNull RecyclerView layoutItemRecyclerview,
      @NonNull ImageView membershipImage, @NonNull LinearLayout noDeliveryItemView,
      @NonNull TextView noDeliveryTxt, @NonNull TextView noProductsFoundTxt,
      @NonNull PageBarIndicator pageIndicator, @NonNull ImageView referAndEarnImage,
      @NonNull LinearLayout scrollBannerLayout, @NonNull LoopingViewPager scrollViewPager,
      @NonNull ImageView statusImage, @NonNull RelativeLayout statusImgLayout,
      @NonNull TabLayout tabLayout, @NonNull ProgressBar tabSwitchProgressBar,
      @NonNull TextView title, @NonNull TextView viewAll, @NonNull TextView viewAllCategories,
      @NonNull LinearLayout viewAllCategoriesLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.LoginCard = LoginCard;
    this.addOrVacation = addOrVacation;
    this.addOrVacationTxt = addOrVacationTxt;
    this.alertButton = alertButton;
    this.allProductsIcon = allProductsIcon;
    this.arrow = arrow;
    this.bestSellerRclr = bestSellerRclr;
    this.categoryBorderView = categoryBorderView;
    this.categoryProductItemRecyclerview = categoryProductItemRecyclerview;
    this.deliveryItemsLayout = deliveryItemsLayout;
    this.deliveryItemsRecyclerView = deliveryItemsRecyclerView;
    this.deliveryLabelsRecyclerView = deliveryLabelsRecyclerView;
    this.deliveryLayout = deliveryLayout;
    this.description = description;
    this.discoveryAdsCard = discoveryAdsCard;
    this.discoveryAdsImg = discoveryAdsImg;
    this.discoveryAdsTxt = discoveryAdsTxt;
    this.emptyPackCollectionItemsLayout = emptyPackCollectionItemsLayout;
    this.emptyPackCollectionSwitchButton = emptyPackCollectionSwitchButton;
    this.emptyPackCollectionTxt = emptyPackCollectionTxt;
    this.homeLayoutItem = homeLayoutItem;
    this.indicator = indicator;
    this.layoutItemRecyclerview = layoutItemRecyclerview;
    this.membershipImage = membershipImage;
    this.noDeliveryItemView = noDeliveryItemView;
    this.noDeliveryTxt = noDeliveryTxt;
    this.noProductsFoundTxt = noProductsFoundTxt;
    this.pageIndicator = pageIndicator;
    this.referAndEarnImage = referAndEarnImage;
    this.scrollBannerLayout = scrollBannerLayout;
    this.scrollViewPager = scrollViewPager;
    this.statusImage = statusImage;
    this.statusImgLayout = statusImgLayout;
    this.tabLayout = tabLayout;
    this.tabSwitchProgressBar = tabSwitchProgressBar;
    this.title = title;
    this.viewAll = viewAll;
    this.viewAllCategories = viewAllCategories;
    this.viewAllCategoriesLayout = viewAllCategoriesLayout;
    this.viewPager = viewPager;
  }

  /**
   * The binding object is not a View, so callers add getRoot() to a container or set it as content
   * to show the layout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a parent and stays detached; the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static HomeLayoutsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root instead of the
    // parent; a non-null parent is still used to turn the root's layout attributes into
    // LayoutParams.
    View root = inflater.inflate(R.layout.home_layouts_item, parent, false);
    // The attach is done by hand before bind runs, so if bind then throws, the root stays added to
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root means the same ID checks apply whether the caller inflates here or
    // binds an existing view.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast both for homeLayoutItem and for the root
   * field; any other type ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static HomeLayoutsItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // id is declared outside the block so the error path can still read it after a break, while
    // the locals inside are only needed by the constructor call at the end.
    missingId: {
      // The order of these checks decides which ID is named when several are absent: if both
      // alert_button and title are missing, alert_button is reported because it is checked
      // earlier.
      id = R.id.Login_card;
      // findChildViewById takes its return type from the declared local, so a view that has this
      // ID but is of another class fails with ClassCastException at this assignment, not with the
      // missing-view message.
      CardView LoginCard = ViewBindings.findChildViewById(rootView, id);
      if (LoginCard == null) {
        break missingId;
      }

      id = R.id.addOrVacation;
      CardView addOrVacation = ViewBindings.findChildViewById(rootView, id);
      if (addOrVacation == null) {
        break missingId;
      }

      id = R.id.add_or_vacation_txt;
      TextView addOrVacationTxt = ViewBindings.findChildViewById(rootView, id);
      if (addOrVacationTxt == null) {
        break missingId;
      }

      id = R.id.alert_button;
      TextView alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.all_products_icon;
      ImageView allProductsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allProductsIcon == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.best_seller_rclr;
      RecyclerView bestSellerRclr = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerRclr == null) {
        break missingId;
      }

      id = R.id.category_border_view;
      // Typed as plain View, so any view class carrying this ID passes; only its absence can fail
      // this check.
      View categoryBorderView = ViewBindings.findChildViewById(rootView, id);
      if (categoryBorderView == null) {
        break missingId;
      }

      id = R.id.category_product_item_recyclerview;
      RecyclerView categoryProductItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryProductItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.delivery_items_layout;
      LinearLayout deliveryItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemsLayout == null) {
        break missingId;
      }

      id = R.id.delivery_items_recycler_view;
      RecyclerView deliveryItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.delivery_labels_recycler_view;
      RecyclerView deliveryLabelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discovery_ads_card;
      CardView discoveryAdsCard = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAdsCard == null) {
        break missingId;
      }

      id = R.id.discovery_ads_img;
      ImageView discoveryAdsImg = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAdsImg == null) {
        break missingId;
      }

      id = R.id.discovery_ads_txt;
      TextView discoveryAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAdsTxt == null) {
        break missingId;
      }

      id = R.id.empty_pack_collection_items_layout;
      LinearLayout emptyPackCollectionItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackCollectionItemsLayout == null) {
        break missingId;
      }

      // The layout must use SwitchCompat or a subclass for this ID; the platform Switch is not
      // one, and would throw ClassCastException here.
      id = R.id.empty_pack_collection_switchButton;
      SwitchCompat emptyPackCollectionSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackCollectionSwitchButton == null) {
        break missingId;
      }

      id = R.id.empty_pack_collection_txt;
      TextView emptyPackCollectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackCollectionTxt == null) {
        break missingId;
      }

      // This cast sits midway through the checks, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after the twenty lookups above it have all succeeded.
      LinearLayout homeLayoutItem = (LinearLayout) rootView;

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_item_recyclerview;
      RecyclerView layoutItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.membership_image;
      ImageView membershipImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipImage == null) {
        break missingId;
      }

      id = R.id.no_delivery_itemView;
      LinearLayout noDeliveryItemView = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryItemView == null) {
        break missingId;
      }

      id = R.id.no_delivery_txt;
      TextView noDeliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryTxt == null) {
        break missingId;
      }

      id = R.id.no_products_found_txt;
      TextView noProductsFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (noProductsFoundTxt == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The layout must declare this ID with the project's PageBarIndicator class or a subclass of
      // it, otherwise the assignment throws ClassCastException.
      PageBarIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.refer_and_earn_image;
      ImageView referAndEarnImage = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnImage == null) {
        break missingId;
      }

      id = R.id.scroll_banner_layout;
      LinearLayout scrollBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollBannerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_viewPager;
      LoopingViewPager scrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPager == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_img_layout;
      RelativeLayout statusImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusImgLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabSwitchProgressBar;
      ProgressBar tabSwitchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitchProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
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

      id = R.id.viewPager;
      // Last of the thirty-nine lookups; once it passes, control reaches the constructor call
      // below and skips the error path after the block.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the TextViews title, viewAll and viewAllCategories, so swapping two of them
      // would still compile but attach views to the wrong fields.
      return new HomeLayoutsItemBinding((LinearLayout) rootView, LoginCard, addOrVacation,
          addOrVacationTxt, alertButton, allProductsIcon, arrow, bestSellerRclr, categoryBorderView,
          categoryProductItemRecyclerview, deliveryItemsLayout, deliveryItemsRecyclerView,
          deliveryLabelsRecyclerView, deliveryLayout, description, discoveryAdsCard, discoveryAdsImg,
          discoveryAdsTxt, emptyPackCollectionItemsLayout, emptyPackCollectionSwitchButton,
          emptyPackCollectionTxt, homeLayoutItem, indicator, layoutItemRecyclerview, membershipImage,
          noDeliveryItemView, noDeliveryTxt, noProductsFoundTxt, pageIndicator, referAndEarnImage,
          scrollBannerLayout, scrollViewPager, statusImage, statusImgLayout, tabLayout,
          tabSwitchProgressBar, title, viewAll, viewAllCategories, viewAllCategoriesLayout, viewPager);
    }
    // id still holds the ID of the failed check, because each block assigns id before its lookup.
    // getResourceName gives the full package:type/entry name, so a missing title reads "Missing
    // required view with ID: com.ixbetec.akshayakalpa:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either give a fully populated
    // binding or none at all; apart from a root already attached by inflate, the caller's tree is
    // left as it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
