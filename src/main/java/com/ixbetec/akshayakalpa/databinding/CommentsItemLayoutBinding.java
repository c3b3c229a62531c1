/*
 * Binds the comment row layout, whose root is a LinearLayout, to typed fields for its ten child
 * views. These include an EditText, two CircleImageViews, a CircularTextView and a nested
 * RecyclerView. inflate creates the layout and hands the root to bind; bind can also be called on
 * a root inflated elsewhere. bind either returns a binding with every field non-null or throws,
 * naming the first child it could not find. Callers therefore never need to null-check the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.CircularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentsItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as the app's own CircularTextView. The view at this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularTextView imageLetter;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final RecyclerView subCommentsRecycler;

  /**
   * Reached only through bind, so each argument has already been found and checked for null.
   */
  private CommentsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView btnSend,
      @NonNull TextView cmntReply, @NonNull TextView cmntTime, @NonNull TextView comment,
      @NonNull TextView commentUserName, @NonNull EditText etMessage,
      @NonNull CircularTextView imageLetter, @NonNull CircleImageView ivImage,
      @NonNull LinearLayout sendMessageLayout, @NonNull RecyclerView subCommentsRecycler) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cmntReply = cmntReply;
    this.cmntTime = cmntTime;
    this.comment = comment;
    this.commentUserName = commentUserName;
    this.etMessage = etMessage;
    this.imageLetter = imageLetter;
    this.ivImage = ivImage;
    this.sendMessageLayout = sendMessageLayout;
    this.subCommentsRecycler = subCommentsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; inflation never attaches it here.
    View root = inflater.inflate(R.layout.comments_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported. If both btn_send and cmnt_time are missing,
    // btn_send is the one named.
    missingId: {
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

      id = R.id.send_message_layout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.sub_comments_recycler;
      RecyclerView subCommentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subCommentsRecycler == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new CommentsItemLayoutBinding((LinearLayout) rootView, btnSend, cmntReply, cmntTime,
          comment, commentUserName, etMessage, imageLetter, ivImage, sendMessageLayout,
          subCommentsRecycler);
    }
    // For example, a layout without et_message fails with "Missing required view with ID:
    // com.ixbetec.akshayakalpa:id/et_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
