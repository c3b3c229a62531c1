/*
 * Component contract that injects dependencies into a VacationActivity instance.
 */
package com.ixbetec.akshayakalpa.vacation;

public interface VacationActivity_GeneratedInjector {
  void injectVacationActivity(VacationActivity vacationActivity);
}
