/*
 * Binds the bottom_sheet_recharge_amount_low_limit layout, whose root is a LinearLayout, to a
 * continue CardView and two RecyclerViews. inflate hands the inflated root to bind, which checks
 * the three ids in order. bind builds the object only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class BottomSheetRechargeAmountLowLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final RecyclerView lowLimitRecyclerView;

  @NonNull
  public final RecyclerView rechargeAmountRecyclerView;

  /**
   * Private, so only bind calls it, after its null checks. Both RecyclerView parameters share a
   * type, so they must stay in the order bind passes them.
   */
  private BottomSheetRechargeAmountLowLimitBinding(@NonNull LinearLayout rootView,
      @NonNull CardView continueButton, @NonNull RecyclerView lowLimitRecyclerView,
      @NonNull RecyclerView rechargeAmountRecyclerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.lowLimitRecyclerView = lowLimitRecyclerView;
    this.rechargeAmountRecyclerView = rechargeAmountRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRechargeAmountLowLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating against parent without
   * attaching gives the root layout params from parent, which the addView below keeps.
   */
  @NonNull
  public static BottomSheetRechargeAmountLowLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_recharge_amount_low_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent if bind throws.
    return bind(root);
  }

  @NonNull
  public static BottomSheetRechargeAmountLowLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first null, and only that id reaches the message, e.g.
    // "com.ixbetec.akshayakalpa:id/continue_button" if the button is absent.
    missingId: {
      id = R.id.continue_button;
      CardView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Both list ids keep camel case, unlike continue_button.
      id = R.id.lowLimitRecyclerView;
      RecyclerView lowLimitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lowLimitRecyclerView == null) {
        break missingId;
      }

      id = R.id.rechargeAmountRecyclerView;
      RecyclerView rechargeAmountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new BottomSheetRechargeAmountLowLimitBinding((LinearLayout) rootView, continueButton,
          lowLimitRecyclerView, rechargeAmountRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
