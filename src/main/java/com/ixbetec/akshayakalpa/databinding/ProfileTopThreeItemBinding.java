/*
 * Binds the icon, title and card views of the profile_top_three_item layout, rooted at a
 * LinearLayout, to public fields. inflate creates the view tree and calls bind, which searches the
 * root's descendants for each of the three IDs in order, throws on the first one it cannot find,
 * and otherwise returns a binding whose fields are all set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ProfileTopThreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView topThreeCardLayout;

  /**
   * Private, so the only route to an instance here is bind, after every lookup has returned a
   * view.
   */
  private ProfileTopThreeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull CardView topThreeCardLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.topThreeCardLayout = topThreeCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTopThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTopThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params; attaching is done separately below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_top_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTopThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id on the failed ID for the error path after
    // it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_three_card_layout;
      // The card must be a CardView; a view with this ID of another class fails the cast on
      // assignment with ClassCastException.
      CardView topThreeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topThreeCardLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here.
      return new ProfileTopThreeItemBinding((LinearLayout) rootView, icon, title,
          topThreeCardLayout);
    }
    // Example: with icon and title present but top_three_card_layout missing, id holds
    // R.id.top_three_card_layout and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
