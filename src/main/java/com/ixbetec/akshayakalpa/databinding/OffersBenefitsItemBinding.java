/*
 * Wraps the offers_benefits_item layout, a LinearLayout root with three TextViews, in a binding
 * with one final field per view. inflate passes the new tree to bind. bind looks the children up
 * in a fixed order and throws NullPointerException naming the first absent id, so every binding
 * that is returned has all of its fields set.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class OffersBenefitsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountSaveText;

  @NonNull
  public final TextView desc;

  /**
   * Same object as the root; bind assigns the root LinearLayout to this field.
   */
  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final TextView referralCode;

  private OffersBenefitsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountSaveText, @NonNull TextView desc,
      @NonNull LinearLayout promoCodeLayout, @NonNull TextView referralCode) {
    this.rootView = rootView;
    this.amountSaveText = amountSaveText;
    this.desc = desc;
    this.promoCodeLayout = promoCodeLayout;
    this.referralCode = referralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The tree is inflated unattached and then
   * added, so bind gets the inflated root and not the parent.
   */
  @NonNull
  public static OffersBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_benefits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersBenefitsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_save_text;
      TextView amountSaveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountSaveText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Cast, not looked up. It runs after amount_save_text and desc are found, so a root of the
      // wrong class throws ClassCastException only when both exist.
      LinearLayout promoCodeLayout = (LinearLayout) rootView;

      id = R.id.referral_code;
      TextView referralCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      return new OffersBenefitsItemBinding((LinearLayout) rootView, amountSaveText, desc,
          promoCodeLayout, referralCode);
    }
    // Reports the id that caused the break. For example, when amount_save_text exists but desc
    // does not, the message ends in "id/desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
