/*
 * Wraps the polling_item_layout tree and exposes its tick image and two text views as typed final
 * fields. The inflate overloads create the tree and pass its root to bind, which finds the three
 * children by ID in order and builds the binding only if all are present. A missing child makes
 * bind throw a NullPointerException naming that child.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class PollingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ansDoneTick;

  @NonNull
  public final TextView pollingItem;

  @NonNull
  public final TextView pollingPercent;

  private PollingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ansDoneTick, @NonNull TextView pollingItem,
      @NonNull TextView pollingPercent) {
    this.rootView = rootView;
    this.ansDoneTick = ansDoneTick;
    this.pollingItem = pollingItem;
    this.pollingPercent = pollingPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the new root rather than the parent, which is
    // what bind must search.
    View root = inflater.inflate(R.layout.polling_item_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ans_done_tick, polling_item, polling_percent; if polling_item is absent, id
    // still holds R.id.polling_item at the break and the third lookup never happens.
    missingId: {
      id = R.id.ans_done_tick;
      ImageView ansDoneTick = ViewBindings.findChildViewById(rootView, id);
      if (ansDoneTick == null) {
        break missingId;
      }

      id = R.id.polling_item;
      TextView pollingItem = ViewBindings.findChildViewById(rootView, id);
      if (pollingItem == null) {
        break missingId;
      }

      id = R.id.polling_percent;
      TextView pollingPercent = ViewBindings.findChildViewById(rootView, id);
      if (pollingPercent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PollingItemLayoutBinding((LinearLayout) rootView, ansDoneTick, pollingItem,
          pollingPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
