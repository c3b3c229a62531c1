/*
 * Binds resend_otp_dialog: inflate builds the CardView-rooted layout, and bind finds the title,
 * message and ok button by id while cardView is simply the root cast. Any missing child stops bind
 * with a NullPointerException naming it, so every instance carries all its fields.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ResendOtpDialogBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView alertMessage;

  public final TextView alertTitle;

  /**
   * Refers to the same CardView as rootView, so getRoot and cardView return one object.
   */
  public final CardView cardView;

  public final TextView okButton;

  private ResendOtpDialogBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull CardView cardView, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.cardView = cardView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the CardView root whether or not a
    // parent is passed.
    View root = inflater.inflate(R.layout.resend_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendOtpDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // alertMessage is looked up before alertTitle, so if both are absent the message reports
      // alertMessage.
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

      // Comes from the root by a cast rather than a child lookup, so it needs no null check and
      // leaves id unchanged.
      CardView cardView = (CardView) rootView;

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time for the root field; both casts yield the same
      // object.
      return new ResendOtpDialogBinding((CardView) rootView, alertMessage, alertTitle, cardView,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
