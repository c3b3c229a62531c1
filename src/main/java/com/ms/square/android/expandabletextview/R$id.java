/*
 * Holds two integer view identifiers, assigned once in the static initializer when the class
 * loads.
 */
package com.ms.square.android.expandabletextview;

public abstract class R$id {
    public static int expandCollapseId;
    public static int expandableTextId;

    static {
        expandCollapseId = 2131362477;
        expandableTextId = 2131362479;
    }
}
