/*
 * Binds the activity_ak_splash layout, whose single required view is image, to a typed holder.
 * inflate builds the tree and forwards it to bind. bind returns the binding when image is present
 * and otherwise throws a NullPointerException naming it.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityAkSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  private ActivityAkSplashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAkSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAkSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: parent only supplies layout params, and the
    // addView below does the attaching. That addView needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_ak_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAkSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new ActivityAkSplashBinding((LinearLayout) rootView, image);
    }
    // Reached only when the image view is absent. The message names the resource, e.g.
    // com.ixbetec.akshayakalpa:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
