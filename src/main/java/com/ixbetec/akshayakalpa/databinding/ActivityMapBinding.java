/*
 * Turns the activity_map layout, rooted at a CoordinatorLayout, into an object with one typed
 * field per required view, including widgets from the MaterialSearchBar and RippleBackground
 * libraries. inflate builds the tree without letting the inflater attach it, optionally adds it to
 * a parent, and then passes it to bind. bind checks each ID in turn. It either returns a complete
 * binding or throws, naming the first ID it could not find. No field is reassigned after
 * construction.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.ixbetec.akshayakalpa.R;
import com.skyfishjy.library.RippleBackground;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Private root, handed back by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is a final, non-null reference set once in the constructor, so a rebuilt
   * tree needs a new binding from bind.
   */
  @NonNull
  public final TextView changeLocation;

  @NonNull
  public final TextView cityLocation;

  @NonNull
  public final ImageView icPin;

  @NonNull
  public final CardView locLayout;

  @NonNull
  public final ImageView mapBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RippleBackground rippleBg;

  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final ImageView smallPin;

  @NonNull
  public final CardView submitLocationButton;

  @NonNull
  public final TextView tvDisplayMarkerLocation;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changeLocation, @NonNull TextView cityLocation, @NonNull ImageView icPin,
      @NonNull CardView locLayout, @NonNull ImageView mapBack, @NonNull ProgressBar progressBar,
      @NonNull RippleBackground rippleBg, @NonNull MaterialSearchBar searchBar,
      @NonNull ImageView smallPin, @NonNull CardView submitLocationButton,
      @NonNull TextView tvDisplayMarkerLocation) {
    this.rootView = rootView;
    this.changeLocation = changeLocation;
    this.cityLocation = cityLocation;
    this.icPin = icPin;
    this.locLayout = locLayout;
    this.mapBack = mapBack;
    this.progressBar = progressBar;
    this.rippleBg = rippleBg;
    this.searchBar = searchBar;
    this.smallPin = smallPin;
    this.submitLocationButton = submitLocationButton;
    this.tvDisplayMarkerLocation = tvDisplayMarkerLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters are not applied against a container, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so if both ic_pin and small_pin are missing, the break at ic_pin
    // fires first and small_pin is never checked.
    missingId: {
      id = R.id.change_location;
      TextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.city_location;
      TextView cityLocation = ViewBindings.findChildViewById(rootView, id);
      if (cityLocation == null) {
        break missingId;
      }

      id = R.id.ic_pin;
      ImageView icPin = ViewBindings.findChildViewById(rootView, id);
      if (icPin == null) {
        break missingId;
      }

      id = R.id.loc_layout;
      CardView locLayout = ViewBindings.findChildViewById(rootView, id);
      if (locLayout == null) {
        break missingId;
      }

      id = R.id.mapBack;
      ImageView mapBack = ViewBindings.findChildViewById(rootView, id);
      if (mapBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ripple_bg;
      // The lookup type comes from the declared variable, so if the view under ripple_bg is not a
      // RippleBackground, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.small_pin;
      ImageView smallPin = ViewBindings.findChildViewById(rootView, id);
      if (smallPin == null) {
        break missingId;
      }

      id = R.id.submit_location_button;
      CardView submitLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (submitLocationButton == null) {
        break missingId;
      }

      id = R.id.tv_display_marker_location;
      TextView tvDisplayMarkerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayMarkerLocation == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last check: a missing child is reported before a wrong
      // root type can be detected.
      return new ActivityMapBinding((CoordinatorLayout) rootView, changeLocation, cityLocation,
          icPin, locLayout, mapBack, progressBar, rippleBg, searchBar, smallPin, submitLocationButton,
          tvDisplayMarkerLocation);
    }
    // Resolves the numeric ID to its package:id/name form, e.g.
    // com.ixbetec.akshayakalpa:id/ic_pin, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
