/*
 * Binds the gallery swipe layout, whose CoordinatorLayout root holds a single required
 * TouchImageView. inflate builds R.layout.gal_swipe_frag and hands it to bind, which either
 * returns the filled binding or throws naming the missing id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.autoPlayVideo.TouchImageView;

public final class GalSwipeFragBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TouchImageView imgDisplay;

  private GalSwipeFragBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TouchImageView imgDisplay) {
    this.rootView = rootView;
    this.imgDisplay = imgDisplay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalSwipeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalSwipeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView, so root stays the
    // inflated view.
    View root = inflater.inflate(R.layout.gal_swipe_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalSwipeFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDisplay;
      // This is the only lookup, so a missing imgDisplay is the sole way bind reaches the error
      // path below.
      TouchImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root type throws ClassCastException here,
      // after the image lookup has succeeded.
      return new GalSwipeFragBinding((CoordinatorLayout) rootView, imgDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
