/*
 * Binds check_columns_item, a LinearLayout root with a single text view. Both inflate methods end
 * in bind, which needs only one lookup and throws NullPointerException if that view is absent.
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

public final class CheckColumnsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnText;

  private CheckColumnsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView columnText) {
    this.rootView = rootView;
    this.columnText = columnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckColumnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckColumnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the column root is returned; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.check_columns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckColumnsItemBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to break out of, so the missing-id check is done
    // inline.
    int id = R.id.column_text;
    TextView columnText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (columnText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after column_text is found; a non-LinearLayout root then throws
    // ClassCastException.
    return new CheckColumnsItemBinding((LinearLayout) rootView, columnText);
  }
}
