package com.app.comingtmrw;

/**
 * The coming-tomorrow flags that the row listeners set when a quantity is changed or a
 * subscription removed. The screen itself is the live app's orders tab.
 */
public final class ComingTommarow {
    public static boolean subscriptionType;
    public static boolean subscriptionDelte;
    public static boolean changeDetection;

    private ComingTommarow() {}
}
