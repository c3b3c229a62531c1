package com.ixbetec.akshayakalpa.subscription

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Private to this file; keep the key distinct from ARG_PARAM1 so the two values stay separate
 * entries.
 */
private const val ARG_PARAM2 = "param2"
