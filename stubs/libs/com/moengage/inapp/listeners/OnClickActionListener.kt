// Stand-in for the MoEngage in-app SDK (not served): callback for a tapped in-app action.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

interface OnClickActionListener {
    fun onClick(clickData: ClickData): Boolean
}
