/*
 * Gives typed references to the views of the home_scroll_image_item layout, whose root is a
 * CardView. inflate builds the tree and hands its root to bind, which checks six child IDs in
 * order and throws NullPointerException naming the first one it cannot find. Only when all six are
 * present does bind build the instance. The root is stored twice, as rootView and as
 * brandNewUiGridLayout, so both fields refer to one object.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class HomeScrollImageItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind takes it from the root view by cast, not by ID lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final CardView brandNewUiGridLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView mainItemImage;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView visitStore;

  private HomeScrollImageItemBinding(@NonNull CardView rootView,
      @NonNull CardView brandNewUiGridLayout, @NonNull FrameLayout fragment,
      @NonNull ImageView mainItemImage, @NonNull ImageView playBtn, @NonNull ImageView playerImage,
      @NonNull RelativeLayout videoLayout, @NonNull TextView visitStore) {
    this.rootView = rootView;
    this.brandNewUiGridLayout = brandNewUiGridLayout;
    this.fragment = fragment;
    this.mainItemImage = mainItemImage;
    this.playBtn = playBtn;
    this.playerImage = playerImage;
    this.videoLayout = videoLayout;
    this.visitStore = visitStore;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScrollImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent, when given,
    // only supplies LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.home_scroll_image_item, parent, false);
    if (attachToParent) {
      // Done before bind, so a failed bind leaves the root already added to parent; a null parent
      // with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScrollImageItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing ID could be reported.
      CardView brandNewUiGridLayout = (CardView) rootView;

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.main_item_image;
      ImageView mainItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mainItemImage == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Last check; a layout lacking only visit_store still fails, and the error names that ID.
      id = R.id.visit_store;
      TextView visitStore = ViewBindings.findChildViewById(rootView, id);
      if (visitStore == null) {
        break missingId;
      }

      return new HomeScrollImageItemBinding((CardView) rootView, brandNewUiGridLayout, fragment,
          mainItemImage, playBtn, playerImage, videoLayout, visitStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: bind either returns with all seven view
    // fields set or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
