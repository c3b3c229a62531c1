/*
 * Wraps the search-address screen's view tree, whose root is a NestedScrollView, and keeps direct
 * references to its eleven named child views. Either inflate overload builds the tree from
 * R.layout.search_address_layout and hands it to bind. bind resolves each child once, in a fixed
 * order, and stops at the first one it cannot find. The fields are final and are set only in the
 * private constructor, so every binding obtained from bind or inflate has all eleven views
 * present.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.ixbetec.akshayakalpa.R;

public final class SearchAddressLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot().
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatImageView backClick;

  @NonNull
  public final LinearLayout bottomAddressLayout;

  @NonNull
  public final LinearLayout currentLocation;

  @NonNull
  public final TextView noSavedAddress;

  @NonNull
  public final TextView pastHistory;

  @NonNull
  public final LinearLayout savedAddressLayout;

  @NonNull
  public final RecyclerView savedAddressesRecycler;

  /**
   * The field's type is checked when bind assigns the lookup result, so a view of another class
   * under the searchBar ID makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final LinearLayout searchPlacesLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps each
   * public field non-null.
   */
  private SearchAddressLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatImageView backClick,
      @NonNull LinearLayout bottomAddressLayout, @NonNull LinearLayout currentLocation,
      @NonNull TextView noSavedAddress, @NonNull TextView pastHistory,
      @NonNull LinearLayout savedAddressLayout, @NonNull RecyclerView savedAddressesRecycler,
      @NonNull MaterialSearchBar searchBar, @NonNull CardView searchCardView,
      @NonNull LinearLayout searchPlacesLayout) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backClick = backClick;
    this.bottomAddressLayout = bottomAddressLayout;
    this.currentLocation = currentLocation;
    this.noSavedAddress = noSavedAddress;
    this.pastHistory = pastHistory;
    this.savedAddressLayout = savedAddressLayout;
    this.savedAddressesRecycler = savedAddressesRecycler;
    this.searchBar = searchBar;
    this.searchCardView = searchCardView;
    this.searchPlacesLayout = searchPlacesLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static SearchAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because parent.addView is called
   * exactly when it is true.
   */
  @NonNull
  public static SearchAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout parameters while
    // the call still returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.search_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to NestedScrollView only after all lookups succeed, so a root of another type
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static SearchAddressLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, with id
    // still holding the ID that was just looked up.
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing ID behind; reordering
      // these steps changes which view is reported when several are absent.
      id = R.id.app_logo;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when nothing matches.
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.back_click;
      AppCompatImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.bottom_address_layout;
      LinearLayout bottomAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddressLayout == null) {
        break missingId;
      }

      id = R.id.current_location;
      LinearLayout currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.no_saved_address;
      TextView noSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (noSavedAddress == null) {
        break missingId;
      }

      id = R.id.past_history;
      TextView pastHistory = ViewBindings.findChildViewById(rootView, id);
      if (pastHistory == null) {
        break missingId;
      }

      id = R.id.saved_address_layout;
      LinearLayout savedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressLayout == null) {
        break missingId;
      }

      id = R.id.saved_addresses_recycler;
      RecyclerView savedAddressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesRecycler == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_places_layout;
      LinearLayout searchPlacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPlacesLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new SearchAddressLayoutBinding((NestedScrollView) rootView, appLogo, backClick,
          bottomAddressLayout, currentLocation, noSavedAddress, pastHistory, savedAddressLayout,
          savedAddressesRecycler, searchBar, searchCardView, searchPlacesLayout);
    }
    // getResourceName returns the package:type/entry form, so if back_click is the first absent
    // view, the message ends in id/back_click after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as an unchecked NullPointerException, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
