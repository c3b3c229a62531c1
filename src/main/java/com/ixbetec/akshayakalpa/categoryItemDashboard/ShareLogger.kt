/*
 * A share listener that only logs each clicked ShareModel as Gson JSON, at debug level, under the
 * tag shareModel.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import android.util.Log

import com.google.gson.Gson
import com.ixbetec.akshayakalpa.share.ShareListner
import com.ixbetec.akshayakalpa.share.ShareModel

class ShareLogger : ShareListner {
    override fun onShareClick(shareModel: ShareModel) {
        Log.d("shareModel", Gson().toJson(shareModel))
    }
}
