/*
 * Binds the amounts_item layout, a RelativeLayout root holding two TextViews, an ImageView and a
 * LinearLayout, to final fields so callers reach them without repeated findViewById. Either
 * inflate overload builds the tree and passes it to bind, which looks up the four children in
 * order and only then constructs the binding.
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

public final class AmountsItemBinding implements ViewBinding {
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
   * Stores the references unchecked; bind is the only caller and has already confirmed each is
   * non-null.
   */
  private AmountsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTxt,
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
  public static AmountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated with attachToRoot
   * false and added afterwards, so bind receives the RelativeLayout itself rather than the parent.
   */
  @NonNull
  public static AmountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of amount_txt, amount_type,
   * info_icon_subscription and info_layout that is absent; a root that is not a RelativeLayout
   * fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static AmountsItemBinding bind(@NonNull View rootView) {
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

      return new AmountsItemBinding((RelativeLayout) rootView, amountTxt, amountType,
          infoIconSubscription, infoLayout);
    }
    // getResourceName turns the int id kept from the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
