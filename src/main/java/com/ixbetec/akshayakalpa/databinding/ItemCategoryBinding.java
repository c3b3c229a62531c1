/*
 * Binds the item_category layout, giving typed access to a LinearLayout root and its nine
 * id-bearing children: a card and its text, day, name and month texts, a compat layout, a
 * no-delivery layout and its text, and a RecyclerView. One extra field, parentLayout, is the root
 * itself. inflate builds the tree and hands it to bind, which checks the children in a fixed order
 * and throws a NullPointerException naming the first one missing.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addOrVacation;

  @NonNull
  public final TextView addOrVacationTxt;

  @NonNull
  public final AppCompatTextView categoryDay;

  @NonNull
  public final LinearLayoutCompat categoryLayout;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final LinearLayout noDeliveryItemView;

  @NonNull
  public final TextView noDeliveryTxt;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments must be passed in exactly this order because several share a type. Swapping
   * categoryDay, categoryName and month would still compile but wire the wrong views.
   */
  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView addOrVacation,
      @NonNull TextView addOrVacationTxt, @NonNull AppCompatTextView categoryDay,
      @NonNull LinearLayoutCompat categoryLayout, @NonNull AppCompatTextView categoryName,
      @NonNull AppCompatTextView month, @NonNull LinearLayout noDeliveryItemView,
      @NonNull TextView noDeliveryTxt, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addOrVacation = addOrVacation;
    this.addOrVacationTxt = addOrVacationTxt;
    this.categoryDay = categoryDay;
    this.categoryLayout = categoryLayout;
    this.categoryName = categoryName;
    this.month = month;
    this.noDeliveryItemView = noDeliveryItemView;
    this.noDeliveryTxt = noDeliveryTxt;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView below rather than by the inflater. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being sought, so on a break it names that view.
    // For example, a layout without month passes five lookups, breaks on the sixth, and the
    // message carries the resource name of R.id.month.
    missingId: {
      id = R.id.addOrVacation;
      CardView addOrVacation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addOrVacation == null) {
        break missingId;
      }

      id = R.id.add_or_vacation_txt;
      TextView addOrVacationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addOrVacationTxt == null) {
        break missingId;
      }

      id = R.id.categoryDay;
      // If the view found here is not an AppCompatTextView, the cast throws ClassCastException.
      // categoryName and month are cast the same way.
      AppCompatTextView categoryDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryDay == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayoutCompat categoryLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.no_delivery_itemView;
      LinearLayout noDeliveryItemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryItemView == null) {
        break missingId;
      }

      id = R.id.no_delivery_txt;
      TextView noDeliveryTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryTxt == null) {
        break missingId;
      }

      // parentLayout is the root, taken by cast because ViewBindings.findChildViewById searches
      // only descendants. id is not updated because no lookup can fail at this step.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and parentLayout are passed as the same LinearLayout instance.
      return new ItemCategoryBinding((LinearLayout) rootView, addOrVacation, addOrVacationTxt,
          categoryDay, categoryLayout, categoryName, month, noDeliveryItemView, noDeliveryTxt,
          parentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
