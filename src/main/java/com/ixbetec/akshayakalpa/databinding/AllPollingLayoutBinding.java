/*
 * Wraps the all_polling_layout view tree in an object whose final fields point straight at its 33
 * required child views, so callers resolve each child once instead of calling findViewById
 * repeatedly. Control runs from either inflate overload, which builds the tree from the layout
 * resource, into bind, which resolves every child by id and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. There are no static
 * fields, so nothing is shared between instances; each call yields a new binding over the views it
 * was given.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Holds references to the root LinearLayout and its 33 required children; instances come only from
 * bind, since the constructor is private, so every field is non-null for the life of the object.
 */
public final class AllPollingLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to LinearLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is the descendant bind found under the id of the same name in
   * snake case, for example checkBoxRecycler under R.id.check_box_recycler, typed as the view
   * class bind expected at that id.
   */
  @NonNull
  public final RecyclerView checkBoxRecycler;

  @NonNull
  public final RecyclerView columnsRe;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final LinearLayout finish;

  @NonNull
  public final TextView finishTxt;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout mcGridLayout;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView nextTxt;

  @NonNull
  public final TextView pointsCnt;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final RecyclerView pollingRecycler;

  @NonNull
  public final LinearLayout prev;

  @NonNull
  public final TextView prevTxt;

  @NonNull
  public final TextView question;

  @NonNull
  public final RadioGroup questionRadioGroup;

  @NonNull
  public final TextView questionsCount;

  @NonNull
  public final RecyclerView ratingScaleRecycler;

  @NonNull
  public final RecyclerView rowsRe;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final TextView scaleRatingFirstName;

  @NonNull
  public final TextView scaleRatingSecondName;

  @NonNull
  public final TextView serviceNameLabe;

  @NonNull
  public final LinearLayout surveyLabelLayout;

  @NonNull
  public final LinearLayout surveyPollTypeLayout;

  @NonNull
  public final EditText timeEditText;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Only stores references and does no checking of its own, so it relies on bind having confirmed
   * every argument non-null and the root being a LinearLayout.
   */
  private AllPollingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkBoxRecycler, @NonNull RecyclerView columnsRe,
      @NonNull EditText commentEditText, @NonNull EditText dateEditText,
      @NonNull ImageView dateImage, @NonNull LinearLayout dateLayout, @NonNull Spinner dropDown,
      @NonNull LinearLayout finish, @NonNull TextView finishTxt, @NonNull ImageView info,
      @NonNull LinearLayout li, @NonNull LinearLayout mcGridLayout, @NonNull LinearLayout next,
      @NonNull TextView nextTxt, @NonNull TextView pointsCnt, @NonNull TextView pointsLabel,
      @NonNull RecyclerView pollingRecycler, @NonNull LinearLayout prev, @NonNull TextView prevTxt,
      @NonNull TextView question, @NonNull RadioGroup questionRadioGroup,
      @NonNull TextView questionsCount, @NonNull RecyclerView ratingScaleRecycler,
      @NonNull RecyclerView rowsRe, @NonNull LinearLayout scaleLayout,
      @NonNull TextView scaleRatingFirstName, @NonNull TextView scaleRatingSecondName,
      @NonNull TextView serviceNameLabe, @NonNull LinearLayout surveyLabelLayout,
      @NonNull LinearLayout surveyPollTypeLayout, @NonNull EditText timeEditText,
      @NonNull ImageView timeImage, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.checkBoxRecycler = checkBoxRecycler;
    this.columnsRe = columnsRe;
    this.commentEditText = commentEditText;
    this.dateEditText = dateEditText;
    this.dateImage = dateImage;
    this.dateLayout = dateLayout;
    this.dropDown = dropDown;
    this.finish = finish;
    this.finishTxt = finishTxt;
    this.info = info;
    this.li = li;
    this.mcGridLayout = mcGridLayout;
    this.next = next;
    this.nextTxt = nextTxt;
    this.pointsCnt = pointsCnt;
    this.pointsLabel = pointsLabel;
    this.pollingRecycler = pollingRecycler;
    this.prev = prev;
    this.prevTxt = prevTxt;
    this.question = question;
    this.questionRadioGroup = questionRadioGroup;
    this.questionsCount = questionsCount;
    this.ratingScaleRecycler = ratingScaleRecycler;
    this.rowsRe = rowsRe;
    this.scaleLayout = scaleLayout;
    this.scaleRatingFirstName = scaleRatingFirstName;
    this.scaleRatingSecondName = scaleRatingSecondName;
    this.serviceNameLabe = serviceNameLabe;
    this.surveyLabelLayout = surveyLabelLayout;
    this.surveyPollTypeLayout = surveyPollTypeLayout;
    this.timeEditText = timeEditText;
    this.timeImage = timeImage;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static AllPollingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds all_polling_layout and binds it in one step; parent, when given, supplies the layout
   * parameters even if attachToParent is false. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static AllPollingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below, so inflate returns the
    // new root itself rather than the parent, and bind receives the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.all_polling_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout missing a required child fails
    // here with that id named in the message.
    return bind(root);
  }

  /**
   * Resolves the 33 children in a fixed order and builds the binding, or throws
   * NullPointerException naming the first id that could not be found. The root must be a
   * LinearLayout, otherwise the cast in the final return throws ClassCastException, though only
   * after every child was found.
   */
  @NonNull
  public static AllPollingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed; for example, if date_image and info are both absent, the block stops at
      // date_image, the fifth lookup, and only that name reaches the message.
      id = R.id.check_box_recycler;
      // The lookup searches below rootView, not rootView itself; a view with this id but of
      // another class throws ClassCastException on assignment instead of being reported as
      // missing.
      RecyclerView checkBoxRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRecycler == null) {
        break missingId;
      }

      id = R.id.columns_re;
      RecyclerView columnsRe = ViewBindings.findChildViewById(rootView, id);
      if (columnsRe == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.date_edit_text;
      EditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.date_image;
      ImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.drop_down;
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.finish;
      LinearLayout finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_txt;
      TextView finishTxt = ViewBindings.findChildViewById(rootView, id);
      if (finishTxt == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.mc_grid_layout;
      LinearLayout mcGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcGridLayout == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_txt;
      TextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.points_cnt;
      TextView pointsCnt = ViewBindings.findChildViewById(rootView, id);
      if (pointsCnt == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.polling_recycler;
      RecyclerView pollingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pollingRecycler == null) {
        break missingId;
      }

      id = R.id.prev;
      LinearLayout prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.prev_txt;
      TextView prevTxt = ViewBindings.findChildViewById(rootView, id);
      if (prevTxt == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_radio_group;
      RadioGroup questionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioGroup == null) {
        break missingId;
      }

      id = R.id.questions_count;
      TextView questionsCount = ViewBindings.findChildViewById(rootView, id);
      if (questionsCount == null) {
        break missingId;
      }

      id = R.id.rating_scale_recycler;
      RecyclerView ratingScaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ratingScaleRecycler == null) {
        break missingId;
      }

      id = R.id.rows_re;
      RecyclerView rowsRe = ViewBindings.findChildViewById(rootView, id);
      if (rowsRe == null) {
        break missingId;
      }

      id = R.id.scale_layout;
      LinearLayout scaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayout == null) {
        break missingId;
      }

      id = R.id.scale_rating_first_name;
      TextView scaleRatingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (scaleRatingFirstName == null) {
        break missingId;
      }

      id = R.id.scale_rating_second_name;
      TextView scaleRatingSecondName = ViewBindings.findChildViewById(rootView, id);
      if (scaleRatingSecondName == null) {
        break missingId;
      }

      id = R.id.service_name_labe;
      TextView serviceNameLabe = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameLabe == null) {
        break missingId;
      }

      id = R.id.survey_label_layout;
      LinearLayout surveyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyLabelLayout == null) {
        break missingId;
      }

      id = R.id.survey_poll_type_layout;
      LinearLayout surveyPollTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyPollTypeLayout == null) {
        break missingId;
      }

      id = R.id.time_edit_text;
      EditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; rootView is cast here, after the children were
      // checked.
      return new AllPollingLayoutBinding((LinearLayout) rootView, checkBoxRecycler, columnsRe,
          commentEditText, dateEditText, dateImage, dateLayout, dropDown, finish, finishTxt, info,
          li, mcGridLayout, next, nextTxt, pointsCnt, pointsLabel, pollingRecycler, prev, prevTxt,
          question, questionRadioGroup, questionsCount, ratingScaleRecycler, rowsRe, scaleLayout,
          scaleRatingFirstName, scaleRatingSecondName, serviceNameLabe, surveyLabelLayout,
          surveyPollTypeLayout, timeEditText, timeImage, timeLayout);
    }
    // Converts the int id left over from the failed step into its full resource name, in
    // package:type/entry form, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent child makes the whole call fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
