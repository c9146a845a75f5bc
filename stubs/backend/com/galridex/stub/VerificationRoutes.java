/*
 * Part of the backend stand-in (see Backend): ID verification (module com.bratano.veridoc).
 * incode/status.php answers the status from what the user sent; veridocid/send.php keeps the
 * uploaded documents (multipart) and the occupation data; incode/incode.php starts an interview.
 * A user's token is checked against users.get(name).get("token").
 */
package com.galridex.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VerificationRoutes {
    /** Largest request accepted, as a web server's upload limit: above it the answer is 413. */
    public static final int MAX_UPLOAD = 20 * 1024 * 1024;

    /** What one user sent: documents by method (part name to size), and the "extra" data. */
    public static final class Uploads {
        public final Map<String, Map<String, Integer>> documents = new ConcurrentHashMap<>();
        public final Map<String, String> extra = new ConcurrentHashMap<>();
        public final List<String> interviews = new ArrayList<>();
    }

    private VerificationRoutes() {}

    @SuppressWarnings("unchecked")
    public static Uploads uploads(Backend backend, String user) {
        Map<String, Uploads> all = (Map<String, Uploads>) backend.state.computeIfAbsent("verification", k -> new ConcurrentHashMap<String, Uploads>());
        return all.computeIfAbsent(user, k -> new Uploads());
    }

    static void register(Backend backend) {
        backend.route("incode/status.php", (b, r) -> {
            String user = r.param("username");
            if (!tokenOk(b, user, r.param("token"))) return denied();
            Uploads u = uploads(b, user);
            boolean occupation = u.extra.containsKey("occupation");
            StringBuilder methods = new StringBuilder();
            boolean incomplete = false;
            for (String m : new String[] {"ine", "passport", "other"}) {
                boolean sent = u.documents.containsKey(m);
                boolean open = sent && !occupation && !m.equals("other");
                incomplete |= open;
                methods.append(methods.length() == 0 ? "" : ",").append('"').append(m).append("\":{\"incomplete\":").append(open)
                        .append(",\"verified\":false,\"disabled\":").append(sent && !open).append('}');
            }
            String status = u.documents.isEmpty() ? "none" : incomplete ? "incomplete" : "review";
            String message = status.equals("none") ? "Aún no has enviado documentos."
                    : incomplete ? "Falta tu ocupación para completar la verificación."
                    : "Tus documentos están en revisión.";
            return Backend.Response.json("{\"user\":\"" + user + "\",\"status\":\"" + status + "\",\"message\":\"" + message
                    + "\",\"methods\":{" + methods + "}}");
        });
        backend.route("incode/incode.php", (b, r) -> {
            String user = r.param("username");
            if (!tokenOk(b, user, r.param("token"))) return denied();
            Uploads u = uploads(b, user);
            String id = user + "-" + r.param("flow") + "-" + (u.interviews.size() + 1);
            u.interviews.add(id);
            return Backend.Response.json("{\"success\":true,\"interviewId\":\"" + id + "\"}");
        });
        backend.route("veridocid/send.php", (b, r) -> {
            if (r.body.length > MAX_UPLOAD) return new Backend.Response(413, "text/html", "Request Entity Too Large");
            Map<String, Part> parts = multipart(r.headers.getOrDefault("content-type", ""), r.body);
            String user = text(parts, "user");
            if (!tokenOk(b, user, text(parts, "token"))) return denied();
            String method = text(parts, "method");
            Uploads u = uploads(b, user);
            if ("extra".equals(method)) {
                String occupation = text(parts, "occupation");
                if (occupation == null || occupation.isEmpty()) return result(false, 0, "Falta la ocupación");
                u.extra.put("occupation", occupation);
                if (parts.containsKey("curp")) u.extra.put("curp", text(parts, "curp"));
                return result(true, u.extra.size(), "Datos recibidos");
            }
            Map<String, Integer> files = new LinkedHashMap<>();
            parts.forEach((name, p) -> { if (p.filename != null) files.put(name, p.data.length); });
            boolean complete = "ine".equals(method) ? files.containsKey("frontImg") && files.containsKey("backImg")
                    : "passport".equals(method) ? files.containsKey("frontImg")
                    : "other".equals(method) && !files.isEmpty();
            if (!complete) return result(false, 0, "Faltan archivos para " + method);
            u.documents.put(method, files);
            return result(true, u.documents.size(), "Documentos recibidos");
        });
    }

    private static boolean tokenOk(Backend b, String user, String token) {
        Map<String, String> account = user == null ? null : b.users.get(user);
        return account != null && token != null && token.equals(account.get("token"));
    }

    private static Backend.Response denied() {
        return Backend.Response.json(401, "{\"success\":false,\"text\":\"Sesión no válida\"}");
    }

    private static Backend.Response result(boolean success, int id, String text) {
        return Backend.Response.json("{\"success\":" + success + ",\"id\":" + id + ",\"text\":\"" + text + "\"}");
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String filename;
        byte[] data;
    }

    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null ? null : new String(p.data, StandardCharsets.UTF_8);
    }

    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0 || start >= body.length) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            part.filename = attribute(headers, "filename");
            if (name != null) parts.put(name, part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
