/*
 * Gives typed access to the timeout_layout tree, a CardView holding a title, a message, an image
 * and two LinearLayouts with button ids. inflate creates the tree and passes it to bind. bind
 * looks up the five children by id in order and takes the card from the root itself. It returns
 * the holder, or throws with the name of the first id not found.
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

public final class TimeoutLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout btnNegative;

  @NonNull
  public final LinearLayout btnPositive;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  private TimeoutLayoutBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull LinearLayout btnNegative,
      @NonNull LinearLayout btnPositive, @NonNull CardView cardView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. addView
    // follows only when attachToParent is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.timeout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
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

      // btnNegative and btnPositive are looked up as LinearLayout, so a view of another class
      // under these ids throws ClassCastException at this assignment instead of the missing-view
      // error.
      id = R.id.btnNegative;
      LinearLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LinearLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // cardView is the root cast to CardView, the same object getRoot() returns, so it never
      // triggers the missing-view branch.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new TimeoutLayoutBinding((CardView) rootView, alertMessage, alertTitle, btnNegative,
          btnPositive, cardView, image);
    }
    // Reached only through a break, with id holding the failed lookup. For example, it holds
    // R.id.image when the four earlier lookups succeeded but the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
