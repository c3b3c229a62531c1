/*
 * Collects typed references into the transaction_sheet_dialog layout: a CardView root holding nine
 * TextViews, one ImageView and one Spinner. inflate builds the tree and defers to bind, which
 * resolves these eleven children by id in a fixed order. The holder exists only if all of them are
 * found; otherwise the first absent id is reported. The root is not stored as a separate public
 * field and is reached only through getRoot().
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class TransactionSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final TextView btnStartDate;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final Spinner deliveryIssuesSpinner;

  @NonNull
  public final TextView endTxt;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView starEndate;

  @NonNull
  public final TextView startTxt;

  @NonNull
  public final TextView title;

  private TransactionSheetDialogBinding(@NonNull CardView rootView, @NonNull TextView apply,
      @NonNull TextView btnEndDate, @NonNull TextView btnStartDate, @NonNull ImageView cancelImg,
      @NonNull TextView clearAll, @NonNull Spinner deliveryIssuesSpinner, @NonNull TextView endTxt,
      @NonNull TextView star, @NonNull TextView starEndate, @NonNull TextView startTxt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.cancelImg = cancelImg;
    this.clearAll = clearAll;
    this.deliveryIssuesSpinner = deliveryIssuesSpinner;
    this.endTxt = endTxt;
    this.star = star;
    this.starEndate = starEndate;
    this.startTxt = startTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // sheet is added with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.transaction_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSheetDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the same order as the fields. When several views are absent, only the
    // earliest is named in the exception, e.g. apply ahead of title.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      TextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.delivery_issues_spinner;
      // The Spinner class is checked at this assignment. A different view type under
      // delivery_issues_spinner throws ClassCastException rather than the missing-view error.
      Spinner deliveryIssuesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIssuesSpinner == null) {
        break missingId;
      }

      id = R.id.end_txt;
      TextView endTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTxt == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.starEndate;
      TextView starEndate = ViewBindings.findChildViewById(rootView, id);
      if (starEndate == null) {
        break missingId;
      }

      id = R.id.start_txt;
      TextView startTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found. A wrong root type therefore
      // surfaces as ClassCastException only for a layout whose children are all present.
      return new TransactionSheetDialogBinding((CardView) rootView, apply, btnEndDate, btnStartDate,
          cancelImg, clearAll, deliveryIssuesSpinner, endTxt, star, starEndate, startTxt, title);
    }
    // getResourceName turns the stored int back into package:type/entry form. For example, it
    // gives com.ixbetec.akshayakalpa:id/title when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
