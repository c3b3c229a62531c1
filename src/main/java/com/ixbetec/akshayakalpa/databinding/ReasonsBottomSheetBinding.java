/*
 * Binds reasons_bottom_sheet: inflate builds the layout and bind gathers six child views,
 * including a RecyclerView and an EditText, under a LinearLayout root. Lookups run in a fixed
 * order, and the first absent id aborts construction with a NullPointerException naming that
 * resource. An instance therefore either has every field set or is never created. The fields are
 * final references into one view tree, so a binding kept after that tree is discarded still points
 * at the old views.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ReasonsBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelBtn;

  public final EditText otherAddressEdittext;

  public final LinearLayout otherMsgLayout;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  public final RecyclerView reasonsList;

  public final TextView submitBtn;

  public final TextView titleChangeAddress;

  private ReasonsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull EditText otherAddressEdittext, @NonNull LinearLayout otherMsgLayout,
      @NonNull RecyclerView reasonsList, @NonNull TextView submitBtn,
      @NonNull TextView titleChangeAddress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.otherAddressEdittext = otherAddressEdittext;
    this.otherMsgLayout = otherMsgLayout;
    this.reasonsList = reasonsList;
    this.submitBtn = submitBtn;
    this.titleChangeAddress = titleChangeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here because attachToRoot is false; the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.reasons_bottom_sheet, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Ids are resolved in the order of the fields, so if both cancelBtn and submitBtn are
      // missing the error names cancelBtn.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.other_address_edittext;
      // Assigning the generic result to EditText inserts a cast, so a plain TextView carrying this
      // id raises ClassCastException rather than the missing-view error.
      EditText otherAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otherAddressEdittext == null) {
        break missingId;
      }

      id = R.id.other_msg_layout;
      LinearLayout otherMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherMsgLayout == null) {
        break missingId;
      }

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_change_address;
      TextView titleChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleChangeAddress == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to LinearLayout to match the private field's
      // type.
      return new ReasonsBottomSheetBinding((LinearLayout) rootView, cancelBtn, otherAddressEdittext,
          otherMsgLayout, reasonsList, submitBtn, titleChangeAddress);
    }
    // getResourceName turns the stored int id back into its package-qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
