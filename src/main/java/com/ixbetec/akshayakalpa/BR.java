/*
 * Data-binding property id table; its one entry, _all, is 0.
 */
package com.ixbetec.akshayakalpa;

public class BR {
  public static final int _all = 0;
}
