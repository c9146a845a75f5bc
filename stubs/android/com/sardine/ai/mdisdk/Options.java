// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), which no registry
// serves: the session options the SDK hands to it.
package com.sardine.ai.mdisdk;

public class Options {
    public final String clientId;
    public final String parentSessionKey;
    public final String sessionKey;
    public final String userId;
    public final String environment;

    private Options(Builder b) {
        clientId = b.clientId;
        parentSessionKey = b.parentSessionKey;
        sessionKey = b.sessionKey;
        userId = b.userId;
        environment = b.environment;
    }

    public static class Builder {
        private String clientId, parentSessionKey, sessionKey, userId, environment;

        public Builder setClientID(String v) { clientId = v; return this; }
        public Builder setParentSessionKey(String v) { parentSessionKey = v; return this; }
        public Builder setSessionKey(String v) { sessionKey = v; return this; }
        public Builder setUserId(String v) { userId = v; return this; }
        public Builder setEnvironment(String v) { environment = v; return this; }
        public Options build() { return new Options(this); }
    }
}
