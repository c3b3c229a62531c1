/*
 * Holds typed references to the root and twenty-nine child views of the photo_item layout, so
 * callers reach each view without their own lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds every required child by ID in a fixed order and only then
 * calls the private constructor, so a binding exists only when every view was found. The first
 * child that is absent stops the search and is reported by resource name in a
 * NullPointerException. All fields are final and set once, so a binding stays tied to the single
 * tree it was built from.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenilt.loopingviewpager.widget.LoopingViewPager;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.ExpandableTextViewUser;

import io.github.mthli.knife.KnifeText;

import me.relex.circleindicator.CircleIndicator;

public final class PhotoItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind, cast
   * to LinearLayout.
   */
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
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivInfo;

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
  public final LinearLayout noImageLayout;

  @NonNull
  public final LinearLayout pinnedLayout;

  @NonNull
  public final LoopingViewPager postImagePager;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final ImageView proImg;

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

  @NonNull
  public final VideoView vvInfo;

  /**
   * Private, so only bind creates instances, after every view has been found. Arguments must
   * follow bind's order. Several share a type, such as label, label2 and label3 as TextView, so
   * swapping two of them still compiles but wires fields to the wrong views.
   */
  private PhotoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLabelLayout,
      @NonNull TextView buttonLable, @NonNull TextView clapCount, @NonNull ImageView comments,
      @NonNull TextView commentsCount, @NonNull LinearLayout commentsL, @NonNull TextView desc,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivInfo, @NonNull KnifeText knifeDesc,
      @NonNull TextView label, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView letter, @NonNull ImageView like, @NonNull LinearLayout likeL,
      @NonNull LinearLayout noImageLayout, @NonNull LinearLayout pinnedLayout,
      @NonNull LoopingViewPager postImagePager, @NonNull TextView postTime,
      @NonNull ImageView proImg, @NonNull ExpandableTextViewUser readMoreTxt,
      @NonNull TextView serviceName, @NonNull TextView shareCount, @NonNull LinearLayout shareL,
      @NonNull ImageView sharePost, @NonNull TextView title, @NonNull TextView userName,
      @NonNull VideoView vvInfo) {
    this.rootView = rootView;
    this.btnLabelLayout = btnLabelLayout;
    this.buttonLable = buttonLable;
    this.clapCount = clapCount;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.commentsL = commentsL;
    this.desc = desc;
    this.indicator = indicator;
    this.ivInfo = ivInfo;
    this.knifeDesc = knifeDesc;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.letter = letter;
    this.like = like;
    this.likeL = likeL;
    this.noImageLayout = noImageLayout;
    this.pinnedLayout = pinnedLayout;
    this.postImagePager = postImagePager;
    this.postTime = postTime;
    this.proImg = proImg;
    this.readMoreTxt = readMoreTxt;
    this.serviceName = serviceName;
    this.shareCount = shareCount;
    this.shareL = shareL;
    this.sharePost = sharePost;
    this.title = title;
    this.userName = userName;
    this.vvInfo = vvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; this is the view to place in a hierarchy, while
    // the public fields point at its descendants.
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build LayoutParams and returns the
    // inflated root itself; with true it would return the parent instead, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_label_layout;
      // findChildViewById returns null when no descendant carries the ID. For example, if
      // btn_label_layout, button_lable and clap_count are found but comments is not, the block
      // breaks with id equal to R.id.comments and the remaining twenty-five lookups never run.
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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      id = R.id.no_image_layout;
      LinearLayout noImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImageLayout == null) {
        break missingId;
      }

      id = R.id.pinned_layout;
      LinearLayout pinnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLayout == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vvInfo;
      VideoView vvInfo = ViewBindings.findChildViewById(rootView, id);
      if (vvInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new PhotoItemBinding((LinearLayout) rootView, btnLabelLayout, buttonLable, clapCount,
          comments, commentsCount, commentsL, desc, indicator, ivInfo, knifeDesc, label, label2,
          label3, letter, like, likeL, noImageLayout, pinnedLayout, postImagePager, postTime,
          proImg, readMoreTxt, serviceName, shareCount, shareL, sharePost, title, userName, vvInfo);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/comments".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
