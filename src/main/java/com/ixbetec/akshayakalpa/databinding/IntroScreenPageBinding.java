/*
 * Binds the intro_screen_page layout: a LinearLayout root with a description TextView, a title
 * TextView and a round image from the CircleImageView library. inflate creates the tree and passes
 * it to bind, which looks up each child and builds the object only if all three exist.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IntroScreenPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleImageView introImage;

  @NonNull
  public final TextView introTitle;

  private IntroScreenPageBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull CircleImageView introImage, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.description = description;
    this.introImage = introImage;
    this.introTitle = introTitle;
  }

  @NonNull
  public static IntroScreenPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and stays detached.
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
  public static IntroScreenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_screen_page, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. If introImage is missing, description passes, the
    // second lookup returns null, and the exception names R.id.introImage.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.introImage;
      // The view must be a CircleImageView, not just any ImageView, or this cast throws
      // ClassCastException.
      CircleImageView introImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.introTitle;
      TextView introTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      return new IntroScreenPageBinding((LinearLayout) rootView, description, introImage,
          introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
