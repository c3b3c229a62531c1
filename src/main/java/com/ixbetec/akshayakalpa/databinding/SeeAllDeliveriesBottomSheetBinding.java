/*
 * Holds the view tree of the see-all-deliveries bottom sheet: a LinearLayout root with a close
 * container and a RecyclerView of deliveries. inflate builds the tree and passes it to bind. bind
 * looks up the two children in order and throws on the first one absent, so a returned binding
 * always has both.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class SeeAllDeliveriesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RecyclerView deliveriesRecyclerView;

  /**
   * Private; reached only from bind once both lookups succeed.
   */
  private SeeAllDeliveriesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout close, @NonNull RecyclerView deliveriesRecyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.deliveriesRecyclerView = deliveriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllDeliveriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllDeliveriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the returned view is the layout root; it is
    // attached only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.see_all_deliveries_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllDeliveriesBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // close is checked first, so if both children are absent the error names close.
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deliveries_recycler_view;
      RecyclerView deliveriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view passed to bind has a root
      // of another type.
      return new SeeAllDeliveriesBottomSheetBinding((LinearLayout) rootView, close,
          deliveriesRecyclerView);
    }
    // id still holds the ID whose lookup returned null, for example R.id.deliveries_recycler_view
    // when only the list is absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
