/*
 * Gives the contact-us screen typed references to its views, so callers need no id lookups of
 * their own. A caller either passes a LayoutInflater to inflate, which builds
 * R.layout.activity_contact_us and hands the new root to bind, or passes an existing root straight
 * to bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes every view it found to the private
 * constructor. The result never changes afterwards: each field is final and set once, and getRoot
 * returns the root that was bound.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * The constructor is private, so instances come only from bind; both inflate overloads end in bind
 * as well.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot; it is never looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addrImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactAddressTitle;

  @NonNull
  public final TextView contactMail;

  @NonNull
  public final TextView contactMobile;

  @NonNull
  public final TextView contactWhatsApp;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout locLayout;

  @NonNull
  public final ImageView mailImg;

  @NonNull
  public final LinearLayout mailLayout;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than searching for a
   * child with this id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarSubTitle;

  @NonNull
  public final ImageView whatsAppImg;

  @NonNull
  public final LinearLayout whatsAppLayout;

  /**
   * Separate from whatsAppLayout: bind fills this one from R.id.whatsapp_layout and the other from
   * R.id.whats_app_layout.
   */
  @NonNull
  public final LinearLayout whatsappLayout;

  /**
   * Only stores references; bind checks each view for null before calling this, which is why every
   * field can be marked NonNull.
   */
  private ActivityContactUsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addrImg,
      @NonNull ImageView back, @NonNull ImageView callImg, @NonNull LinearLayout callLayout,
      @NonNull TextView contactAddress, @NonNull TextView contactAddressTitle,
      @NonNull TextView contactMail, @NonNull TextView contactMobile,
      @NonNull TextView contactWhatsApp, @NonNull LinearLayout ll1, @NonNull LinearLayout locLayout,
      @NonNull ImageView mailImg, @NonNull LinearLayout mailLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar myToolbar,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull ImageView toolbarSubTitle,
      @NonNull ImageView whatsAppImg, @NonNull LinearLayout whatsAppLayout,
      @NonNull LinearLayout whatsappLayout) {
    this.rootView = rootView;
    this.addrImg = addrImg;
    this.back = back;
    this.callImg = callImg;
    this.callLayout = callLayout;
    this.contactAddress = contactAddress;
    this.contactAddressTitle = contactAddressTitle;
    this.contactMail = contactMail;
    this.contactMobile = contactMobile;
    this.contactWhatsApp = contactWhatsApp;
    this.ll1 = ll1;
    this.locLayout = locLayout;
    this.mailImg = mailImg;
    this.mailLayout = mailLayout;
    this.mainContent = mainContent;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbarSubTitle = toolbarSubTitle;
    this.whatsAppImg = whatsAppImg;
    this.whatsAppLayout = whatsAppLayout;
    this.whatsappLayout = whatsappLayout;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a parent and is attached
    // nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching is requested makes inflate return the new root rather
    // than the parent, while parent still supplies its layout params; the root is then added by
    // hand.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already in the parent even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the id that failed; a successful run returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.addr_img;
      ImageView addrImg = ViewBindings.findChildViewById(rootView, id);
      if (addrImg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.contact_address;
      TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_address_title;
      TextView contactAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressTitle == null) {
        break missingId;
      }

      id = R.id.contact_mail;
      TextView contactMail = ViewBindings.findChildViewById(rootView, id);
      if (contactMail == null) {
        break missingId;
      }

      id = R.id.contact_mobile;
      TextView contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contact_whats_app;
      TextView contactWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (contactWhatsApp == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.loc_layout;
      LinearLayout locLayout = ViewBindings.findChildViewById(rootView, id);
      if (locLayout == null) {
        break missingId;
      }

      id = R.id.mail_img;
      ImageView mailImg = ViewBindings.findChildViewById(rootView, id);
      if (mailImg == null) {
        break missingId;
      }

      id = R.id.mail_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      // If rootView is not a CoordinatorLayout, this cast throws ClassCastException here, after
      // the first thirteen lookups have already passed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      ImageView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.whats_app_img;
      ImageView whatsAppImg = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppImg == null) {
        break missingId;
      }

      id = R.id.whats_app_layout;
      LinearLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; six ImageViews and six
      // LinearLayouts share types, so swapping two of them still compiles but binds the wrong
      // views.
      return new ActivityContactUsBinding((CoordinatorLayout) rootView, addrImg, back, callImg,
          callLayout, contactAddress, contactAddressTitle, contactMail, contactMobile,
          contactWhatsApp, ll1, locLayout, mailImg, mailLayout, mainContent, myToolbar,
          progressBar, title, toolbarSubTitle, whatsAppImg, whatsAppLayout, whatsappLayout);
    }
    // Only the first missing view is reported, because later ids are never checked. For example,
    // if R.id.back is absent, id still holds R.id.back and the message ends with its full name, of
    // the form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
