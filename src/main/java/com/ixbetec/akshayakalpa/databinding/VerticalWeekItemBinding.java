/*
 * Wraps an inflated vertical_week_item layout whose root is a CardView, holding typed references
 * to the root and five views found beneath it. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an existing view to bind directly.
 * bind looks up each required view by id in a fixed order and builds the holder only when all of
 * them are found. Otherwise it throws, so a returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class VerticalWeekItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself to CardView for this field instead of
   * searching for a child.
   */
  @NonNull
  public final CardView customUiLayout;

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

  private VerticalWeekItemBinding(@NonNull CardView rootView, @NonNull CardView customUiLayout,
      @NonNull TextView singleViewCounter, @NonNull ImageView singleViewDelete,
      @NonNull ImageView singleViewPlus, @NonNull LinearLayout toAddPlusMinus,
      @NonNull TextView weekDayTxt) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from parent
    // without adding the view. The attach is done separately below, so bind always receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.vertical_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalWeekItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a CardView fails with
      // ClassCastException even if every child is present.
      CardView customUiLayout = (CardView) rootView;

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

      return new VerticalWeekItemBinding((CardView) rootView, customUiLayout, singleViewCounter,
          singleViewDelete, singleViewPlus, toAddPlusMinus, weekDayTxt);
    }
    // id still holds the lookup that failed. For example, if single_view_counter and
    // single_view_delete are found but single_view_plus is not, the break leaves id at
    // single_view_plus and the message names it; to_add_plus_minus and week_day_txt are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
