/*
 * Binds the subscription_frequency_item layout, a LinearLayout with three TextViews, to the typed
 * fields count, daySelected and dayUnselected. Either inflate overload builds the tree and
 * delegates to bind. bind looks the three children up in order, throws a NullPointerException
 * naming the first absent id, and otherwise builds the binding.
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

public final class SubscriptionFrequencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView daySelected;

  @NonNull
  public final TextView dayUnselected;

  private SubscriptionFrequencyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView daySelected, @NonNull TextView dayUnselected) {
    this.rootView = rootView;
    this.count = count;
    this.daySelected = daySelected;
    this.dayUnselected = dayUnselected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new LinearLayout instead of parent, which bind requires;
    // attachment, if requested, follows through addView.
    View root = inflater.inflate(R.layout.subscription_frequency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFrequencyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // If day_selected and day_unselected were both absent, the break here fires and the message
      // names only day_selected.
      id = R.id.day_selected;
      TextView daySelected = ViewBindings.findChildViewById(rootView, id);
      if (daySelected == null) {
        break missingId;
      }

      id = R.id.day_unselected;
      TextView dayUnselected = ViewBindings.findChildViewById(rootView, id);
      if (dayUnselected == null) {
        break missingId;
      }

      // Only after all three lookups succeed is rootView cast, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new SubscriptionFrequencyItemBinding((LinearLayout) rootView, count, daySelected,
          dayUnselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
