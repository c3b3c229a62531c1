/*
 * Binds the views of the layout_item_places layout so callers reach its text view through a typed
 * field instead of a findViewById call. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass the root to bind, or they call bind directly on a root that is
 * already inflated. bind checks for the required child and throws at once if it is absent.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class LayoutItemPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchFullText;

  /**
   * Private, so instances only come from bind, which has already confirmed that both views exist.
   */
  private LayoutItemPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchFullText) {
    this.rootView = rootView;
    this.searchFullText = searchFullText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without attaching. Attaching is done separately and only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlacesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.searchFullText;
      AppCompatTextView searchFullText = ViewBindings.findChildViewById(rootView, id);
      if (searchFullText == null) {
        break missingId;
      }

      return new LayoutItemPlacesBinding((ConstraintLayout) rootView, searchFullText);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with, for
    // example, id/searchFullText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
