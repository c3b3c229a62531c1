/*
 * Wraps the inflated activity_login layout so callers reach its views through typed, non-null
 * fields instead of repeated lookups. The two inflate overloads build the view tree from
 * R.layout.activity_login and pass its root to bind. Callers holding a tree that was inflated
 * elsewhere can call bind directly. bind looks up every required child by ID in a fixed order and
 * calls the private constructor only when all are found and the root is cast to RelativeLayout.
 * The object holds no other state, so each binding describes exactly one inflated tree.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot typed as RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root with the matching ID; bind throws before
   * construction if any lookup fails, so none of them is null on a built binding.
   */
  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatImageView backClick;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final ImageView editNo;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView launguageName;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayoutCompat mobileNumberLayout;

  @NonNull
  public final TextView otpCounter;

  @NonNull
  public final TextView otpIssueTxt;

  @NonNull
  public final LinearLayoutCompat otpLayout;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final TextView otpTxt;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView polacyTxt;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView sendOtpBtn;

  @NonNull
  public final CardView sendOtpCard;

  @NonNull
  public final TextView sendOtpTxt;

  @NonNull
  public final TextView termsTxt;

  @NonNull
  public final CardView verifyOtpCard;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores references.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView appLogo,
      @NonNull AppCompatImageView backClick, @NonNull TextView contactSupport,
      @NonNull ImageView editNo, @NonNull LinearLayout languageLayout,
      @NonNull TextView launguageName, @NonNull FrameLayout loaderLayout,
      @NonNull TextView loginTitle, @NonNull TextView loginTxt, @NonNull EditText mobileNumber,
      @NonNull LinearLayoutCompat mobileNumberLayout, @NonNull TextView otpCounter,
      @NonNull TextView otpIssueTxt, @NonNull LinearLayoutCompat otpLayout,
      @NonNull TextView otpTitle, @NonNull TextView otpTxt, @NonNull OtpTextView otpView,
      @NonNull TextView polacyTxt, @NonNull TextView resendOtp, @NonNull TextView sendOtpBtn,
      @NonNull CardView sendOtpCard, @NonNull TextView sendOtpTxt, @NonNull TextView termsTxt,
      @NonNull CardView verifyOtpCard) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backClick = backClick;
    this.contactSupport = contactSupport;
    this.editNo = editNo;
    this.languageLayout = languageLayout;
    this.launguageName = launguageName;
    this.loaderLayout = loaderLayout;
    this.loginTitle = loginTitle;
    this.loginTxt = loginTxt;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.otpCounter = otpCounter;
    this.otpIssueTxt = otpIssueTxt;
    this.otpLayout = otpLayout;
    this.otpTitle = otpTitle;
    this.otpTxt = otpTxt;
    this.otpView = otpView;
    this.polacyTxt = polacyTxt;
    this.resendOtp = resendOtp;
    this.sendOtpBtn = sendOtpBtn;
    this.sendOtpCard = sendOtpCard;
    this.sendOtpTxt = sendOtpTxt;
    this.termsTxt = termsTxt;
    this.verifyOtpCard = verifyOtpCard;
  }

  /**
   * Returns the same root instance bind received, already narrowed to RelativeLayout, so
   * layout-specific methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's XML layout parameters are not resolved against
   * any container and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so the root gets layout parameters generated for that parent's type, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is declared outside the block so it still holds the failed ID after a break; for example,
    // if app_logo is found but back_click is not, the second check breaks with id equal to
    // R.id.back_click and no later IDs are looked up.
    missingId: {
      id = R.id.app_logo;
      // findChildViewById returns null when no view below rootView carries the ID; the result type
      // is inferred from the variable, so a view of another class under this ID fails with
      // ClassCastException on assignment rather than reaching the NullPointerException below.
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.back_click;
      AppCompatImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.edit_no;
      ImageView editNo = ViewBindings.findChildViewById(rootView, id);
      if (editNo == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.launguage_name;
      TextView launguageName = ViewBindings.findChildViewById(rootView, id);
      if (launguageName == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_layout;
      LinearLayoutCompat mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.otp_counter;
      TextView otpCounter = ViewBindings.findChildViewById(rootView, id);
      if (otpCounter == null) {
        break missingId;
      }

      id = R.id.otp_issue_txt;
      TextView otpIssueTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpIssueTxt == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayoutCompat otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_title;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      id = R.id.otp_txt;
      TextView otpTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpTxt == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.polacy_txt;
      TextView polacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (polacyTxt == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.send_otp_btn;
      TextView sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.send_otp_card;
      CardView sendOtpCard = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpCard == null) {
        break missingId;
      }

      id = R.id.send_otp_txt;
      TextView sendOtpTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpTxt == null) {
        break missingId;
      }

      id = R.id.terms_txt;
      TextView termsTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsTxt == null) {
        break missingId;
      }

      id = R.id.verify_otp_card;
      CardView verifyOtpCard = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast throws
      // ClassCastException if the layout's root element is another type, and that check comes
      // after all child lookups.
      return new ActivityLoginBinding((RelativeLayout) rootView, appLogo, backClick, contactSupport,
          editNo, languageLayout, launguageName, loaderLayout, loginTitle, loginTxt, mobileNumber,
          mobileNumberLayout, otpCounter, otpIssueTxt, otpLayout, otpTitle, otpTxt, otpView,
          polacyTxt, resendOtp, sendOtpBtn, sendOtpCard, sendOtpTxt, termsTxt, verifyOtpCard);
    }
    // getResourceName gives the full name, so the message reads e.g. "Missing required view with
    // ID: com.ixbetec.akshayakalpa:id/app_logo". Only the first missing ID in lookup order is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
