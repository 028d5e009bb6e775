/*
 * Stand-in for the agency cloud at https://<agency>.ixlevik.com and for a federated agency's sign-in
 * page (https://idp.test). Agencies, their users and mobile config come from stubs/data/cloud.json (or
 * the file named by -Dcloud.data); sessions live in memory. It answers the endpoints the app calls, in
 * the shapes the app parses. Tunnel puts it behind the JVM's https proxy setting.
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.camera3.PairingJwt;

public class Cloud implements HttpHandler {

    public static final String COOKIE = "TASEREVIDENCECOM";
    public static final String IDP_HOST = "idp.test";
    static final int SESSION_SECONDS = 8 * 3600;

    public static class Agency {
        public String id, name, domain, agencyType, country;
        public boolean federated;
        /** The serial numbers of the agency's cameras, which it pairs phones with. */
        public List<String> cameras = new ArrayList<>();
        public List<User> users = new ArrayList<>();
        public JsonObject config;

        /** The id as the app keeps it, without dashes. */
        public String appId() {
            return id.replace("-", "");
        }
    }

    public static class User {
        public String username, password, guid, badgeId, firstName, lastName;
        public boolean passwordExpired;
    }

    public static class Session {
        public final String token;
        public final Agency agency;
        public final User user;

        Session(Agency agency, User user) {
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.agency = agency;
            this.user = user;
        }
    }

    /** Answers one request; see {@link #on}. */
    public interface Endpoint {
        void answer(Call call) throws IOException;
    }

    private static final class Route {
        final Pattern pattern;
        final Endpoint endpoint;

        Route(Pattern pattern, Endpoint endpoint) {
            this.pattern = pattern;
            this.endpoint = endpoint;
        }
    }

    public final List<Agency> agencies;
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Each request as "METHOD path?query", oldest first. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Session> tickets = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpsServer server;
    private final Tunnel tunnel;

    /** Loads the data file, starts the server and points the JVM's https at it. */
    public static Cloud start() throws IOException {
        return new Cloud(Paths.get(System.getProperty("cloud.data", "stubs/data/cloud.json")).toString());
    }

    private Cloud(String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile))) {
            agencies = new Gson().fromJson(in, Data.class).agencies;
        }
        on("GET /api/internal/v1/agencies", this::agency);
        on("POST /index.aspx Subscriber.Login", this::login);
        on("GET /index.aspx Profile.View", this::profile);
        on("GET /api/v1/agencies/(\\w+)/mobile/config", this::config);
        on("POST /api/v1/agencies/(\\w+)/mobile/pairing/(\\w+)/signKey", this::signKey);
        on("GET /api/v1/agencies/(\\w+)/mobile/pairing/(\\w+)/token", this::pairingToken);
        on("GET /", this::home);
        on("GET /idp/signin", this::idpSignIn);
        on("GET /sso", this::ssoReturn);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(Tunnel.serverContext()));
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        tunnel = new Tunnel(server.getAddress().getPort());
    }

    private static final class Data {
        List<Agency> agencies;
    }

    public void stop() {
        tunnel.close();
        server.stop(0);
    }

    /**
     * Adds an endpoint. The key is "METHOD path-regex", with " Class.Proc" after "/index.aspx" for
     * the classic API; groups of the regex are {@link Call#group}.
     */
    public void on(String key, Endpoint endpoint) {
        routes.add(0, new Route(Pattern.compile(key), endpoint));
    }

    public Agency agencyByDomain(String domain) {
        for (Agency agency : agencies) {
            if (agency.domain.equalsIgnoreCase(domain)) {
                return agency;
            }
        }
        return null;
    }

    public Agency agencyById(String id) {
        for (Agency agency : agencies) {
            if (agency.appId().equalsIgnoreCase(id.replace("-", ""))) {
                return agency;
            }
        }
        return null;
    }

    /** Opens a session for a user of the agency at that domain, as a sign-in does; its token is the cookie's value. */
    public Session signIn(String domain, String username) {
        Agency agency = agencyByDomain(domain);
        for (User user : agency.users) {
            if (user.username.equals(username)) {
                Session session = new Session(agency, user);
                sessions.put(session.token, session);
                return session;
            }
        }
        throw new IllegalArgumentException("no user " + username + " at " + domain);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                + (call.query("class") != null ? " " + call.query("class") + "." + call.query("proc") : "");
        try {
            for (Route route : routes) {
                call.match = route.pattern.matcher(key);
                if (call.match.matches()) {
                    route.endpoint.answer(call);
                    return;
                }
            }
            call.reply(404, "text/plain", "not found");
        } catch (RuntimeException e) {
            call.reply(500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    // ---- the endpoints the app calls

    private void agency(Call call) throws IOException {
        Agency agency = agencyByDomain(String.valueOf(call.query("domain")));
        if (agency == null) {
            call.reply(404, "application/json", "{\"errors\":[{\"status\":404,\"title\":\"agency not found\"}]}");
            return;
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("federated", agency.federated);
        attributes.addProperty("name", agency.name);
        attributes.addProperty("agencyType", agency.agencyType);
        attributes.addProperty("domain", agency.domain);
        JsonObject data = new JsonObject();
        data.addProperty("id", agency.id);
        data.add("attributes", attributes);
        JsonObject root = new JsonObject();
        root.add("data", data);
        call.json(200, root);
    }

    private void login(Call call) throws IOException {
        Agency agency = call.agency();
        Map<String, String> form = call.form();
        User user = null;
        for (User u : agency == null ? new ArrayList<User>() : agency.users) {
            if (u.username.equalsIgnoreCase(form.getOrDefault("username", ""))) {
                user = u;
            }
        }
        JsonObject error = new JsonObject();
        JsonObject xml = new JsonObject();
        JsonObject session = new JsonObject();
        if (user == null || !user.password.equals(form.get("password"))) {
            error.addProperty("code", 10010);
            error.addProperty("message", "Invalid username or password.");
        } else if (user.passwordExpired) {
            error.addProperty("code", 10015);
            error.addProperty("message", "Your password has expired.");
        } else {
            Session s = new Session(agency, user);
            sessions.put(s.token, s);
            call.setCookie(s);
            session = subscriber(s, "guid", "subscriber_badge_id", "subscriber_first_name",
                    "subscriber_last_name", "subscriber_username", "partner_id", "partner_name", "partner_type");
            JsonObject partner = new JsonObject();
            partner.addProperty("country", agency.country);
            xml.add("partner", partner);
            error.addProperty("code", 0);
            error.addProperty("message", "");
        }
        JsonObject login = new JsonObject();
        if (error.get("code").getAsInt() == 0) {
            login.addProperty("success", true);
        }
        login.add("error", error);
        JsonObject subscriber = new JsonObject();
        subscriber.add("login", login);
        xml.add("session", session);
        xml.add("subscriber", subscriber);
        JsonObject root = new JsonObject();
        root.add("xml", xml);
        call.json(200, root);
    }

    private void profile(Call call) throws IOException {
        Session session = call.session();
        if (session == null) {
            call.reply(401, "text/plain", "no session");
            return;
        }
        JsonObject view = new JsonObject();
        view.add("basic_info", subscriber(session, "guid", "badge_id", "first_name", "last_name", "username", null, null, null));
        view.add("partner_info", subscriber(session, null, null, null, null, null, "partner_id", "name", "partner_type"));
        JsonObject profile = new JsonObject();
        profile.add("view", view);
        JsonObject xml = new JsonObject();
        xml.add("profile", profile);
        JsonObject root = new JsonObject();
        root.add("xml", xml);
        call.json(200, root);
    }

    /** The user's and agency's fields under the given names (null leaves one out). */
    private static JsonObject subscriber(Session s, String guid, String badge, String first, String last, String username,
                                         String partnerId, String partnerName, String partnerType) {
        JsonObject o = new JsonObject();
        String[] names = {guid, badge, first, last, username, partnerId, partnerName, partnerType};
        String[] values = {s.user.guid, s.user.badgeId, s.user.firstName, s.user.lastName, s.user.username,
                s.agency.appId(), s.agency.name, s.agency.agencyType};
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                o.addProperty(names[i], values[i]);
            }
        }
        return o;
    }

    private void config(Call call) throws IOException {
        Agency agency = agencyById(call.group(1));
        if (agency == null) {
            call.reply(404, "text/plain", "no agency");
            return;
        }
        JsonObject config = agency.config.deepCopy();
        JsonObject about = config.has("agency") ? config.getAsJsonObject("agency") : new JsonObject();
        about.addProperty("name", agency.name);
        about.addProperty("domain", agency.domain);
        config.add("agency", about);
        config.addProperty("dateGenerated", System.currentTimeMillis());
        call.json(200, config);
    }

    /** The bonding token: the cloud signs the phone's pairing key (the request body) for one of the agency's cameras. */
    private void signKey(Call call) throws IOException {
        if (pairingCamera(call)) {
            call.reply(200, "text/plain", PairingJwt.issue(call.group(2), call.body()));
        }
    }

    /** The token the phone shows the camera each time it connects. */
    private void pairingToken(Call call) throws IOException {
        if (pairingCamera(call)) {
            call.reply(200, "text/plain", PairingJwt.issue(call.group(2), null));
        }
    }

    /** Whether a signed-in user of the agency asks for one of its cameras; else the refusal is sent. */
    private boolean pairingCamera(Call call) throws IOException {
        Session session = call.session();
        if (session == null) {
            call.reply(401, "text/plain", "no session");
            return false;
        }
        if (!session.agency.appId().equalsIgnoreCase(call.group(1)) || !session.agency.cameras.contains(call.group(2))) {
            call.reply(404, "text/plain", "no such camera");
            return false;
        }
        return true;
    }

    // ---- the pages a federated sign-in loads in the app's WebView

    private void home(Call call) throws IOException {
        Agency agency = call.agency();
        if (agency != null && agency.federated) {
            call.redirect("https://" + IDP_HOST + "/idp/signin?agency=" + agency.domain);
        } else {
            call.reply(agency == null ? 404 : 200, "text/html", "<html><body>" + (agency == null ? "" : agency.name) + "</body></html>");
        }
    }

    /** The identity provider asks for the user's name and password (HTTP basic), then sends the browser back. */
    private void idpSignIn(Call call) throws IOException {
        Agency agency = agencyByDomain(String.valueOf(call.query("agency")));
        if (!IDP_HOST.equals(call.host()) || agency == null) {
            call.reply(404, "text/plain", "not found");
            return;
        }
        String auth = call.exchange.getRequestHeaders().getFirst("Authorization");
        String[] credentials = auth == null || !auth.startsWith("Basic ") ? new String[0]
                : new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        for (User user : agency.users) {
            if (credentials.length == 2 && user.username.equals(credentials[0]) && user.password.equals(credentials[1])) {
                Session session = new Session(agency, user);
                String ticket = UUID.randomUUID().toString();
                tickets.put(ticket, session);
                String back = "https://" + agency.domain + "/sso?ticket=" + ticket;
                call.reply(200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + back
                        + "\"></head><body>Signed in as " + user.username + "</body></html>");
                return;
            }
        }
        call.exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"" + agency.name + "\"");
        call.reply(401, "text/html", "<html><body>Sign in to " + agency.name + "</body></html>");
    }

    private void ssoReturn(Call call) throws IOException {
        Session session = tickets.remove(String.valueOf(call.query("ticket")));
        if (session == null || !session.agency.domain.equals(call.host())) {
            call.reply(403, "text/html", "<html><body>Sign-in expired</body></html>");
            return;
        }
        sessions.put(session.token, session);
        call.setCookie(session);
        call.reply(200, "text/html", "<html><body>Signed in</body></html>");
    }

    /** One request and its answer. */
    public final class Call {
        public final HttpExchange exchange;
        private final Map<String, String> query = new HashMap<>();
        Matcher match;
        private byte[] body;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            parse(exchange.getRequestURI().getRawQuery(), query);
        }

        /** The requested host, without port. */
        public String host() {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            return host.replaceFirst(":\\d+$", "").toLowerCase();
        }

        /** The agency whose domain was asked for, or null. */
        public Agency agency() {
            return agencyByDomain(host());
        }

        /** The session of the request's TASEREVIDENCECOM cookie, or null. */
        public Session session() {
            for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && COOKIE.equals(pair[0]) && sessions.containsKey(pair[1])) {
                        return sessions.get(pair[1]);
                    }
                }
            }
            return null;
        }

        public String group(int i) {
            return match.group(i);
        }

        public String query(String name) {
            return query.get(name);
        }

        public byte[] body() throws IOException {
            if (body == null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                InputStream in = exchange.getRequestBody();
                in.transferTo(bytes);
                body = bytes.toByteArray();
            }
            return body;
        }

        public Map<String, String> form() throws IOException {
            Map<String, String> form = new HashMap<>();
            parse(new String(body(), StandardCharsets.UTF_8), form);
            return form;
        }

        public void setCookie(Session session) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session.token + "; Domain=" + session.agency.domain
                    + "; Path=/; Secure; HttpOnly; Max-Age=" + SESSION_SECONDS);
        }

        public void redirect(String location) throws IOException {
            exchange.getResponseHeaders().add("Location", location);
            reply(302, "text/html", "");
        }

        public void json(int status, JsonElement json) throws IOException {
            reply(status, "application/json", json.toString());
        }

        public void reply(int status, String contentType, String body) throws IOException {
            reply(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public void reply(int status, String contentType, byte[] body) throws IOException {
            exchange.getResponseHeaders().add("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }
}
