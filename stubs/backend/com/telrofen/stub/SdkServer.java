/*
 * Stand-in for the onboarding SDK's own server (the API behind NetworkService, SmileToOnboardService and
 * VideoConferenceService), which can't be had here. A small working HTTP server on localhost: it opens
 * sessions, keeps each session's steps, uploaded images and results in memory and answers from what it
 * is sent. The SDK is pointed at it with the system property "telrofen.apiUrl".
 */
package com.telrofen.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkServer {

    /** What the server keeps of one onboarding session. */
    static final class Session {
        final String token = UUID.randomUUID().toString();
        final String interviewId = UUID.randomUUID().toString();
        final JSONObject start;
        final Map<String, JSONObject> steps = new LinkedHashMap<>();
        final Map<String, byte[]> images = new LinkedHashMap<>();
        final JSONArray signed = new JSONArray();
        boolean finished;

        Session(JSONObject start) {
            this.start = start;
        }
    }

    private final HttpServer server;
    private final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private final Map<String, Session> byInterview = new ConcurrentHashMap<>();

    private SdkServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port (0: any free one). */
    public static SdkServer start(int port) throws IOException {
        SdkServer s = new SdkServer(port);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SdkServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.setProperty("telrofen.apiUrl", s.url());
        System.out.println("SDK server stand-in at " + s.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/onboarding/libraries/file")) {
            sendLibraryFile(exchange, query(exchange.getRequestURI().getRawQuery()).get("id"));
            return;
        }
        int status = 200;
        String answer;
        try {
            answer = route(exchange).toString();
        } catch (HttpError e) {
            status = e.status;
            answer = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
        } catch (JSONException | RuntimeException e) {
            status = 400;
            answer = "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private JSONObject route(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.equals("onboarding/start")) {
            String apiKey = exchange.getRequestHeaders().getFirst("X-Api-Key");
            if (apiKey == null || apiKey.isEmpty()) throw new HttpError(401, "missing api key");
            Session session = new Session(json(body));
            byToken.put(session.token, session);
            byInterview.put(session.interviewId, session);
            return sessionAnswer(session, false);
        }
        if (path.equals("onboarding/resume")) {
            Session session = byInterview.get(json(body).optString("interviewId"));
            if (session == null) throw new HttpError(404, "no such interview");
            return sessionAnswer(session, true);
        }
        if (path.equals("onboarding/libraries")) {
            return librarySet(query.get("abi"), String.valueOf(query.get("libraries")));
        }
        Session session = byToken.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-Session-Token")));
        if (session == null) throw new HttpError(401, "no session for token");
        synchronized (session) {
            if (type.startsWith("multipart/form-data")) {
                // An ID side is kept under its step (id/front, id/back): its type query is the capture type.
                return upload(session, path, path.startsWith("onboarding/id/") ? path.substring(11)
                        : query.getOrDefault("type", path), body, type);
            }
            JSONObject request = body.length == 0 ? new JSONObject(query) : json(body);
            switch (path) {
                case "onboarding/face": {
                    byte[] image = Base64.getDecoder().decode(request.getString("base64Image"));
                    session.images.put("selfie", image);
                    return imageAnswer(image).put("hasFace", image.length > 0);
                }
                case "onboarding/face/process": {
                    byte[] selfie = session.images.get("selfie");
                    byte[] id = session.images.get("id/front");
                    if (selfie == null || id == null) throw new HttpError(409, "selfie and front ID needed");
                    double confidence = similarity(selfie, id);
                    return new JSONObject().put("confidence", confidence).put("existingUser", false)
                            .put("interviewId", session.interviewId).put("matched", confidence >= 0.5);
                }
                case "onboarding/face/template": {
                    // The template is the digest of the session's selfie; its id names the session.
                    byte[] selfie = session.images.get("selfie");
                    if (selfie == null) throw new HttpError(409, "selfie needed");
                    return new JSONObject().put("template", sha256(selfie)).put("templateId", session.interviewId);
                }
                case "onboarding/approve": {
                    // Approved when the selfie matches the front ID as in face/process; the session's token
                    // stays the customer's token for the face template that follows.
                    byte[] selfie = session.images.get("selfie");
                    byte[] id = session.images.get("id/front");
                    boolean approved = selfie != null && id != null && similarity(selfie, id) >= 0.5;
                    session.steps.put(path, request);
                    return new JSONObject().put("approved", approved).put("token", session.token).put("customerId",
                            approved ? UUID.nameUUIDFromBytes(session.interviewId.getBytes(StandardCharsets.UTF_8)).toString() : null);
                }
                case "onboarding/images": {
                    JSONObject images = new JSONObject();
                    JSONArray wanted = request.optJSONArray("images");
                    for (int i = 0; wanted != null && i < wanted.length(); i++) {
                        // Nothing is cropped here: the ID's face crop is the front ID as uploaded.
                        byte[] image = session.images.get(wanted.getString(i).equals("croppedIDFace") ? "id/front"
                                : wanted.getString(i));
                        if (image != null) images.put(wanted.getString(i), Base64.getEncoder().encodeToString(image));
                    }
                    return images;
                }
                case "onboarding/watchlist": {
                    String name = (request.optString("firstName") + " " + request.optString("surName")).trim();
                    session.steps.put(path, request);
                    return new JSONObject().put("searchedName", name).put("birthYear", request.opt("birthYear"))
                            .put("countryCode", request.opt("countryCode")).put("matches", new JSONArray());
                }
                case "onboarding/dynamic-forms/answer": {
                    // The answers are kept per question; a second answer to a question replaces the first.
                    JSONObject answers = session.steps.computeIfAbsent(path, k -> new JSONObject());
                    String question = request.getString("questionId");
                    answers.put(question, request.opt("answer"));
                    return new JSONObject().put("success", true).put("questionId", question)
                            .put("answered", answers.length());
                }
                case "onboarding/events": {
                    // Events add up over the session; the answer counts this batch and all so far.
                    JSONObject log = session.steps.computeIfAbsent(path, k -> new JSONObject());
                    JSONArray all = log.optJSONArray("events");
                    if (all == null) {
                        all = new JSONArray();
                        log.put("events", all);
                    }
                    JSONArray sent = request.getJSONArray("events");
                    for (int i = 0; i < sent.length(); i++) all.put(sent.get(i));
                    return new JSONObject().put("success", true).put("received", sent.length())
                            .put("total", all.length());
                }
                case "onboarding/custom-config": {
                    // The custom configuration is what the session was started with (its custom fields).
                    JSONObject fields = session.start.optJSONObject("customFields");
                    return fields == null ? new JSONObject() : new JSONObject(fields.toString());
                }
                case "onboarding/results":
                    return results(session);
                case "onboarding/finish":
                    session.finished = true;
                    return results(session).put("success", true);
                case "onboarding/documents/unsigned": {
                    JSONArray unsigned = new JSONArray();
                    for (String name : session.images.keySet()) {
                        if (!session.signed.toString().contains(JSONObject.quote(name))) unsigned.put(name);
                    }
                    return new JSONObject().put("documents", unsigned);
                }
                case "onboarding/documents/signed":
                    return new JSONObject().put("documents", session.signed);
                case "onboarding/documents/sign": {
                    String document = request.getString("documentId");
                    if (!session.images.containsKey(document)) throw new HttpError(404, "no such document");
                    session.signed.put(document);
                    return new JSONObject().put("success", true).put("documentId", document);
                }
                default:
                    session.steps.put(path, request);
                    return new JSONObject().put("success", true).put("step", path).put("fields", request.length());
            }
        }
    }

    private JSONObject upload(Session session, String path, String kind, byte[] body, String type)
            throws JSONException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        int headerEnd = raw.indexOf("\r\n\r\n") + 4;
        int end = raw.indexOf("\r\n" + boundary, headerEnd);
        if (headerEnd < 4 || end < 0) throw new HttpError(400, "bad multipart body");
        byte[] file = raw.substring(headerEnd, end).getBytes(StandardCharsets.ISO_8859_1);
        session.images.put(kind, file);
        session.steps.put(path, new JSONObject().put("type", kind).put("size", file.length));
        return imageAnswer(file).put("type", kind);
    }

    /** Native libraries are served from the folder named by "telrofen.libDir", one subfolder per ABI. */
    private static File libraryFolder(String abi) {
        return new File(System.getProperty("telrofen.libDir", "target/sdk-libraries"), String.valueOf(abi));
    }

    /** The files of the ABI's folder whose base name is among the libraries asked for. */
    private static JSONObject librarySet(String abi, String libraries) throws JSONException {
        JSONArray files = new JSONArray();
        File[] all = libraryFolder(abi).listFiles(File::isFile);
        for (int i = 0; all != null && i < all.length; i++) {
            String name = all[i].getName();
            String base = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
            if (!base.isEmpty() && libraries.contains(base)) {
                files.put(new JSONObject().put("libraryId", abi + "/" + name).put("fileName", name)
                        .put("size", all[i].length()));
            }
        }
        return new JSONObject().put("abi", abi).put("files", files);
    }

    private static void sendLibraryFile(HttpExchange exchange, String id) throws IOException {
        int slash = id == null ? -1 : id.indexOf('/');
        File file = slash < 0 ? null : new File(libraryFolder(id.substring(0, slash)), id.substring(slash + 1));
        boolean found = file != null && file.isFile() && !id.contains("..");
        byte[] out = found ? Files.readAllBytes(file.toPath()) : "{\"error\":\"no such library\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", found ? "application/octet-stream" : "application/json");
        exchange.sendResponseHeaders(found ? 200 : 404, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject sessionAnswer(Session session, boolean resumed) throws JSONException {
        return new JSONObject().put("token", session.token).put("interviewId", session.interviewId)
                .put("externalId", session.start.optString("externalId")).put("existingSession", resumed)
                .put("flowId", session.start.optString("configurationId"));
    }

    private static JSONObject results(Session session) throws JSONException {
        JSONObject images = new JSONObject();
        for (Map.Entry<String, byte[]> image : session.images.entrySet()) images.put(image.getKey(), image.getValue().length);
        return new JSONObject().put("interviewId", session.interviewId).put("finished", session.finished)
                .put("steps", new JSONArray(session.steps.keySet())).put("images", images);
    }

    private static JSONObject imageAnswer(byte[] image) throws JSONException {
        return new JSONObject().put("success", true).put("size", image.length).put("sha256", sha256(image));
    }

    /** Share of equal bytes over the longer of the two images. */
    static double similarity(byte[] a, byte[] b) {
        int same = 0;
        for (int i = 0; i < Math.min(a.length, b.length); i++) if (a[i] == b[i]) same++;
        return Math.max(a.length, b.length) == 0 ? 0 : (double) same / Math.max(a.length, b.length);
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject json(byte[] body) throws JSONException {
        return body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
