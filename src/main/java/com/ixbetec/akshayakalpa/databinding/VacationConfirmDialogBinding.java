/*
 * Gives typed access to the views of the vacation confirm dialog layout: a CardView root holding a
 * title, a message, a reasons RecyclerView, a button row layout, and the cancel and yes buttons.
 * Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere. It
 * resolves every child by id and throws on the first one that is absent, so a constructed binding
 * never holds a null view. All fields are final and set once by the private constructor.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * View binding for {@code R.layout.vacation_confirm_dialog}.
 */
public final class VacationConfirmDialogBinding {

    /**
     * Kept private and returned by getRoot, which is the view a caller hands to a dialog or
     * container as its content.
     */
    private final CardView rootView;
    public final TextView cancelBtn;
    public final LinearLayout manageVacBtnLayout;
    public final TextView message;
    public final RecyclerView reasonsRecyclerView;
    public final TextView title;
    public final TextView yesBtn;

    private VacationConfirmDialogBinding(
            @NonNull CardView rootView,
            @NonNull TextView cancelBtn,
            @NonNull LinearLayout manageVacBtnLayout,
            @NonNull TextView message,
            @NonNull RecyclerView reasonsRecyclerView,
            @NonNull TextView title,
            @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.manageVacBtnLayout = manageVacBtnLayout;
        this.message = message;
        this.reasonsRecyclerView = reasonsRecyclerView;
        this.title = title;
        this.yesBtn = yesBtn;
    }

    @NonNull
    public static VacationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VacationConfirmDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so inflate can build matching layout params; the addView below
        // does the attaching. With attachToParent true the parent must be non-null, or addView
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.vacation_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VacationConfirmDialogBinding bind(@NonNull View view) {
        // Lookups run in this fixed order and stop at the first missing view, so a layout lacking
        // both cancelBtn and yesBtn reports only cancelBtn.
        int id = R.id.cancelBtn;
        TextView cancelBtn = ViewBindings.findChildViewById(view, id);
        if (cancelBtn == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.manageVacBtnLayout;
        LinearLayout manageVacBtnLayout = ViewBindings.findChildViewById(view, id);
        if (manageVacBtnLayout == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(view, id);
        if (message == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.reasonsRecyclerView;
        RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(view, id);
        if (reasonsRecyclerView == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.yesBtn;
        TextView yesBtn = ViewBindings.findChildViewById(view, id);
        if (yesBtn == null) {
            throw missingViewFailure(view, id);
        }
        // The root cast requires the layout's top element to be a CardView; any other type fails
        // with ClassCastException.
        return new VacationConfirmDialogBinding(
                (CardView) view,
                cancelBtn,
                manageVacBtnLayout,
                message,
                reasonsRecyclerView,
                title,
                yesBtn);
    }

    @NonNull
    private static NullPointerException missingViewFailure(@NonNull View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
