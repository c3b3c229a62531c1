/*
 * Packages a context, an SDK instance, a parameter map and a self-handled listener into a
 * Runnable, so they can be handed to whatever thread or executor runs it; run passes all four,
 * unchanged and in the same order, to InAppBuilderKt.b.
 */
package campaign;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

import java.util.Map;

public final class InAppBuildTask implements Runnable {
    // Captured local lambda context
    public final Context context;
    public final SdkInstance sdkInstance;
    public final Map params;
    private final SelfHandledAvailableListener listener;

    public InAppBuildTask(
            Context context,
            SdkInstance sdkInstance,
            Map params,
            SelfHandledAvailableListener listener) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        InAppBuilderKt.b(context, sdkInstance, params, listener);
    }
}
