/*
 * Binds the rae_how_it_works_rclr_item layout. inflate builds the view tree and passes its root to
 * bind, which finds the icon and title children and wraps them, with the root, in an immutable
 * holder. Both inflate overloads end in bind, so the two public fields are non-null in any
 * instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RaeHowItWorksRclrItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as the library's CircleImageView, so the cast on lookup requires the icon view in the
   * layout to be that class or a subclass.
   */
  public final CircleImageView icon;

  public final TextView title;

  private RaeHowItWorksRclrItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaeHowItWorksRclrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaeHowItWorksRclrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, is returned.
    // Attachment happens next only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.rae_how_it_works_rclr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaeHowItWorksRclrItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: icon is checked before
      // title.
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RaeHowItWorksRclrItemBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
