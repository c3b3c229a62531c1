/*
 * Exposes the app_update_bottom_dailog layout, a LinearLayout holding three TextViews, through
 * typed final fields. inflate builds the tree and delegates to bind, which finds close, update and
 * update_message in that order and throws on the first one missing.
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

public final class AppUpdateBottomDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView updateMessage;

  /**
   * Private, so every instance comes from bind with all three TextViews already found.
   */
  private AppUpdateBottomDailogBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView update, @NonNull TextView updateMessage) {
    this.rootView = rootView;
    this.close = close;
    this.update = update;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateBottomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the view;
   * passing it with false still lets it supply layout parameters.
   */
  @NonNull
  public static AppUpdateBottomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update_bottom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both update and update_message were absent, only update would be named, because the block
   * exits at the first failure.
   */
  @NonNull
  public static AppUpdateBottomDailogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_message;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout here, so
      // any other root type throws ClassCastException.
      return new AppUpdateBottomDailogBinding((LinearLayout) rootView, close, update, updateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
