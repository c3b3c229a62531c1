/*
 * Binds the bottom sheet layout for cancelling autopay and showing FAQs, rooted at a
 * CoordinatorLayout. It exposes a close button, help and know-more texts, a cancel-autopay row
 * with its label, and an FAQs label. inflate builds the tree without attaching it, optionally adds
 * it to the parent, then calls bind, which resolves all seven children by id. bind either returns
 * a binding with every field set or throws, naming the first id it could not find.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class BottomSheetCancelAutopayAndFaqsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Held as plain View, so the lookup accepts a view of any class under help_view.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final AppCompatTextView knowmoreAutopay;

  @NonNull
  public final LinearLayout llCancelAutopay;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final AppCompatTextView tvCancelAutopay;

  @NonNull
  public final AppCompatTextView tvFaqs;

  /**
   * Stores the references handed over by bind; the parameter order mirrors the lookup order there.
   */
  private BottomSheetCancelAutopayAndFaqsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull View helpView,
      @NonNull AppCompatTextView knowmoreAutopay, @NonNull LinearLayout llCancelAutopay,
      @NonNull AppCompatTextView needHelp, @NonNull AppCompatTextView tvCancelAutopay,
      @NonNull AppCompatTextView tvFaqs) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpView = helpView;
    this.knowmoreAutopay = knowmoreAutopay;
    this.llCancelAutopay = llCancelAutopay;
    this.needHelp = needHelp;
    this.tvCancelAutopay = tvCancelAutopay;
    this.tvFaqs = tvFaqs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelAutopayAndFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelAutopayAndFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, addView is called
    // on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_autopay_and_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelAutopayAndFaqsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break leaves id at the failing lookup. If close_button is missing, for example, the
    // block exits at once and the message names close_button even if other views are also absent.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.help_view;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.knowmore_autopay;
      AppCompatTextView knowmoreAutopay = ViewBindings.findChildViewById(rootView, id);
      if (knowmoreAutopay == null) {
        break missingId;
      }

      id = R.id.ll_cancel_autopay;
      LinearLayout llCancelAutopay = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAutopay == null) {
        break missingId;
      }

      id = R.id.need_help;
      AppCompatTextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.tv_cancel_autopay;
      AppCompatTextView tvCancelAutopay = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAutopay == null) {
        break missingId;
      }

      id = R.id.tv_faqs;
      AppCompatTextView tvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqs == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all lookups, so a root of another type fails
      // here with ClassCastException, not with the missing-view exception.
      return new BottomSheetCancelAutopayAndFaqsBinding((CoordinatorLayout) rootView, closeButton,
          helpView, knowmoreAutopay, llCancelAutopay, needHelp, tvCancelAutopay, tvFaqs);
    }
    // getResourceName maps the id to its name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
