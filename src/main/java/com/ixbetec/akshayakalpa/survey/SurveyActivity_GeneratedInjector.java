/*
 * Implemented by the activity component so Hilt_SurveyActivity.inject() can fill a
 * SurveyActivity's fields.
 */
package com.ixbetec.akshayakalpa.survey;

public interface SurveyActivity_GeneratedInjector {
  void injectSurveyActivity(SurveyActivity activity);
}
