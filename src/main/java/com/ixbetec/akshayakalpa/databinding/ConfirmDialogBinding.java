/*
 * Binds the confirm dialog layout, a CardView root holding a title and a message TextView plus a
 * positive and a negative LinearLayout, each with its own TextView. Callers get a binding from
 * inflate, which passes the new root to bind, or by calling bind on an existing root. Either way,
 * every field is a non-null view or the call throws. cardView is the root itself, so cardView and
 * getRoot() return one object.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout btnNegative;

  @NonNull
  public final TextView btnNegativeTxt;

  @NonNull
  public final LinearLayout btnPositive;

  @NonNull
  public final TextView btnPositiveTxt;

  /**
   * Same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Private; bind is the only caller and supplies views it has already null-checked.
   */
  private ConfirmDialogBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull LinearLayout btnNegative,
      @NonNull TextView btnNegativeTxt, @NonNull LinearLayout btnPositive,
      @NonNull TextView btnPositiveTxt, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnNegativeTxt = btnNegativeTxt;
    this.btnPositive = btnPositive;
    this.btnPositiveTxt = btnPositiveTxt;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root the parent's layout params without
    // adding it to the parent.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The children are checked from alertMessage to btnPositive_txt. The first absent one stops
    // the search and is the only one reported.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      LinearLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNegative_txt;
      TextView btnNegativeTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeTxt == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LinearLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnPositive_txt;
      TextView btnPositiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveTxt == null) {
        break missingId;
      }

      // Taken from the root by a cast, because the child search never matches the root view.
      CardView cardView = (CardView) rootView;

      return new ConfirmDialogBinding((CardView) rootView, alertMessage, alertTitle, btnNegative,
          btnNegativeTxt, btnPositive, btnPositiveTxt, cardView);
    }
    // The message names the first id that was missing, e.g.
    // "com.ixbetec.akshayakalpa:id/btnPositive_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
