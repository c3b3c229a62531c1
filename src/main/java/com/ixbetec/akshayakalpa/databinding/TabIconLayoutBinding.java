/*
 * Holds typed references into the tab_icon_layout tree: an image, a label, an amount text and the
 * card around it, all under a root LinearLayout. inflate builds the tree and defers to bind. bind
 * fetches each child by id in a fixed order and stops with the id of the first one not found. The
 * same root object is exposed twice, through getRoot() and as navTab.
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

public final class TabIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView walAmount;

  @NonNull
  public final CardView walAmountCard;

  private TabIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout navTab, @NonNull TextView textView, @NonNull TextView walAmount,
      @NonNull CardView walAmountCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navTab = navTab;
    this.textView = textView;
    this.walAmount = walAmount;
    this.walAmountCard = walAmountCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attachment is then done by addView only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // navTab is not looked up: it is the root itself, so this cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout navTab = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wal_amount;
      TextView walAmount = ViewBindings.findChildViewById(rootView, id);
      if (walAmount == null) {
        break missingId;
      }

      // A view found under this id but of another class makes the assignment fail with
      // ClassCastException rather than reaching the missing-view error.
      id = R.id.wal_amount_card;
      CardView walAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (walAmountCard == null) {
        break missingId;
      }

      return new TabIconLayoutBinding((LinearLayout) rootView, imageView, navTab, textView,
          walAmount, walAmountCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
