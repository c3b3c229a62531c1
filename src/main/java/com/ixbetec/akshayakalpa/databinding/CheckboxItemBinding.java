/*
 * Binds checkbox_item, a LinearLayout root around one check box. The inflate methods inflate the
 * layout and hand it to bind, which finds the check box or throws NullPointerException naming its
 * id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private CheckboxItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single inline check replaces a labelled block.
    int id = R.id.checkbox;
    CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
    if (checkbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the lookup; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new CheckboxItemBinding((LinearLayout) rootView, checkbox);
  }
}
