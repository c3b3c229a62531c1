/*
 * Binds check_box_layout, a LinearLayout root with a check box and a separate text view for its
 * name. Either inflate method inflates the layout and calls bind. bind resolves the check box
 * first and the name second, then builds the binding; a missing view throws NullPointerException
 * naming its id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CheckBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A TextView separate from checkBox, so the check box's own text and this label are set
   * independently.
   */
  @NonNull
  public final TextView checkBoxName;

  private CheckBoxLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView checkBoxName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxName = checkBoxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root comes back for binding; addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.check_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_name;
      TextView checkBoxName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxName == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException only
      // after both lookups pass.
      return new CheckBoxLayoutBinding((LinearLayout) rootView, checkBox, checkBoxName);
    }
    // id is R.id.check_box if the check box is missing, otherwise R.id.check_box_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
