/*
 * Binds the item_interval layout: a CardView root with a single TextView. inflate produces the
 * view and optionally adds it to a parent. bind looks up the text view and either returns the
 * binding or throws naming the missing id. Instances can only be built from bind, which guarantees
 * tvInterval was found under the root.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemIntervalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvInterval;

  private ItemIntervalBinding(@NonNull CardView rootView, @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller must supply
    // them when adding it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvInterval;
      // findChildViewById returns null when no view under the root has this id, which sends
      // control to the throw after the block.
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a CardView; any other root type fails
      // here with ClassCastException.
      return new ItemIntervalBinding((CardView) rootView, tvInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
