/*
 * Wraps the vacation list item layout, a CardView root with a title, start and end labels, start
 * and end date texts, and edit and delete icons. Inflation and binding follow one path: inflate
 * builds the view tree, optionally adds it to a parent, then calls bind. Bind resolves seven
 * children by id and throws NullPointerException naming the first absent one. The resulting object
 * is immutable and keeps its views for as long as the caller holds it.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * View binding for {@code R.layout.vacation_item}.
 */
public final class VacationItemBinding {

    /**
     * Private root; callers reach it through getRoot, for example to place the card in a
     * container.
     */
    private final CardView rootView;
    public final ImageView deleteItemVacation;
    public final ImageView editItemVacation;
    public final TextView endTxt;
    public final TextView itemBtnEndDate;
    public final TextView itemBtnStartDate;
    public final TextView startTxt;
    public final TextView title;

    private VacationItemBinding(
            @NonNull CardView rootView,
            @NonNull ImageView deleteItemVacation,
            @NonNull ImageView editItemVacation,
            @NonNull TextView endTxt,
            @NonNull TextView itemBtnEndDate,
            @NonNull TextView itemBtnStartDate,
            @NonNull TextView startTxt,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.deleteItemVacation = deleteItemVacation;
        this.editItemVacation = editItemVacation;
        this.endTxt = endTxt;
        this.itemBtnEndDate = itemBtnEndDate;
        this.itemBtnStartDate = itemBtnStartDate;
        this.startTxt = startTxt;
        this.title = title;
    }

    @NonNull
    public static VacationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and no
        // container shapes the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VacationItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent still shapes the root's layout params even though attachToRoot is
        // false here. Attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.vacation_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VacationItemBinding bind(@NonNull View view) {
        int id = R.id.deleteItemVacation;
        ImageView deleteItemVacation = ViewBindings.findChildViewById(view, id);
        if (deleteItemVacation == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.editItemVacation;
        ImageView editItemVacation = ViewBindings.findChildViewById(view, id);
        if (editItemVacation == null) {
            throw missingViewFailure(view, id);
        }
        // Resource ids here mix styles: end_txt and start_txt sit beside camelCase ids like
        // itemBtnEndDate. A rename in the layout must be matched in this R.id reference.
        id = R.id.end_txt;
        TextView endTxt = ViewBindings.findChildViewById(view, id);
        if (endTxt == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.itemBtnEndDate;
        TextView itemBtnEndDate = ViewBindings.findChildViewById(view, id);
        if (itemBtnEndDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.itemBtnStartDate;
        TextView itemBtnStartDate = ViewBindings.findChildViewById(view, id);
        if (itemBtnStartDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.start_txt;
        TextView startTxt = ViewBindings.findChildViewById(view, id);
        if (startTxt == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw missingViewFailure(view, id);
        }
        // The root cast requires the layout's top element to be a CardView; any other type fails
        // with ClassCastException before a binding exists.
        return new VacationItemBinding(
                (CardView) view,
                deleteItemVacation,
                editItemVacation,
                endTxt,
                itemBtnEndDate,
                itemBtnStartDate,
                startTxt,
                title);
    }

    @NonNull
    private static NullPointerException missingViewFailure(@NonNull View view, int id) {
        // Resolving the name needs the view's Resources, so the message reads like
        // com.ixbetec.akshayakalpa:id/title rather than a bare integer id.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
