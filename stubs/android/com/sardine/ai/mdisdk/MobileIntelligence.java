// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), which no registry
// serves. It keeps the session's options and the flows it was told of; it collects no device
// signals, and submitting hands back the session those would have been filed under.
package com.sardine.ai.mdisdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class MobileIntelligence {
    private static Options options;
    private static final List<String> flows = new ArrayList<>();

    private MobileIntelligence() {
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onError(Exception exception);
    }

    public static class SubmitResponse {
        public final String sessionKey;
        public final List<String> flows;

        SubmitResponse(String sessionKey, List<String> flows) {
            this.sessionKey = sessionKey;
            this.flows = flows;
        }
    }

    public static synchronized void init(Context context, Options sessionOptions) {
        options = sessionOptions;
        flows.clear();
    }

    public static synchronized void updateOptions(UpdateOptions update) {
        if (update.flow != null) flows.add(update.flow);
    }

    public static synchronized void submitData(Callback<SubmitResponse> callback) {
        if (options == null) {
            callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
            return;
        }
        callback.onSuccess(new SubmitResponse(options.sessionKey, new ArrayList<>(flows)));
    }
}
