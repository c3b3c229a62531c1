/*
 * Holds one string resource identifier, set in the static initializer.
 */
package com.player.autoplayer;

public abstract class R$string {
    public static int autoPlayerLabel;

    static {
        autoPlayerLabel = 2131951646;
    }
}
