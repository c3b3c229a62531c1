/*
 * Wraps the image_item layout, keeping final typed references to its LinearLayout root and four
 * children. Both inflate overloads end in bind, and a caller that already holds an inflated view
 * can call bind directly. bind stops at the first child it cannot find and throws a
 * NullPointerException naming it.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class ImageItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aspectLayout;

  @NonNull
  public final ImageView mainItemImage;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final MediaView testImage;

  private ImageItemBinding(@NonNull LinearLayout rootView, @NonNull View aspectLayout,
      @NonNull ImageView mainItemImage, @NonNull ImageView playBtn, @NonNull MediaView testImage) {
    this.rootView = rootView;
    this.aspectLayout = aspectLayout;
    this.mainItemImage = mainItemImage;
    this.playBtn = playBtn;
    this.testImage = testImage;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params. Attaching is done below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // with play_btn absent, the third lookup breaks and the message names the resource for
    // R.id.play_btn.
    missingId: {
      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.main_item_image;
      ImageView mainItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainItemImage == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.test_image;
      MediaView testImage = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ImageItemBinding((LinearLayout) rootView, aspectLayout, mainItemImage, playBtn,
          testImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
