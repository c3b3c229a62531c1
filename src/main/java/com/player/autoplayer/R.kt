package com.player.autoplayer

/**
 * The player library's R. Its string ids are in the class R$string (R$string.java), which has
 * the JVM name a nested R.string class would take, so string is a property here that reads them.
 */
object R {
    val string = StringIds

    object StringIds {
        val autoPlayerLabel: Int get() = `R$string`.autoPlayerLabel
    }
}
