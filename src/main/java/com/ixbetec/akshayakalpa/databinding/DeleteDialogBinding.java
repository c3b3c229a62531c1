/*
 * Gives typed access to the delete_dialog layout: its title, message and the two button texts.
 * Both inflate overloads end in bind. bind resolves each child by id, and the private constructor
 * is reached only from bind, so a returned instance never holds a null view. The CardView at the
 * top of the layout is held twice, once as the root and once as cardView.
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

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CardView cardView;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private DeleteDialogBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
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
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because inflate with true would return the parent, not this
    // layout's own top view, which bind has to cast. Attaching is done by hand below, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup's id,
    // so the return is skipped.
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
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root itself fills cardView, so cardView and getRoot() are the same object. If the top
      // view is not a CardView, this cast throws ClassCastException.
      CardView cardView = (CardView) rootView;

      return new DeleteDialogBinding((CardView) rootView, alertMessage, alertTitle, btnNegative,
          btnPositive, cardView);
    }
    // For example, if alertMessage is present but alertTitle is absent, id still holds
    // R.id.alertTitle, and the exception text ends with that name in the form
    // package:id/alertTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
