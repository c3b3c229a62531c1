/*
 * Wraps the inflated wallet layout in one object whose final fields point at its views, so a
 * fragment reads them as fields instead of searching by id each time. Both inflate overloads build
 * the tree from R.layout.fragment_wallet and pass it to bind. bind looks each view up under the
 * root in a fixed order, then either returns a fully filled instance or throws on the first id it
 * cannot find. Nothing changes after construction: the fields and getRoot all point into the same
 * view tree, which lives as long as the caller keeps it.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.ixbetec.akshayakalpa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts the given root to that type. That cast runs only after
   * every child lookup has succeeded, so a wrong root type shows up as ClassCastException rather
   * than as the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and marked NonNull, and that promise holds only because bind never
   * calls the constructor while any lookup result is null.
   */
  @NonNull
  public final TextView activeAutopayAmount;

  @NonNull
  public final LinearLayoutCompat activeAutopayCardLayout;

  @NonNull
  public final EditText amountEditTxt;

  @NonNull
  public final RecyclerView amountsRecycler;

  @NonNull
  public final TextView appliedCodeBtn;

  @NonNull
  public final TextView appliedTxt;

  @NonNull
  public final TextView applyCodeBtn;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final TextView autoPayStatusTxt;

  @NonNull
  public final CardView autopayBtn;

  @NonNull
  public final LinearLayout autopayBtnLayout;

  @NonNull
  public final TextView autopayBtnTxt;

  /**
   * cartLayout and cartLayout1 come from two separate ids (cartLayout and cart_layout1), so the
   * layout must contain both. The same holds for goToCart/goToCart1 and totalItems/totalItems1.
   */
  @NonNull
  public final CardView cartLayout;

  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final CardView continueBtn;

  @NonNull
  public final TextView continueBtnText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final TextView iHaveCode;

  @NonNull
  public final TextView knowmoreAutopay;

  @NonNull
  public final TextView lowBalAmountTxt;

  @NonNull
  public final ImageView nextDayInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final TextView rechargeOffersTitle;

  @NonNull
  public final EditText referralEditText;

  @NonNull
  public final TextView reservedAmount;

  @NonNull
  public final LinearLayout reservedAmountLayout;

  @NonNull
  public final CardView setNotificationBtn;

  @NonNull
  public final Slider sliderBalance;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalItems1;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout walletDiscountLayout;

  @NonNull
  public final CircleImageView walletIcon;

  @NonNull
  public final TextView walletLowLimitTitle;

  @NonNull
  public final RecyclerView walletOffersRecyclerView;

  /**
   * Private so that bind is the only way in and every argument has passed its null check. Many
   * parameters share a type, mostly TextView, so swapping two of them here or in the call from
   * bind still compiles but wires a field to the wrong view. Keep the parameter order and the
   * argument order in bind aligned.
   */
  private FragmentWalletBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeAutopayAmount,
      @NonNull LinearLayoutCompat activeAutopayCardLayout, @NonNull EditText amountEditTxt,
      @NonNull RecyclerView amountsRecycler, @NonNull TextView appliedCodeBtn,
      @NonNull TextView appliedTxt, @NonNull TextView applyCodeBtn, @NonNull LinearLayout applyLayout,
      @NonNull TextView autoPayStatusTxt, @NonNull CardView autopayBtn,
      @NonNull LinearLayout autopayBtnLayout, @NonNull TextView autopayBtnTxt,
      @NonNull CardView cartLayout, @NonNull CardView cartLayout1, @NonNull CardView continueBtn,
      @NonNull TextView continueBtnText, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountTxt, @NonNull LinearLayout goToCart,
      @NonNull LinearLayout goToCart1, @NonNull TextView iHaveCode,
      @NonNull TextView knowmoreAutopay, @NonNull TextView lowBalAmountTxt,
      @NonNull ImageView nextDayInfo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout promoCodeLayout, @NonNull TextView rechargeOffersTitle,
      @NonNull EditText referralEditText, @NonNull TextView reservedAmount,
      @NonNull LinearLayout reservedAmountLayout, @NonNull CardView setNotificationBtn,
      @NonNull Slider sliderBalance, @NonNull TextView title, @NonNull TextView totalItems,
      @NonNull TextView totalItems1, @NonNull TextView walletBalance,
      @NonNull LinearLayout walletDiscountLayout, @NonNull CircleImageView walletIcon,
      @NonNull TextView walletLowLimitTitle, @NonNull RecyclerView walletOffersRecyclerView) {
    this.rootView = rootView;
    this.activeAutopayAmount = activeAutopayAmount;
    this.activeAutopayCardLayout = activeAutopayCardLayout;
    this.amountEditTxt = amountEditTxt;
    this.amountsRecycler = amountsRecycler;
    this.appliedCodeBtn = appliedCodeBtn;
    this.appliedTxt = appliedTxt;
    this.applyCodeBtn = applyCodeBtn;
    this.applyLayout = applyLayout;
    this.autoPayStatusTxt = autoPayStatusTxt;
    this.autopayBtn = autopayBtn;
    this.autopayBtnLayout = autopayBtnLayout;
    this.autopayBtnTxt = autopayBtnTxt;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.continueBtn = continueBtn;
    this.continueBtnText = continueBtnText;
    this.discountLayout = discountLayout;
    this.discountTxt = discountTxt;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.iHaveCode = iHaveCode;
    this.knowmoreAutopay = knowmoreAutopay;
    this.lowBalAmountTxt = lowBalAmountTxt;
    this.nextDayInfo = nextDayInfo;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.rechargeOffersTitle = rechargeOffersTitle;
    this.referralEditText = referralEditText;
    this.reservedAmount = reservedAmount;
    this.reservedAmountLayout = reservedAmountLayout;
    this.setNotificationBtn = setNotificationBtn;
    this.sliderBalance = sliderBalance;
    this.title = title;
    this.totalItems = totalItems;
    this.totalItems1 = totalItems1;
    this.walletBalance = walletBalance;
    this.walletDiscountLayout = walletDiscountLayout;
    this.walletIcon = walletIcon;
    this.walletLowLimitTitle = walletLowLimitTitle;
    this.walletOffersRecyclerView = walletOffersRecyclerView;
  }

  /**
   * Returns the same FrameLayout that bind received. After the one-argument inflate it has no
   * parent, so the caller must add it to a container or return it as the fragment's view before it
   * can be shown.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot build layout
   * params for the root, so layout_ attributes on the root element of fragment_wallet take no
   * effect at inflation.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching. parent is still handed over so
    // the root gets layout params matching that container. The explicit addView below keeps root
    // pointing at the inflated view itself, rather than at the parent that inflate with true would
    // return.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure here leaves root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, not only by inflate, as long as it holds every required id
   * under rootView and rootView itself is a FrameLayout. findChildViewById is generic and the cast
   * happens on assignment. So a view that has the right id but is of another class fails at its
   * typed assignment with ClassCastException.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block used as a jump target: each break skips the return and lands on the error path
    // below, with no flags or nested ifs.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // amounts_recycler and wallet_icon are absent, only amounts_recycler is reported, and
      // wallet_icon is reported once the first is present.
      id = R.id.active_autopay_amount;
      TextView activeAutopayAmount = ViewBindings.findChildViewById(rootView, id);
      if (activeAutopayAmount == null) {
        break missingId;
      }

      // LinearLayoutCompat here differs from the LinearLayout used for other containers. The
      // declared type must match the class used in the layout, or the assignment fails.
      id = R.id.active_autopay_card_layout;
      LinearLayoutCompat activeAutopayCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAutopayCardLayout == null) {
        break missingId;
      }

      id = R.id.amountEditTxt;
      EditText amountEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountEditTxt == null) {
        break missingId;
      }

      id = R.id.amounts_recycler;
      RecyclerView amountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountsRecycler == null) {
        break missingId;
      }

      id = R.id.applied_code_btn;
      TextView appliedCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (appliedCodeBtn == null) {
        break missingId;
      }

      id = R.id.applied_txt;
      TextView appliedTxt = ViewBindings.findChildViewById(rootView, id);
      if (appliedTxt == null) {
        break missingId;
      }

      id = R.id.apply_code_btn;
      TextView applyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCodeBtn == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.autoPayStatusTxt;
      TextView autoPayStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoPayStatusTxt == null) {
        break missingId;
      }

      id = R.id.autopay_btn;
      CardView autopayBtn = ViewBindings.findChildViewById(rootView, id);
      if (autopayBtn == null) {
        break missingId;
      }

      id = R.id.autopay_btn_layout;
      LinearLayout autopayBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopayBtnLayout == null) {
        break missingId;
      }

      id = R.id.autopayBtnTxt;
      TextView autopayBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (autopayBtnTxt == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_layout1;
      CardView cartLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout1 == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn_text;
      TextView continueBtnText = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnText == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_txt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.goToCart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.go_to_cart1;
      LinearLayout goToCart1 = ViewBindings.findChildViewById(rootView, id);
      if (goToCart1 == null) {
        break missingId;
      }

      id = R.id.i_have_code;
      TextView iHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (iHaveCode == null) {
        break missingId;
      }

      id = R.id.knowmore_autopay;
      TextView knowmoreAutopay = ViewBindings.findChildViewById(rootView, id);
      if (knowmoreAutopay == null) {
        break missingId;
      }

      id = R.id.lowBalAmountTxt;
      TextView lowBalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowBalAmountTxt == null) {
        break missingId;
      }

      id = R.id.next_day_info;
      ImageView nextDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextDayInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.rechargeOffersTitle;
      TextView rechargeOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOffersTitle == null) {
        break missingId;
      }

      id = R.id.referral_edit_text;
      EditText referralEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralEditText == null) {
        break missingId;
      }

      id = R.id.reservedAmount;
      TextView reservedAmount = ViewBindings.findChildViewById(rootView, id);
      if (reservedAmount == null) {
        break missingId;
      }

      id = R.id.reservedAmountLayout;
      LinearLayout reservedAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservedAmountLayout == null) {
        break missingId;
      }

      id = R.id.setNotificationBtn;
      CardView setNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (setNotificationBtn == null) {
        break missingId;
      }

      id = R.id.sliderBalance;
      Slider sliderBalance = ViewBindings.findChildViewById(rootView, id);
      if (sliderBalance == null) {
        break missingId;
      }

      // title is a very general id. If several views under the root share it, only one of them is
      // bound here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalItems;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.total_items1;
      TextView totalItems1 = ViewBindings.findChildViewById(rootView, id);
      if (totalItems1 == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_discount_layout;
      LinearLayout walletDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletDiscountLayout == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      CircleImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletLowLimitTitle;
      TextView walletLowLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletLowLimitTitle == null) {
        break missingId;
      }

      id = R.id.wallet_offers_recycler_view;
      RecyclerView walletOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletOffersRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the FrameLayout cast is the last
      // check.
      return new FragmentWalletBinding((FrameLayout) rootView, activeAutopayAmount,
          activeAutopayCardLayout, amountEditTxt, amountsRecycler, appliedCodeBtn, appliedTxt,
          applyCodeBtn, applyLayout, autoPayStatusTxt, autopayBtn, autopayBtnLayout, autopayBtnTxt,
          cartLayout, cartLayout1, continueBtn, continueBtnText, discountLayout, discountTxt,
          goToCart, goToCart1, iHaveCode, knowmoreAutopay, lowBalAmountTxt, nextDayInfo, progressBar,
          promoCodeLayout, rechargeOffersTitle, referralEditText, reservedAmount,
          reservedAmountLayout, setNotificationBtn, sliderBalance, title, totalItems, totalItems1,
          walletBalance, walletDiscountLayout, walletIcon, walletLowLimitTitle,
          walletOffersRecyclerView);
    }
    // The package-qualified resource name, e.g. "com.ixbetec.akshayakalpa:id/title" when the
    // title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that guards binding must catch that type. The
    // message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
