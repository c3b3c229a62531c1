/*
 * Binds the item_category_header layout: a LinearLayout root holding a category name TextView, a
 * Switch, a share LinearLayout, a RecyclerView and a plain View. inflate creates the tree and
 * passes it to bind, which finds all five children by id and throws a NullPointerException naming
 * the first it cannot find.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemCategoryHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Declared as the framework android.widget.Switch, so the layout must use that widget or a
   * subclass of it.
   */
  @NonNull
  public final Switch expressDeliverySwitch;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final RecyclerView subCategoriesListRecycler;

  @NonNull
  public final View view;

  private ItemCategoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryName,
      @NonNull Switch expressDeliverySwitch, @NonNull LinearLayout share,
      @NonNull RecyclerView subCategoriesListRecycler, @NonNull View view) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.expressDeliverySwitch = expressDeliverySwitch;
    this.share = share;
    this.subCategoriesListRecycler = subCategoriesListRecycler;
    this.view = view;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. When attachToParent is true the root is added below, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is category_name, express_delivery_switch, share,
    // sub_categories_ListRecycler, view. id tracks the current one, so with share missing the
    // first two pass and the message names R.id.share.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.express_delivery_switch;
      Switch expressDeliverySwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (expressDeliverySwitch == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sub_categories_ListRecycler;
      RecyclerView subCategoriesListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesListRecycler == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so any widget type with this id is accepted without a cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemCategoryHeaderBinding((LinearLayout) rootView, categoryName,
          expressDeliverySwitch, share, subCategoriesListRecycler, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
