/*
 * Binds the milk_report_item layout: a CardView row with category text and icons, an
 * ExpandableLayout from the net.cachapa library, and a nested RecyclerView of tests. Instances
 * come only from bind, directly or through inflate. bind resolves thirteen children in a fixed
 * order and stops at the first one that is missing. The root is used twice: getRoot returns it and
 * it is exposed as cardView. Each lookup result is cast to its declared field type when assigned,
 * so the layout must declare matching widget types.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MilkReportItemBinding implements ViewBinding {
  /**
   * Same object as cardView; private, so it is only reached through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView allClear;

  @NonNull
  public final ImageView allClearLogoPath;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryLogoPath;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Declared with the ExpandableLayout type from net.cachapa.expandablelayout, so the layout must
   * use that class for this id or binding fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView noOfTests;

  /**
   * Nested list for this card's tests. bind only locates it, so the caller assigns the adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewTests;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView testMethodDescription;

  @NonNull
  public final TextView whyThisMatters;

  /**
   * Fifteen parameters in the same order as the fields. rootView and cardView receive the same
   * object from bind.
   */
  private MilkReportItemBinding(@NonNull CardView rootView, @NonNull TextView allClear,
      @NonNull ImageView allClearLogoPath, @NonNull CardView cardView,
      @NonNull ImageView categoryLogoPath, @NonNull TextView categoryName,
      @NonNull ImageView expandIcon, @NonNull ExpandableLayout expandableLayout,
      @NonNull LinearLayout headerLayout, @NonNull TextView noOfTests,
      @NonNull RecyclerView recyclerViewTests, @NonNull TextView shortDescription,
      @NonNull TextView subHeader, @NonNull TextView testMethodDescription,
      @NonNull TextView whyThisMatters) {
    this.rootView = rootView;
    this.allClear = allClear;
    this.allClearLogoPath = allClearLogoPath;
    this.cardView = cardView;
    this.categoryLogoPath = categoryLogoPath;
    this.categoryName = categoryName;
    this.expandIcon = expandIcon;
    this.expandableLayout = expandableLayout;
    this.headerLayout = headerLayout;
    this.noOfTests = noOfTests;
    this.recyclerViewTests = recyclerViewTests;
    this.shortDescription = shortDescription;
    this.subHeader = subHeader;
    this.testMethodDescription = testMethodDescription;
    this.whyThisMatters = whyThisMatters;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MilkReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilkReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the card layout params from parent.
    // The caller decides through attachToParent whether it is added now.
    View root = inflater.inflate(R.layout.milk_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilkReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If both all_clear and whyThisMatters are missing, only
      // all_clear is reported, because the block exits at the first failure.
      id = R.id.all_clear;
      TextView allClear = ViewBindings.findChildViewById(rootView, id);
      if (allClear == null) {
        break missingId;
      }

      id = R.id.allClearLogoPath;
      ImageView allClearLogoPath = ViewBindings.findChildViewById(rootView, id);
      if (allClearLogoPath == null) {
        break missingId;
      }

      // The card is the root, and findChildViewById only looks below the root, so the cast
      // supplies it instead of a search. This step leaves id alone, so later failures are still
      // reported correctly.
      CardView cardView = (CardView) rootView;

      id = R.id.categoryLogoPath;
      ImageView categoryLogoPath = ViewBindings.findChildViewById(rootView, id);
      if (categoryLogoPath == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // A wrong widget type for this id throws ClassCastException at this assignment instead of
      // producing the missing-view error.
      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.noOfTests;
      TextView noOfTests = ViewBindings.findChildViewById(rootView, id);
      if (noOfTests == null) {
        break missingId;
      }

      id = R.id.recyclerViewTests;
      RecyclerView recyclerViewTests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTests == null) {
        break missingId;
      }

      id = R.id.shortDescription;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.testMethodDescription;
      TextView testMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (testMethodDescription == null) {
        break missingId;
      }

      id = R.id.whyThisMatters;
      TextView whyThisMatters = ViewBindings.findChildViewById(rootView, id);
      if (whyThisMatters == null) {
        break missingId;
      }

      // All thirteen looked-up views are non-null at this point, which the NonNull annotations on
      // the fields depend on.
      return new MilkReportItemBinding((CardView) rootView, allClear, allClearLogoPath, cardView,
          categoryLogoPath, categoryName, expandIcon, expandableLayout, headerLayout, noOfTests,
          recyclerViewTests, shortDescription, subHeader, testMethodDescription, whyThisMatters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, so it carries the full resource name of the first missing
    // id. For example, it ends in id/expandIcon when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
