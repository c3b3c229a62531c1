/*
 * Binds the item_address_item layout, whose LinearLayout root doubles as the addressItemLayout
 * field and holds one required TextView. bind fails with a NullPointerException naming that
 * TextView's id when it is absent.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemAddressItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressItemLayout;

  @NonNull
  public final TextView tvPopularSearch;

  private ItemAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressItemLayout, @NonNull TextView tvPopularSearch) {
    this.rootView = rootView;
    this.addressItemLayout = addressItemLayout;
    this.tvPopularSearch = tvPopularSearch;
  }

  @NonNull
  public static ItemAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_item, parent, false);
    if (attachToParent) {
      // Attaching is left to addView rather than the inflater. A null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addressItemLayout is the root itself, so it is cast rather than searched.
      // ViewBindings.findChildViewById looks only among the root's descendants and would not
      // return the root.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_popular_search;
      TextView tvPopularSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearch == null) {
        break missingId;
      }

      // rootView and addressItemLayout end up as the same LinearLayout instance, so changes made
      // through one show through the other.
      return new ItemAddressItemBinding((LinearLayout) rootView, linearLayout, tvPopularSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
