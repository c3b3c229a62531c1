/*
 * Binds the activity_auto_pay layout into final typed fields so screen code can use the views
 * directly. inflate creates the view tree and calls bind. bind looks up twenty-two required child
 * views by ID in a fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise it passes them, together with the root, to the private constructor. The root must be a
 * CoordinatorLayout, and it serves both as getRoot's result and as the main field. The binding
 * registers no listeners and sets no values; callers do all of that through the fields.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class ActivityAutoPayBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the same object as main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView amountsRecycler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView benefitsCard;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final CardView cancelAutoPayBtn;

  /**
   * Declared as a CardView, not a Button. Its label is confirmButtonText, so text changes go to
   * that field rather than here.
   */
  @NonNull
  public final CardView confirmButton;

  @NonNull
  public final AppCompatTextView confirmButtonText;

  /**
   * lowLimit and rechargeAmount are the only editable fields. The binding exposes them only as
   * views and does no parsing or checking of their text.
   */
  @NonNull
  public final EditText lowLimit;

  @NonNull
  public final RecyclerView lowLimitRecyclerView;

  /**
   * Same object as rootView and getRoot(). bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView minMaxLowAmount;

  @NonNull
  public final TextView minMaxRechargeAmount;

  @NonNull
  public final CardView pauseCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText rechargeAmount;

  @NonNull
  public final ImageView threeDotsMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAutopayLabel;

  @NonNull
  public final TextView tvMinMaxAmount;

  @NonNull
  public final TextView tvRechargeAmountLabel;

  private ActivityAutoPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView amountsRecycler, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView benefitsCard, @NonNull RecyclerView benefitsRecyclerView,
      @NonNull TextView benefitsTitle, @NonNull CardView cancelAutoPayBtn,
      @NonNull CardView confirmButton, @NonNull AppCompatTextView confirmButtonText,
      @NonNull EditText lowLimit, @NonNull RecyclerView lowLimitRecyclerView,
      @NonNull CoordinatorLayout main, @NonNull TextView minMaxLowAmount,
      @NonNull TextView minMaxRechargeAmount, @NonNull CardView pauseCard,
      @NonNull ProgressBar progressBar, @NonNull EditText rechargeAmount,
      @NonNull ImageView threeDotsMenu, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAutopayLabel,
      @NonNull TextView tvMinMaxAmount, @NonNull TextView tvRechargeAmountLabel) {
    this.rootView = rootView;
    this.amountsRecycler = amountsRecycler;
    this.appBarLayout = appBarLayout;
    this.benefitsCard = benefitsCard;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.benefitsTitle = benefitsTitle;
    this.cancelAutoPayBtn = cancelAutoPayBtn;
    this.confirmButton = confirmButton;
    this.confirmButtonText = confirmButtonText;
    this.lowLimit = lowLimit;
    this.lowLimitRecyclerView = lowLimitRecyclerView;
    this.main = main;
    this.minMaxLowAmount = minMaxLowAmount;
    this.minMaxRechargeAmount = minMaxRechargeAmount;
    this.pauseCard = pauseCard;
    this.progressBar = progressBar;
    this.rechargeAmount = rechargeAmount;
    this.threeDotsMenu = threeDotsMenu;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAutopayLabel = tvAutopayLabel;
    this.tvMinMaxAmount = tvMinMaxAmount;
    this.tvRechargeAmountLabel = tvRechargeAmountLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent is used only for layout params,
    // and addView below does the attaching. So the bound root is always the layout root, never the
    // parent. A true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoPayBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can report which ID was missing. Only the first
    // missing view in lookup order is reported: if both toolbar and toolbarBack are absent, the
    // message names toolbar.
    int id;
    missingId: {
      id = R.id.amounts_Recycler;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID.
      RecyclerView amountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountsRecycler == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.benefitsCard;
      CardView benefitsCard = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCard == null) {
        break missingId;
      }

      id = R.id.benefitsRecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.benefitsTitle;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.cancelAutoPayBtn;
      CardView cancelAutoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoPayBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // If the layout gives this ID to a view that is not a CardView, the assignment fails with a
      // ClassCastException instead of returning null.
      CardView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_text;
      AppCompatTextView confirmButtonText = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonText == null) {
        break missingId;
      }

      id = R.id.low_limit;
      EditText lowLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowLimit == null) {
        break missingId;
      }

      id = R.id.low_limit_recycler_view;
      RecyclerView lowLimitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lowLimitRecyclerView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never returns the root and the root is this view,
      // so it is cast directly. The cast runs before the later lookups, so a root that is not a
      // CoordinatorLayout fails here even if later views are also missing.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.min_max_low_amount;
      TextView minMaxLowAmount = ViewBindings.findChildViewById(rootView, id);
      if (minMaxLowAmount == null) {
        break missingId;
      }

      id = R.id.min_max_recharge_amount;
      TextView minMaxRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (minMaxRechargeAmount == null) {
        break missingId;
      }

      id = R.id.pauseCard;
      CardView pauseCard = ViewBindings.findChildViewById(rootView, id);
      if (pauseCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recharge_amount;
      EditText rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.threeDotsMenu;
      ImageView threeDotsMenu = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsMenu == null) {
        break missingId;
      }

      // toolbar, toolbarBack and toolbarTitle are bound as separate children. The binding does not
      // install toolbar as the action bar; callers must do that if they want it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_autopay_label;
      TextView tvAutopayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_max_amount;
      TextView tvMinMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount_label;
      TextView tvRechargeAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityAutoPayBinding((CoordinatorLayout) rootView, amountsRecycler, appBarLayout,
          benefitsCard, benefitsRecyclerView, benefitsTitle, cancelAutoPayBtn, confirmButton,
          confirmButtonText, lowLimit, lowLimitRecyclerView, main, minMaxLowAmount,
          minMaxRechargeAmount, pauseCard, progressBar, rechargeAmount, threeDotsMenu, toolbar,
          toolbarBack, toolbarTitle, tvAutopayLabel, tvMinMaxAmount, tvRechargeAmountLabel);
    }
    // Reached only through a break. It turns the stored ID into a name such as
    // com.ixbetec.akshayakalpa:id/toolbar, so the message points at the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
