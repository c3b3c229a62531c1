package com.ixbetec.akshayakalpa.login

import android.content.Intent
import com.ixbetec.akshayakalpa.categories.CategoriesActivity

/**
 * Opens the categories screen as a fresh task once the city has been saved.
 */
internal class SelectCityCategoriesLauncher(
    private val activity: SelectCityActivity,
) : Function1<Boolean?, Unit> {
    /**
     * The Boolean? value is ignored: any emission, including null or false, opens the screen.
     */
    override fun invoke(p1: Boolean?) {
        // CLEAR_TASK with NEW_TASK drops the current task, so back does not return here.
        activity.startActivity(
            Intent(activity, CategoriesActivity::class.java)
                .putExtra("from", "share")
                .putExtra("catId", 1)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
