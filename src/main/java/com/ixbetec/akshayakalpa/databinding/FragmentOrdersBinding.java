/*
 * Binds the fragment_orders layout's ConstraintLayout root and its four required children to final
 * fields. inflate inflates the layout and calls bind, which finds each child by id in a fixed
 * order and either builds the binding or throws, naming the first view that is missing.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixbetec.akshayakalpa.R;

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is not one of the four looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calenderRecycler;

  @NonNull
  public final RecyclerView datesRclr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calenderRecycler, @NonNull RecyclerView datesRclr,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.calenderRecycler = calenderRecycler;
    this.datesRclr = datesRclr;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so the parent only supplies layout params; when attachToParent
    // is true the parent is attached by hand and must be non-null.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on failure so the exception names the missing view.
    int id;
    // id tracks the current lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.calenderRecycler;
      // Searches only below the root and returns null when no descendant has this id. A match of
      // another class fails the assignment cast instead.
      RecyclerView calenderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calenderRecycler == null) {
        break missingId;
      }

      id = R.id.dates_rclr;
      RecyclerView datesRclr = ViewBindings.findChildViewById(rootView, id);
      if (datesRclr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type throws ClassCastException
      // only once every child has been found.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, calenderRecycler, datesRclr,
          recyclerView, tabLayout);
    }
    // A missing dates_rclr, for example, gives a message ending in ":id/dates_rclr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
