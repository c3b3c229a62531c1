/*
 * Exposes the views of the vacation item sheet dialog layout: a CardView root whose children
 * include another card, date and label texts, add, end and update action texts, two images, a
 * button row and several other texts. Construction always goes through bind, reached directly or
 * from either inflate method. Bind checks fifteen child ids in turn and aborts with a
 * NullPointerException naming the first one not found. Once built, the binding is an immutable
 * bundle of those views plus the root, with no behaviour beyond returning the root.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * View binding for {@code R.layout.vacation_item_sheet_dialog}.
 */
public final class VacationItemSheetDialogBinding {

    private final CardView rootView;
    /**
     * A CardView child separate from the root. Both share the CardView type, so take care not to
     * confuse the root and this field when setting listeners or styling.
     */
    public final CardView addVactionBtn;
    public final TextView address;
    public final TextView btnAddVacation;
    public final TextView btnEndDate;
    public final TextView btnEndVacation;
    public final TextView btnStartDate;
    public final TextView btnUpdateDate;
    /**
     * cancelImg and closeImg come from distinct ids, cancel_img and close_img, and the layout must
     * contain both.
     */
    public final ImageView cancelImg;
    public final ImageView closeImg;
    public final TextView endTxt;
    public final LinearLayout manageVacBtnLayout;
    public final TextView star;
    public final TextView starEndate;
    public final TextView startTxt;
    public final TextView title;

    private VacationItemSheetDialogBinding(
            @NonNull CardView rootView,
            @NonNull CardView addVactionBtn,
            @NonNull TextView address,
            @NonNull TextView btnAddVacation,
            @NonNull TextView btnEndDate,
            @NonNull TextView btnEndVacation,
            @NonNull TextView btnStartDate,
            @NonNull TextView btnUpdateDate,
            @NonNull ImageView cancelImg,
            @NonNull ImageView closeImg,
            @NonNull TextView endTxt,
            @NonNull LinearLayout manageVacBtnLayout,
            @NonNull TextView star,
            @NonNull TextView starEndate,
            @NonNull TextView startTxt,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addVactionBtn = addVactionBtn;
        this.address = address;
        this.btnAddVacation = btnAddVacation;
        this.btnEndDate = btnEndDate;
        this.btnEndVacation = btnEndVacation;
        this.btnStartDate = btnStartDate;
        this.btnUpdateDate = btnUpdateDate;
        this.cancelImg = cancelImg;
        this.closeImg = closeImg;
        this.endTxt = endTxt;
        this.manageVacBtnLayout = manageVacBtnLayout;
        this.star = star;
        this.starEndate = starEndate;
        this.startTxt = startTxt;
        this.title = title;
    }

    @NonNull
    public static VacationItemSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VacationItemSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true and parent is null, addView below throws
        // NullPointerException, so attaching requires a real parent.
        View view = inflater.inflate(R.layout.vacation_item_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VacationItemSheetDialogBinding bind(@NonNull View view) {
        // Fifteen lookups run in a fixed order, and a failure skips the rest. Fixing one missing
        // id may therefore expose the next one on the following run.
        int id = R.id.addVactionBtn;
        CardView addVactionBtn = ViewBindings.findChildViewById(view, id);
        if (addVactionBtn == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.address;
        TextView address = ViewBindings.findChildViewById(view, id);
        if (address == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnAddVacation;
        TextView btnAddVacation = ViewBindings.findChildViewById(view, id);
        if (btnAddVacation == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnEndDate;
        TextView btnEndDate = ViewBindings.findChildViewById(view, id);
        if (btnEndDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnEndVacation;
        TextView btnEndVacation = ViewBindings.findChildViewById(view, id);
        if (btnEndVacation == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnStartDate;
        TextView btnStartDate = ViewBindings.findChildViewById(view, id);
        if (btnStartDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.btnUpdateDate;
        TextView btnUpdateDate = ViewBindings.findChildViewById(view, id);
        if (btnUpdateDate == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.cancel_img;
        ImageView cancelImg = ViewBindings.findChildViewById(view, id);
        if (cancelImg == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.close_img;
        ImageView closeImg = ViewBindings.findChildViewById(view, id);
        if (closeImg == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.end_txt;
        TextView endTxt = ViewBindings.findChildViewById(view, id);
        if (endTxt == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.manageVacBtnLayout;
        LinearLayout manageVacBtnLayout = ViewBindings.findChildViewById(view, id);
        if (manageVacBtnLayout == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.star;
        TextView star = ViewBindings.findChildViewById(view, id);
        if (star == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.starEndate;
        TextView starEndate = ViewBindings.findChildViewById(view, id);
        if (starEndate == null) {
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
        // Eleven of the arguments are TextViews, so the compiler cannot catch two swapped in this
        // list; their order must match the constructor's parameter order exactly. The root cast
        // fails with ClassCastException if the top element is not a CardView.
        return new VacationItemSheetDialogBinding(
                (CardView) view,
                addVactionBtn,
                address,
                btnAddVacation,
                btnEndDate,
                btnEndVacation,
                btnStartDate,
                btnUpdateDate,
                cancelImg,
                closeImg,
                endTxt,
                manageVacBtnLayout,
                star,
                starEndate,
                startTxt,
                title);
    }

    @NonNull
    private static NullPointerException missingViewFailure(@NonNull View view, int id) {
        // Builds the exception rather than throwing it; the caller's throw keeps the control flow
        // visible. The message carries the full resource name, such as
        // com.ixbetec.akshayakalpa:id/star.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        // Returns the same root object cast in bind.
        return rootView;
    }
}
