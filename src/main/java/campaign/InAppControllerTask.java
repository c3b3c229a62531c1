/*
 * Binds a controller, context, campaign, payload and listener into a Runnable whose run forwards
 * them, unchanged and in that order, to the static InAppController.d. The fields are final and set
 * only in the constructor, so every run call sees the same values.
 */
package campaign;

import android.content.Context;

import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

public final class InAppControllerTask implements Runnable {
    // Captured local lambda context
    public final InAppController controller;
    public final Context context;
    public final InAppCampaign campaign;
    public final CampaignPayload payload;
    public final SelfHandledAvailableListener listener;

    public InAppControllerTask(
            InAppController controller,
            Context context,
            InAppCampaign campaign,
            CampaignPayload payload,
            SelfHandledAvailableListener listener) {
        this.controller = controller;
        this.context = context;
        this.campaign = campaign;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The controller is passed as the first argument because d is static and is not called on
        // the instance.
        InAppController.d(controller, context, campaign, payload, listener);
    }
}
