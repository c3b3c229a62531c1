/*
 * Binds the progress bar and message text of the progress_dialog_fullscreen layout, rooted at a
 * RelativeLayout, to public fields. inflate builds the layout and passes its root to bind, which
 * finds both children by ID and throws naming the first one missing, so a returned binding always
 * holds both views.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ProgressDialogFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressDialogText;

  private ProgressDialogFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressDialogText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressDialogText = progressDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the view is added to it below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both IDs are absent the exception names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDialogText;
      TextView progressDialogText = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // class, even after both children were found.
      return new ProgressDialogFullscreenBinding((RelativeLayout) rootView, progressBar,
          progressDialogText);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
