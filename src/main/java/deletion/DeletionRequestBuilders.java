package deletion;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilders {

    /**
     * Creates a new builder for a measurement data deletion request.
     */
    public static DeletionRequest.Builder newBuilder() {
        // Each call returns a new builder, so settings from one request never carry into another.
        return new DeletionRequest.Builder();
    }
}
