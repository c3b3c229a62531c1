/*
 * Turns a view click into a call to VacationActivity.showAddVacationConfirm. Every value given to
 * the constructor is passed through unchanged, with the clicked view added last.
 */
package com.ixbetec.akshayakalpa.vacation

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * selectedOption is a shared mutable String? holder rather than a plain value, so the call gets
 * whatever is stored in it when the click happens.
 */
class VacationSheetClickListener(private val titleView: TextView,private val activity: VacationActivity,private val sheetDialog: BottomSheetDialog,private val subtitleView: TextView,private val selectedOption: Ref.ObjectRef<String?>,private val confirmView: TextView): View.OnClickListener {

    override fun onClick(it: View) {
        VacationActivity.showAddVacationConfirm(titleView, activity, sheetDialog, subtitleView, selectedOption, confirmView, it)
    }

}
