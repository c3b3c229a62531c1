/*
 * Binds the bottom_updates_layout layout. inflate creates the view tree and bind collects its
 * three text views by id, in order, for the private constructor. The root LinearLayout is stored
 * twice: as rootView and as the bottomUpdatesLayout field. The first text view not found stops
 * bind with a NullPointerException naming its id.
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

public final class BottomUpdatesLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout bottomUpdatesLayout;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private BottomUpdatesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomUpdatesLayout, @NonNull TextView buttonLabel,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomUpdatesLayout = bottomUpdatesLayout;
    this.buttonLabel = buttonLabel;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomUpdatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomUpdatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding to it happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_updates_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomUpdatesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is made for this field, so the root can never be the cause of a missing-id
      // failure, though this cast throws if the root is not a LinearLayout.
      LinearLayout bottomUpdatesLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was not found.
      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when button_label, messageTextView and titleTextView were all found.
      return new BottomUpdatesLayoutBinding((LinearLayout) rootView, bottomUpdatesLayout,
          buttonLabel, messageTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
