/*
 * Wraps the available-cities dialog layout, whose root is a card, and holds direct references to
 * its title, two description texts, close text and cities list. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up every child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AvailableCitiesDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * Set to the same object as rootView, because bind casts the root view itself rather than
   * searching for a child with this id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView citiesRecycler;

  @NonNull
  public final TextView cityDescription;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView description;

  private AvailableCitiesDialogBinding(@NonNull CardView rootView, @NonNull TextView alertTitle,
      @NonNull CardView cardView, @NonNull RecyclerView citiesRecycler,
      @NonNull TextView cityDescription, @NonNull TextView close, @NonNull TextView description) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cardView = cardView;
    this.citiesRecycler = citiesRecycler;
    this.cityDescription = cityDescription;
    this.close = close;
    this.description = description;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableCitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableCitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. Attaching is done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.available_cities_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableCitiesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a CardView throws ClassCastException here,
      // before the later lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.cities_recycler;
      RecyclerView citiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecycler == null) {
        break missingId;
      }

      id = R.id.city_description;
      TextView cityDescription = ViewBindings.findChildViewById(rootView, id);
      if (cityDescription == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new AvailableCitiesDialogBinding((CardView) rootView, alertTitle, cardView,
          citiesRecycler, cityDescription, close, description);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
