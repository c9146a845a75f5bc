/*
 * Part of the backend stand-in (see Backend): registration.
 *  - services/authentication/register: creates the user in Backend.users (see AccountRoutes.addUser)
 *    from the fields sent; "ERROR" when a field is missing or the username or e-mail is taken.
 *  - CheckIfExists/ (the address the settings give for "CheckIfExists"): whether the username and/or
 *    e-mail sent are taken.
 *  - 3rd-party-auth/facebook/: Facebook login (fbUser + shortLifeToken), method=register and
 *    method=linking. A short-life token is taken only when the Facebook sign-in stand-in
 *    (FacebookSignIn) gave it out for that Facebook user ("SU" + id); a user's linked Facebook user is
 *    its "fbUser" field.
 *  - nativeRegTracking.html: keeps each tracking hit (its query) in state "register.tracking".
 */
package com.galridex.stub;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class RegisterRoutes {
    private RegisterRoutes() {}

    static void register(Backend backend) {
        backend.route("services/authentication/register", RegisterRoutes::signUp);
        backend.route("/CheckIfExists", RegisterRoutes::checkIfExists);
        backend.route("3rd-party-auth/facebook", RegisterRoutes::facebook);
        backend.route("nativeRegTracking.html", (b, r) -> {
            tracking(b).add(new ConcurrentHashMap<>(r.params));
            return Backend.Response.json("\"OK\"");
        });
    }

    /** The tracking hits received so far, each as its query parameters. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> tracking(Backend backend) {
        return (List<Map<String, String>>) backend.state.computeIfAbsent("register.tracking", k -> new CopyOnWriteArrayList<>());
    }

    /** Facebook short-life tokens given out by the sign-in stand-in: token -> Facebook user ("SU" + id). */
    @SuppressWarnings("unchecked")
    public static Map<String, String> facebookTokens(Backend backend) {
        return (Map<String, String>) backend.state.computeIfAbsent("facebook.tokens", k -> new ConcurrentHashMap<>());
    }

    private static Backend.Response signUp(Backend b, Backend.Request r) {
        for (String field : new String[] {"username", "password", "email", "firstName", "lastName", "birthDate", "cellphone"}) {
            if (empty(r.param(field))) return error("Missing field " + field);
        }
        if (b.users.containsKey(r.param("username"))) return error("Username already in use");
        if (emailOwner(b, r.param("email")) != null) return error("Email already in use");
        Map<String, String> user = AccountRoutes.addUser(b, r.param("username"), r.param("password"), r.param("email"));
        for (String field : new String[] {"firstName", "lastName", "birthDate", "cellphone", "phone", "promotions", "coupon"}) {
            if (r.param(field) != null) user.put(field, r.param(field));
        }
        return Backend.Response.json("{\"result\":\"SUCCESS\",\"status\":0,\"username\":" + WebRoutes.quote(r.param("username"))
                + ",\"playerCode\":" + WebRoutes.quote(user.get("playerCode")) + "}");
    }

    private static Backend.Response checkIfExists(Backend b, Backend.Request r) {
        StringBuilder json = new StringBuilder("{");
        String email = r.param("email");
        if (email != null) {
            json.append("\"emailValid\":").append(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    .append(",\"emailInUse\":").append(emailOwner(b, email) != null);
        }
        String username = r.param("username");
        if (username != null) {
            json.append(json.length() > 1 ? "," : "").append("\"usernameInUse\":").append(b.users.containsKey(username));
        }
        return Backend.Response.json(json.append('}').toString());
    }

    private static Backend.Response facebook(Backend b, Backend.Request r) {
        String method = r.param("method");
        String fbUser = "register".equals(method) ? r.param("username") : r.param("fbUser");
        String token = r.param("shortLifeToken");
        if (fbUser == null || token == null || !fbUser.equals(facebookTokens(b).get(token))) {
            return "register".equals(method) || "linking".equals(method) ? error("Invalid Facebook token")
                    : Backend.Response.json("{\"result\":\"ERROR\",\"err\":\"Invalid Facebook token\"}");
        }
        if ("register".equals(method)) {
            if (b.users.containsKey(fbUser) || linkedUser(b, fbUser) != null) return error("User already exists");
            if (empty(r.param("email")) || empty(r.param("firstName")) || empty(r.param("birthDate"))) return error("Missing fields");
            if (emailOwner(b, r.param("email")) != null) return error("Email already in use");
            Map<String, String> user = AccountRoutes.addUser(b, fbUser, UUID.randomUUID().toString(), r.param("email"));
            user.put("fbUser", fbUser);
            for (String field : new String[] {"firstName", "lastName", "birthDate"}) {
                if (r.param(field) != null) user.put(field, r.param(field));
            }
            return session(fbUser, user);
        }
        if ("linking".equals(method)) {
            Map<String, String> user = b.users.get(String.valueOf(r.param("username")));
            if (user == null || !String.valueOf(r.param("password")).equals(user.get("password"))) return error("Can not login");
            user.put("fbUser", fbUser);
            return session(r.param("username"), user);
        }
        String name = linkedUser(b, fbUser);
        if (name == null) return Backend.Response.json("{\"result\":\"ERROR\",\"err\":\"User not found\"}");
        return session(name, b.users.get(name));
    }

    /** A new session for the user, in the shape both ResponseRemoteModel and FacebookAuthResponse read. */
    private static Backend.Response session(String name, Map<String, String> user) {
        String session = UUID.randomUUID().toString();
        String temp = UUID.randomUUID().toString();
        user.put("token", session);
        user.put("perm", temp);
        return Backend.Response.json("{\"result\":\"SUCCESS\",\"status\":0,\"newTerms\":false,\"username\":" + WebRoutes.quote(name)
                + ",\"sessionToken\":" + WebRoutes.quote(session) + ",\"tempToken\":" + WebRoutes.quote(temp)
                + ",\"playerCode\":" + WebRoutes.quote(user.get("playerCode")) + "}");
    }

    private static Backend.Response error(String message) {
        return Backend.Response.json("{\"result\":\"ERROR\",\"status\":1,\"err\":" + WebRoutes.quote(message)
                + ",\"resultMsg\":" + WebRoutes.quote(message) + "}");
    }

    private static String emailOwner(Backend b, String email) {
        for (Map.Entry<String, Map<String, String>> e : b.users.entrySet()) {
            if (email != null && email.equalsIgnoreCase(e.getValue().get("email"))) return e.getKey();
        }
        return null;
    }

    private static String linkedUser(Backend b, String fbUser) {
        for (Map.Entry<String, Map<String, String>> e : b.users.entrySet()) {
            if (fbUser.equals(e.getValue().get("fbUser"))) return e.getKey();
        }
        return null;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
