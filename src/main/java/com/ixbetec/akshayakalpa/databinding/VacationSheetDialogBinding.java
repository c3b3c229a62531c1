/*
 * Binds the vacation sheet dialog layout, a CardView root with a nested add card, start and end
 * date texts, and their labels. Either inflate overload funnels into bind, which finds the five
 * children by id. Bind stops with a NullPointerException at the first missing one and otherwise
 * returns an immutable holder of those views and the root.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * View binding for {@code R.layout.vacation_sheet_dialog}.
 */
public final class VacationSheetDialogBinding {

    private final CardView rootView;
    /**
     * Nested CardView found by id, distinct from rootView even though both are CardViews.
     */
    public final CardView addVactionBtn;
    public final TextView btnEndDate;
    public final TextView btnStartDate;
    public final TextView endTxt;
    public final TextView startTxt;

    private VacationSheetDialogBinding(
            @NonNull CardView rootView,
            @NonNull CardView addVactionBtn,
            @NonNull TextView btnEndDate,
            @NonNull TextView btnStartDate,
            @NonNull TextView endTxt,
            @NonNull TextView startTxt) {
        this.rootView = rootView;
        this.addVactionBtn = addVactionBtn;
        this.btnEndDate = btnEndDate;
        this.btnStartDate = btnStartDate;
        this.endTxt = endTxt;
        this.startTxt = startTxt;
    }

    @NonNull
    public static VacationSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VacationSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and, only if asked, adds the view to parent afterwards; parent must
        // then be non-null.
        View view = inflater.inflate(R.layout.vacation_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VacationSheetDialogBinding bind(@NonNull View view) {
        // The order of checks decides which missing id is reported: addVactionBtn, then
        // btnEndDate, btnStartDate, end_txt and start_txt.
        int id = R.id.addVactionBtn;
        CardView addVactionBtn = ViewBindings.findChildViewById(view, id);
        if (addVactionBtn == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnEndDate;
        TextView btnEndDate = ViewBindings.findChildViewById(view, id);
        if (btnEndDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnStartDate;
        TextView btnStartDate = ViewBindings.findChildViewById(view, id);
        if (btnStartDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.end_txt;
        TextView endTxt = ViewBindings.findChildViewById(view, id);
        if (endTxt == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.start_txt;
        TextView startTxt = ViewBindings.findChildViewById(view, id);
        if (startTxt == null) {
            throw missingViewFailure(view, id);
        }
        // Casting the root to CardView fails with ClassCastException if the layout's top element
        // changes type.
        return new VacationSheetDialogBinding(
                (CardView) view,
                addVactionBtn,
                btnEndDate,
                btnStartDate,
                endTxt,
                startTxt);
    }

    @NonNull
    private static NullPointerException missingViewFailure(@NonNull View view, int id) {
        // getResourceName maps the integer id to a readable name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
