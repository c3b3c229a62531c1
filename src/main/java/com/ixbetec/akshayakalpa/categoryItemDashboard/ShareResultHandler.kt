package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils

internal class ShareResultHandler(
    private val activity: ProductDetailsActivity
) : (ShareModel?) -> Unit {
    override fun invoke(model: ShareModel?) {
        activity.shareViewModel.shareResultRes()?.removeObservers(activity)
        // A null model stops here, so setValue(null) is reached only after a share was started.
        model?.let { shareData ->
            ShareUtils().share(activity, shareData)
            activity.shareViewModel.shareResultRes()?.setValue(null)
        }
    }
}
