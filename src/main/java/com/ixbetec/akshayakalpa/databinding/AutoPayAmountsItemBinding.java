/*
 * Binds the auto_pay_amounts_item layout, a RelativeLayout root with two TextViews, an ImageView
 * and a LinearLayout, to typed final fields. It looks up the same four ids as the amounts item
 * binding but inflates a different layout resource. inflate builds the tree and calls bind, which
 * checks the children in order and constructs the binding only when all are found.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AutoPayAmountsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView amountType;

  @NonNull
  public final ImageView infoIconSubscription;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Stores references only; bind, its sole caller, has already checked each for null.
   */
  private AutoPayAmountsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTxt,
      @NonNull TextView amountType, @NonNull ImageView infoIconSubscription,
      @NonNull LinearLayout infoLayout) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.amountType = amountType;
    this.infoIconSubscription = infoIconSubscription;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayAmountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; attachToRoot stays false in the inflate
   * call so the returned view is the layout root that bind needs, not the parent.
   */
  @NonNull
  public static AutoPayAmountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_pay_amounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks amount_txt, amount_type, info_icon_subscription and info_layout in that order and
   * throws NullPointerException at the first that is absent, for example naming info_layout when
   * only that one is missing.
   */
  @NonNull
  public static AutoPayAmountsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.amount_type;
      TextView amountType = ViewBindings.findChildViewById(rootView, id);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.info_icon_subscription;
      ImageView infoIconSubscription = ViewBindings.findChildViewById(rootView, id);
      if (infoIconSubscription == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all four children were found.
      return new AutoPayAmountsItemBinding((RelativeLayout) rootView, amountTxt, amountType,
          infoIconSubscription, infoLayout);
    }
    // Turns the id left by the failed step into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
