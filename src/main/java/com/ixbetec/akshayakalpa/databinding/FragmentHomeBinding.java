/*
 * Binds the home screen's views to typed fields, so callers get each one without repeated id
 * lookups. A caller gets an instance from either inflate overload, which inflates the
 * fragment_home layout and passes its root to bind, or calls bind directly on a root view it
 * already holds. bind resolves every required child in a fixed order and builds the object only
 * once all of them are found. The first missing view stops it with an exception that names that
 * id. All references are final and never looked up again, so the binding reflects the view tree as
 * it was at bind time.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object as main. It is kept private and returned through getRoot, so the
   * ViewBinding contract hands it back typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addVacation;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final CardView cartLayout;

  /**
   * Bound from a different id (cart_layout1) than cartLayout. A view carries only one id, so the
   * two fields always refer to different views; the same holds for goToCart1 and totalItems1.
   */
  @NonNull
  public final CardView cartLayout1;

  @NonNull
  public final LinearLayout emptyCartLayout;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final LinearLayout goToCart1;

  @NonNull
  public final AppCompatTextView homeLocation;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final LinearLayout locationAction;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot always
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalItems1;

  @NonNull
  public final AppCompatTextView vacationTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor just stores the references and validates nothing itself.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addVacation,
      @NonNull AppCompatImageView appLogo, @NonNull CardView cartLayout,
      @NonNull CardView cartLayout1, @NonNull LinearLayout emptyCartLayout,
      @NonNull LinearLayout goToCart, @NonNull LinearLayout goToCart1,
      @NonNull AppCompatTextView homeLocation, @NonNull RecyclerView homeRecyclerView,
      @NonNull LinearLayout locationAction, @NonNull FrameLayout main,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat searchLayout,
      @NonNull TextView searchText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView totalItems, @NonNull TextView totalItems1,
      @NonNull AppCompatTextView vacationTxt) {
    this.rootView = rootView;
    this.addVacation = addVacation;
    this.appLogo = appLogo;
    this.cartLayout = cartLayout;
    this.cartLayout1 = cartLayout1;
    this.emptyCartLayout = emptyCartLayout;
    this.goToCart = goToCart;
    this.goToCart1 = goToCart1;
    this.homeLocation = homeLocation;
    this.homeRecyclerView = homeRecyclerView;
    this.locationAction = locationAction;
    this.main = main;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalItems = totalItems;
    this.totalItems1 = totalItems1;
    this.vacationTxt = vacationTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container. Callers that need them should use the three-argument
    // overload and pass a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so LayoutInflater uses the parent only
    // to build matching layout params. Attaching is done by hand below, which keeps the value
    // passed to bind equal to the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view the caller supplies, so a
    // layout lacking any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on failure so the exception names the missing view.
    int id;
    // id always holds the id of the lookup in progress, so whichever check breaks out of this
    // block, the throw below names that view. Only the return inside the block avoids the throw.
    missingId: {
      id = R.id.add_vacation;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when nothing matches, which is what each check tests. Its result is cast to the
      // declared type, so a view with the right id but a different class throws ClassCastException
      // instead of taking the missing-id path.
      LinearLayout addVacation = ViewBindings.findChildViewById(rootView, id);
      if (addVacation == null) {
        break missingId;
      }

      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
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

      id = R.id.emptyCartLayout;
      LinearLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLayout == null) {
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

      id = R.id.home_location;
      AppCompatTextView homeLocation = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.location_action;
      LinearLayout locationAction = ViewBindings.findChildViewById(rootView, id);
      if (locationAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search skips the root. A root
      // that is not a FrameLayout throws ClassCastException here, before the remaining lookups
      // run.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.vacation_txt;
      AppCompatTextView vacationTxt = ViewBindings.findChildViewById(rootView, id);
      if (vacationTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups have succeeded. rootView is passed twice,
      // once as the private root and once as main.
      return new FragmentHomeBinding((FrameLayout) rootView, addVacation, appLogo, cartLayout,
          cartLayout1, emptyCartLayout, goToCart, goToCart1, homeLocation, homeRecyclerView,
          locationAction, main, progressBar, searchLayout, searchText, swipeRefreshLayout,
          totalItems, totalItems1, vacationTxt);
    }
    // getResourceName returns the full package:type/entry name; for example, a failed progress_bar
    // lookup gives a message ending in ":id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
