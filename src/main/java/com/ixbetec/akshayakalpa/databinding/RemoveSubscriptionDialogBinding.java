/*
 * Binds remove_subscription_dialog, a layout with a CardView root holding a title, a message, a
 * reasons RecyclerView and yes and cancel text views inside a LinearLayout row. inflate creates
 * the tree, and bind fetches the six children by id in a fixed order before calling the private
 * constructor. A constructed binding therefore never has a null field.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class RemoveSubscriptionDialogBinding implements ViewBinding {
  /**
   * Typed CardView, so bind's cast fails with ClassCastException if the layout's root is changed
   * to another class.
   */
  private final CardView rootView;

  public final TextView cancelBtn;

  /**
   * Typed LinearLayout; the cast on lookup requires that class or a subclass at this id.
   */
  public final LinearLayout manageVacBtnLayout;

  public final TextView message;

  public final RecyclerView reasonsRecyclerView;

  public final TextView title;

  public final TextView yesBtn;

  private RemoveSubscriptionDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout manageVacBtnLayout, @NonNull TextView message,
      @NonNull RecyclerView reasonsRecyclerView, @NonNull TextView title,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.manageVacBtnLayout = manageVacBtnLayout;
    this.message = message;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView root itself; a supplied parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.remove_subscription_dialog, parent, false);
    // A true value needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, with cancelBtn present and
      // manageVacBtnLayout absent, the break leaves id at R.id.manageVacBtnLayout and that name
      // appears in the message.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.manageVacBtnLayout;
      LinearLayout manageVacBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageVacBtnLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reasonsRecyclerView;
      RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // All six children were found, so only the root cast can still fail here.
      return new RemoveSubscriptionDialogBinding((CardView) rootView, cancelBtn, manageVacBtnLayout,
          message, reasonsRecyclerView, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
