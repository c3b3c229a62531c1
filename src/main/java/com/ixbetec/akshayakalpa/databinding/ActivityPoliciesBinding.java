/*
 * Inflates or wraps the policies screen layout and gives typed access to its app bar, back image,
 * toolbar, progress bar, title text and web view, plus the root LinearLayout. The root is
 * reachable both through getRoot and as mainContent. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so every instance has all seven view fields
 * non-null. bind looks up each ID in a fixed order and throws on the first one it cannot find, so
 * a layout edit that drops or renames one of these IDs fails at bind time rather than on later
 * use.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;

public final class ActivityPoliciesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    private ActivityPoliciesBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView back, @NonNull LinearLayout mainContent, @NonNull Toolbar myToolbar,
            @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.mainContent = mainContent;
        this.myToolbar = myToolbar;
        this.progressBar = progressBar;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the parent is never dereferenced, and the
        // root's layout attributes are not turned into LayoutParams because there is no parent to
        // generate them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build LayoutParams of the parent's type
        // for the root. attachToRoot stays false so that inflate returns the layout root instead
        // of the parent, and addView below does the attaching. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_policies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoliciesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single throw after it. id is
        // assigned before each lookup, so after a break it holds the ID of the view that was
        // missing.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. A view found with the right ID but a different class throws
            // ClassCastException here instead of the missing-view exception.
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The root cannot be matched by a child search, so mainContent is the root cast
            // directly. mainContent and getRoot() therefore return the same object.
            LinearLayout mainContent = (LinearLayout) rootView;

            id = R.id.my_toolbar;
            Toolbar myToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; a top element that is not a
            // LinearLayout fails this cast with ClassCastException.
            return new ActivityPoliciesBinding((LinearLayout) rootView, appbar, back, mainContent,
                    myToolbar, progressBar, title, webView);
        }
        // The message carries the qualified name, for example
        // "com.ixbetec.akshayakalpa:id/webView".
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first failure, so when several views are missing only the earliest
        // in order is named. For example, with both title and webView absent the message names
        // title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
