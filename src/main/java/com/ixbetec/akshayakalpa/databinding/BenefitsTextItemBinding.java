/*
 * Binds the benefits text item layout, whose root is a LinearLayout; it exposes no child views, so
 * bind only checks the root and casts it.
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

public final class BenefitsTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BenefitsTextItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.benefits_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTextItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports itself; a root of
    // another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BenefitsTextItemBinding((LinearLayout) rootView);
  }
}
