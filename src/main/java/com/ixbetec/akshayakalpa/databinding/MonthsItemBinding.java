/*
 * Binds the months_item layout, which is a LinearLayout root with a divider and a month_yr_txt
 * TextView. bind finds the two children by id, throws a NullPointerException naming the first one
 * that is missing, and reuses the root itself as the monthsItem field.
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

public final class MonthsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView monthYrTxt;

  @NonNull
  public final LinearLayout monthsItem;

  private MonthsItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView monthYrTxt, @NonNull LinearLayout monthsItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.monthYrTxt = monthYrTxt;
    this.monthsItem = monthsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.months_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthsItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The lookups run in the order divider, then month_yr_txt, so if both are missing only divider
    // is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.month_yr_txt;
      TextView monthYrTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthYrTxt == null) {
        break missingId;
      }

      // monthsItem is not looked up because ViewBindings.findChildViewById searches only the
      // descendants of rootView and never matches the root's own id. The root is cast instead, so
      // monthsItem and getRoot return the same object.
      LinearLayout monthsItem = (LinearLayout) rootView;

      return new MonthsItemBinding((LinearLayout) rootView, divider, monthYrTxt, monthsItem);
    }
    // This runs only after a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
