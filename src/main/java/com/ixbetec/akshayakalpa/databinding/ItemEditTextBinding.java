/*
 * Wraps an inflated item_edit_text layout, whose root is a LinearLayout holding one EditText, so
 * callers reach the field without their own lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds the EditText by id and builds the binding. bind can also be
 * called on a view inflated elsewhere, and the private constructor means every instance comes from
 * a successful bind.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private ItemEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater take layout params from it;
    // attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when the
      // EditText was found.
      return new ItemEditTextBinding((LinearLayout) rootView, editText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
