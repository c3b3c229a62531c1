/*
 * Binds the need_help_bottom_sheet layout, whose root is a NestedScrollView. Its children are a
 * close ImageView, a comment EditText, a delivery-issues Spinner, two container LinearLayouts, two
 * TextViews and a submit LinearLayout. inflate creates the tree and passes it to bind, which looks
 * up all eight children by id and builds the binding only if every one is present. The first
 * missing id is given by name in a NullPointerException. bind only finds these views; it sets no
 * listeners, text or spinner items.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class NeedHelpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Spinner deliveryIssuesSpinner;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView needHelp;

  /**
   * submit is a LinearLayout, not a Button, so click handling has to be set on this layout itself.
   */
  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView title;

  /**
   * The many parameters of the same type can be swapped in the call from bind without a compile
   * error, which would attach views to the wrong fields, so the argument order must follow the
   * lookups.
   */
  private NeedHelpBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull ImageView close,
      @NonNull EditText comment, @NonNull Spinner deliveryIssuesSpinner,
      @NonNull LinearLayout llSpinner, @NonNull LinearLayout llTop, @NonNull TextView needHelp,
      @NonNull LinearLayout submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.deliveryIssuesSpinner = deliveryIssuesSpinner;
    this.llSpinner = llSpinner;
    this.llTop = llTop;
    this.needHelp = needHelp;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; because attachToRoot is false, the
    // returned view is the sheet's own NestedScrollView root.
    View root = inflater.inflate(R.layout.need_help_bottom_sheet, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The lookups run from close through title. For example, if delivery_issues_spinner is
    // missing, close and comment are found, the third lookup breaks with id equal to
    // R.id.delivery_issues_spinner, and that name is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delivery_issues_spinner;
      Spinner deliveryIssuesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIssuesSpinner == null) {
        break missingId;
      }

      id = R.id.ll_spinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the bound view is not a NestedScrollView, this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new NeedHelpBottomSheetBinding((NestedScrollView) rootView, close, comment,
          deliveryIssuesSpinner, llSpinner, llTop, needHelp, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
