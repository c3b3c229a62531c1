/*
 * Wraps the address form layout, rooted in a LinearLayoutCompat, and exposes twenty-two of its
 * child views as final fields. These range from text inputs and a CheckBox to nested form
 * sections, a RecyclerView and a CardView. Either inflate overload produces a view and passes it
 * to bind, which resolves the ids one after another and constructs the binding only after the last
 * lookup succeeds. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AddressLayoutBinding {
  /**
   * Typed as LinearLayoutCompat rather than LinearLayout, so the root passed to bind must be of
   * that class. A plain LinearLayout root would throw a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field is final and set once by the constructor, so every reference keeps pointing at the
   * same view under rootView for as long as the binding lives.
   */
  @NonNull
  public final EditText blockTxt;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView home;

  @NonNull
  public final EditText landmarkTxt;

  @NonNull
  public final TextView other;

  @NonNull
  public final RecyclerView otherAddressRecycler;

  @NonNull
  public final EditText otherMsg;

  @NonNull
  public final RelativeLayout otherMsgLayout;

  @NonNull
  public final EditText plotTxt;

  @NonNull
  public final LinearLayout remainingFormLayout;

  @NonNull
  public final TextView saveAddressButton;

  @NonNull
  public final CardView saveAddressCard;

  @NonNull
  public final TextView saveAddressTxt;

  @NonNull
  public final EditText saveApartmentTxt;

  @NonNull
  public final CheckBox saveAsDefault;

  @NonNull
  public final TextView saveAsTxt;

  @NonNull
  public final TextView saveCityTxt;

  @NonNull
  public final EditText streetAddressTxt;

  @NonNull
  public final LinearLayout towerFlatFormLayout;

  /**
   * Takes the root and all twenty-two views by position, so argument order must match the fields.
   * Swapping two TextView arguments would still compile but would wire the wrong fields. Only bind
   * calls it.
   */
  private AddressLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText blockTxt,
      @NonNull TextView clear, @NonNull ImageView clearText, @NonNull TextView close,
      @NonNull LinearLayout formLayout, @NonNull TextView home, @NonNull EditText landmarkTxt,
      @NonNull TextView other, @NonNull RecyclerView otherAddressRecycler,
      @NonNull EditText otherMsg, @NonNull RelativeLayout otherMsgLayout,
      @NonNull EditText plotTxt, @NonNull LinearLayout remainingFormLayout,
      @NonNull TextView saveAddressButton, @NonNull CardView saveAddressCard,
      @NonNull TextView saveAddressTxt, @NonNull EditText saveApartmentTxt,
      @NonNull CheckBox saveAsDefault, @NonNull TextView saveAsTxt, @NonNull TextView saveCityTxt,
      @NonNull EditText streetAddressTxt, @NonNull LinearLayout towerFlatFormLayout) {
    this.rootView = rootView;
    this.blockTxt = blockTxt;
    this.clear = clear;
    this.clearText = clearText;
    this.close = close;
    this.formLayout = formLayout;
    this.home = home;
    this.landmarkTxt = landmarkTxt;
    this.other = other;
    this.otherAddressRecycler = otherAddressRecycler;
    this.otherMsg = otherMsg;
    this.otherMsgLayout = otherMsgLayout;
    this.plotTxt = plotTxt;
    this.remainingFormLayout = remainingFormLayout;
    this.saveAddressButton = saveAddressButton;
    this.saveAddressCard = saveAddressCard;
    this.saveAddressTxt = saveAddressTxt;
    this.saveApartmentTxt = saveApartmentTxt;
    this.saveAsDefault = saveAsDefault;
    this.saveAsTxt = saveAsTxt;
    this.saveCityTxt = saveCityTxt;
    this.streetAddressTxt = streetAddressTxt;
    this.towerFlatFormLayout = towerFlatFormLayout;
  }

  /**
   * Returns the same root as getRoot_2, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayoutCompat getRoot_2() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and the root
   * stays detached.
   */
  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only shapes the root's layout
    // parameters. The addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayoutCompat root whose descendants carry all twenty-two ids. Lookups search
   * below rootView, so the root's own id is never checked.
   */
  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twenty-two lookups in sequence, only the earliest absent one is named. A root missing
    // both other_msg and saveCityTxt reports other_msg, and once that is fixed, the next bind
    // reports saveCityTxt.
    missingId: {
      // Ids mix camelCase names such as blockTxt with snake_case names such as clear_text. Each
      // field uses the camelCase form, so R.id.clear_text lands in clearText.
      id = R.id.blockTxt;
      EditText blockTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (blockTxt == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.landmarkTxt;
      EditText landmarkTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (landmarkTxt == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_address_recycler;
      RecyclerView otherAddressRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (otherAddressRecycler == null) {
        break missingId;
      }

      id = R.id.other_msg;
      EditText otherMsg = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otherMsg == null) {
        break missingId;
      }

      id = R.id.other_msg_layout;
      // Cast to RelativeLayout. A view with other_msg_layout that is another ViewGroup class
      // passes the null check, then fails this cast with a ClassCastException.
      RelativeLayout otherMsgLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherMsgLayout == null) {
        break missingId;
      }

      id = R.id.plotTxt;
      EditText plotTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (plotTxt == null) {
        break missingId;
      }

      id = R.id.remaining_form_layout;
      LinearLayout remainingFormLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remainingFormLayout == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      TextView saveAddressButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.saveAddressCard;
      CardView saveAddressCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (saveAddressCard == null) {
        break missingId;
      }

      id = R.id.saveAddressTxt;
      TextView saveAddressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAddressTxt == null) {
        break missingId;
      }

      id = R.id.saveApartmentTxt;
      EditText saveApartmentTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (saveApartmentTxt == null) {
        break missingId;
      }

      id = R.id.save_as_default;
      // save_as_default must be a CheckBox or a subclass of it, or this cast throws.
      CheckBox saveAsDefault = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (saveAsDefault == null) {
        break missingId;
      }

      id = R.id.saveAsTxt;
      TextView saveAsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAsTxt == null) {
        break missingId;
      }

      id = R.id.saveCityTxt;
      TextView saveCityTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveCityTxt == null) {
        break missingId;
      }

      id = R.id.streetAddressTxt;
      EditText streetAddressTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (streetAddressTxt == null) {
        break missingId;
      }

      id = R.id.tower_flat_form_layout;
      LinearLayout towerFlatFormLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (towerFlatFormLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so the constructor never receives null. The
      // root is cast here to the declared LinearLayoutCompat type.
      return new AddressLayoutBinding((LinearLayoutCompat) rootView, blockTxt, clear, clearText,
          close, formLayout, home, landmarkTxt, other, otherAddressRecycler, otherMsg,
          otherMsgLayout, plotTxt, remainingFormLayout, saveAddressButton, saveAddressCard,
          saveAddressTxt, saveApartmentTxt, saveAsDefault, saveAsTxt, saveCityTxt,
          streetAddressTxt, towerFlatFormLayout);
    }
    // id still holds the value assigned before the failed lookup. getResourceName turns it into
    // text such as com.ixbetec.akshayakalpa:id/blockTxt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
