/*
 * Binds item_layout_video, a LinearLayout root holding a player widget, profile and label texts,
 * like, comment and share controls, and description views. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the 32 child views one id at a time, then builds
 * the binding through the private constructor. The first id not found stops the lookups, and its
 * resource name goes into a NullPointerException. Every field is final and set once, so a binding
 * always reflects the view tree it was bound to.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.ExpandableTextViewUser;
import com.player.autoplayer.AutoPlayer;

import io.github.mthli.knife.KnifeText;

public final class ItemLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from playerView below; both are looked up independently and neither is derived
   * from the other.
   */
  @NonNull
  public final AutoPlayer autoPlayer;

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
  public final TextView follow;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivVolume;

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

  @NonNull
  public final ImageView mute;

  @NonNull
  public final LinearLayout pinnedLayout;

  /**
   * Typed as FrameLayout, so a different container under player_view fails the cast in bind.
   */
  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ExpandableTextViewUser readMoreTxt;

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
   * All 32 child views plus the root are passed positionally; several parameters share TextView,
   * ImageView or LinearLayout types, so a swapped argument would compile and bind the wrong field.
   */
  private ItemLayoutVideoBinding(@NonNull LinearLayout rootView, @NonNull AutoPlayer autoPlayer,
      @NonNull LinearLayout btnLabelLayout, @NonNull TextView buttonLable,
      @NonNull TextView clapCount, @NonNull ImageView comments, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsL, @NonNull TextView desc, @NonNull TextView follow,
      @NonNull ImageView fullScreen, @NonNull ImageView ivInfo, @NonNull ImageView ivVolume,
      @NonNull KnifeText knifeDesc, @NonNull TextView label, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView letter, @NonNull ImageView like,
      @NonNull LinearLayout likeL, @NonNull ImageView mute, @NonNull LinearLayout pinnedLayout,
      @NonNull FrameLayout playerView, @NonNull TextView postTime, @NonNull ImageView proImg,
      @NonNull ProgressBar progress, @NonNull ExpandableTextViewUser readMoreTxt,
      @NonNull TextView serviceName, @NonNull TextView shareCount, @NonNull LinearLayout shareL,
      @NonNull ImageView sharePost, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.autoPlayer = autoPlayer;
    this.btnLabelLayout = btnLabelLayout;
    this.buttonLable = buttonLable;
    this.clapCount = clapCount;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.commentsL = commentsL;
    this.desc = desc;
    this.follow = follow;
    this.fullScreen = fullScreen;
    this.ivInfo = ivInfo;
    this.ivVolume = ivVolume;
    this.knifeDesc = knifeDesc;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.letter = letter;
    this.like = like;
    this.likeL = likeL;
    this.mute = mute;
    this.pinnedLayout = pinnedLayout;
    this.playerView = playerView;
    this.postTime = postTime;
    this.proImg = proImg;
    this.progress = progress;
    this.readMoreTxt = readMoreTxt;
    this.serviceName = serviceName;
    this.shareCount = shareCount;
    this.shareL = shareL;
    this.sharePost = sharePost;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the inflater apply the parent's layout params
    // while leaving the add to the explicit step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the alphabetical order of their names, from autoPlayer to
      // user_name; the reported id is the first missing one in that order.
      id = R.id.autoPlayer;
      // findChildViewById is generic, so the result is cast to the local's type on assignment; a
      // view of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      AutoPlayer autoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayer == null) {
        break missingId;
      }

      id = R.id.btn_label_layout;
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

      // For example, if both desc and mute are absent, the break happens here with id equal to
      // R.id.desc, so the message names desc and mute is never looked up.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.knife_desc;
      // KnifeText comes from the io.github.mthli.knife library; the view declared in the layout
      // under knife_desc must be of that class or a subclass for this assignment to succeed.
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

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.pinned_layout;
      LinearLayout pinnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.read_more_txt;
      // ExpandableTextViewUser is the app's own view class from its utils package, so the layout
      // must declare that exact class or a subclass here.
      ExpandableTextViewUser readMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTxt == null) {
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

      // This is the last check; reaching the return means all 32 lookups succeeded.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order one for one, because the
      // compiler can only catch mismatches between different view types.
      return new ItemLayoutVideoBinding((LinearLayout) rootView, autoPlayer, btnLabelLayout,
          buttonLable, clapCount, comments, commentsCount, commentsL, desc, follow, fullScreen,
          ivInfo, ivVolume, knifeDesc, label, label2, label3, letter, like, likeL, mute,
          pinnedLayout, playerView, postTime, proImg, progress, readMoreTxt, serviceName, shareCount,
          shareL, sharePost, title, userName);
    }
    // Reached only through a break; id holds whichever resource id failed last, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
