// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), which no registry
// serves: an update of the current session's flow name.
package com.sardine.ai.mdisdk;

public class UpdateOptions {
    public final String flow;

    private UpdateOptions(String flow) {
        this.flow = flow;
    }

    public static class Builder {
        private String flow;

        public Builder setFlow(String v) { flow = v; return this; }
        public UpdateOptions build() { return new UpdateOptions(flow); }
    }
}
