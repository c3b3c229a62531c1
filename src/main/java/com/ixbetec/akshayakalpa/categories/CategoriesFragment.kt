package com.ixbetec.akshayakalpa.categories

/**
 * These keys must stay identical wherever the values are stored and read back.
 */
private const val CAT_ID = "catId"
private const val CAT_NAME = "catName"
private const val EXP_STATUS = "expressStatus"
private const val SWITCH_STATUS = "switchStatus"
