/*
 * Binds the logout_dialog layout: a CardView holding a title, a message, and positive and negative
 * actions, all TextViews. The inflate methods build the view tree and pass it to bind. bind
 * resolves the four text views in order, reuses the root as cardView and builds the instance, or
 * throws with the name of the first id it could not find.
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

public final class LogoutDialogBinding implements ViewBinding {
  /**
   * Also exposed as cardView; both fields point at the same CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * Typed as TextView, so only TextView and View methods are available on this view without a
   * cast.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CardView cardView;

  private LogoutDialogBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached first, so bind always sees the same standalone root
    // whether or not it is later added to parent.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written to id before its lookup, which lets the code after the block report the
      // right name.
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
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The card is the root itself. findChildViewById looks only below the root, so the card is
      // cast instead of searched for.
      CardView cardView = (CardView) rootView;

      return new LogoutDialogBinding((CardView) rootView, alertMessage, alertTitle, btnNegative,
          btnPositive, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnPositive is absent, the three earlier lookups succeed, id holds
    // R.id.btnPositive, and the message ends with that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
