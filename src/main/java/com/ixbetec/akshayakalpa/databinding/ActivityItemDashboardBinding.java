/*
 * Ties the product-details layout to 66 typed, final child-view fields plus a CoordinatorLayout
 * root, so callers reach each view through a field instead of repeated lookups. Callers either
 * inflate the layout through an inflate overload, which passes the new root to bind, or pass an
 * existing root to bind directly. bind resolves every ID under that root in a fixed order and
 * builds the binding only when all are present. The first absent ID aborts the whole bind with an
 * exception naming that resource, so no partly filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.categoryItemDashboard.NutritionProgressBar;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Typed references to the views of activity_item_dashboard, the product details screen: pictures,
 * price and variants, delivery, the detailed-info / lab-report tabs and the add-to-cart bar.
 */
public final class ActivityItemDashboardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The MilkReport fields mirror IDs written with underscores, such as MilkReport_Claim, with the
   * underscores dropped and the leading capital kept. The text to search for in the XML therefore
   * differs from the field name.
   */
  @NonNull
  public final TextView MilkReportClaim;

  @NonNull
  public final TextView MilkReportDescription;

  @NonNull
  public final TextView MilkReportFullReport;

  @NonNull
  public final TextView MilkReportFullReportDescription;

  @NonNull
  public final TextView MilkReportHeader;

  /**
   * The four MilkReportIcon fields are ImageViews, while the MilkReport fields around them are
   * TextViews. Their constructor parameter types keep them from being mixed up with the text
   * fields.
   */
  @NonNull
  public final ImageView MilkReportIconBarcCertified;

  @NonNull
  public final ImageView MilkReportIconPassed;

  @NonNull
  public final ImageView MilkReportIconReport;

  @NonNull
  public final ImageView MilkReportIconShield;

  /**
   * Fat and SNF come in matching pairs across three roles: a label, a minimum standard and a
   * value. For example, MilkReportLabelFat pairs with MilkReportLabelSNF, and MilkReportValueFat
   * pairs with MilkReportValueSNF.
   */
  @NonNull
  public final TextView MilkReportLabelFat;

  @NonNull
  public final TextView MilkReportLabelSNF;

  @NonNull
  public final TextView MilkReportMinStandardFat;

  @NonNull
  public final TextView MilkReportMinStandardSNF;

  @NonNull
  public final TextView MilkReportStatus;

  @NonNull
  public final TextView MilkReportSubHeader;

  @NonNull
  public final TextView MilkReportSubtitle;

  @NonNull
  public final TextView MilkReportSubtitle2;

  @NonNull
  public final TextView MilkReportSubtitle3;

  @NonNull
  public final TextView MilkReportValueFat;

  @NonNull
  public final TextView MilkReportValueSNF;

  /**
   * addToCartBtn and addToCartBtnLayout come from two different IDs and are two different views,
   * typed TextView and LinearLayout.
   */
  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final LinearLayout addToCartBtnLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final TextView benefitsText;

  /**
   * Bound from the ID cartLayout, which is a different resource from the cart_layout ID read by
   * the home screen binding; renaming one in XML affects only its own binding.
   */
  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final CardView cvSubscriptionOffer;

  @NonNull
  public final TextView deliveryBy;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as plain View, so the lookup accepts any view class at detailed_indicator, and callers
   * have only View methods without a cast; labReportIndicator is the same.
   */
  @NonNull
  public final View detailedIndicator;

  @NonNull
  public final TextView detailedInfo;

  @NonNull
  public final LinearLayout detailedInfoLayout;

  @NonNull
  public final LinearLayout detailedInfoLinearLayout;

  @NonNull
  public final TextView downloadReport;

  @NonNull
  public final ImageView dummyImg;

  @NonNull
  public final LinearLayout emptyProductLayout;

  /**
   * NutritionProgressBar comes from the categoryItemDashboard package. The view at fatProgressBar
   * must be that class or a subclass, or bind fails with ClassCastException; snfProgressBar has
   * the same requirement.
   */
  @NonNull
  public final NutritionProgressBar fatProgressBar;

  @NonNull
  public final TextView includingGst;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View labReportIndicator;

  @NonNull
  public final LinearLayout labReportLinearLayout;

  @NonNull
  public final LinearLayout milkReportLayout;

  /**
   * Nothing in this binding sets an adapter or layout manager on milkReportRecycler or
   * priceRecycler; it only holds the two views.
   */
  @NonNull
  public final RecyclerView milkReportRecycler;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView offerLabel;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnitLabel;

  /**
   * A plain ProgressBar, separate from the two NutritionProgressBar fields despite the similar
   * names.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shopNow;

  @NonNull
  public final NutritionProgressBar snfProgressBar;

  @NonNull
  public final ImageView soldImage;

  /**
   * tabs is a LinearLayout, not a TabLayout like the home screen's tabLayout, so TabLayout methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView tvSubscriptionOfferDescription;

  @NonNull
  public final TextView tvSubscriptionOfferDescriptionTitle;

  @NonNull
  public final TextView viewLabReport;

  /**
   * Typed LoopingViewPager here, while the home binding's field of the same name is a
   * NonSwipeableViewPager.
   */
  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * Private, so bind is the only way to build one, and each of the 67 arguments has passed a null
   * check by then. The parameter order must match the argument list in bind's final call.
   */
  private ActivityItemDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView MilkReportClaim, @NonNull TextView MilkReportDescription,
      @NonNull TextView MilkReportFullReport, @NonNull TextView MilkReportFullReportDescription,
      @NonNull TextView MilkReportHeader, @NonNull ImageView MilkReportIconBarcCertified,
      @NonNull ImageView MilkReportIconPassed, @NonNull ImageView MilkReportIconReport,
      @NonNull ImageView MilkReportIconShield, @NonNull TextView MilkReportLabelFat,
      @NonNull TextView MilkReportLabelSNF, @NonNull TextView MilkReportMinStandardFat,
      @NonNull TextView MilkReportMinStandardSNF, @NonNull TextView MilkReportStatus,
      @NonNull TextView MilkReportSubHeader, @NonNull TextView MilkReportSubtitle,
      @NonNull TextView MilkReportSubtitle2, @NonNull TextView MilkReportSubtitle3,
      @NonNull TextView MilkReportValueFat, @NonNull TextView MilkReportValueSNF,
      @NonNull TextView addToCartBtn, @NonNull LinearLayout addToCartBtnLayout,
      @NonNull ImageView back, @NonNull LinearLayout benefitsLayout, @NonNull TextView benefitsText,
      @NonNull LinearLayout cartLayout, @NonNull CardView cvSubscriptionOffer,
      @NonNull TextView deliveryBy, @NonNull TextView deliveryLabel, @NonNull TextView deliveryTime,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionText,
      @NonNull View detailedIndicator, @NonNull TextView detailedInfo,
      @NonNull LinearLayout detailedInfoLayout, @NonNull LinearLayout detailedInfoLinearLayout,
      @NonNull TextView downloadReport, @NonNull ImageView dummyImg,
      @NonNull LinearLayout emptyProductLayout, @NonNull NutritionProgressBar fatProgressBar,
      @NonNull TextView includingGst, @NonNull CircleIndicator indicator,
      @NonNull TextView itemName, @NonNull View labReportIndicator,
      @NonNull LinearLayout labReportLinearLayout, @NonNull LinearLayout milkReportLayout,
      @NonNull RecyclerView milkReportRecycler, @NonNull TextView mrpPrice,
      @NonNull TextView offerLabel, @NonNull RecyclerView priceRecycler,
      @NonNull LinearLayout productLayout, @NonNull TextView productPrice,
      @NonNull TextView productUnitLabel, @NonNull ProgressBar progressBar,
      @NonNull ImageView search, @NonNull ImageView share, @NonNull TextView shopNow,
      @NonNull NutritionProgressBar snfProgressBar, @NonNull ImageView soldImage,
      @NonNull LinearLayout tabs, @NonNull TextView title, @NonNull TextView totalItems,
      @NonNull TextView tvSubscriptionOfferDescription,
      @NonNull TextView tvSubscriptionOfferDescriptionTitle, @NonNull TextView viewLabReport,
      @NonNull LoopingViewPager viewPager) {
    // Each parameter goes to the field of the same name. Because most fields share the type
    // TextView, swapping two of them here or in bind's call would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.MilkReportClaim = MilkReportClaim;
    this.MilkReportDescription = MilkReportDescription;
    this.MilkReportFullReport = MilkReportFullReport;
    this.MilkReportFullReportDescription = MilkReportFullReportDescription;
    this.MilkReportHeader = MilkReportHeader;
    this.MilkReportIconBarcCertified = MilkReportIconBarcCertified;
    this.MilkReportIconPassed = MilkReportIconPassed;
    this.MilkReportIconReport = MilkReportIconReport;
    this.MilkReportIconShield = MilkReportIconShield;
    this.MilkReportLabelFat = MilkReportLabelFat;
    this.MilkReportLabelSNF = MilkReportLabelSNF;
    this.MilkReportMinStandardFat = MilkReportMinStandardFat;
    this.MilkReportMinStandardSNF = MilkReportMinStandardSNF;
    this.MilkReportStatus = MilkReportStatus;
    this.MilkReportSubHeader = MilkReportSubHeader;
    this.MilkReportSubtitle = MilkReportSubtitle;
    this.MilkReportSubtitle2 = MilkReportSubtitle2;
    this.MilkReportSubtitle3 = MilkReportSubtitle3;
    this.MilkReportValueFat = MilkReportValueFat;
    this.MilkReportValueSNF = MilkReportValueSNF;
    this.addToCartBtn = addToCartBtn;
    this.addToCartBtnLayout = addToCartBtnLayout;
    this.back = back;
    this.benefitsLayout = benefitsLayout;
    this.benefitsText = benefitsText;
    this.cartLayout = cartLayout;
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.deliveryBy = deliveryBy;
    this.deliveryLabel = deliveryLabel;
    this.deliveryTime = deliveryTime;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.detailedIndicator = detailedIndicator;
    this.detailedInfo = detailedInfo;
    this.detailedInfoLayout = detailedInfoLayout;
    this.detailedInfoLinearLayout = detailedInfoLinearLayout;
    this.downloadReport = downloadReport;
    this.dummyImg = dummyImg;
    this.emptyProductLayout = emptyProductLayout;
    this.fatProgressBar = fatProgressBar;
    this.includingGst = includingGst;
    this.indicator = indicator;
    this.itemName = itemName;
    this.labReportIndicator = labReportIndicator;
    this.labReportLinearLayout = labReportLinearLayout;
    this.milkReportLayout = milkReportLayout;
    this.milkReportRecycler = milkReportRecycler;
    this.mrpPrice = mrpPrice;
    this.offerLabel = offerLabel;
    this.priceRecycler = priceRecycler;
    this.productLayout = productLayout;
    this.productPrice = productPrice;
    this.productUnitLabel = productUnitLabel;
    this.progressBar = progressBar;
    this.search = search;
    this.share = share;
    this.shopNow = shopNow;
    this.snfProgressBar = snfProgressBar;
    this.soldImage = soldImage;
    this.tabs = tabs;
    this.title = title;
    this.totalItems = totalItems;
    this.tvSubscriptionOfferDescription = tvSubscriptionOfferDescription;
    this.tvSubscriptionOfferDescriptionTitle = tvSubscriptionOfferDescriptionTitle;
    this.viewLabReport = viewLabReport;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root bind was given, so the fields and this root always belong to one view
   * tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no container to build layout params
    // from, and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only shapes the root's layout params, and the decision
    // to attach is left to the check below.
    View root = inflater.inflate(R.layout.activity_item_dashboard, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDashboardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after any break it still holds the ID of the lookup
    // that failed.
    int id;
    // The first missing view ends the block; its ID names the view in the exception.
    missingId: {
      id = R.id.MilkReport_Claim;
      // The generic lookup takes its result type from this assignment. A view of another class at
      // an ID therefore throws ClassCastException here instead of reaching the null check.
      TextView MilkReportClaim = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportClaim == null) {
        break missingId;
      }

      id = R.id.MilkReport_Description;
      TextView MilkReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportDescription == null) {
        break missingId;
      }

      id = R.id.MilkReport_FullReport;
      TextView MilkReportFullReport = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportFullReport == null) {
        break missingId;
      }

      id = R.id.MilkReport_FullReport_Description;
      TextView MilkReportFullReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportFullReportDescription == null) {
        break missingId;
      }

      // Worked order example: if both MilkReport_Header and back are absent, this break fires
      // first, and the exception names MilkReport_Header, because back is checked later.
      id = R.id.MilkReport_Header;
      TextView MilkReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportHeader == null) {
        break missingId;
      }

      id = R.id.MilkReport_Icon_Barc_Certified;
      ImageView MilkReportIconBarcCertified = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportIconBarcCertified == null) {
        break missingId;
      }

      id = R.id.MilkReport_Icon_Passed;
      ImageView MilkReportIconPassed = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportIconPassed == null) {
        break missingId;
      }

      id = R.id.MilkReport_Icon_Report;
      ImageView MilkReportIconReport = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportIconReport == null) {
        break missingId;
      }

      id = R.id.MilkReport_Icon_Shield;
      ImageView MilkReportIconShield = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportIconShield == null) {
        break missingId;
      }

      id = R.id.MilkReport_Label_Fat;
      TextView MilkReportLabelFat = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportLabelFat == null) {
        break missingId;
      }

      id = R.id.MilkReport_Label_SNF;
      TextView MilkReportLabelSNF = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportLabelSNF == null) {
        break missingId;
      }

      id = R.id.MilkReport_MinStandard_Fat;
      TextView MilkReportMinStandardFat = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportMinStandardFat == null) {
        break missingId;
      }

      id = R.id.MilkReport_MinStandard_SNF;
      TextView MilkReportMinStandardSNF = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportMinStandardSNF == null) {
        break missingId;
      }

      id = R.id.MilkReport_Status;
      TextView MilkReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportStatus == null) {
        break missingId;
      }

      id = R.id.MilkReport_SubHeader;
      TextView MilkReportSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportSubHeader == null) {
        break missingId;
      }

      id = R.id.MilkReport_Subtitle;
      TextView MilkReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportSubtitle == null) {
        break missingId;
      }

      id = R.id.MilkReport_Subtitle2;
      TextView MilkReportSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportSubtitle2 == null) {
        break missingId;
      }

      id = R.id.MilkReport_Subtitle3;
      TextView MilkReportSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportSubtitle3 == null) {
        break missingId;
      }

      id = R.id.MilkReport_Value_Fat;
      TextView MilkReportValueFat = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportValueFat == null) {
        break missingId;
      }

      id = R.id.MilkReport_Value_SNF;
      TextView MilkReportValueSNF = ViewBindings.findChildViewById(rootView, id);
      if (MilkReportValueSNF == null) {
        break missingId;
      }

      // From here the IDs switch to lower-case names, but they are still checked one by one in
      // this fixed sequence.
      id = R.id.add_to_cart_btn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.add_to_cart_btn_layout;
      LinearLayout addToCartBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtnLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.benefits_layout;
      LinearLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.benefits_text;
      TextView benefitsText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsText == null) {
        break missingId;
      }

      // The ID cartLayout is camel-case, while most IDs nearby use underscores; the lookup must
      // use the ID exactly as written in the layout.
      id = R.id.cartLayout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cv_subscription_offer;
      CardView cvSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionOffer == null) {
        break missingId;
      }

      id = R.id.delivery_by;
      TextView deliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBy == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Declared as View, so any class of view with this ID passes without a ClassCastException.
      id = R.id.detailed_indicator;
      View detailedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailedIndicator == null) {
        break missingId;
      }

      id = R.id.detailed_info;
      TextView detailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfo == null) {
        break missingId;
      }

      // detailedInfoLayout and detailed_info_linear_layout are two distinct IDs, bound to two
      // different LinearLayout fields despite their similar names.
      id = R.id.detailedInfoLayout;
      LinearLayout detailedInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfoLayout == null) {
        break missingId;
      }

      id = R.id.detailed_info_linear_layout;
      LinearLayout detailedInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.download_report;
      TextView downloadReport = ViewBindings.findChildViewById(rootView, id);
      if (downloadReport == null) {
        break missingId;
      }

      id = R.id.dummy_img;
      ImageView dummyImg = ViewBindings.findChildViewById(rootView, id);
      if (dummyImg == null) {
        break missingId;
      }

      id = R.id.emptyProductLayout;
      LinearLayout emptyProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductLayout == null) {
        break missingId;
      }

      // This is the first custom view type in the sequence; a layout that declares another class
      // at fatProgressBar fails at this assignment.
      id = R.id.fatProgressBar;
      NutritionProgressBar fatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fatProgressBar == null) {
        break missingId;
      }

      id = R.id.including_gst;
      TextView includingGst = ViewBindings.findChildViewById(rootView, id);
      if (includingGst == null) {
        break missingId;
      }

      // The ID indicator is also used by the home and intro layouts. The search is confined to
      // this root, so a view from another screen is never picked up.
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lab_report_indicator;
      View labReportIndicator = ViewBindings.findChildViewById(rootView, id);
      if (labReportIndicator == null) {
        break missingId;
      }

      id = R.id.lab_report_linear_layout;
      LinearLayout labReportLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (labReportLinearLayout == null) {
        break missingId;
      }

      id = R.id.milk_report_layout;
      LinearLayout milkReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (milkReportLayout == null) {
        break missingId;
      }

      id = R.id.milk_report_recycler;
      RecyclerView milkReportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (milkReportRecycler == null) {
        break missingId;
      }

      id = R.id.mrpPrice;
      TextView mrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice == null) {
        break missingId;
      }

      id = R.id.offerLabel;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.price_recycler;
      RecyclerView priceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (priceRecycler == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productUnitLabel;
      TextView productUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (productUnitLabel == null) {
        break missingId;
      }

      // The ID progressBar resolves to a standard ProgressBar here; an XML change of class at this
      // ID would fail at this assignment.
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

      id = R.id.shop_now;
      TextView shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.snfProgressBar;
      NutritionProgressBar snfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (snfProgressBar == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      // Even though the ID is named tabs, the view must be a LinearLayout or a subclass for this
      // assignment to succeed.
      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_items;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_offer_description;
      TextView tvSubscriptionOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_offer_description_title;
      TextView tvSubscriptionOfferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.view_lab_report;
      TextView viewLabReport = ViewBindings.findChildViewById(rootView, id);
      if (viewLabReport == null) {
        break missingId;
      }

      // The last lookup. A bind stops at whichever ID is first missing, so if view_pager is
      // absent, every earlier lookup has already been done for nothing.
      id = R.id.view_pager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all 66 lookups succeeded. The CoordinatorLayout cast can still throw
      // ClassCastException here, after every lookup has already been done.
      return new ActivityItemDashboardBinding((CoordinatorLayout) rootView, MilkReportClaim, MilkReportDescription, MilkReportFullReport, MilkReportFullReportDescription, MilkReportHeader, MilkReportIconBarcCertified, MilkReportIconPassed, MilkReportIconReport, MilkReportIconShield, MilkReportLabelFat, MilkReportLabelSNF, MilkReportMinStandardFat, MilkReportMinStandardSNF, MilkReportStatus, MilkReportSubHeader, MilkReportSubtitle, MilkReportSubtitle2, MilkReportSubtitle3, MilkReportValueFat, MilkReportValueSNF, addToCartBtn, addToCartBtnLayout, back, benefitsLayout, benefitsText, cartLayout, cvSubscriptionOffer, deliveryBy, deliveryLabel, deliveryTime, descriptionLayout, descriptionText, detailedIndicator, detailedInfo, detailedInfoLayout, detailedInfoLinearLayout, downloadReport, dummyImg, emptyProductLayout, fatProgressBar, includingGst, indicator, itemName, labReportIndicator, labReportLinearLayout, milkReportLayout, milkReportRecycler, mrpPrice, offerLabel, priceRecycler, productLayout, productPrice, productUnitLabel, progressBar, search, share, shopNow, snfProgressBar, soldImage, tabs, title, totalItems, tvSubscriptionOfferDescription, tvSubscriptionOfferDescriptionTitle, viewLabReport, viewPager);
    }
    // On failure, the numeric ID is turned into its package:type/entry name so the message points
    // at the XML entry, and the NullPointerException leaves bind without a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
