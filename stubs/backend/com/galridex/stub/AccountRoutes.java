/*
 * Part of the backend stand-in (see Backend): accounts. Login (LoginAndGetTempToken.php), the captcha
 * key and answer (CaptchaPublicKey.php, ValidateChallengeAnswer.php), temporary tokens and password
 * change (GetTemporaryAuthenticationToken.php, ValidateLoginSession.php,
 * services/authentication/change-password/) and forgot password by PIN (forgot-password/v2/).
 * A user is Backend.users.get(name): "password", "email", "playerCode", "token" (the session token of
 * the last login), "perm" (the temporary token of the last login), and "mustChange" = "true" when the
 * next login must change the password. Logins and forgot-password requests take the name or the
 * e-mail. After three failed logins a user's logins answer "too many
 * hits" until one comes with a challenge token that ValidateChallengeAnswer.php gave out.
 * The captcha widget's answer (responseToken) is not checked with any outside service: any non-empty
 * answer is taken, as if the widget had been solved. PINs are printed on standard output, in place
 * of the e-mail that would carry them.
 */
package com.galridex.stub;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
    public static final int MAX_FAILS = 3;

    private AccountRoutes() {}

    /** Adds a user (for the start command and tests); answers the user's record. */
    public static Map<String, String> addUser(Backend backend, String name, String password, String email) {
        Map<String, String> user = new ConcurrentHashMap<>();
        user.put("password", password);
        user.put("email", email);
        user.put("playerCode", String.valueOf(100000 + backend.users.size()));
        backend.users.put(name, user);
        return user;
    }

    /** The PIN last sent for a forgot-password request, by request_id. */
    public static Map<String, String[]> pins(Backend backend) {
        return table(backend, "account.pins");
    }

    static void register(Backend backend) {
        backend.route("LoginAndGetTempToken.php", AccountRoutes::login);
        backend.route("CaptchaPublicKey.php", (b, r) -> Backend.Response.json(
                "{\"publicKey\":" + q((String) b.state.computeIfAbsent("account.captchaKey", k -> token())) + "}"));
        backend.route("ValidateChallengeAnswer.php", (b, r) -> {
            String answer = r.param("responseToken");
            if (answer == null || answer.isEmpty()) {
                return Backend.Response.json("{\"errorCode\":1,\"messageId\":\"INVALID_CHALLENGE\"}");
            }
            String challenge = token();
            AccountRoutes.<String>set(b, "account.challenges").add(challenge);
            return Backend.Response.json("{\"errorCode\":0,\"expirationTime\":\"300\",\"flow\":{\"__attributes\":{\"id\":"
                    + q(r.param("operation")) + "}},\"messageId\":\"OK\",\"token\":" + q(challenge) + "}");
        });
        backend.route("GetTemporaryAuthenticationToken.php", (b, r) -> {
            Map<String, String> user = b.users.get(String.valueOf(r.param("username")));
            if (user == null) {
                return Backend.Response.json("{\"errorCode\":2,\"playerMessage\":\"User not found\"}");
            }
            String temp = token();
            user.put("temp", temp);
            return Backend.Response.json("{\"errorCode\":0,\"sessionToken\":{\"sessionToken\":" + q(temp) + "}}");
        });
        backend.route("ValidateLoginSession.php", (b, r) -> {
            String name = String.valueOf(r.param("username"));
            Map<String, String> user = b.users.get(name);
            String token = r.param("token");
            String newPassword = String.valueOf(r.param("newPassword"));
            if (user == null || token == null || !(token.equals(user.get("perm")) || token.equals(user.get("temp")))) {
                return Backend.Response.json("{\"errorCode\":3,\"playerMessage\":\"Invalid session\"}");
            }
            if (!String.valueOf(r.param("oldPassword")).equals(user.get("password"))) {
                return Backend.Response.json("{\"errorCode\":1,\"playerMessage\":\"Invalid password\"}");
            }
            if (newPassword.equals(user.get("password")) || newPassword.toLowerCase().contains(name.toLowerCase())) {
                return Backend.Response.json("{\"errorCode\":178,\"playerMessage\":\"Password not allowed\"}");
            }
            changePassword(user, newPassword);
            return Backend.Response.json("{\"errorCode\":0}");
        });
        backend.route("services/authentication/change-password", (b, r) -> {
            String name = String.valueOf(r.param("username"));
            Map<String, String> user = b.users.get(name);
            String newPassword = String.valueOf(r.param("new_password"));
            String message;
            if (user == null || r.param("token") == null || !r.param("token").equals(user.get("temp"))) {
                message = "Invalid token";
            } else if (!String.valueOf(r.param("password")).equals(user.get("password"))) {
                message = "Invalid password.";
            } else if (newPassword.equals(user.get("password"))) {
                message = "Password has already been used recently.";
            } else {
                changePassword(user, newPassword);
                return Backend.Response.json("{\"success\":true,\"message\":\"Password changed\"}");
            }
            return Backend.Response.json("{\"success\":false,\"message\":" + q(message) + "}");
        });
        backend.route("forgot-password/v2", AccountRoutes::forgot);
    }

    private static Backend.Response login(Backend b, Backend.Request r) {
        String name = findUser(b, String.valueOf(r.param("username")));
        Map<String, String> user = name == null ? null : b.users.get(name);
        if (name == null) name = String.valueOf(r.param("username"));
        String challenge = r.param("challengeToken");
        boolean solved = challenge != null && AccountRoutes.<String>set(b, "account.challenges").remove(challenge);
        Map<String, String[]> fails = table(b, "account.fails");
        int failed = fails.containsKey(name) ? Integer.parseInt(fails.get(name)[0]) : 0;
        if (failed >= MAX_FAILS && !solved) {
            return Backend.Response.json("{\"errorCode\":48,\"errorText\":\"Login blocked: too many hits\",\"playerMessage\":\"too many hits\"}");
        }
        if (user == null || !String.valueOf(r.param("password")).equals(user.get("password"))) {
            fails.put(name, new String[] {String.valueOf(failed + 1)});
            return Backend.Response.json("{\"errorCode\":2,\"errorText\":\"Invalid credentials\",\"playerMessage\":"
                    + q("Usuario o contraseña incorrectos") + "}");
        }
        fails.remove(name);
        String session = token();
        String perm = token();
        user.put("token", session);
        user.put("perm", perm);
        if ("true".equals(user.get("mustChange"))) {
            return Backend.Response.json("{\"errorCode\":0,\"sessionValidationData\":{\"validationType\":\"PasswordChange\"},"
                    + "\"username\":{\"username\":" + q(name) + "},\"rootSessionToken\":{\"sessionToken\":" + q(perm) + "}}");
        }
        return Backend.Response.json("{\"errorCode\":0,\"username\":" + q(name) + ",\"playerCode\":" + q(user.get("playerCode"))
                + ",\"perm\":" + q(perm) + ",\"sessionToken\":{\"sessionToken\":" + q(session) + "}}");
    }

    private static Backend.Response forgot(Backend b, Backend.Request r) {
        Map<String, String[]> pins = pins(b);
        if ("request".equals(r.param("method"))) {
            String name = findUser(b, String.valueOf(r.param("username")));
            if (name == null) return Backend.Response.json("{\"success\":false,\"request_id\":\"\"}");
            String requestId = token();
            String pin = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            pins.put(requestId, new String[] {name, pin});
            System.out.println("backend stand-in: forgot-password PIN for " + name + ": " + pin);
            return Backend.Response.json("{\"success\":true,\"request_id\":" + q(requestId) + "}");
        }
        if ("change".equals(r.param("method"))) {
            String[] request = pins.get(String.valueOf(r.param("request_id")));
            String password = String.valueOf(r.param("password"));
            String message = null;
            if (request == null || !request[1].equals(r.param("pin"))) {
                message = "Invalid PIN";
            } else if (password.toLowerCase().contains(request[0].toLowerCase())) {
                message = "Password can not contain username";
            } else if (password.equals(b.users.get(request[0]).get("password"))) {
                message = "New password equals old password.";
            }
            if (message != null) return Backend.Response.json("{\"success\":false,\"message\":" + q(message) + "}");
            pins.remove(r.param("request_id"));
            changePassword(b.users.get(request[0]), password);
            return Backend.Response.json("{\"success\":true,\"message\":\"Password changed\"}");
        }
        return Backend.Response.json(400, "{\"success\":false,\"message\":\"Unknown method\"}");
    }

    /** The user's name, found by name or by e-mail (both ignoring case), or null. */
    private static String findUser(Backend b, String nameOrEmail) {
        for (Map.Entry<String, Map<String, String>> e : b.users.entrySet()) {
            if (e.getKey().equalsIgnoreCase(nameOrEmail) || nameOrEmail.equalsIgnoreCase(e.getValue().get("email"))) return e.getKey();
        }
        return null;
    }

    private static void changePassword(Map<String, String> user, String password) {
        user.put("password", password);
        user.remove("mustChange");
        user.remove("temp");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String[]> table(Backend b, String name) {
        return (Map<String, String[]>) b.state.computeIfAbsent(name, k -> new ConcurrentHashMap<String, String[]>());
    }

    @SuppressWarnings("unchecked")
    private static <T> Set<T> set(Backend b, String name) {
        return (Set<T>) b.state.computeIfAbsent(name, k -> ConcurrentHashMap.newKeySet());
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String q(String s) {
        if (s == null) return "null";
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }
}
