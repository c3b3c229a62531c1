/*
 * Holds one delivery-time preference's time as a string, null until given a value.
 */
package com.app.extra;

/** One delivery-time preference. */
public class PrefernceDetails {
    private String time;

    public String getTime() {
        return time;
    }
}
