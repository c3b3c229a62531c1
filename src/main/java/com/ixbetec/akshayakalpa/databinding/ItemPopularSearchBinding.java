/*
 * Binds item_popular_search: a LinearLayout root wrapping one TextView, tvPopularSearch. Either
 * inflate overload inflates the layout and delegates to bind. bind finds the text view by its
 * tv_popular_search id and builds the binding, or throws with that id's resource name. Every
 * instance comes from bind through the private constructor.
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

public final class ItemPopularSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopularSearch;

  private ItemPopularSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopularSearch) {
    this.rootView = rootView;
    this.tvPopularSearch = tvPopularSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here gives the root its layout params; addView below does the attaching,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_popular_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_popular_search;
      // The lookup uses the layout id tv_popular_search, while the field is named tvPopularSearch;
      // renaming the id in the layout means changing it here too.
      TextView tvPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // the text view was found.
      return new ItemPopularSearchBinding((LinearLayout) rootView, tvPopularSearch);
    }
    // Only reached by the break, so id still equals R.id.tv_popular_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
