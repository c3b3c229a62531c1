/*
 * Gives typed access to the views of the subscription_list_item layout: a LinearLayoutCompat root
 * holding ten TextViews and three LinearLayouts. inflate builds the tree and passes it to bind,
 * which can also be called on an existing tree such as a reused row. bind resolves all 13 children
 * by id in a fixed order; at the first missing one it throws a NullPointerException naming that
 * id, and otherwise it hands the views to the private constructor. The fields are the live views
 * of the tree, so changes made through them appear on screen directly.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Each field is final and non-null once the binding exists, because the private constructor is
 * reached only after every lookup in bind has succeeded.
 */
public final class SubscriptionListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind's final cast requires the layout's top view to be that
   * class or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView activeCount;

  @NonNull
  public final TextView activeVacation;

  @NonNull
  public final TextView addVacation;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView endVacation;

  @NonNull
  public final TextView fromVacationDate;

  @NonNull
  public final TextView inactiveCount;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView manageVacation;

  @NonNull
  public final LinearLayout manageVacationLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toVacationDate;

  @NonNull
  public final LinearLayout vacationLayout;

  /**
   * Arguments follow the field declaration order and are only stored; all checks have already run
   * in bind.
   */
  private SubscriptionListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView activeCount, @NonNull TextView activeVacation,
      @NonNull TextView addVacation, @NonNull TextView address, @NonNull TextView endVacation,
      @NonNull TextView fromVacationDate, @NonNull TextView inactiveCount,
      @NonNull LinearLayout layout, @NonNull TextView manageVacation,
      @NonNull LinearLayout manageVacationLayout, @NonNull TextView title,
      @NonNull TextView toVacationDate, @NonNull LinearLayout vacationLayout) {
    this.rootView = rootView;
    this.activeCount = activeCount;
    this.activeVacation = activeVacation;
    this.addVacation = addVacation;
    this.address = address;
    this.endVacation = endVacation;
    this.fromVacationDate = fromVacationDate;
    this.inactiveCount = inactiveCount;
    this.layout = layout;
    this.manageVacation = manageVacation;
    this.manageVacationLayout = manageVacationLayout;
    this.title = title;
    this.toVacationDate = toVacationDate;
    this.vacationLayout = vacationLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view bind was given, which for inflate is the freshly inflated root.
    return rootView;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent; when
    // attachToParent is true, addView attaches it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.subscription_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookup order follows the field order, so the reported id is the earliest missing one in
      // that order, not in the layout's own order.
      id = R.id.active_count;
      TextView activeCount = ViewBindings.findChildViewById(rootView, id);
      if (activeCount == null) {
        break missingId;
      }

      id = R.id.active_vacation;
      TextView activeVacation = ViewBindings.findChildViewById(rootView, id);
      if (activeVacation == null) {
        break missingId;
      }

      id = R.id.add_vacation;
      TextView addVacation = ViewBindings.findChildViewById(rootView, id);
      if (addVacation == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.end_vacation;
      TextView endVacation = ViewBindings.findChildViewById(rootView, id);
      if (endVacation == null) {
        break missingId;
      }

      id = R.id.from_vacation_date;
      TextView fromVacationDate = ViewBindings.findChildViewById(rootView, id);
      if (fromVacationDate == null) {
        break missingId;
      }

      id = R.id.inactive_count;
      TextView inactiveCount = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCount == null) {
        break missingId;
      }

      // If both layout and title were absent, the break here fires and the exception names layout;
      // title is never checked.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.manage_vacation;
      TextView manageVacation = ViewBindings.findChildViewById(rootView, id);
      if (manageVacation == null) {
        break missingId;
      }

      id = R.id.manage_vacation_layout;
      LinearLayout manageVacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageVacationLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_vacation_date;
      TextView toVacationDate = ViewBindings.findChildViewById(rootView, id);
      if (toVacationDate == null) {
        break missingId;
      }

      id = R.id.vacation_layout;
      LinearLayout vacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationLayout == null) {
        break missingId;
      }

      // Reached only with all 13 views found; the LinearLayoutCompat cast of rootView is the last
      // check, so a wrong root type is reported only for an otherwise complete tree.
      return new SubscriptionListItemBinding((LinearLayoutCompat) rootView, activeCount,
          activeVacation, addVacation, address, endVacation, fromVacationDate, inactiveCount, layout,
          manageVacation, manageVacationLayout, title, toVacationDate, vacationLayout);
    }
    // id still holds the resource id whose lookup returned null; getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
