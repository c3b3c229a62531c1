/*
 * Binds the bottom_sheet_language layout to its LinearLayout root, a RecyclerView and a TextView,
 * following the same inflate-then-bind path. inflate produces the root and bind finds both
 * children by id, either building the binding or throwing a NullPointerException naming the first
 * absent id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class BottomSheetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final RecyclerView recyclerViewLanguages;
  public final TextView selectLang;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_language, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // recyclerViewLanguages is checked before select_lang, so when both are missing the error
    // names recyclerViewLanguages.
    missingId: {
      id = R.id.recyclerViewLanguages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.select_lang;
      TextView selectLang = ViewBindings.findChildViewById(rootView, id);
      if (selectLang == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // children were already found.
      return new BottomSheetLanguageBinding((LinearLayout) rootView, recyclerViewLanguages,
          selectLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the only way to create an instance and both fields are always non-null.
   */
  private BottomSheetLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull TextView selectLang) {
    this.rootView = rootView;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.selectLang = selectLang;
  }
}
