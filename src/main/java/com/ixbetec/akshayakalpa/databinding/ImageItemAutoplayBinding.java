/*
 * Wraps the image_item_autoplay layout: a RelativeLayout root holding one required ImageView. bind
 * looks that view up by ID and either returns a binding holding both the root and the image, or
 * throws NullPointerException naming the missing ID. inflate creates the tree and calls bind.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ImageItemAutoplayBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePagerImage;

  private ImageItemAutoplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePagerImage) {
    this.rootView = rootView;
    this.imagePagerImage = imagePagerImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_autoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemAutoplayBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the view is missing.
    int id;
    missingId: {
      // With a single check, image_pager_image is the only ID this error path can report.
      id = R.id.image_pager_image;
      ImageView imagePagerImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePagerImage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing image is reported before a
      // wrong root type would be.
      return new ImageItemAutoplayBinding((RelativeLayout) rootView, imagePagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
