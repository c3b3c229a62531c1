/*
 * Binds the vid_swipe_frag layout, whose root is a CoordinatorLayout, to typed references for a
 * RelativeLayout and a VideoView found by id beneath it. Both inflate overloads inflate the layout
 * and hand the root to bind. bind requires both views and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class VidSwipeFragBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoView videoPlayer;

  private VidSwipeFragBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout videoLayout, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidSwipeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidSwipeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.vid_swipe_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidSwipeFragBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // video_layout is checked before video_player, so when both are missing the exception names
      // video_layout.
      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type therefore passes
      // the checks and then fails here with ClassCastException.
      return new VidSwipeFragBinding((CoordinatorLayout) rootView, videoLayout, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
