/*
 * Binds the city-selection layout to typed references for its city list, code-entry views, text
 * labels and containers. inflate creates R.layout.activity_select_city and passes its root to
 * bind, or a caller runs bind on an existing root. bind finds each id in a fixed order, then
 * builds the holder, so every public field is non-null. A missing id aborts with a
 * NullPointerException naming it.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivitySelectCityBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind casts the incoming root to LinearLayoutCompat before
     * storing it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView appliedCodeBtn;

    @NonNull
    public final TextView appliedTxt;

    @NonNull
    public final TextView applyCodeBtn;

    @NonNull
    public final LinearLayout applyLayout;

    @NonNull
    public final AppCompatImageView backCity;

    @NonNull
    public final RecyclerView citiesRecyclerview;

    @NonNull
    public final CardView homePage;

    @NonNull
    public final TextView iHaveCode;

    @NonNull
    public final LinearLayout languageLayout;

    @NonNull
    public final TextView launguageNames;

    @NonNull
    public final LinearLayout promoCodeLayout;

    /**
     * A plain EditText. This binding attaches no listeners or input handling to it.
     */
    @NonNull
    public final EditText referralEditText;

    /**
     * Only bind calls this constructor, and only once every lookup has found its view.
     */
    private ActivitySelectCityBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView appliedCodeBtn,
            @NonNull TextView appliedTxt, @NonNull TextView applyCodeBtn, @NonNull LinearLayout applyLayout,
            @NonNull AppCompatImageView backCity, @NonNull RecyclerView citiesRecyclerview,
            @NonNull CardView homePage, @NonNull TextView iHaveCode, @NonNull LinearLayout languageLayout,
            @NonNull TextView launguageNames, @NonNull LinearLayout promoCodeLayout,
            @NonNull EditText referralEditText) {
        this.rootView = rootView;
        this.appliedCodeBtn = appliedCodeBtn;
        this.appliedTxt = appliedTxt;
        this.applyCodeBtn = applyCodeBtn;
        this.applyLayout = applyLayout;
        this.backCity = backCity;
        this.citiesRecyclerview = citiesRecyclerview;
        this.homePage = homePage;
        this.iHaveCode = iHaveCode;
        this.languageLayout = languageLayout;
        this.launguageNames = launguageNames;
        this.promoCodeLayout = promoCodeLayout;
        this.referralEditText = referralEditText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root rather than the
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root that contains every id below and is a LinearLayoutCompat.
     */
    @NonNull
    public static ActivitySelectCityBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks here and falls through to the throw, with id still holding the id
        // that failed.
        missingId: {
            // The fixed order decides which view is reported when several are missing: the first
            // one found absent.
            id = R.id.applied_code_btn;
            TextView appliedCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (appliedCodeBtn == null) {
                break missingId;
            }

            id = R.id.applied_txt;
            TextView appliedTxt = ViewBindings.findChildViewById(rootView, id);
            if (appliedTxt == null) {
                break missingId;
            }

            id = R.id.apply_code_btn;
            TextView applyCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyCodeBtn == null) {
                break missingId;
            }

            id = R.id.apply_layout;
            LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
            if (applyLayout == null) {
                break missingId;
            }

            id = R.id.back_city;
            AppCompatImageView backCity = ViewBindings.findChildViewById(rootView, id);
            if (backCity == null) {
                break missingId;
            }

            id = R.id.cities_recyclerview;
            RecyclerView citiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (citiesRecyclerview == null) {
                break missingId;
            }

            id = R.id.home_page;
            CardView homePage = ViewBindings.findChildViewById(rootView, id);
            if (homePage == null) {
                break missingId;
            }

            id = R.id.i_have_code;
            TextView iHaveCode = ViewBindings.findChildViewById(rootView, id);
            if (iHaveCode == null) {
                break missingId;
            }

            id = R.id.language_layout;
            LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            // The lookup uses R.id.launguage_names as spelled. If the layout renames that id, this
            // reference no longer compiles.
            id = R.id.launguage_names;
            TextView launguageNames = ViewBindings.findChildViewById(rootView, id);
            if (launguageNames == null) {
                break missingId;
            }

            id = R.id.promo_code_layout;
            LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeLayout == null) {
                break missingId;
            }

            id = R.id.referral_edit_text;
            EditText referralEditText = ViewBindings.findChildViewById(rootView, id);
            if (referralEditText == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The cast throws ClassCastException for a
            // root of any other class.
            return new ActivitySelectCityBinding((LinearLayoutCompat) rootView, appliedCodeBtn, appliedTxt,
                    applyCodeBtn, applyLayout, backCity, citiesRecyclerview, homePage, iHaveCode, languageLayout,
                    launguageNames, promoCodeLayout, referralEditText);
        }
        // For a missing referral field, for example, the message ends in
        // com.ixbetec.akshayakalpa:id/referral_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
