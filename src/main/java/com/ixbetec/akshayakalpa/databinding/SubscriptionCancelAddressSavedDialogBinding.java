/*
 * Gives typed access to the views of the subscription_cancel_address_saved_dialog layout, whose
 * top view is a LinearLayout holding four TextViews and an ImageView. inflate builds the tree and
 * passes it to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first missing one; otherwise it builds the binding through the private constructor. The root
 * LinearLayout is reachable both through getRoot and through cancelSubscriptionDialogLayout.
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

public final class SubscriptionCancelAddressSavedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelSubLabel;

  @NonNull
  public final TextView cancelSubTxt;

  @NonNull
  public final TextView cancelSubUpdateAddDialog;

  /**
   * Same object as rootView, since bind assigns the root itself here instead of searching for it,
   * so this field never causes a missing-view error.
   */
  @NonNull
  public final LinearLayout cancelSubscriptionDialogLayout;

  @NonNull
  public final ImageView closeImg;

  private SubscriptionCancelAddressSavedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView cancelSubLabel, @NonNull TextView cancelSubTxt,
      @NonNull TextView cancelSubUpdateAddDialog,
      @NonNull LinearLayout cancelSubscriptionDialogLayout, @NonNull ImageView closeImg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelSubLabel = cancelSubLabel;
    this.cancelSubTxt = cancelSubTxt;
    this.cancelSubUpdateAddDialog = cancelSubUpdateAddDialog;
    this.cancelSubscriptionDialogLayout = cancelSubscriptionDialogLayout;
    this.closeImg = closeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCancelAddressSavedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionCancelAddressSavedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new LinearLayout rather than parent; when attachment
    // is requested, addView does it right after.
    View root = inflater.inflate(R.layout.subscription_cancel_address_saved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCancelAddressSavedDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_sub_label;
      TextView cancelSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubLabel == null) {
        break missingId;
      }

      id = R.id.cancel_sub_txt;
      TextView cancelSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubTxt == null) {
        break missingId;
      }

      id = R.id.cancel_sub_update_add_dialog;
      TextView cancelSubUpdateAddDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubUpdateAddDialog == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used for this field. The cast throws
      // ClassCastException if rootView is not a LinearLayout, after the four TextViews were found
      // but before close_img is checked.
      LinearLayout cancelSubscriptionDialogLayout = (LinearLayout) rootView;

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // Both the first argument and cancelSubscriptionDialogLayout are the same rootView cast to
      // LinearLayout.
      return new SubscriptionCancelAddressSavedDialogBinding((LinearLayout) rootView, cancel,
          cancelSubLabel, cancelSubTxt, cancelSubUpdateAddDialog, cancelSubscriptionDialogLayout,
          closeImg);
    }
    // id still holds the resource id of the lookup that broke out, one of the four TextViews or
    // close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
