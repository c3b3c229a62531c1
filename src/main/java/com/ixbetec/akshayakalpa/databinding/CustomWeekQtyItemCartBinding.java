/*
 * Binds a small CardView layout with two TextViews, singleViewCounter and weekDayTxt.
 * customUiLayout is not looked up but is the root itself, so customUiLayout and getRoot() return
 * the same CardView. inflate creates the layout and passes the root to bind. bind checks both
 * TextViews and throws naming the first one missing.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CustomWeekQtyItemCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final CardView customUiLayout;

  @NonNull
  public final TextView singleViewCounter;

  @NonNull
  public final TextView weekDayTxt;

  private CustomWeekQtyItemCartBinding(@NonNull CardView rootView, @NonNull CardView customUiLayout,
      @NonNull TextView singleViewCounter, @NonNull TextView weekDayTxt) {
    this.rootView = rootView;
    this.customUiLayout = customUiLayout;
    this.singleViewCounter = singleViewCounter;
    this.weekDayTxt = weekDayTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeekQtyItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWeekQtyItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without adding the
    // card.
    View root = inflater.inflate(R.layout.custom_week_qty_item_cart, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWeekQtyItemCartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Taken first and without a null check, since it is the root itself and the child search
      // would not find it.
      CardView customUiLayout = (CardView) rootView;

      id = R.id.single_view_counter;
      TextView singleViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleViewCounter == null) {
        break missingId;
      }

      id = R.id.week_day_txt;
      TextView weekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTxt == null) {
        break missingId;
      }

      // Reached only when both TextViews were found. The root is cast again here, giving the same
      // object as customUiLayout.
      return new CustomWeekQtyItemCartBinding((CardView) rootView, customUiLayout,
          singleViewCounter, weekDayTxt);
    }
    // For example, without week_day_txt the message ends with
    // "com.ixbetec.akshayakalpa:id/week_day_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
