/*
 * Binds item_loader, a layout with no named child views, so the binding only wraps its
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind needs no
 * id lookups and only checks and casts the root.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbetec.akshayakalpa.R;

public final class ItemLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView, because the inflater itself is
    // told not to attach.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout does not throw in Java, so without this check bind(null) would
    // return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new ItemLoaderBinding((LinearLayout) rootView);
  }
}
