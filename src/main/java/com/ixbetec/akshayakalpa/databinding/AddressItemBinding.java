/*
 * Binds the address item layout, whose root is a LinearLayout, to nine typed child views that
 * callers work with directly. Both inflate overloads end in bind, which walks the ids in a fixed
 * order. bind stops at the first absent id and throws with that id's resource name; otherwise it
 * builds the binding in one constructor call.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AddressItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final CardView reasonCard;

  @NonNull
  public final TextView reasonTxt;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ImageView status;

  /**
   * Held as a plain View because bind stores the lookup result without a cast, so a view of any
   * class with the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and bind has already checked every argument for null.
   */
  private AddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTitle,
      @NonNull TextView addressTxt, @NonNull TextView date, @NonNull TextView dateTxt,
      @NonNull CardView reasonCard, @NonNull TextView reasonTxt,
      @NonNull AppCompatImageView searchIcon, @NonNull ImageView status, @NonNull View view) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.addressTxt = addressTxt;
    this.date = date;
    this.dateTxt = dateTxt;
    this.reasonCard = reasonCard;
    this.reasonTxt = reasonTxt;
    this.searchIcon = searchIcon;
    this.status = status;
    this.view = view;
  }

  /**
   * Gives callers the root as a View; getRoot_2 returns the same object typed as LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so no container supplies layout parameters and nothing
   * is attached.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The explicit addView below is then the only
    // attach step, and it runs only on request.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_title;
      TextView addressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.reason_card;
      CardView reasonCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (reasonCard == null) {
        break missingId;
      }

      id = R.id.reason_txt;
      TextView reasonTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonTxt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      // Cast to AppCompatImageView, so a view with search_icon that is not an AppCompatImageView
      // fails here with a ClassCastException.
      AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AddressItemBinding((LinearLayout) rootView, addressTitle, addressTxt, date,
          dateTxt, reasonCard, reasonTxt, searchIcon, status, view);
    }
    // Reached only through a break, so id names the one lookup that returned null. The message
    // then reads like: Missing required view with ID: com.ixbetec.akshayakalpa:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
