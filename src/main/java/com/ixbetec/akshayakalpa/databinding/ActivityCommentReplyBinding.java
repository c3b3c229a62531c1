/*
 * Binds the views of the activity_comment_reply layout to typed final fields, with a
 * RelativeLayout as root. inflate inflates the layout without attaching it, adds it to the parent
 * only on request, and returns the result of bind. bind finds each required descendant by id in a
 * fixed order and jumps out to an error path at the first one it cannot find. That path throws a
 * NullPointerException carrying the resource name of that id. Only when every view is present does
 * bind build the binding, so every field in an instance refers to a real view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.CircularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A binding is immutable after bind returns. It holds references into one inflated view tree and
 * creates no views of its own.
 */
public final class ActivityCommentReplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type matches the cast in bind, which fails for a root
   * of any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CircleImageView btnSend;

  @NonNull
  public final TextView cmntReply;

  @NonNull
  public final TextView cmntTime;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final EditText etMessage;

  /**
   * The binding only looks up and stores this view. It sets nothing on it.
   */
  @NonNull
  public final CircularTextView imageLetter;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView noComments;

  @NonNull
  public final RecyclerView postCommentsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView replyCommentsListview;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView startConversation;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after each argument has been found. That is why no argument
   * is checked for null here.
   */
  private ActivityCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull CircleImageView btnSend,
      @NonNull TextView cmntReply, @NonNull TextView cmntTime, @NonNull TextView comment,
      @NonNull TextView commentUserName, @NonNull EditText etMessage,
      @NonNull CircularTextView imageLetter, @NonNull CircleImageView ivImage,
      @NonNull Toolbar myToolbar, @NonNull TextView noComments,
      @NonNull RecyclerView postCommentsRecycler, @NonNull ProgressBar progressBar,
      @NonNull ListView replyCommentsListview, @NonNull LinearLayout sendMessageLayout,
      @NonNull ImageView share, @NonNull TextView startConversation, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.btnSend = btnSend;
    this.cmntReply = cmntReply;
    this.cmntTime = cmntTime;
    this.comment = comment;
    this.commentUserName = commentUserName;
    this.etMessage = etMessage;
    this.imageLetter = imageLetter;
    this.ivImage = ivImage;
    this.myToolbar = myToolbar;
    this.noComments = noComments;
    this.postCommentsRecycler = postCommentsRecycler;
    this.progressBar = progressBar;
    this.replyCommentsListview = replyCommentsListview;
    this.sendMessageLayout = sendMessageLayout;
    this.share = share;
    this.startConversation = startConversation;
    this.title = title;
    this.view = view;
  }

  /**
   * Returns the stored root. This is the view to add to a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only informs layout params, and
    // attaching happens below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing view therefore raises its exception while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Views are looked up among the descendants of rootView. The lookup order decides which id is
   * reported when more than one is missing, since the first miss ends the search.
   */
  @NonNull
  public static ActivityCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // break missingId leaves the block and skips the return. The only way to reach the error code
    // after it is a failed lookup, with id still set to that view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_send;
      CircleImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cmnt_reply;
      TextView cmntReply = ViewBindings.findChildViewById(rootView, id);
      if (cmntReply == null) {
        break missingId;
      }

      id = R.id.cmnt_time;
      TextView cmntTime = ViewBindings.findChildViewById(rootView, id);
      if (cmntTime == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.image_letter;
      CircularTextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_comments;
      TextView noComments = ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.post_comments_recycler;
      RecyclerView postCommentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postCommentsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reply_comments_listview;
      ListView replyCommentsListview = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentsListview == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.startConversation;
      TextView startConversation = ViewBindings.findChildViewById(rootView, id);
      if (startConversation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The RelativeLayout cast can still fail with
      // ClassCastException if the root view is of another class.
      return new ActivityCommentReplyBinding((RelativeLayout) rootView, appbar, back, btnSend,
          cmntReply, cmntTime, comment, commentUserName, etMessage, imageLetter, ivImage, myToolbar,
          noComments, postCommentsRecycler, progressBar, replyCommentsListview, sendMessageLayout,
          share, startConversation, title, view);
    }
    // The resource name has the package:type/entry form. For example, a missing btn_send is
    // reported as com.ixbetec.akshayakalpa:id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name. The error then shows which view
    // the layout lacked, not just that a lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
