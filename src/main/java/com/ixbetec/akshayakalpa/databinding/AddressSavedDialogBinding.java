/*
 * Binds the address-saved dialog layout, a LinearLayout root with four child views found by id. In
 * bind, the root itself also serves as emptyProductLayout, so that field is the same object
 * getRoot_2 returns, not a separate child. A missing close_img, shop_now, sorry_label or sorry_txt
 * stops the lookups and throws with that id's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AddressSavedDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Refers to the same object as rootView, so changes made through this field, such as visibility,
   * apply to the whole dialog content.
   */
  @NonNull
  public final LinearLayout emptyProductLayout;

  @NonNull
  public final TextView shopNow;

  @NonNull
  public final TextView sorryLabel;

  @NonNull
  public final TextView sorryTxt;

  private AddressSavedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull LinearLayout emptyProductLayout, @NonNull TextView shopNow,
      @NonNull TextView sorryLabel, @NonNull TextView sorryTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.emptyProductLayout = emptyProductLayout;
    this.shopNow = shopNow;
    this.sorryLabel = sorryLabel;
    this.sorryTxt = sorryTxt;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AddressSavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_saved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSavedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is always at hand. A root that is
      // not a LinearLayout fails this cast with a ClassCastException.
      LinearLayout emptyProductLayout = (LinearLayout) rootView;

      id = R.id.shop_now;
      TextView shopNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.sorry_label;
      TextView sorryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sorryLabel == null) {
        break missingId;
      }

      id = R.id.sorry_txt;
      TextView sorryTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sorryTxt == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as emptyProductLayout.
      return new AddressSavedDialogBinding((LinearLayout) rootView, closeImg, emptyProductLayout,
          shopNow, sorryLabel, sorryTxt);
    }
    // For example, a missing sorry_txt yields: Missing required view with ID:
    // com.ixbetec.akshayakalpa:id/sorry_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
