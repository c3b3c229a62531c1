/*
 * Contract the activity component is cast to so it can inject a PostReplayCommentActivity.
 */
package com.ixbetec.akshayakalpa.postComments;

public interface PostReplayCommentActivity_GeneratedInjector {
  void injectPostReplayCommentActivity(PostReplayCommentActivity postReplayCommentActivity);
}
