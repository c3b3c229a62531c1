/*
 * Wraps the cart_un_available_layout view tree in an object holding typed references to its
 * CardView root, three text views, two LinearLayout button areas and an image. Both inflate
 * methods end in bind, and a caller that already has the inflated root can call bind directly.
 * bind resolves each child once, in a fixed order, and either returns a fully filled instance or
 * throws. After that the object only hands out the stored references and never searches the tree
 * again.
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

public final class CartUnAvailableLayoutBinding implements ViewBinding {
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

  /**
   * Same object as rootView: bind assigns both from the one root view, so this is a public handle
   * on the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView negativeBtnTxt;

  @NonNull
  public final TextView positiveBtnTxt;

  /**
   * Private, so bind is the only way to get an instance, and only after all seven child lookups
   * succeed; that is what lets every field be declared non-null.
   */
  private CartUnAvailableLayoutBinding(@NonNull CardView rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull LinearLayout btnNegative,
      @NonNull LinearLayout btnPositive, @NonNull CardView cardView, @NonNull ImageView image,
      @NonNull TextView negativeBtnTxt, @NonNull TextView positiveBtnTxt) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardView = cardView;
    this.image = image;
    this.negativeBtnTxt = negativeBtnTxt;
    this.positiveBtnTxt = positiveBtnTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartUnAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so those
    // declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartUnAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root instead of the
    // parent; attaching is then done by hand. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.cart_un_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartUnAvailableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      LinearLayout btnNegative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LinearLayout btnPositive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since ViewBindings.findChildViewById searches only below
      // the root; a root that is not a CardView throws ClassCastException at this point.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.negative_btn_txt;
      TextView negativeBtnTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeBtnTxt == null) {
        break missingId;
      }

      id = R.id.positive_btn_txt;
      TextView positiveBtnTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveBtnTxt == null) {
        break missingId;
      }

      return new CartUnAvailableLayoutBinding((CardView) rootView, alertMessage, alertTitle,
          btnNegative, btnPositive, cardView, image, negativeBtnTxt, positiveBtnTxt);
    }
    // getResourceName turns the int id into its full resource name. For example, if alertMessage
    // is found but alertTitle is not, id still holds R.id.alertTitle, the message names it, and
    // btnNegative and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
