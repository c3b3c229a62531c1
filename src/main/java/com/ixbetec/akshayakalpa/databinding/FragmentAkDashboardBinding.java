/*
 * Binds the fragment_ak_dashboard layout, whose ConstraintLayout root has one required child, a
 * TextView with id section_label. bind casts the root first and then looks up the label. If the
 * label is absent, it throws NullPointerException with the id's resource name.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class FragmentAkDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. The root itself is exposed under this name, so it is never
     * looked up by id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView sectionLabel;

    private FragmentAkDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sectionLabel = sectionLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAkDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAkDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's ConstraintLayout and not parent;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ak_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAkDashboardBinding bind(@NonNull View rootView) {
        // This cast runs before the label lookup, so a root of another type fails with
        // ClassCastException even when section_label exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // With only one lookup, the failure is handled inline rather than through a labelled
        // block.
        int id = R.id.section_label;
        TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
        if (sectionLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root argument and the constraintLayout argument are the same rootView.
        return new FragmentAkDashboardBinding((ConstraintLayout) rootView, constraintLayout,
                sectionLabel);
    }
}
