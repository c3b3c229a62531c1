/*
 * Binds the item_video layout, a LinearLayout root, to typed references for its text and image
 * views, a LoopingViewPager with a CircleIndicator, an ExoPlayer PlayerView, a KnifeText and two
 * ExpandableTextViewUser views. Both inflate overloads inflate detached and pass the root to bind.
 * bind looks every child up in a fixed order and records each id before its search. On the first
 * absent child it throws a NullPointerException naming it; otherwise it builds a binding whose
 * fields never change afterwards.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.ExpandableTextViewUser;

import io.github.mthli.knife.KnifeText;

import me.relex.circleindicator.CircleIndicator;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnLabelLayout;

    @NonNull
    public final TextView buttonLable;

    @NonNull
    public final TextView clapCount;

    @NonNull
    public final ImageView comments;

    @NonNull
    public final TextView commentsCount;

    @NonNull
    public final LinearLayout commentsL;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView fullScreen;

    /**
     * Required alongside videoLayout, so bind fails on a layout that drops either container.
     */
    @NonNull
    public final RelativeLayout imageLayout;

    /**
     * Found separately from postImagePager; bind only stores both and does not connect them.
     */
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivVolume;

    /**
     * A KnifeText widget, stored as found with no setup.
     */
    @NonNull
    public final KnifeText knifeDesc;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView letter;

    @NonNull
    public final ImageView like;

    @NonNull
    public final LinearLayout likeL;

    /**
     * The binding only holds this reference, so creating, attaching and releasing a player is up
     * to the code that uses it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LoopingViewPager postImagePager;

    @NonNull
    public final TextView postTime;

    @NonNull
    public final ImageView proImg;

    /**
     * Both read-more fields use the ExpandableTextViewUser class, so their views in the layout
     * must be of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandableTextViewUser readMoreTxt;

    @NonNull
    public final ExpandableTextViewUser readMoreTxt1;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final LinearLayout shareL;

    @NonNull
    public final ImageView sharePost;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userName;

    /**
     * Checked last in bind, so it is reported missing only when every other child was found.
     */
    @NonNull
    public final RelativeLayout videoLayout;

    /**
     * Parameter order must match the call in bind exactly. Many neighbours share TextView or
     * ImageView, so a swap would compile and bind the wrong widget.
     */
    private ItemVideoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnLabelLayout, @NonNull TextView buttonLable,
            @NonNull TextView clapCount, @NonNull ImageView comments,
            @NonNull TextView commentsCount, @NonNull LinearLayout commentsL, @NonNull TextView desc,
            @NonNull ImageView fullScreen, @NonNull RelativeLayout imageLayout,
            @NonNull CircleIndicator indicator, @NonNull ImageView ivVolume,
            @NonNull KnifeText knifeDesc, @NonNull TextView label, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView letter, @NonNull ImageView like,
            @NonNull LinearLayout likeL, @NonNull PlayerView playerView,
            @NonNull LoopingViewPager postImagePager, @NonNull TextView postTime,
            @NonNull ImageView proImg, @NonNull ExpandableTextViewUser readMoreTxt,
            @NonNull ExpandableTextViewUser readMoreTxt1, @NonNull TextView serviceName,
            @NonNull TextView shareCount, @NonNull LinearLayout shareL, @NonNull ImageView sharePost,
            @NonNull TextView title, @NonNull TextView userName,
            @NonNull RelativeLayout videoLayout) {
        this.rootView = rootView;
        this.btnLabelLayout = btnLabelLayout;
        this.buttonLable = buttonLable;
        this.clapCount = clapCount;
        this.comments = comments;
        this.commentsCount = commentsCount;
        this.commentsL = commentsL;
        this.desc = desc;
        this.fullScreen = fullScreen;
        this.imageLayout = imageLayout;
        this.indicator = indicator;
        this.ivVolume = ivVolume;
        this.knifeDesc = knifeDesc;
        this.label = label;
        this.label2 = label2;
        this.label3 = label3;
        this.letter = letter;
        this.like = like;
        this.likeL = likeL;
        this.playerView = playerView;
        this.postImagePager = postImagePager;
        this.postTime = postTime;
        this.proImg = proImg;
        this.readMoreTxt = readMoreTxt;
        this.readMoreTxt1 = readMoreTxt1;
        this.serviceName = serviceName;
        this.shareCount = shareCount;
        this.shareL = shareL;
        this.sharePost = sharePost;
        this.title = title;
        this.userName = userName;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the root are not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only lends layout params here. A true attachToParent needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root, for example a reused row view, but the root must be a
     * LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every step sets id and then searches, so a break leaves id naming the view that failed.
        // Only a run with no break reaches the return.
        missingId: {
            id = R.id.btn_label_layout;
            // findChildViewById walks rootView's descendants and yields null when nothing has the
            // id. The inferred target type means a view of the wrong class throws
            // ClassCastException on assignment instead of breaking.
            LinearLayout btnLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLabelLayout == null) {
                break missingId;
            }

            id = R.id.button_lable;
            TextView buttonLable = ViewBindings.findChildViewById(rootView, id);
            if (buttonLable == null) {
                break missingId;
            }

            id = R.id.clap_count;
            TextView clapCount = ViewBindings.findChildViewById(rootView, id);
            if (clapCount == null) {
                break missingId;
            }

            id = R.id.comments;
            ImageView comments = ViewBindings.findChildViewById(rootView, id);
            if (comments == null) {
                break missingId;
            }

            id = R.id.comments_count;
            TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
            if (commentsCount == null) {
                break missingId;
            }

            id = R.id.comments_l;
            LinearLayout commentsL = ViewBindings.findChildViewById(rootView, id);
            if (commentsL == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.full_screen;
            ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            id = R.id.image_layout;
            // image_layout is checked before video_layout, so a layout missing both reports
            // image_layout.
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivVolume;
            ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.knife_desc;
            KnifeText knifeDesc = ViewBindings.findChildViewById(rootView, id);
            if (knifeDesc == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.letter;
            TextView letter = ViewBindings.findChildViewById(rootView, id);
            if (letter == null) {
                break missingId;
            }

            id = R.id.like;
            ImageView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.like_l;
            LinearLayout likeL = ViewBindings.findChildViewById(rootView, id);
            if (likeL == null) {
                break missingId;
            }

            id = R.id.playerView;
            // ItemReelBinding uses the same playerView id, and each binding looks it up only
            // within its own root.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.post_image_pager;
            LoopingViewPager postImagePager = ViewBindings.findChildViewById(rootView, id);
            if (postImagePager == null) {
                break missingId;
            }

            id = R.id.post_time;
            TextView postTime = ViewBindings.findChildViewById(rootView, id);
            if (postTime == null) {
                break missingId;
            }

            id = R.id.pro_img;
            ImageView proImg = ViewBindings.findChildViewById(rootView, id);
            if (proImg == null) {
                break missingId;
            }

            id = R.id.read_more_txt;
            // A view with this id that is not an ExpandableTextViewUser throws ClassCastException
            // here rather than producing the missing-view error.
            ExpandableTextViewUser readMoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (readMoreTxt == null) {
                break missingId;
            }

            id = R.id.read_more_txt1;
            ExpandableTextViewUser readMoreTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (readMoreTxt1 == null) {
                break missingId;
            }

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.share_count;
            TextView shareCount = ViewBindings.findChildViewById(rootView, id);
            if (shareCount == null) {
                break missingId;
            }

            id = R.id.share_l;
            LinearLayout shareL = ViewBindings.findChildViewById(rootView, id);
            if (shareL == null) {
                break missingId;
            }

            id = R.id.share_post;
            ImageView sharePost = ViewBindings.findChildViewById(rootView, id);
            if (sharePost == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.video_layout;
            // This is the last lookup; once it passes, all required children are present and the
            // block falls through to the return.
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, so a root of another type passes every
            // lookup and then fails at this point with ClassCastException.
            return new ItemVideoBinding((LinearLayout) rootView, btnLabelLayout, buttonLable,
                    clapCount, comments, commentsCount, commentsL, desc, fullScreen, imageLayout,
                    indicator, ivVolume, knifeDesc, label, label2, label3, letter, like, likeL,
                    playerView, postImagePager, postTime, proImg, readMoreTxt, readMoreTxt1,
                    serviceName, shareCount, shareL, sharePost, title, userName, videoLayout);
        }
        // Reached only through a break. getResourceName turns id into a package:type/entry name,
        // so a missing share_count produces a message ending in id/share_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
