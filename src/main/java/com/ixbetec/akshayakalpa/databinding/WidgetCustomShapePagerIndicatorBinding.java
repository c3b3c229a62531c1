/*
 * Binds widget_custom_shape_pager_indicator, a FrameLayout root holding a FrameLayout named
 * flSelectedIndicatorContainer and a LinearLayout named llUnselectedIndicators, both found by id.
 * The inflate overloads inflate the layout and hand the root to bind. bind builds the holder only
 * when both containers are present; otherwise it throws naming the first one missing.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class WidgetCustomShapePagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectedIndicatorContainer;

  @NonNull
  public final LinearLayout llUnselectedIndicators;

  private WidgetCustomShapePagerIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectedIndicatorContainer,
      @NonNull LinearLayout llUnselectedIndicators) {
    this.rootView = rootView;
    this.flSelectedIndicatorContainer = flSelectedIndicatorContainer;
    this.llUnselectedIndicators = llUnselectedIndicators;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomShapePagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomShapePagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The view is attached below only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.widget_custom_shape_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomShapePagerIndicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checked first: when both containers are absent, the message names
      // flSelectedIndicatorContainer.
      id = R.id.flSelectedIndicatorContainer;
      FrameLayout flSelectedIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.llUnselectedIndicators;
      LinearLayout llUnselectedIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llUnselectedIndicators == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after both lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new WidgetCustomShapePagerIndicatorBinding((FrameLayout) rootView,
          flSelectedIndicatorContainer, llUnselectedIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, with the resource name appended. For example,
    // when only the second lookup fails, the message ends in id/llUnselectedIndicators.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
