/*
 * Binds the item_benefit layout: a LinearLayout root holding a title TextView, a description
 * TextView and an icon ImageView. Both inflate overloads produce the view tree and pass it to
 * bind, which resolves the three children by id and builds the object only when all are found.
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
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemBenefitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final TextView benefitTitle;

  private ItemBenefitBinding(@NonNull LinearLayout rootView, @NonNull TextView benefitDescription,
      @NonNull ImageView benefitIcon, @NonNull TextView benefitTitle) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitIcon = benefitIcon;
    this.benefitTitle = benefitTitle;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params. Attaching waits for the check below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, icon, title, and id always holds the id under test. For example, a
    // layout missing benefitTitle passes the first two lookups and throws naming
    // R.id.benefitTitle.
    missingId: {
      id = R.id.benefitDescription;
      TextView benefitDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitIcon;
      ImageView benefitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = R.id.benefitTitle;
      TextView benefitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemBenefitBinding((LinearLayout) rootView, benefitDescription, benefitIcon,
          benefitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
