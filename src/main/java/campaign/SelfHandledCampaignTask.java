/*
 * Holds a context, an SDK instance, a campaign, a payload and a listener captured at construction,
 * and run hands all five to InAppBuilderKt.l in the same order. Nothing is checked or copied here,
 * so null fields pass straight through to that call.
 */
package campaign;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

public final class SelfHandledCampaignTask implements Runnable {
    // Captured local lambda context
    public final Context context;
    public final SdkInstance sdkInstance;
    public final InAppCampaign campaign;
    public final CampaignPayload payload;
    public final SelfHandledAvailableListener listener;

    public SelfHandledCampaignTask(
            Context context,
            SdkInstance sdkInstance,
            InAppCampaign campaign,
            CampaignPayload payload,
            SelfHandledAvailableListener listener) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.campaign = campaign;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The argument order mirrors the constructor's parameter order, so keep the two in step if
        // either one changes.
        InAppBuilderKt.l(context, sdkInstance, campaign, payload, listener);
    }
}
