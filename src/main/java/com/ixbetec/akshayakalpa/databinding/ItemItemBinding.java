/*
 * Binds item_item, a CardView layout carrying one AppCompatTextView. inflate hands the inflated
 * root to bind. bind treats the root as the card, looks up the text view by id, and throws with
 * the resource name when it is absent. Because card and the root are the same view, changing one
 * through either field affects the other.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object that getRoot returns, not a nested card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView textViewContent;

  private ItemItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatTextView textViewContent) {
    this.rootView = rootView;
    this.card = card;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView after
   * inflation.
   */
  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    CardView card = (CardView) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textViewContent;
      // The result is assigned to AppCompatTextView, so a different view type under this id throws
      // ClassCastException instead of reaching the missing-view path.
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      // The root is cast again here, so card and rootView end up referencing one view.
      return new ItemItemBinding((CardView) rootView, card, textViewContent);
    }
    // Only reached via the break, when id still holds R.id.textViewContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
