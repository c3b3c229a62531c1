/*
 * Binds the autopay_info_bottom_sheet layout, a LinearLayout root with an ImageView, a
 * RecyclerView, two TextViews and a CardView, to typed final fields. Unlike the other bindings
 * here, two of its ids, faqsRclr and startAutopay, are camel case, so those field names equal the
 * ids exactly. inflate builds the tree and calls bind, which checks the five children in order and
 * throws on the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AutopayInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView faqsRclr;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView startAutopay;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies all five children already found and checked for null.
   */
  private AutopayInfoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView faqsRclr, @NonNull TextView message, @NonNull CardView startAutopay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.faqsRclr = faqsRclr;
    this.message = message;
    this.startAutopay = startAutopay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopayInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated without attaching
   * and added afterwards, so bind receives the LinearLayout root rather than the parent.
   */
  @NonNull
  public static AutopayInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopay_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close, faqsRclr, message, startAutopay and title in that order; if startAutopay were
   * missing, the exception would name it even when title is also absent. A view found with the
   * right id but of another class throws ClassCastException instead.
   */
  @NonNull
  public static AutopayInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.faqsRclr;
      RecyclerView faqsRclr = ViewBindings.findChildViewById(rootView, id);
      if (faqsRclr == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.startAutopay;
      CardView startAutopay = ViewBindings.findChildViewById(rootView, id);
      if (startAutopay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five were found; the cast to LinearLayout happens here.
      return new AutopayInfoBottomSheetBinding((LinearLayout) rootView, close, faqsRclr, message,
          startAutopay, title);
    }
    // Converts the failing int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
