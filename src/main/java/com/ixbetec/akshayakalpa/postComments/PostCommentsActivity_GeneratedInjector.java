/*
 * Contract the activity component is cast to so it can inject a PostCommentsActivity.
 */
package com.ixbetec.akshayakalpa.postComments;

public interface PostCommentsActivity_GeneratedInjector {
  void injectPostCommentsActivity(PostCommentsActivity postCommentsActivity);
}
