/*
 * Inflates or wraps the image swipe layout and exposes its app bar, back image, toolbar, ViewPager
 * and three text views as typed fields. The CoordinatorLayout root is returned by getRoot. inflate
 * produces the root, optionally adds it to a parent, and hands it to bind, which alone calls the
 * private constructor. bind checks seven IDs in a fixed order and throws naming the first one not
 * found, so any instance it returns has every field filled.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class ActivityPostImagesSwipeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView imageCount;

    @NonNull
    public final TextView imageTitle;

    @NonNull
    public final TextView imageTotcount;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityPostImagesSwipeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull TextView imageCount,
            @NonNull TextView imageTitle, @NonNull TextView imageTotcount, @NonNull Toolbar myToolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.imageCount = imageCount;
        this.imageTitle = imageTitle;
        this.imageTotcount = imageTotcount;
        this.myToolbar = myToolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostImagesSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // parent is null here, but attachToParent is false, so it is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostImagesSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root while attachToRoot stays false, so the
        // returned view is the layout root and not the parent. A true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_post_images_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostImagesSwipeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared throw; id is set before each lookup so that it
        // identifies the missing view afterwards.
        missingId: {
            id = R.id.appbar;
            // Only the root's descendants are searched. A match of the wrong class throws
            // ClassCastException rather than reaching the missing-view path.
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.image_count;
            TextView imageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageCount == null) {
                break missingId;
            }

            id = R.id.image_title;
            TextView imageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.image_totcount;
            TextView imageTotcount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageTotcount == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // This must be a ViewPager; a ViewPager2 with this ID would fail the cast.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven views were found. A top element that is not a
            // CoordinatorLayout throws ClassCastException here.
            return new ActivityPostImagesSwipeBinding((CoordinatorLayout) rootView, appbar, back,
                    imageCount, imageTitle, imageTotcount, myToolbar, viewPager);
        }
        // The message shows the qualified name, for example
        // "com.ixbetec.akshayakalpa:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in check order is reported. For example, with both image_title
        // and view_pager absent, the message names image_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
