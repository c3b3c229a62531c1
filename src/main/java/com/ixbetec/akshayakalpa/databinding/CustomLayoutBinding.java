/*
 * Binds a layout with a LinearLayout root holding a Button, a title TextView and a WebView, giving
 * callers typed fields for all three. inflate creates the views and hands the root to bind. bind
 * finds each child below the root or throws naming the first missing one, so a returned binding
 * never holds null.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView titleTxt;

  /**
   * Typed as the platform WebView. The view at this id must be a WebView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private CustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull TextView titleTxt, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.titleTxt = titleTxt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    // With attachToParent true, a non-null parent is required, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The checks run in the order btn_yes, titleTxt, webView, so a layout missing both the button
    // and the WebView reports btn_yes.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CustomLayoutBinding((LinearLayout) rootView, btnYes, titleTxt, webView);
    }
    // For example, a missing WebView gives "Missing required view with ID:
    // com.ixbetec.akshayakalpa:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
