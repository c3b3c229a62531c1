/*
 * Wraps the survey_columns_item layout, a LinearLayout holding one TextView, and exposes that
 * child as columnText. inflate builds the tree and calls bind, which resolves column_text and
 * throws a NullPointerException naming that id if it is absent.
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

public final class SurveyColumnsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnText;

  private SurveyColumnsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView columnText) {
    this.rootView = rootView;
    this.columnText = columnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyColumnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyColumnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own LinearLayout rather than parent; attaching,
    // when asked, is done just after by addView.
    View root = inflater.inflate(R.layout.survey_columns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyColumnsItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.column_text;
      TextView columnText = ViewBindings.findChildViewById(rootView, id);
      if (columnText == null) {
        break missingId;
      }

      // The root is cast only after column_text is found, so a non-LinearLayout root throws
      // ClassCastException here, not the missing-view error.
      return new SurveyColumnsItemBinding((LinearLayout) rootView, columnText);
    }
    // The only lookup is column_text, so this path always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
