/*
 * Wraps the fragment_profile layout, whose root is a CoordinatorLayout, in an object with one
 * final field per required child view. inflate creates the tree and always passes it to bind. bind
 * looks up all twelve views and builds the binding only if every lookup succeeds; otherwise it
 * throws, so a caller never gets a binding with a null field. Callers reach the root through
 * getRoot and the children through the public fields.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Holds the inflated root. getRoot returns it as a CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView guestLogin;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final RecyclerView profileListsRcylr;

  /**
   * Typed as the shape-image library's CircularImageView, so the layout must place that class
   * under profile_pic.
   */
  @NonNull
  public final CircularImageView profilePic;

  /**
   * A second RecyclerView, separate from profileListsRcylr. Each is bound to its own ID.
   */
  @NonNull
  public final RecyclerView profileTopThreeRcyl;

  /**
   * Bound from R.id.progress_bar, the same ID constant the subscription binding uses. Lookups are
   * confined to this root, so the two layouts do not clash.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar storesToolbar;

  @NonNull
  public final TextView userName;

  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView appversion, @NonNull ImageView back,
      @NonNull TextView editProfile, @NonNull TextView guestLogin, @NonNull TextView mobileNo,
      @NonNull RecyclerView profileListsRcylr, @NonNull CircularImageView profilePic,
      @NonNull RecyclerView profileTopThreeRcyl, @NonNull ProgressBar progressBar,
      @NonNull Toolbar storesToolbar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appversion = appversion;
    this.back = back;
    this.editProfile = editProfile;
    this.guestLogin = guestLogin;
    this.mobileNo = mobileNo;
    this.profileListsRcylr = profileListsRcylr;
    this.profilePic = profilePic;
    this.profileTopThreeRcyl = profileTopThreeRcyl;
    this.progressBar = progressBar;
    this.storesToolbar = storesToolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no container to resolve against and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the third argument keeps inflate from returning the parent. The
    // manual addView then attaches the layout's own root, which is what bind receives. A null
    // parent combined with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups search the views below rootView, not rootView itself. The order here decides which
      // ID is reported when several are missing, because the block is left at the first null.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appversion;
      TextView appversion = ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.guest_login;
      TextView guestLogin = ViewBindings.findChildViewById(rootView, id);
      if (guestLogin == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.profile_lists_rcylr;
      RecyclerView profileListsRcylr = ViewBindings.findChildViewById(rootView, id);
      if (profileListsRcylr == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircularImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_top_three_rcyl;
      RecyclerView profileTopThreeRcyl = ViewBindings.findChildViewById(rootView, id);
      if (profileTopThreeRcyl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stores_toolbar;
      Toolbar storesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storesToolbar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point. The root must really be a CoordinatorLayout,
      // or this cast throws ClassCastException.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, appbar, appversion, back,
          editProfile, guestLogin, mobileNo, profileListsRcylr, profilePic, profileTopThreeRcyl,
          progressBar, storesToolbar, userName);
    }
    // id still holds the value set just before the failed lookup. For example, if user_name is the
    // only missing view, id is R.id.user_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
