/*
 * Binds cart_week_item, a LinearLayout root holding a day letter and a quantity text view, and
 * exposes them as typed final fields. Both inflate methods inflate the layout detached and pass
 * the result to bind, which fills an instance or throws when a view is missing.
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

public final class CartWeekItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; bind assigns both from the same root.
   */
  @NonNull
  public final LinearLayout customUiLayout;

  @NonNull
  public final TextView dayLetter;

  @NonNull
  public final TextView qty;

  private CartWeekItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customUiLayout, @NonNull TextView dayLetter,
      @NonNull TextView qty) {
    this.rootView = rootView;
    this.customUiLayout = customUiLayout;
    this.dayLetter = dayLetter;
    this.qty = qty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself, not the parent, comes back for binding; addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartWeekItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before day_letter is even searched.
      LinearLayout customUiLayout = (LinearLayout) rootView;

      id = R.id.day_letter;
      TextView dayLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLetter == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      return new CartWeekItemBinding((LinearLayout) rootView, customUiLayout, dayLetter, qty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
