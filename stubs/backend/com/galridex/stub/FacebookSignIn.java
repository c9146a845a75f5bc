/*
 * Stand-in for Facebook's sign-in service (its login dialog and the Graph API behind the Facebook SDK),
 * which can't be reached here. The SDK itself is the real package (com.facebook.android 15.2.0).
 *  - signIn(...) does what a finished login dialog does: it gives out a short-life token for a Facebook
 *    user, records it for the backend (RegisterRoutes.facebookTokens) and makes it the SDK's current
 *    AccessToken.
 *  - The Graph API's "me" (GET <version>/me?access_token=...) answers the profile given at sign-in for
 *    that token, only the fields the profile has (as when the user refused a permission).
 *  - install() (run by Backend.start()) sends the SDK's https connections to graph.facebook.com, its
 *    own start-up calls included, to the backend stand-in (the address in the system property
 *    "galridex.backend"); other https hosts are refused, as no outside host is reached here.
 */
package com.galridex.stub;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FacebookSignIn {
    private FacebookSignIn() {}

    /** Signs the Facebook user id in with the profile (Graph "me" JSON without the id); answers the token. */
    public static String signIn(Backend backend, String id, String profileFields) {
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        RegisterRoutes.facebookTokens(backend).put(token, "SU" + id);
        profiles(backend).put(token, "{\"id\":" + WebRoutes.quote(id) + (profileFields.isEmpty() ? "" : "," + profileFields) + "}");
        AccessToken.setCurrentAccessToken(new AccessToken(token, FacebookSdk.getApplicationId(), id,
                List.of("public_profile", "email", "user_age_range"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null, null));
        return token;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> profiles(Backend backend) {
        Map<String, String> profiles = (Map<String, String>) backend.state.get("facebook.profiles");
        if (profiles == null) {
            profiles = new ConcurrentHashMap<>();
            backend.state.put("facebook.profiles", profiles);
            backend.route("/me", (b, r) -> {
                String profile = profiles(b).get(String.valueOf(r.param("access_token")));
                return profile == null
                        ? Backend.Response.json(400, "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"type\":\"OAuthException\",\"code\":190}}")
                        : Backend.Response.json(profile);
            });
        }
        return profiles;
    }

    /** The connection to the stand-in; it streams bodies as Android's does (the JDK's refuses chunked GETs). */
    private static final class Connection extends HttpURLConnection {
        private final HttpURLConnection real;

        Connection(URL url, HttpURLConnection real) {
            super(url);
            this.real = real;
        }

        @Override public void connect() throws IOException { real.connect(); }
        @Override public void disconnect() { real.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        @Override public void setChunkedStreamingMode(int chunkLength) {}
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { real.setRequestMethod(method); }
        @Override public String getRequestMethod() { return real.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { real.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { real.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return real.getRequestProperty(key); }
        @Override public void setDoOutput(boolean doOutput) { real.setDoOutput(doOutput); }
        @Override public void setConnectTimeout(int timeout) { real.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { real.setReadTimeout(timeout); }
        @Override public OutputStream getOutputStream() throws IOException { return real.getOutputStream(); }
        @Override public InputStream getInputStream() throws IOException { return real.getInputStream(); }
        @Override public InputStream getErrorStream() { return real.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return real.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return real.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return real.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return real.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return real.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return real.getHeaderFields(); }
        @Override public String getContentType() { return real.getContentType(); }
    }

    static synchronized void install() {
        if (System.getProperty("galridex.facebookGraph") != null) return;
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String backend = System.getProperty("galridex.backend");
                    if (backend == null || !url.getHost().endsWith("facebook.com")) {
                        throw new IOException("no outside host is reached here: " + url.getHost());
                    }
                    return new Connection(url, (HttpURLConnection) new URL(backend + url.getFile()).openConnection());
                }
            });
        } catch (Error alreadySet) {
            // Another test class of this JVM installed it; it reads the same property.
        }
        System.setProperty("galridex.facebookGraph", "installed");
    }
}
