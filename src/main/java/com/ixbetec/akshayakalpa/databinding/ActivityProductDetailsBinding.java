/*
 * Collects typed, non-null references to the views of the activity_product_details layout, so
 * screen code can reach them without its own lookups or casts. inflate builds the view tree from
 * that layout, optionally attaches it to a parent, and passes the root to bind; bind can also be
 * called directly on a root that was inflated elsewhere. bind looks up each required id in a fixed
 * order. It either hands all of the views to the private constructor or throws at the first id it
 * cannot find, naming that id. Once built, the object holds only final fields, and getRoot returns
 * the CoordinatorLayout that every other field sits under.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.categoryItemDashboard.NutritionProgressBar;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot. The class is final and its constructor private, so bind, called directly or through
 * either inflate, is the only way to get an instance.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind, cast
   * to CoordinatorLayout, and every other field is a descendant of it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow their ids: underscores are dropped and the next letter is capitalized, so
   * R.id.MilkReport_Claim becomes MilkReportClaim and R.id.add_to_cart_btn becomes addToCartBtn.
   * Ids that start with a capital keep it, which is why this group of fields begins in upper case.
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
   * The four MilkReport icon fields are typed as ImageView, so image setters need no cast; the
   * view found under each of their ids must be an ImageView or a subclass, or bind throws a
   * ClassCastException at that assignment.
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
   * Fat and SNF each have a label, a minimum-standard and a value TextView. Each of the six has
   * its own id and its own lookup, so one of them missing fails bind even when its partner is
   * present.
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

  /**
   * MilkReportSubtitle, MilkReportSubtitle2 and MilkReportSubtitle3 are three separate views with
   * three ids; the digit is part of the id name and does not index anything.
   */
  @NonNull
  public final TextView MilkReportSubtitle2;

  @NonNull
  public final TextView MilkReportSubtitle3;

  @NonNull
  public final TextView MilkReportValueFat;

  @NonNull
  public final TextView MilkReportValueSNF;

  /**
   * Typed as LinearLayout rather than as a button, so it is reached as a container; buyOnce is
   * typed the same way.
   */
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final TextView addedFrequencyType;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final TextView benefitsText;

  @NonNull
  public final ImageView blueCart;

  @NonNull
  public final LinearLayout bothLayout;

  @NonNull
  public final LinearLayout buyOnce;

  /**
   * cartLayout and cvSubscriptionOffer are CardView from androidx.cardview, so card setters such
   * as setCardBackgroundColor work on them without a cast.
   */
  @NonNull
  public final CardView cartLayout;

  @NonNull
  public final CardView cvSubscriptionOffer;

  @NonNull
  public final TextView deliveryBy;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as plain View, so only View methods such as setVisibility work without a cast;
   * fatMarker, labReportIndicator and snfMarker are typed the same way.
   */
  @NonNull
  public final View detailedIndicator;

  /**
   * The only AppCompatTextView field; the view under R.id.detailed_info must be that class or a
   * subclass, otherwise its assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView detailedInfo;

  /**
   * Bound from R.id.detailedInfoLayout, an id already in camel case, whereas
   * detailedInfoLinearLayout comes from R.id.detailed_info_linear_layout; they are two distinct
   * views despite the similar names.
   */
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

  @NonNull
  public final View fatMarker;

  /**
   * Uses the app's NutritionProgressBar class, while fatProgressBar1 is a framework ProgressBar
   * found under its own id; snfProgressBar and snfProgressBar1 follow the same pairing.
   */
  @NonNull
  public final NutritionProgressBar fatProgressBar;

  @NonNull
  public final ProgressBar fatProgressBar1;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final TextView includingGst;

  /**
   * CircleIndicator comes from the me.relex library. This class only finds it and the
   * LoopingViewPager, and nothing here connects the two, so any pairing is left to the caller.
   */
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
   * Only the RecyclerView itself is bound; no adapter is attached here, so milkReportRecycler and
   * priceRecycler show no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView milkReportRecycler;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final TextView mrpPrice;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which matters because
   * AppCompatActivity.setSupportActionBar accepts only the androidx type.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView offerLabel;

  /**
   * The only-prefixed fields (onlyAdd, onlyBlueCart, onlyBuyOnce, onlyBuyOnceLayout,
   * onlyMoreOptions) are views separate from add, blueCart, buyOnce and moreOptions, each with its
   * own id, so changing one set leaves the other untouched.
   */
  @NonNull
  public final LinearLayout onlyAdd;

  @NonNull
  public final ImageView onlyBlueCart;

  @NonNull
  public final LinearLayout onlyBuyOnce;

  @NonNull
  public final LinearLayout onlyBuyOnceLayout;

  @NonNull
  public final TextView onlyMoreOptions;

  @NonNull
  public final RecyclerView priceRecycler;

  /**
   * productLayout is a NestedScrollView and emptyProductLayout a LinearLayout; both ids are
   * required, so bind fails if either is absent from the layout.
   */
  @NonNull
  public final NestedScrollView productLayout;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnitLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shopNow;

  @NonNull
  public final View snfMarker;

  @NonNull
  public final NutritionProgressBar snfProgressBar;

  @NonNull
  public final ProgressBar snfProgressBar1;

  @NonNull
  public final ImageView soldImage;

  @NonNull
  public final TextView sorryLabel;

  @NonNull
  public final TextView sorryTxt;

  /**
   * subscribeLayout and subscribedLayout differ by one letter and come from subscribe_layout and
   * subscribed_layout; they are two separate views, as are toSubscribe and toSubscribed.
   */
  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final LinearLayout subscribedLayout;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toSubscribe;

  @NonNull
  public final TextView toSubscribed;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView tvSubscriptionOfferDescription;

  @NonNull
  public final TextView tvSubscriptionOfferDescriptionTitle;

  @NonNull
  public final TextView viewLabReport;

  /**
   * LoopingViewPager comes from the com.kenilt library; its id R.id.viewPager is already in camel
   * case, so the field name matches it exactly.
   */
  @NonNull
  public final LoopingViewPager viewPager;

  @NonNull
  public final ImageView whiteCart;

  /**
   * Private and reached only from bind. Every argument is positional and many share the type
   * TextView, so swapping two of them, either here or in the call at the end of bind, still
   * compiles but points fields at the wrong views; the parameter order must match that call's
   * order.
   */
  private ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull LinearLayout add, @NonNull TextView addToCartBtn,
      @NonNull TextView addedFrequencyType, @NonNull ImageView back,
      @NonNull LinearLayout benefitsLayout, @NonNull TextView benefitsText,
      @NonNull ImageView blueCart, @NonNull LinearLayout bothLayout, @NonNull LinearLayout buyOnce,
      @NonNull CardView cartLayout, @NonNull CardView cvSubscriptionOffer,
      @NonNull TextView deliveryBy, @NonNull TextView deliveryLabel,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryTime,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionText,
      @NonNull View detailedIndicator, @NonNull AppCompatTextView detailedInfo,
      @NonNull LinearLayout detailedInfoLayout, @NonNull LinearLayout detailedInfoLinearLayout,
      @NonNull TextView downloadReport, @NonNull ImageView dummyImg,
      @NonNull LinearLayout emptyProductLayout, @NonNull View fatMarker,
      @NonNull NutritionProgressBar fatProgressBar, @NonNull ProgressBar fatProgressBar1,
      @NonNull LinearLayout goToCart, @NonNull TextView includingGst,
      @NonNull CircleIndicator indicator, @NonNull TextView itemName,
      @NonNull View labReportIndicator, @NonNull LinearLayout labReportLinearLayout,
      @NonNull LinearLayout milkReportLayout, @NonNull RecyclerView milkReportRecycler,
      @NonNull TextView moreOptions, @NonNull TextView mrpPrice, @NonNull Toolbar myToolbar,
      @NonNull TextView offerLabel, @NonNull LinearLayout onlyAdd,
      @NonNull ImageView onlyBlueCart, @NonNull LinearLayout onlyBuyOnce,
      @NonNull LinearLayout onlyBuyOnceLayout, @NonNull TextView onlyMoreOptions,
      @NonNull RecyclerView priceRecycler, @NonNull NestedScrollView productLayout,
      @NonNull TextView productPrice, @NonNull TextView productUnitLabel,
      @NonNull ProgressBar progressBar, @NonNull ImageView share, @NonNull TextView shopNow,
      @NonNull View snfMarker, @NonNull NutritionProgressBar snfProgressBar,
      @NonNull ProgressBar snfProgressBar1, @NonNull ImageView soldImage,
      @NonNull TextView sorryLabel, @NonNull TextView sorryTxt,
      @NonNull LinearLayout subscribeLayout, @NonNull LinearLayout subscribedLayout,
      @NonNull LinearLayout tabs, @NonNull TextView title, @NonNull TextView toSubscribe,
      @NonNull TextView toSubscribed, @NonNull TextView totalItems,
      @NonNull TextView tvSubscriptionOfferDescription,
      @NonNull TextView tvSubscriptionOfferDescriptionTitle, @NonNull TextView viewLabReport,
      @NonNull LoopingViewPager viewPager, @NonNull ImageView whiteCart) {
    // Plain assignments with no checks, since bind has already rejected a null for every view.
    // Each field refers to the live view inside the tree, so changes made through a field show on
    // screen.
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
    this.add = add;
    this.addToCartBtn = addToCartBtn;
    this.addedFrequencyType = addedFrequencyType;
    this.back = back;
    this.benefitsLayout = benefitsLayout;
    this.benefitsText = benefitsText;
    this.blueCart = blueCart;
    this.bothLayout = bothLayout;
    this.buyOnce = buyOnce;
    this.cartLayout = cartLayout;
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.deliveryBy = deliveryBy;
    this.deliveryLabel = deliveryLabel;
    this.deliveryLayout = deliveryLayout;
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
    this.fatMarker = fatMarker;
    this.fatProgressBar = fatProgressBar;
    this.fatProgressBar1 = fatProgressBar1;
    this.goToCart = goToCart;
    this.includingGst = includingGst;
    this.indicator = indicator;
    this.itemName = itemName;
    this.labReportIndicator = labReportIndicator;
    this.labReportLinearLayout = labReportLinearLayout;
    this.milkReportLayout = milkReportLayout;
    this.milkReportRecycler = milkReportRecycler;
    this.moreOptions = moreOptions;
    this.mrpPrice = mrpPrice;
    this.myToolbar = myToolbar;
    this.offerLabel = offerLabel;
    this.onlyAdd = onlyAdd;
    this.onlyBlueCart = onlyBlueCart;
    this.onlyBuyOnce = onlyBuyOnce;
    this.onlyBuyOnceLayout = onlyBuyOnceLayout;
    this.onlyMoreOptions = onlyMoreOptions;
    this.priceRecycler = priceRecycler;
    this.productLayout = productLayout;
    this.productPrice = productPrice;
    this.productUnitLabel = productUnitLabel;
    this.progressBar = progressBar;
    this.share = share;
    this.shopNow = shopNow;
    this.snfMarker = snfMarker;
    this.snfProgressBar = snfProgressBar;
    this.snfProgressBar1 = snfProgressBar1;
    this.soldImage = soldImage;
    this.sorryLabel = sorryLabel;
    this.sorryTxt = sorryTxt;
    this.subscribeLayout = subscribeLayout;
    this.subscribedLayout = subscribedLayout;
    this.tabs = tabs;
    this.title = title;
    this.toSubscribe = toSubscribe;
    this.toSubscribed = toSubscribed;
    this.totalItems = totalItems;
    this.tvSubscriptionOfferDescription = tvSubscriptionOfferDescription;
    this.tvSubscriptionOfferDescriptionTitle = tvSubscriptionOfferDescriptionTitle;
    this.viewLabReport = viewLabReport;
    this.viewPager = viewPager;
    this.whiteCart = whiteCart;
  }

  /**
   * Satisfies ViewBinding but returns CoordinatorLayout instead of View, so callers get the
   * concrete type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. Without a parent the
   * inflater has nothing to build LayoutParams from, so the root's layout_width and layout_height
   * attributes are not turned into LayoutParams at this step.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly. With a parent and attachToParent false, the parent is used only
   * to build the root's LayoutParams, and the root is not added.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; passing true would return parent, and bind would search and cast the wrong view.
    // parent is still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Attaching is a separate step so that the root is added with the LayoutParams built above
    // while still being the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes only after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout whose descendants carry every id below.
   * Only rootView's children are searched, so an id on rootView itself does not count. A missing
   * id throws NullPointerException, and a view of the wrong class throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so only one missing id is
    // ever reported: with both MilkReport_Claim and white_cart absent, the message names
    // MilkReport_Claim. Every found view is a local of this block, so none of them is usable after
    // it.
    missingId: {
      // id is set before each lookup so that, on a break, it already names the view that failed.
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null, so bind stops at this first id.
      id = R.id.MilkReport_Claim;
      // findChildViewById calls findViewById on each child of rootView in turn, so if two
      // descendants share an id, the first match found in child order is the one bound.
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

      // Short ids such as add, back, share, tabs and title map to fields of the same name; each is
      // still a required lookup like the longer ones.
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_to_cart_btn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.added_frequency_type;
      TextView addedFrequencyType = ViewBindings.findChildViewById(rootView, id);
      if (addedFrequencyType == null) {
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

      id = R.id.blue_cart;
      ImageView blueCart = ViewBindings.findChildViewById(rootView, id);
      if (blueCart == null) {
        break missingId;
      }

      id = R.id.both_layout;
      LinearLayout bothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bothLayout == null) {
        break missingId;
      }

      id = R.id.buy_once;
      LinearLayout buyOnce = ViewBindings.findChildViewById(rootView, id);
      if (buyOnce == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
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

      id = R.id.detailed_indicator;
      View detailedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailedIndicator == null) {
        break missingId;
      }

      id = R.id.detailed_info;
      AppCompatTextView detailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfo == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the underscore ids around it; a rename in the
      // layout must keep this exact spelling, or bind fails at this lookup.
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

      id = R.id.fatMarker;
      View fatMarker = ViewBindings.findChildViewById(rootView, id);
      if (fatMarker == null) {
        break missingId;
      }

      id = R.id.fatProgressBar;
      NutritionProgressBar fatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fatProgressBar == null) {
        break missingId;
      }

      // Looked up under its own id, so removing either the NutritionProgressBar or this
      // ProgressBar from the layout makes bind throw, even though the two names differ only by the
      // trailing digit.
      id = R.id.fatProgressBar1;
      ProgressBar fatProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (fatProgressBar1 == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.including_gst;
      TextView includingGst = ViewBindings.findChildViewById(rootView, id);
      if (includingGst == null) {
        break missingId;
      }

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

      id = R.id.more_options;
      TextView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.mrpPrice;
      TextView mrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice == null) {
        break missingId;
      }

      // The view under R.id.my_toolbar must be an androidx Toolbar; a framework Toolbar with the
      // same id would make this assignment throw ClassCastException.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.offerLabel;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.only_add;
      LinearLayout onlyAdd = ViewBindings.findChildViewById(rootView, id);
      if (onlyAdd == null) {
        break missingId;
      }

      id = R.id.only_blue_cart;
      ImageView onlyBlueCart = ViewBindings.findChildViewById(rootView, id);
      if (onlyBlueCart == null) {
        break missingId;
      }

      id = R.id.only_buy_once;
      LinearLayout onlyBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (onlyBuyOnce == null) {
        break missingId;
      }

      id = R.id.only_buy_once_layout;
      LinearLayout onlyBuyOnceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyBuyOnceLayout == null) {
        break missingId;
      }

      id = R.id.only_more_options;
      TextView onlyMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (onlyMoreOptions == null) {
        break missingId;
      }

      id = R.id.price_recycler;
      RecyclerView priceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (priceRecycler == null) {
        break missingId;
      }

      // The view under R.id.product_layout must be a NestedScrollView or a subclass; a plain
      // ScrollView is not one, so it would throw ClassCastException here.
      id = R.id.product_layout;
      NestedScrollView productLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.snfMarker;
      View snfMarker = ViewBindings.findChildViewById(rootView, id);
      if (snfMarker == null) {
        break missingId;
      }

      id = R.id.snfProgressBar;
      NutritionProgressBar snfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (snfProgressBar == null) {
        break missingId;
      }

      id = R.id.snfProgressBar1;
      ProgressBar snfProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (snfProgressBar1 == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      id = R.id.sorry_label;
      TextView sorryLabel = ViewBindings.findChildViewById(rootView, id);
      if (sorryLabel == null) {
        break missingId;
      }

      id = R.id.sorry_txt;
      TextView sorryTxt = ViewBindings.findChildViewById(rootView, id);
      if (sorryTxt == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribed_layout;
      LinearLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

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

      id = R.id.to_subscribe;
      TextView toSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribe == null) {
        break missingId;
      }

      id = R.id.to_subscribed;
      TextView toSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribed == null) {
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

      id = R.id.viewPager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view is present and of the expected
      // class, which leaves only the cast of the root itself.
      id = R.id.white_cart;
      ImageView whiteCart = ViewBindings.findChildViewById(rootView, id);
      if (whiteCart == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after every lookup has passed, so a root
      // of another class that also lacks an id reports the missing id rather than a
      // ClassCastException. The arguments are listed in the constructor's parameter order.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, MilkReportClaim,
          MilkReportDescription, MilkReportFullReport, MilkReportFullReportDescription,
          MilkReportHeader, MilkReportIconBarcCertified, MilkReportIconPassed,
          MilkReportIconReport, MilkReportIconShield, MilkReportLabelFat, MilkReportLabelSNF,
          MilkReportMinStandardFat, MilkReportMinStandardSNF, MilkReportStatus, MilkReportSubHeader,
          MilkReportSubtitle, MilkReportSubtitle2, MilkReportSubtitle3, MilkReportValueFat,
          MilkReportValueSNF, add, addToCartBtn, addedFrequencyType, back, benefitsLayout,
          benefitsText, blueCart, bothLayout, buyOnce, cartLayout, cvSubscriptionOffer, deliveryBy,
          deliveryLabel, deliveryLayout, deliveryTime, descriptionLayout, descriptionText,
          detailedIndicator, detailedInfo, detailedInfoLayout, detailedInfoLinearLayout,
          downloadReport, dummyImg, emptyProductLayout, fatMarker, fatProgressBar,
          fatProgressBar1, goToCart, includingGst, indicator, itemName, labReportIndicator,
          labReportLinearLayout, milkReportLayout, milkReportRecycler, moreOptions, mrpPrice,
          myToolbar, offerLabel, onlyAdd, onlyBlueCart, onlyBuyOnce, onlyBuyOnceLayout,
          onlyMoreOptions, priceRecycler, productLayout, productPrice, productUnitLabel,
          progressBar, share, shopNow, snfMarker, snfProgressBar, snfProgressBar1, soldImage,
          sorryLabel, sorryTxt, subscribeLayout, subscribedLayout, tabs, title, toSubscribe,
          toSubscribed, totalItems, tvSubscriptionOfferDescription,
          tvSubscriptionOfferDescriptionTitle, viewLabReport, viewPager, whiteCart);
    }
    // This line is reached only through a break, never after the return inside the block.
    // getResourceName gives the full "package:type/entry" form, so a missing back view reports
    // "Missing required view with ID: com.ixbetec.akshayakalpa:id/back". Every id here is a
    // generated R.id constant, so the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate needs a throws clause.
    // Because the method ends by throwing, a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
