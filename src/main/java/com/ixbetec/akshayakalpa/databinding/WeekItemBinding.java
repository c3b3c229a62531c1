/*
 * Binds week_item, a LinearLayout-rooted layout that uses the same five child ids as
 * VerticalWeekItemBinding: a counter TextView, two ImageViews, a LinearLayout and a second
 * TextView. It also exposes customUiLayout, which is the root itself. Both inflate overloads end
 * in bind. bind casts the root, looks up the ids in a fixed order and throws naming the first one
 * not found, so any returned holder has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class WeekItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind does not search for it among the children.
   */
  @NonNull
  public final LinearLayout customUiLayout;

  @NonNull
  public final TextView singleViewCounter;

  @NonNull
  public final ImageView singleViewDelete;

  @NonNull
  public final ImageView singleViewPlus;

  @NonNull
  public final LinearLayout toAddPlusMinus;

  @NonNull
  public final TextView weekDayTxt;

  private WeekItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customUiLayout, @NonNull TextView singleViewCounter,
      @NonNull ImageView singleViewDelete, @NonNull ImageView singleViewPlus,
      @NonNull LinearLayout toAddPlusMinus, @NonNull TextView weekDayTxt) {
    this.rootView = rootView;
    this.customUiLayout = customUiLayout;
    this.singleViewCounter = singleViewCounter;
    this.singleViewDelete = singleViewDelete;
    this.singleViewPlus = singleViewPlus;
    this.toAddPlusMinus = toAddPlusMinus;
    this.weekDayTxt = weekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only gives the root parent-derived layout params.
    // The separate addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
      LinearLayout customUiLayout = (LinearLayout) rootView;

      id = R.id.single_view_counter;
      TextView singleViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleViewCounter == null) {
        break missingId;
      }

      id = R.id.single_view_delete;
      ImageView singleViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (singleViewDelete == null) {
        break missingId;
      }

      id = R.id.single_view_plus;
      ImageView singleViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (singleViewPlus == null) {
        break missingId;
      }

      // Example: with the counter, delete and plus views present but to_add_plus_minus absent, id
      // is to_add_plus_minus at the break, and week_day_txt is never looked up.
      id = R.id.to_add_plus_minus;
      LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (toAddPlusMinus == null) {
        break missingId;
      }

      id = R.id.week_day_txt;
      TextView weekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTxt == null) {
        break missingId;
      }

      return new WeekItemBinding((LinearLayout) rootView, customUiLayout, singleViewCounter,
          singleViewDelete, singleViewPlus, toAddPlusMinus, weekDayTxt);
    }
    // id keeps the value of the last lookup attempted, which is the one that returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
