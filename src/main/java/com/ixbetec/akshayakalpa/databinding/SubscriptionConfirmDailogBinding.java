/*
 * Binds the subscription_confirm_dailog layout to typed fields: a CardView root holding four
 * TextViews, an ImageView and two LinearLayouts. Both inflate overloads build the tree detached
 * from any parent and then call bind. bind looks up the children in order, throwing a
 * NullPointerException naming the first missing id, and otherwise passes them to the private
 * constructor. The root CardView is exposed twice, through getRoot and through the cardView field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class SubscriptionConfirmDailogBinding implements ViewBinding {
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

  /**
   * Refers to the same CardView as rootView, so getRoot() and cardView return one object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llContinue;

  private SubscriptionConfirmDailogBinding(@NonNull CardView rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull CardView cardView, @NonNull ImageView image,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llContinue) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
    this.image = image;
    this.llCancel = llCancel;
    this.llContinue = llContinue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionConfirmDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout parameters and is not attached; the caller
    // adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionConfirmDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself rather than parent;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.subscription_confirm_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionConfirmDailogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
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

      // The cast sits between the btnPositive and image lookups. A root that is not a CardView
      // therefore throws ClassCastException only after the first four children were found, and
      // before image, llCancel and llContinue are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llContinue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      // The cast of rootView here repeats the one done for cardView; both arguments are the same
      // object.
      return new SubscriptionConfirmDailogBinding((CardView) rootView, alertMessage, alertTitle,
          btnNegative, btnPositive, cardView, image, llCancel, llContinue);
    }
    // id names the lookup that broke out, alertMessage, alertTitle, btnNegative, btnPositive,
    // image, llCancel or llContinue, never cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
