// Stand-in for the MoEngage SDK (not served): data-centre choice passed to MoEngage.Builder.
package com.moengage.core

enum class DataCenter { DATA_CENTER_1 }
