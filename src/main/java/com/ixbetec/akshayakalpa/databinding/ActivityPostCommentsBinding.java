/*
 * Inflates or wraps the post comments layout and exposes thirteen of its views as non-null typed
 * fields. These include a message EditText, two CircleImageView widgets, both a ListView and a
 * RecyclerView for comments, and one plain View kept without a narrower type. Either inflate
 * overload produces the root and passes it to bind, which alone calls the private constructor.
 * bind searches for each ID in a fixed order and stops at the first one absent, throwing with that
 * ID's resource name. The root LinearLayout has no named field and is reachable only through
 * getRoot.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPostCommentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CircleImageView btnSend;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final TextView noComments;

    /**
     * bind requires this ListView and the RecyclerView below to both be present; removing either
     * from the layout makes bind throw.
     */
    @NonNull
    public final ListView postCommentsListview;

    @NonNull
    public final RecyclerView postCommentsRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout sendMessageLayout;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView startConversation;

    @NonNull
    public final TextView title;

    /**
     * Held as a plain View, so bind accepts any widget class carrying this ID and never casts it.
     */
    @NonNull
    public final View view;

    /**
     * Private, so every instance comes from bind after its checks have passed; each argument is
     * stored as given.
     */
    private ActivityPostCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull CircleImageView btnSend, @NonNull EditText etMessage,
            @NonNull CircleImageView ivImage, @NonNull TextView noComments,
            @NonNull ListView postCommentsListview, @NonNull RecyclerView postCommentsRecycler,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout sendMessageLayout,
            @NonNull ImageView share, @NonNull TextView startConversation,
            @NonNull TextView title, @NonNull View view) {
        this.rootView = rootView;
        this.back = back;
        this.btnSend = btnSend;
        this.etMessage = etMessage;
        this.ivImage = ivImage;
        this.noComments = noComments;
        this.postCommentsListview = postCommentsListview;
        this.postCommentsRecycler = postCommentsRecycler;
        this.progressBar = progressBar;
        this.sendMessageLayout = sendMessageLayout;
        this.share = share;
        this.startConversation = startConversation;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is never dereferenced because attachToParent is false, and the root is
        // inflated without parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root rather than the parent.
        // Attachment, when asked for, happens through addView, and a null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_post_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostCommentsBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks out of this block to the shared throw. Because id is set just
        // before each lookup, it still names the failing view after the break.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_send;
            // The cast requires btn_send to be declared as a CircleImageView or a subclass. A
            // plain ImageView with that ID would raise ClassCastException, not the missing-view
            // message.
            CircleImageView btnSend = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.et_message;
            EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            CircleImageView ivImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.no_comments;
            TextView noComments = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noComments == null) {
                break missingId;
            }

            id = R.id.post_comments_listview;
            ListView postCommentsListview = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (postCommentsListview == null) {
                break missingId;
            }

            id = R.id.post_comments_recycler;
            // The search covers the root's descendants but not the root itself.
            RecyclerView postCommentsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (postCommentsRecycler == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.send_message_layout;
            LinearLayout sendMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sendMessageLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.startConversation;
            TextView startConversation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startConversation == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            // With no cast, only the absence of the ID can make this lookup fail.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The root cast assumes the layout's
            // top element is a LinearLayout and throws ClassCastException otherwise.
            return new ActivityPostCommentsBinding((LinearLayout) rootView, back, btnSend, etMessage,
                    ivImage, noComments, postCommentsListview, postCommentsRecycler, progressBar,
                    sendMessageLayout, share, startConversation, title, view);
        }
        // The message shows the qualified name, for example "com.ixbetec.akshayakalpa:id/view".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if et_message and share are both missing, the block is left at et_message,
        // since it is checked first, and only that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
