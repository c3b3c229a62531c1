// Stand-in for the MoEngage in-app SDK (not served): the in-app actions BranchDeepLinkHandler reads.
package com.moengage.inapp.model.actions

open class Action

class NavigationAction(val navigationUrl: String?) : Action()

class CustomAction(val keyValuePairs: Map<String, Any>?) : Action()
