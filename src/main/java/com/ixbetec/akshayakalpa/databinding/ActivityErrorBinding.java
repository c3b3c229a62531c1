/*
 * Gives the error screen typed references to its five child views and its LinearLayout root.
 * inflate builds R.layout.activity_error and passes the root to bind. bind finds each child by id
 * and throws, naming the id, at the first one that is missing. Otherwise bind builds an immutable
 * binding whose getRoot returns that root.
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

public final class ActivityErrorBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the CoordinatorLayout roots of the other screens, so
   * bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as CardView, so the view under R.id.try_again_btn must be a CardView or a subclass.
   */
  @NonNull
  public final CardView tryAgainBtn;

  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorCode,
      @NonNull TextView errorMsg, @NonNull TextView errorTitle, @NonNull ImageView imageView,
      @NonNull CardView tryAgainBtn) {
    this.rootView = rootView;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
    this.imageView = imageView;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; attaching, when requested, happens next by
    // hand.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here with id holding the failing value.
    missingId: {
      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      CardView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all five
      // lookups have succeeded.
      return new ActivityErrorBinding((LinearLayout) rootView, errorCode, errorMsg, errorTitle,
          imageView, tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
