/*
 * Binds item_language: a LinearLayout root and one TextView that shows a language entry. Either
 * inflate overload inflates the layout and passes the root on to bind. bind searches under the
 * root for languageTextView and builds the binding, or throws with the missing id's resource name.
 * Since the constructor is private, every binding holds views found by bind.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageTextView;

  private ItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageTextView) {
    this.rootView = rootView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; adding it is conditional and
    // done explicitly below.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.languageTextView;
      // The view is searched for under the root, so the id must belong to a child view; a null
      // result leads to the throw.
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, languageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout mismatch, so
    // callers catching for this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
