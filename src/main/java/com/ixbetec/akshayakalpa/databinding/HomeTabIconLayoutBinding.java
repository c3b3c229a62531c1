/*
 * Gives typed references to the views of the home_tab_icon_layout layout, whose root is a
 * LinearLayout that is also exposed as navTab. bind checks four child IDs in order and throws
 * NullPointerException naming the first missing one; otherwise it constructs the binding. inflate
 * creates the tree and then calls bind on its root.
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
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class HomeTabIconLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as getRoot(): bind assigns the root view here by cast, so this field cannot be
   * missing.
   */
  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView walAmount;

  @NonNull
  public final CardView walAmountCard;

  private HomeTabIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout navTab, @NonNull TextView textView, @NonNull TextView walAmount,
      @NonNull CardView walAmountCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navTab = navTab;
    this.textView = textView;
    this.walAmount = walAmount;
    this.walAmountCard = walAmountCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attaching, when asked for,
    // is done separately below and before bind.
    View root = inflater.inflate(R.layout.home_tab_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabIconLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes after the imageView check, so with a root that is not a LinearLayout a
      // missing imageView is reported first; otherwise ClassCastException is thrown here.
      LinearLayout navTab = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wal_amount;
      TextView walAmount = ViewBindings.findChildViewById(rootView, id);
      if (walAmount == null) {
        break missingId;
      }

      id = R.id.wal_amount_card;
      CardView walAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (walAmountCard == null) {
        break missingId;
      }

      // Reached only when imageView, textView, wal_amount and wal_amount_card were all found under
      // the root.
      return new HomeTabIconLayoutBinding((LinearLayout) rootView, imageView, navTab, textView,
          walAmount, walAmountCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
