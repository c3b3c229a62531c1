/*
 * Binds the buy_once_sku_rclr_item layout, with a LinearLayout root. inflate creates the view tree
 * and bind looks up six children by id, in this order: aspect_layout, image, including_gst,
 * item_name, plz, test_image. The found views go to the private constructor, which exposes them as
 * public final fields. If any lookup returns null, bind throws a NullPointerException whose
 * message holds the resource name of the first missing id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class BuyOnceSkuRclrItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the aspect_layout id is accepted.
   */
  @NonNull
  public final View aspectLayout;

  /**
   * Uses the app's MediaView type; a different view class under the image id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final MediaView image;

  @NonNull
  public final TextView includingGst;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView plz;

  @NonNull
  public final ImageView testImage;

  private BuyOnceSkuRclrItemBinding(@NonNull LinearLayout rootView, @NonNull View aspectLayout,
      @NonNull MediaView image, @NonNull TextView includingGst, @NonNull TextView itemName,
      @NonNull TextView plz, @NonNull ImageView testImage) {
    this.rootView = rootView;
    this.aspectLayout = aspectLayout;
    this.image = image;
    this.includingGst = includingGst;
    this.itemName = itemName;
    this.plz = plz;
    this.testImage = testImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyOnceSkuRclrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyOnceSkuRclrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // passing the parent still gives the root suitable LayoutParams.
    View root = inflater.inflate(R.layout.buy_once_sku_rclr_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyOnceSkuRclrItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means a break leaves id on the failed lookup; for example, a missing
      // including_gst is reported even though aspect_layout and image were found.
      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.image;
      MediaView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.including_gst;
      TextView includingGst = ViewBindings.findChildViewById(rootView, id);
      if (includingGst == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.plz;
      TextView plz = ViewBindings.findChildViewById(rootView, id);
      if (plz == null) {
        break missingId;
      }

      id = R.id.test_image;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root cast throws ClassCastException if the view given
      // to bind is not a LinearLayout.
      return new BuyOnceSkuRclrItemBinding((LinearLayout) rootView, aspectLayout, image,
          includingGst, itemName, plz, testImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
