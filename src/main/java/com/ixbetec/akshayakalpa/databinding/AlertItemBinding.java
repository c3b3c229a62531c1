/*
 * Holds typed references to the views of the alert_item layout, whose root is a LinearLayout.
 * inflate creates the tree and hands it to bind. bind finds the two child text views by id and
 * reuses the root as alertItemLayout; it throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertButton;

  /**
   * Same object as the root, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout alertItemLayout;

  @NonNull
  public final TextView tvAlertTitle;

  private AlertItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alertButton,
      @NonNull LinearLayout alertItemLayout, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertItemLayout = alertItemLayout;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alert_button;
      TextView alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      // No lookup is needed, because the root is the layout itself; a root of another type throws
      // ClassCastException here, before tv_alert_title is checked.
      LinearLayout alertItemLayout = (LinearLayout) rootView;

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new AlertItemBinding((LinearLayout) rootView, alertButton, alertItemLayout,
          tvAlertTitle);
    }
    // For example, if tv_alert_title is absent, id still holds it and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
