/*
 * Gives typed access to the progress bar in the load_progress_dialog layout, whose root must be a
 * RelativeLayout. The inflate methods inflate the layout and hand it to bind. bind looks up the
 * progress bar and either wraps both views in a new instance or throws with the missing id's name.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class LoadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's descendants by bind, and never null once an instance exists.
   */
  @NonNull
  public final ProgressBar progressBar;

  private LoadProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored because there is no container to
    // create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated first and only then optionally attached. The addView call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.load_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // though the child was found.
      return new LoadProgressDialogBinding((RelativeLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // the failure shows up at the bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
