/*
 * Binds the time_slots_dialog layout, whose root is a CardView, to typed fields for its title, two
 * button texts, an everyday-calendar row and its text, a date row and a RecyclerView of slots.
 * Both inflate overloads create the tree and call bind. bind resolves the seven children by id one
 * after another and constructs the holder only once every lookup has succeeded. cardView and the
 * private rootView hold the same CardView object, so either reaches the card.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class TimeSlotsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayout calendarEveryday;

  @NonNull
  public final TextView calendarEverydayTxt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RecyclerView slotsRecyclerView;

  private TimeSlotsDialogBinding(@NonNull CardView rootView, @NonNull TextView alertTitle,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull LinearLayout calendarEveryday, @NonNull TextView calendarEverydayTxt,
      @NonNull CardView cardView, @NonNull LinearLayout dateLayout,
      @NonNull RecyclerView slotsRecyclerView) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.calendarEveryday = calendarEveryday;
    this.calendarEverydayTxt = calendarEverydayTxt;
    this.cardView = cardView;
    this.dateLayout = dateLayout;
    this.slotsRecyclerView = slotsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true the tree is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.time_slots_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotsDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the value left in it is
    // exactly the one that failed. For example, if alertTitle through calendar_everyday_txt are
    // found but date_layout is not, the message names date_layout and slots_recycler_view is never
    // searched.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.calendar_everyday;
      LinearLayout calendarEveryday = ViewBindings.findChildViewById(rootView, id);
      if (calendarEveryday == null) {
        break missingId;
      }

      id = R.id.calendar_everyday_txt;
      TextView calendarEverydayTxt = ViewBindings.findChildViewById(rootView, id);
      if (calendarEverydayTxt == null) {
        break missingId;
      }

      // The root needs no lookup. Casting it here means a layout whose root is not a CardView
      // fails with ClassCastException even if every child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.slots_recycler_view;
      RecyclerView slotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slotsRecyclerView == null) {
        break missingId;
      }

      return new TimeSlotsDialogBinding((CardView) rootView, alertTitle, btnNegative, btnPositive,
          calendarEveryday, calendarEverydayTxt, cardView, dateLayout, slotsRecyclerView);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: com.ixbetec.akshayakalpa:id/date_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
