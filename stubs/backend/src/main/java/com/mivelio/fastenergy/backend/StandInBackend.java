/*
 * Stand-in of the app's backend (the server that also commands the rental stations), for tests and
 * local runs. A plain HTTP server bound to 127.0.0.1 that answers the relative paths of the app's
 * FastEnergyService and FastEnergySafeService from the in-memory BackendState, each answer wrapped
 * as {"status":1,"data":...}. Refusals answer an HTTP 4xx with {"status":0,"data":null,"message":...}.
 * Every call except login and versions/check needs "Authorization: Bearer <token>" (or the bare token).
 * Public methods below let a test steer what the real operator's server and stations would do.
 */
package com.mivelio.fastenergy.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsToken;
        final Function<Call, Object> handler;

        Route(String method, String path, boolean needsToken, Function<Call, Object> handler) {
            this.method = method;
            this.segments = path.split("/");
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    /** One request as the handlers see it. */
    private static final class Call {
        final List<String> params = new ArrayList<>();
        Map<String, String> query;
        Headers headers;
        byte[] body;
        String token;
        BackendState.Profile profile;
        private JsonObject json;

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
                json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String str(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        long num(String name) {
            JsonElement e = json().get(name);
            if (e == null || e.isJsonNull()) throw new BackendState.ApiError(400, name + " is required");
            return e.getAsLong();
        }

        long id(int index) {
            try {
                return Long.parseLong(params.get(index));
            } catch (NumberFormatException e) {
                throw new BackendState.ApiError(404, "Not found");
            }
        }

        double coordinate(String name) {
            try {
                return Double.parseDouble(query.getOrDefault(name, "0"));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private final BackendState state = new BackendState();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService executor;

    private StandInBackend(int port) throws IOException {
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        state.setBaseUrl(baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StandInBackend start(int port) {
        try {
            return new StandInBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for Retrofit: ends with a slash, the services' paths are relative. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- test controls ----

    /** versions/check answers false for these App-Version values. */
    public void refuseVersions(String... versions) {
        state.refuseVersions(versions);
    }

    /** paymentSystem named by cards/init: "fondy" (default) or e.g. "stripe". */
    public void setPaymentSystem(String name) {
        state.setPaymentSystem(name);
    }

    /** Whether profiles carry the promotions of the data file (off after a reset). */
    public void showPromotions(boolean show) {
        state.showPromotions(show);
    }

    /** The next charge to a saved card is declined (a return then leaves a debt). */
    public void declineNextCharge() {
        state.declineNextCharge();
    }

    /** Debt on the profile of this phone, besides any unpaid orders; 0 clears it. */
    public void setDebt(String phone, double amount) {
        state.setDebt(phone, amount);
    }

    /** Country of the profile of this phone, as the operator would move it; its earlier cards become unavailable. */
    public void setCountry(String phone, int countryId) {
        state.setCountry(phone, countryId);
    }

    /** Moves the start of the latest active order so that it has run for these seconds. */
    public void setActiveOrderElapsed(long seconds) {
        state.setActiveOrderElapsed(seconds);
    }

    /** The station takes back the power bank of the latest active order and closes it; answers the order id. */
    public long returnPowerBank(String stationCode) {
        return (Long) state.returnPowerBank(stationCode).get("id");
    }

    /** The next spin of the bonus wheel lands on the prize of this name instead of a random one. */
    public void nextPrize(String name) {
        state.nextPrize(name);
    }

    /** The station requests since the last reset, oldest first, as the JSON bodies they came with. */
    public List<String> stationRequests() {
        return state.stationRequestsJson();
    }

    /** The issues reported since the last reset, oldest first: id, rating, typeId, comments and files. */
    public List<Object> issues() {
        return state.issuesJson();
    }

    /** "METHOD /path?query" of every request since the last reset, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Back to the state of a fresh start: data file reloaded, no profiles, no orders, no settings. */
    public void reset() {
        state.reset();
        requests.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Stand-in backend at " + backend.baseUrl()
                + " (return a power bank: POST " + backend.baseUrl() + "_standin/return?station=CODE)");
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void on(String method, String path, Function<Call, Object> handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void open(String method, String path, Function<Call, Object> handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void defineRoutes() {
        BackendState s = state;
        open("GET", "versions/check", c -> s.checkVersion(c.headers.getFirst("App-Version")));
        open("POST", "login", c -> s.login(c.str("phone"), c.str("code"), c.headers.getFirst("hash")));
        open("POST", "_standin/return", c -> s.returnPowerBank(c.query.get("station")));
        // The card payment processor's notice of a paid order (server to server, no user token).
        open("POST", "payments/callback", c -> s.paymentCallback(c.str("order_id"), c.str("masked_card")));
        open("GET", "images/{}", c -> image(c.params.get(0)));

        on("POST", "logout", c -> s.logout(c.token));
        on("GET", "profiles/me", c -> s.profileJson(c.profile));
        on("PUT", "profiles/me", c -> s.setCountry(c.profile, (int) c.num("countryId")));
        on("DELETE", "profiles/me", c -> s.deleteProfile(c.profile));
        on("POST", "profiles/me/firebase", c -> s.setFirebaseToken(c.profile, c.str("firebaseToken")));
        on("GET", "countries", c -> s.countries());
        on("GET", "contacts", c -> s.contacts());

        on("GET", "cards", c -> s.cardsJson(c.profile));
        on("POST", "cards/init", c -> s.initCard(c.profile));
        on("POST", "cards/{}/confirm", c -> s.confirmCard(c.profile, c.id(0), c.str("paymentId")));
        on("PUT", "cards/{}", c -> s.setDefaultCard(c.profile, c.id(0)));
        on("DELETE", "cards/{}", c -> s.deleteCard(c.profile, c.id(0)));

        on("GET", "locations/map", c -> s.mapLocations());
        on("GET", "locations/types", c -> s.locationTypes());
        on("GET", "locations", c -> s.locations(c.coordinate("latitude"), c.coordinate("longitude"),
                Integer.parseInt(c.query.getOrDefault("limit", "20"))));
        on("GET", "locations/{}", c -> s.location(c.id(0), c.coordinate("latitude"), c.coordinate("longitude")));
        on("POST", "scan", c -> s.scan(c.str("url")));
        on("POST", "stations/check", c -> s.checkStation(c.str("stationCode")));
        on("POST", "stations/checktemp", c -> s.checkStation(c.str("stationCode")));
        on("POST", "stations/requests", c -> s.requestStation(c.profile, c.json()));
        on("POST", "powerbanks/purchase", c -> s.purchasePowerbank(c.profile, c.num("stationId"), c.num("cardId")));

        on("POST", "orders/init", c -> s.initOrder(c.profile, c.str("stationCode")));
        on("POST", "orders/debts/repay", c -> s.repayDebt(c.profile, c.num("cardId")));
        on("POST", "orders/{}/confirm", c -> s.confirmOrder(c.profile, c.id(0), c.num("cardId")));
        on("POST", "orders/{}/buyout", c -> s.buyout(c.profile, c.id(0), c.num("cardId")));
        on("GET", "orders", c -> s.orders(c.profile, c.query.get("status")));
        on("GET", "orders/{}", c -> s.orderJson(c.profile, c.id(0)));

        on("GET", "issues/types", c -> s.issueTypes());
        on("POST", "issues", c -> s.reportIssue(c.profile, c.str("comments"), (int) c.num("rating"), (int) c.num("typeId")));
        on("POST", "issues/{}/files", c -> s.addIssueFiles(c.profile, c.id(0),
                multipartFiles(c.headers.getFirst("Content-Type"), c.body)));

        on("GET", "subscriptions/types", c -> s.subscriptionTypes());
        on("POST", "subscriptions/purchase", c -> s.purchaseSubscription(c.profile, (int) c.num("tariffId"), c.num("cardId")));
        on("GET", "bonuses/gifts/fees", c -> s.bonusFees());
        on("GET", "bonuses/gifts", c -> s.gifts());
        on("POST", "bonuses/gifts/{}/request", c -> s.requestGift(c.profile, c.params.get(0), c.json()));
        on("POST", "bonuses/use", c -> s.useBonus(c.profile, c.str("bonusCode")));
        on("GET", "roulette/check", c -> s.checkWheel(c.profile));
        on("GET", "roulette/case", c -> s.spin(c.profile));
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        int code = 200;
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Call call = new Call();
            call.headers = exchange.getRequestHeaders();
            call.body = exchange.getRequestBody().readAllBytes();
            call.query = query(exchange.getRequestURI().getRawQuery());
            Route route = match(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), call);
            if (route.needsToken) {
                String auth = call.headers.getFirst("Authorization");
                call.token = auth == null ? null : auth.replaceFirst("(?i)^\\s*Bearer\\s+", "").trim();
                call.profile = state.profileForToken(call.token);
            }
            Object data = route.handler.apply(call);
            if (data instanceof byte[]) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> 200");
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, ((byte[]) data).length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write((byte[]) data);
                }
                return;
            }
            answer.put("status", 1);
            answer.put("data", data);
        } catch (BackendState.ApiError e) {
            code = e.http;
            answer.put("status", 0);
            answer.put("data", null);
            answer.put("message", e.getMessage());
        } catch (RuntimeException e) {
            // a malformed body (bad JSON, a number that is not one) is the caller's fault; anything else is a bug here
            boolean badInput = e instanceof JsonParseException || e instanceof IllegalStateException
                    || e instanceof NumberFormatException || e instanceof UnsupportedOperationException;
            code = badInput ? 400 : 500;
            if (!badInput) e.printStackTrace();
            answer.put("status", 0);
            answer.put("data", null);
            answer.put("message", String.valueOf(e.getMessage()));
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture of the data file (location photos, logos, promotions), from this module's resources. */
    private static byte[] image(String name) {
        try (java.io.InputStream in = StandInBackend.class.getResourceAsStream("/images/" + name)) {
            if (in == null || name.contains("/")) throw new BackendState.ApiError(404, "No such image");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Route match(String method, String path, Call call) {
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.length) continue;
            List<String> params = new ArrayList<>();
            boolean same = true;
            for (int i = 0; i < segments.length && same; i++) {
                if (route.segments[i].equals("{}")) params.add(URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
                else same = route.segments[i].equals(segments[i]);
            }
            if (same) {
                call.params.addAll(params);
                return route;
            }
        }
        throw new BackendState.ApiError(404, "No such endpoint: " + method + " " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** "name (size bytes)" of each file part of a multipart/form-data body. */
    private static List<String> multipartFiles(String contentType, byte[] body) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) throw new BackendState.ApiError(400, "Multipart body expected");
        List<String> files = new ArrayList<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher name = fileName.matcher(part.substring(0, headerEnd));
            if (name.find()) files.add(name.group(1) + " (" + Math.max(0, part.length() - headerEnd - 6) + " bytes)");
        }
        return files;
    }
}
