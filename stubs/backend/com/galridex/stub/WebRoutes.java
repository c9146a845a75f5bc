/*
 * Part of the backend stand-in (see Backend): the web shell's settings and services.
 *  - StaticJsonSupplier.json (apps/casinomx/native/casino/ and the sports copy): the app's own asset
 *    src/main/assets/staticJsonSupplier.json, its service addresses pointed at this server; kept in
 *    state "staticJsonSupplier", so a test can change it.
 *  - extraCode.json: the asset src/main/assets/extraCode.json, kept in state "extraCode".
 *  - ws-services/location/ (POST): the country of the caller, as set in state "location.country" (the
 *    IP look-up of the real service); {"error":"403"} without the caliente-app header or a known country.
 *  - Firebase Remote Config's fetch (used by the Remote Config stand-in): the entries kept in state
 *    "remoteConfig" (key -> value), at first NativeRegFormConfig = src/main/assets/NativeRegFormConfig.json.
 */
package com.galridex.stub;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class WebRoutes {
    private WebRoutes() {}

    static void register(Backend backend) {
        String supplier = asset("staticJsonSupplier.json").replace("https://www.sample.example/", backend.url() + "/");
        backend.state.put("staticJsonSupplier", supplier);
        backend.state.put("extraCode", asset("extraCode.json"));
        Map<String, String> remoteConfig = new ConcurrentHashMap<>();
        remoteConfig.put("NativeRegFormConfig", asset("NativeRegFormConfig.json"));
        backend.state.put("remoteConfig", remoteConfig);

        Backend.Route staticJson = (b, r) -> Backend.Response.json((String) b.state.get("staticJsonSupplier"));
        backend.route("/apps/casinomx/native/casino/StaticJsonSupplier.json", staticJson);
        backend.route("/apps/wrappers/config/sports/android/staticJsonSupplier.json", staticJson);
        backend.route("/apps/wrappers/config/sports/extraCode.json",
                (b, r) -> Backend.Response.json((String) b.state.get("extraCode")));

        backend.route("/ws-services/location", (b, r) -> {
            Object country = b.state.get("location.country");
            if (!"POST".equals(r.method) || r.headers.get("caliente-app") == null || country == null) {
                return Backend.Response.json("{\"error\":\"403\"}");
            }
            return Backend.Response.json("{\"country\":" + quote(country.toString()) + "}");
        });

        backend.route("/namespaces/firebase:fetch", (b, r) -> {
            @SuppressWarnings("unchecked")
            Map<String, String> entries = (Map<String, String>) b.state.get("remoteConfig");
            StringBuilder json = new StringBuilder("{\"entries\":{");
            entries.forEach((k, v) -> json.append(json.charAt(json.length() - 1) == '{' ? "" : ",")
                    .append(quote(k)).append(':').append(quote(v)));
            return Backend.Response.json(json.append("},\"state\":\"UPDATE\"}").toString());
        });
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    private static String asset(String name) {
        try {
            return new String(Files.readAllBytes(Path.of("src/main/assets", name)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
