/*
 * Binds the web-view screen layout, with a LinearLayout root and two web views of different types,
 * to typed view references. inflate builds the tree and calls bind, which looks up ten children by
 * id, takes mainContent from the root itself and passes everything to the private constructor.
 * getRoot and mainContent therefore return the same object. On the first id that cannot be found,
 * bind throws instead of returning a partial binding.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.autoPlayVideo.AdvancedWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Same object as rootView; no separate lookup backs it.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView share;

  /**
   * Typed as AdvancedWebView, while termsAndConditions1 is a plain WebView; each has its own id
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final AdvancedWebView termsAndConditions;

  @NonNull
  public final WebView termsAndConditions1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Private so instances come only from bind; arguments are positional and several share a type,
   * so their order must match the call at the end of bind.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull TextView details, @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout mainContent, @NonNull Toolbar myToolbar, @NonNull ImageView share,
      @NonNull AdvancedWebView termsAndConditions, @NonNull WebView termsAndConditions1,
      @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.details = details;
    this.detailsLayout = detailsLayout;
    this.mainContent = mainContent;
    this.myToolbar = myToolbar;
    this.share = share;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditions1 = termsAndConditions1;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not converted to layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when present, only shapes the root's layout
    // parameters, and the addView below attaches on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below reports the id that failed.
    int id;
    // Labeled block: a failed lookup breaks out to the throw, and a complete set returns from
    // inside.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root for this field is taken with a
      // cast and is never null-checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      AdvancedWebView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // If terms_and_conditions1 is absent, the block is left here after seven successful lookups,
      // with id holding that value for the message.
      id = R.id.terms_and_conditions1;
      WebView termsAndConditions1 = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same LinearLayout already stored as mainContent.
      return new ActivityWebViewBinding((LinearLayout) rootView, appbar, back, details,
          detailsLayout, mainContent, myToolbar, share, termsAndConditions, termsAndConditions1,
          title, title1);
    }
    // Turns the failing id into a name such as "com.ixbetec.akshayakalpa:id/title1" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
