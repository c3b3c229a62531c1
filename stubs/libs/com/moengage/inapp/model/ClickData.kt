// Stand-in for the MoEngage in-app SDK (not served): what a tapped in-app action carries.
package com.moengage.inapp.model

import com.moengage.inapp.model.actions.Action

class ClickData(val action: Action)
