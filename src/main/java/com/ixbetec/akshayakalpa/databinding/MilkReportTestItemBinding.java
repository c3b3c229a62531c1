/*
 * Binds the milk_report_test_item layout: a CardView with three text views for a parameter name,
 * its standard measure and a test result. bind resolves the three views in that order and either
 * builds an instance or throws a NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout and then call bind.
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

public final class MilkReportTestItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root has no separate public field in this binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView parameterName;

  @NonNull
  public final TextView standardMeasure;

  @NonNull
  public final TextView testResult;

  private MilkReportTestItemBinding(@NonNull CardView rootView, @NonNull TextView parameterName,
      @NonNull TextView standardMeasure, @NonNull TextView testResult) {
    this.rootView = rootView;
    this.parameterName = parameterName;
    this.standardMeasure = standardMeasure;
    this.testResult = testResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MilkReportTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilkReportTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and attaching happens afterwards, so inflation is the
    // same whether or not the caller attaches.
    View root = inflater.inflate(R.layout.milk_report_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilkReportTestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search. For example, a layout lacking only testResult passes the
      // first two checks and reports testResult.
      id = R.id.parameterName;
      TextView parameterName = ViewBindings.findChildViewById(rootView, id);
      if (parameterName == null) {
        break missingId;
      }

      id = R.id.standardMeasure;
      TextView standardMeasure = ViewBindings.findChildViewById(rootView, id);
      if (standardMeasure == null) {
        break missingId;
      }

      id = R.id.testResult;
      TextView testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root is another view type, even when
      // all three children exist.
      return new MilkReportTestItemBinding((CardView) rootView, parameterName, standardMeasure,
          testResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
