/*
 * Binds the profile-details screen layout to typed view references. inflate turns the layout
 * resource into a view tree and hands it to bind, bind looks up each required child by id, and the
 * private constructor stores the results in public final fields. A caller inflates or binds once
 * and then reads the fields instead of searching the tree again. Every field refers to a view
 * inside the tree returned by getRoot. bind stops at the first absent id and throws, so an
 * instance exists only when all twenty child views were found.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivityViewProfileDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * received view to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once in the constructor; bind passes each one only after a
   * non-null check, which is what backs the NonNull annotations.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView addMember;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView editProfileTxt;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final LinearLayoutCompat femaleLayout;

  @NonNull
  public final TextView femaleTxt;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout horizantalFieldsLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayoutCompat maleLayout;

  @NonNull
  public final TextView maleTxt;

  @NonNull
  public final TextView memberCountTxt;

  @NonNull
  public final LinearLayoutCompat othersLayout;

  @NonNull
  public final TextView othersTxt;

  @NonNull
  public final ImageView profileBack;

  @NonNull
  public final ImageView removeMember;

  @NonNull
  public final CardView updateCard;

  @NonNull
  public final CardView updateUserDetailsCard;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * arguments are positional and many share a type, so their order must match the call at the end
   * of bind.
   */
  private ActivityViewProfileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView addMember,
      @NonNull TextView dateOfBirth, @NonNull TextView editProfileTxt, @NonNull EditText emailId,
      @NonNull LinearLayoutCompat femaleLayout, @NonNull TextView femaleTxt,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText firstName,
      @NonNull LinearLayout horizantalFieldsLayout, @NonNull EditText lastName,
      @NonNull LinearLayoutCompat maleLayout, @NonNull TextView maleTxt,
      @NonNull TextView memberCountTxt, @NonNull LinearLayoutCompat othersLayout,
      @NonNull TextView othersTxt, @NonNull ImageView profileBack, @NonNull ImageView removeMember,
      @NonNull CardView updateCard, @NonNull CardView updateUserDetailsCard) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addMember = addMember;
    this.dateOfBirth = dateOfBirth;
    this.editProfileTxt = editProfileTxt;
    this.emailId = emailId;
    this.femaleLayout = femaleLayout;
    this.femaleTxt = femaleTxt;
    this.fieldsLayout = fieldsLayout;
    this.firstName = firstName;
    this.horizantalFieldsLayout = horizantalFieldsLayout;
    this.lastName = lastName;
    this.maleLayout = maleLayout;
    this.maleTxt = maleTxt;
    this.memberCountTxt = memberCountTxt;
    this.othersLayout = othersLayout;
    this.othersTxt = othersTxt;
    this.profileBack = profileBack;
    this.removeMember = removeMember;
    this.updateCard = updateCard;
    this.updateUserDetailsCard = updateUserDetailsCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML are not turned into
    // layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, even when the caller asks for it; a non-null parent
    // still lets the root's layout attributes produce matching layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_view_profile_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking for attachment must supply a
      // non-null parent.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the view has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is assigned before each lookup so that after a
    // break it names the view that was not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error path below,
    // while a complete set returns from inside the block.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no descendant has the id or rootView is not a ViewGroup.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        // Ids are checked in this fixed order, so when several are missing only the first one in
        // the sequence is reported.
        break missingId;
      }

      id = R.id.addMember;
      ImageView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.edit_profile_txt;
      TextView editProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTxt == null) {
        break missingId;
      }

      id = R.id.emailId;
      EditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      LinearLayoutCompat femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleTxt;
      TextView femaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (femaleTxt == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.horizantal_fields_layout;
      LinearLayout horizantalFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizantalFieldsLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      LinearLayoutCompat maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleTxt;
      TextView maleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maleTxt == null) {
        break missingId;
      }

      id = R.id.memberCountTxt;
      TextView memberCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (memberCountTxt == null) {
        break missingId;
      }

      id = R.id.othersLayout;
      LinearLayoutCompat othersLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersLayout == null) {
        break missingId;
      }

      id = R.id.othersTxt;
      TextView othersTxt = ViewBindings.findChildViewById(rootView, id);
      if (othersTxt == null) {
        break missingId;
      }

      id = R.id.profile_back;
      ImageView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.removeMember;
      ImageView removeMember = ViewBindings.findChildViewById(rootView, id);
      if (removeMember == null) {
        break missingId;
      }

      id = R.id.update_card;
      CardView updateCard = ViewBindings.findChildViewById(rootView, id);
      if (updateCard == null) {
        break missingId;
      }

      id = R.id.updateUserDetailsCard;
      CardView updateUserDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (updateUserDetailsCard == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the view passed to bind has
      // another type, even when all twenty children were found.
      return new ActivityViewProfileDetailsBinding((RelativeLayout) rootView, actionBar, addMember,
          dateOfBirth, editProfileTxt, emailId, femaleLayout, femaleTxt, fieldsLayout, firstName,
          horizantalFieldsLayout, lastName, maleLayout, maleTxt, memberCountTxt, othersLayout,
          othersTxt, profileBack, removeMember, updateCard, updateUserDetailsCard);
    }
    // Turns the failing id into its full resource name, in the form
    // "com.ixbetec.akshayakalpa:id/update_card", so the message points at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException carrying the resource name rather than returning a partial
    // binding; for example, a layout without removeMember passes the first seventeen checks and
    // fails at the eighteenth, with that id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
