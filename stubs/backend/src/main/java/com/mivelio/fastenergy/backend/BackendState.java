/*
 * Stand-in of the app's backend (the server that also commands the rental stations), for tests and
 * local runs. This is its in-memory state: profiles, tokens, cards, orders, bonuses and the stations
 * read from stations.json. Answers are built from this state in the shapes of the app's DTOs.
 * Times are epoch seconds; money is in the data file's currency.
 */
package com.mivelio.fastenergy.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class BackendState {

    /** Refusal of a call: the server answers this HTTP status with status 0 and the message. */
    static final class ApiError extends RuntimeException {
        final int http;

        ApiError(int http, String message) {
            super(message);
            this.http = http;
        }
    }

    // ---- shapes of stations.json ----

    static final class Data {
        String currency, merchant, merchantName, cardCheckAmount;
        int currencyId, spinsPerDay;
        long inviteFreeTime, goldDailyFreeTime;
        JsonArray countries, contacts, subscriptions, gifts, bonusFees, promotions;
        List<String> locationTypes, issueTypes;
        Map<String, RateDef> rates;
        List<Location> locations;
        List<Promo> bonusCodes;
        List<Prize> roulette;
    }

    static final class RateDef {
        int paymentMethodId, freeTimeMode, paidTimePeriod;
        long freeTime, dailyFreeTime;
        double periodPrice, dailyRate, totalMax, powerbankCost, deposit;
        String returnRules;
    }

    static final class Location {
        long id;
        String name, address, phone, workingTime, type, image;
        boolean gift, isOpen;
        List<String> photos;
        int markerIcon;
        double latitude, longitude;
        List<Station> stations;
    }

    static final class Station {
        long id;
        String code, status, rate;
        int available, charging, empty;
        transient Location location;
        transient long changed;
    }

    static final class Promo {
        String code;
        long freeTime;
        int coins;
        transient boolean spent;
    }

    static final class Prize {
        int id, gift;
        String name, type;
    }

    // ---- runtime state ----

    static final class Profile {
        long id, created, updated, bonusFreeTime;
        String phone, name = "", status = "active", inviteCode, firebaseToken;
        int countryId, bonusCoins, spins;
        double extraDebt;
        boolean inviteUsed;
        LocalDate dailyUsedOn, spinDay;
        final List<Card> cards = new ArrayList<>();
        final List<Subscription> subscriptions = new ArrayList<>();
    }

    /** Serialized as is: the shape of ProfileSubscriptionDto. */
    static final class Subscription {
        int id, typeId;
        String name;
        long started, duration, expires;
    }

    static final class Card {
        long id, profileId, lifetime, attached;
        int countryId;
        String name = "", paymentId;
        boolean isDefault, confirmed;
    }

    static final class Order {
        long id, profileId, cardId, powerbankId, returnStationId, created, closed, freeTime;
        Station station;
        String status = "new", returnedTo = "";
        double total, totalPaid;
    }

    static final class Issue {
        long id, profileId;
        int rating, typeId;
        String comments;
        final List<String> files = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private Data data;
    private final Map<Long, Profile> profiles = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Issue> issues = new LinkedHashMap<>();
    private final Map<String, String> maskedCards = new HashMap<>();
    private final List<Object> stationRequests = new ArrayList<>();
    private final List<Object> giftRequests = new ArrayList<>();
    private final Set<String> refusedVersions = new HashSet<>();
    private String paymentSystem, nextPrize;
    private boolean declineNextCharge, showPromotions;
    private String baseUrl = "";
    private long nextProfile, nextCard, nextOrder, nextIssue, nextSubscription, nextPowerbank;
    private long started;

    BackendState() {
        reset();
    }

    synchronized void reset() {
        try (Reader reader = new InputStreamReader(
                BackendState.class.getResourceAsStream("/stations.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        } catch (Exception e) {
            throw new IllegalStateException("stations.json cannot be read", e);
        }
        started = now();
        for (Location location : data.locations) {
            for (Station station : location.stations) {
                station.location = location;
                station.changed = started;
            }
        }
        profiles.clear();
        tokens.clear();
        codes.clear();
        orders.clear();
        issues.clear();
        maskedCards.clear();
        stationRequests.clear();
        giftRequests.clear();
        refusedVersions.clear();
        paymentSystem = "fondy";
        nextPrize = null;
        declineNextCharge = false;
        showPromotions = false;
        nextProfile = 1;
        nextCard = 1;
        nextOrder = 1001;
        nextIssue = 1;
        nextSubscription = 1;
        nextPowerbank = 5001;
    }

    // ---- test controls ----

    synchronized void refuseVersions(String... versions) {
        refusedVersions.addAll(List.of(versions));
    }

    synchronized void setPaymentSystem(String name) {
        paymentSystem = name;
    }

    synchronized void nextPrize(String name) {
        nextPrize = name;
    }

    synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    synchronized void showPromotions(boolean show) {
        showPromotions = show;
    }

    /** Images are served by this server: a path of the data file becomes a URL on it. */
    private String imageUrl(String path) {
        return path == null || path.isEmpty() ? path : baseUrl + path;
    }

    private JsonArray promotionsJson() {
        JsonArray list = new JsonArray();
        if (!showPromotions) return list;
        for (JsonElement e : data.promotions) {
            JsonObject promotion = e.getAsJsonObject().deepCopy();
            promotion.addProperty("image", imageUrl(promotion.get("image").getAsString()));
            list.add(promotion);
        }
        return list;
    }

    synchronized void declineNextCharge() {
        declineNextCharge = true;
    }

    synchronized void setDebt(String phone, double amount) {
        Profile profile = profileByPhone(phone);
        if (profile == null) throw new ApiError(404, "No profile for " + phone);
        profile.extraDebt = amount;
    }

    synchronized void setCountry(String phone, int countryId) {
        Profile profile = profileByPhone(phone);
        if (profile == null) throw new ApiError(404, "No profile for " + phone);
        setCountry(profile, countryId);
    }

    synchronized void setActiveOrderElapsed(long seconds) {
        Order order = latestActiveOrder();
        if (order == null) throw new ApiError(404, "No active order");
        order.created = now() - seconds;
    }

    /** The station takes back a power bank: closes the latest active order and charges its card. */
    synchronized Map<String, Object> returnPowerBank(String stationCode) {
        Station station = station(stationCode);
        Order order = latestActiveOrder();
        if (order == null) throw new ApiError(404, "No active order");
        if (station.empty <= 0) throw new ApiError(409, "No empty slot at station " + station.code);
        station.empty--;
        station.available++;
        station.changed = now();
        order.closed = now();
        order.total = fee(order, order.closed);
        order.returnStationId = station.id;
        order.returnedTo = station.location.name;
        order.status = "closed";
        Card card = card(profiles.get(order.profileId), order.cardId, false);
        order.totalPaid = order.total == 0 || (card != null && charge()) ? order.total : 0;
        return orderJson(order);
    }

    // ---- login and profile ----

    synchronized boolean checkVersion(String version) {
        return version == null || !refusedVersions.contains(version);
    }

    synchronized Map<String, Object> login(String phone, String code, String hash) {
        if (phone == null || phone.isBlank()) throw new ApiError(400, "Phone is required");
        phone = phone.replace(" ", "");
        if (code == null) {
            if (hash == null || hash.isBlank()) throw new ApiError(400, "Hash is required");
            String kept = codes.computeIfAbsent(phone, k -> String.valueOf(1000 + random.nextInt(9000)));
            return map("phone", phone, "code", kept);
        }
        if (!code.trim().equals(codes.get(phone))) throw new ApiError(400, "Wrong code");
        codes.remove(phone);
        Profile profile = profileByPhone(phone);
        boolean isNew = profile == null;
        if (isNew) {
            profile = new Profile();
            profile.id = nextProfile++;
            profile.phone = phone;
            profile.created = profile.updated = now();
            profile.inviteCode = newInviteCode();
            profiles.put(profile.id, profile);
        }
        String token = newToken();
        tokens.put(token, profile.id);
        return map("token", token, "isNew", isNew,
                "profile", map("id", profile.id, "phone", profile.phone, "name", profile.name));
    }

    synchronized Profile profileForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        Profile profile = id == null ? null : profiles.get(id);
        if (profile == null) throw new ApiError(401, "Unauthorized");
        return profile;
    }

    synchronized Object logout(String token) {
        tokens.remove(token);
        return null;
    }

    synchronized Object deleteProfile(Profile profile) {
        profiles.remove(profile.id);
        tokens.values().removeIf(id -> id == profile.id);
        return null;
    }

    synchronized boolean setCountry(Profile profile, int countryId) {
        if (country(countryId) == null) throw new ApiError(400, "Unknown country");
        profile.countryId = countryId;
        profile.updated = now();
        return true;
    }

    synchronized boolean setFirebaseToken(Profile profile, String token) {
        if (token == null || token.isBlank()) throw new ApiError(400, "Token is required");
        profile.firebaseToken = token;
        return true;
    }

    synchronized Map<String, Object> profileJson(Profile p) {
        long daily = dailyFreeTime(p);
        JsonObject country = country(p.countryId);
        boolean useCoins = country == null
                || country.getAsJsonObject("settings").get("useBonusCoins").getAsBoolean();
        List<Object> debts = new ArrayList<>();
        double debt = p.extraDebt;
        for (Order order : ordersOf(p)) {
            if (order.closed > 0 && order.total - order.totalPaid > 0.005) {
                debts.add(debtJson(order, order.total));
                debt += order.total - order.totalPaid;
            }
        }
        if (p.extraDebt > 0) debts.add(debtJson(null, p.extraDebt));
        long now = now();
        List<Subscription> active = new ArrayList<>();
        for (Subscription s : p.subscriptions) if (s.expires > now) active.add(s);
        return map("id", p.id, "phone", p.phone, "name", p.name, "created", p.created, "updated", p.updated,
                "status", p.status, "countryId", p.countryId, "cards", cardsJson(p),
                // the balance's free times in minutes, as the app's menu shows them
                "balance", map("freeTime", (int) ((daily + p.bonusFreeTime) / 60), "dailyFreeTime", (int) (daily / 60),
                        "bonusFreeTime", (int) (p.bonusFreeTime / 60), "debt", (float) debt,
                        "bonusCoins", p.bonusCoins, "useBonusCoins", useCoins),
                "debts", debts, "subscriptions", active, "promotions", promotionsJson(),
                "inviteCode", p.inviteCode, "inviteLink", "invite/" + p.inviteCode, "country", country);
    }

    // ---- catalogues ----

    synchronized JsonArray countries() {
        return data.countries;
    }

    synchronized JsonArray contacts() {
        return data.contacts;
    }

    synchronized List<Object> locationTypes() {
        return named(data.locationTypes);
    }

    synchronized List<Object> issueTypes() {
        return named(data.issueTypes);
    }

    synchronized JsonArray subscriptionTypes() {
        return data.subscriptions;
    }

    synchronized JsonArray gifts() {
        return data.gifts;
    }

    synchronized JsonArray bonusFees() {
        return data.bonusFees;
    }

    // ---- cards ----

    synchronized List<Object> cardsJson(Profile p) {
        List<Object> list = new ArrayList<>();
        for (Card c : p.cards) {
            if (!c.confirmed) continue;
            // a card serves the country it was added in; after the profile moves, it is unavailable
            JsonObject country = country(c.countryId);
            boolean available = c.countryId == p.countryId;
            list.add(map("id", c.id, "profileId", c.profileId, "currencyId", data.currencyId, "name", c.name,
                    "type", "visa", "lifetime", c.lifetime, "status", "active", "isDefault", c.isDefault,
                    "attached", c.attached, "isAvailable", available, "countryId", c.countryId,
                    "countryCode", country == null ? "" : country.get("code").getAsString(),
                    "info", available ? "" : "This card was added in another country and cannot pay here"));
        }
        return list;
    }

    synchronized Map<String, Object> initCard(Profile p) {
        Card card = new Card();
        card.id = nextCard++;
        card.profileId = p.id;
        card.countryId = p.countryId;
        card.paymentId = String.valueOf(100_000_000L + (long) (random.nextDouble() * 899_999_999L));
        p.cards.add(card);
        JsonObject country = country(p.countryId);
        String countryCode = country == null ? "" : country.get("code").getAsString();
        return map("cardId", card.id, "paymentId", card.paymentId, "amount", data.cardCheckAmount,
                "currency", data.currency, "merchant", data.merchant, "paymentSystem", paymentSystem,
                "paymentData", map("setupIntent", "seti_" + card.paymentId + "_secret", "ephemeralKey", "ek_" + card.paymentId,
                        "customer", "cus_" + p.id, "currency", data.currency, "country", countryCode,
                        "merchantName", data.merchantName, "publishableKey", "pk_standin",
                        "amount", data.cardCheckAmount, "merchant", data.merchant));
    }

    /** The processor tells which card paid an order (the card check's payment id). */
    synchronized Object paymentCallback(String paymentId, String maskedCard) {
        if (paymentId == null || maskedCard == null) throw new ApiError(400, "order_id and masked_card are required");
        maskedCards.put(paymentId, maskedCard);
        return null;
    }

    synchronized Object confirmCard(Profile p, long cardId, String paymentId) {
        Card card = card(p, cardId, true);
        if (card == null) throw new ApiError(404, "Card not found");
        if (!card.paymentId.equals(paymentId)) throw new ApiError(400, "Payment not found");
        if (!card.confirmed) {
            card.confirmed = true;
            card.attached = now();
            card.lifetime = card.attached + 3L * 365 * 86400;
            // Named by the card the processor reported; without a report, by the payment.
            String paidWith = maskedCards.getOrDefault(card.paymentId, card.paymentId);
            card.name = "**** " + paidWith.substring(paidWith.length() - 4);
            card.isDefault = p.cards.stream().noneMatch(c -> c.confirmed && c.isDefault);
        }
        return null;
    }

    synchronized boolean setDefaultCard(Profile p, long cardId) {
        Card card = card(p, cardId, false);
        if (card == null) throw new ApiError(404, "Card not found");
        for (Card c : p.cards) c.isDefault = c == card;
        return true;
    }

    synchronized Object deleteCard(Profile p, long cardId) {
        Card card = card(p, cardId, false);
        if (card == null) throw new ApiError(404, "Card not found");
        p.cards.remove(card);
        if (card.isDefault) {
            p.cards.stream().filter(c -> c.confirmed).findFirst().ifPresent(c -> c.isDefault = true);
        }
        return null;
    }

    // ---- locations and stations ----

    synchronized List<Object> mapLocations() {
        List<Object> list = new ArrayList<>();
        for (Location l : data.locations) {
            list.add(map("id", l.id, "name", l.name, "gift", l.gift, "markerIcon", l.markerIcon,
                    "isOpen", l.isOpen, "latitude", l.latitude, "longitude", l.longitude));
        }
        return list;
    }

    synchronized List<Object> locations(double latitude, double longitude, int limit) {
        List<Location> sorted = new ArrayList<>(data.locations);
        sorted.sort(Comparator.comparingLong(l -> distance(l, latitude, longitude)));
        List<Object> list = new ArrayList<>();
        for (Location l : sorted.subList(0, Math.min(Math.max(limit, 0), sorted.size()))) {
            list.add(locationJson(l, latitude, longitude));
        }
        return list;
    }

    synchronized Map<String, Object> location(long id, double latitude, double longitude) {
        for (Location l : data.locations) if (l.id == id) return locationJson(l, latitude, longitude);
        throw new ApiError(404, "Location not found");
    }

    synchronized Map<String, Object> checkStation(String code) {
        return stationJson(station(code));
    }

    /** A QR text ends in a station code or a bonus code; the answer names the endpoint it leads to. */
    synchronized Map<String, Object> scan(String url) {
        String token = lastToken(url == null ? "" : url);
        for (Location l : data.locations) {
            for (Station s : l.stations) if (s.code.equalsIgnoreCase(token)) return map("endpoint", "stations/" + s.code);
        }
        if (promo(token) != null || profileByInvite(token) != null) {
            return map("endpoint", "bonuses/" + token.toUpperCase(Locale.ROOT));
        }
        throw new ApiError(404, "Unknown QR code");
    }

    synchronized Object requestStation(Profile p, JsonObject request) {
        stationRequests.add(request);
        return null;
    }

    synchronized List<String> stationRequestsJson() {
        List<String> list = new ArrayList<>();
        for (Object request : stationRequests) list.add(request.toString());
        return list;
    }

    synchronized Object purchasePowerbank(Profile p, long stationId, long cardId) {
        Station station = stationById(stationId);
        if (station == null) throw new ApiError(404, "Station not found");
        if (!"active".equals(station.status) || station.available <= 0) throw new ApiError(409, "No power bank to sell");
        paidCard(p, cardId);
        if (!charge()) throw new ApiError(402, "Payment declined");
        station.available--;
        station.empty++;
        station.changed = now();
        return null;
    }

    // ---- orders ----

    synchronized Map<String, Object> initOrder(Profile p, String code) {
        Station station = station(code);
        if (!station.location.isOpen) throw new ApiError(409, "The location is closed");
        if (!"active".equals(station.status)) throw new ApiError(409, "The station is offline");
        if (station.available <= 0) throw new ApiError(409, "No power bank available");
        if (debt(p) > 0) throw new ApiError(402, "Repay the debt first");
        Order order = new Order();
        order.id = nextOrder++;
        order.profileId = p.id;
        order.station = station;
        orders.put(order.id, order);
        return map("orderId", order.id, "station", stationJson(station), "cards", cardsJson(p));
    }

    synchronized Map<String, Object> confirmOrder(Profile p, long orderId, long cardId) {
        Order order = order(p, orderId);
        if (!"new".equals(order.status)) throw new ApiError(409, "The order is already confirmed");
        paidCard(p, cardId);
        Station station = order.station;
        if (station.available <= 0) throw new ApiError(409, "No power bank available");
        station.available--;
        station.empty++;
        station.changed = now();
        order.cardId = cardId;
        order.powerbankId = nextPowerbank++;
        order.created = now();
        order.freeTime = rate(station).freeTime + dailyFreeTime(p) + p.bonusFreeTime;
        if (dailyFreeTime(p) > 0) p.dailyUsedOn = LocalDate.now();
        p.bonusFreeTime = 0;
        order.status = "active";
        return map("orderId", order.id);
    }

    /** status null: open orders first, then finished ones newest first; status 1: finished only. */
    synchronized List<Object> orders(Profile p, String status) {
        List<Order> open = new ArrayList<>(), finished = new ArrayList<>();
        for (Order o : ordersOf(p)) {
            if ("active".equals(o.status)) open.add(o);
            else if ("closed".equals(o.status)) finished.add(o);
        }
        open.sort(Comparator.comparingLong((Order o) -> o.created).reversed());
        finished.sort(Comparator.comparingLong((Order o) -> o.closed).reversed());
        List<Object> list = new ArrayList<>();
        if (status == null || "0".equals(status)) open.forEach(o -> list.add(orderJson(o)));
        if (status == null || "1".equals(status)) finished.forEach(o -> list.add(orderJson(o)));
        return list;
    }

    synchronized Map<String, Object> orderJson(Profile p, long orderId) {
        return orderJson(order(p, orderId));
    }

    synchronized boolean buyout(Profile p, long orderId, long cardId) {
        Order order = order(p, orderId);
        if (!"active".equals(order.status)) throw new ApiError(409, "The order is not active");
        paidCard(p, cardId);
        double price = rate(order.station).powerbankCost;
        if (!charge()) throw new ApiError(402, "Payment declined");
        order.closed = now();
        order.total = order.totalPaid = price;
        order.cardId = cardId;
        order.status = "closed";
        return true;
    }

    synchronized Object repayDebt(Profile p, long cardId) {
        paidCard(p, cardId);
        if (debt(p) <= 0) return null;
        if (!charge()) throw new ApiError(402, "Payment declined");
        for (Order o : ordersOf(p)) o.totalPaid = o.total;
        p.extraDebt = 0;
        return null;
    }

    // ---- issues ----

    synchronized Map<String, Object> reportIssue(Profile p, String comments, int rating, int typeId) {
        Issue issue = new Issue();
        issue.id = nextIssue++;
        issue.profileId = p.id;
        issue.comments = comments == null ? "" : comments;
        issue.rating = rating;
        issue.typeId = typeId;
        issues.put(issue.id, issue);
        return map("id", issue.id, "profileId", p.id, "rating", rating, "comments", issue.comments);
    }

    synchronized List<Object> issuesJson() {
        List<Object> list = new ArrayList<>();
        for (Issue i : issues.values()) {
            list.add(map("id", i.id, "rating", i.rating, "typeId", i.typeId, "comments", i.comments,
                    "files", new ArrayList<>(i.files)));
        }
        return list;
    }

    synchronized Object addIssueFiles(Profile p, long issueId, List<String> files) {
        Issue issue = issues.get(issueId);
        if (issue == null || issue.profileId != p.id) throw new ApiError(404, "Issue not found");
        if (files.isEmpty()) throw new ApiError(400, "No files");
        issue.files.addAll(files);
        return null;
    }

    // ---- subscriptions, bonuses, roulette ----

    synchronized Object purchaseSubscription(Profile p, int tariffId, long cardId) {
        for (JsonElement t : data.subscriptions) {
            JsonObject type = t.getAsJsonObject();
            for (JsonElement f : type.getAsJsonArray("tariffs")) {
                JsonObject tariff = f.getAsJsonObject();
                if (tariff.get("tariffId").getAsInt() != tariffId) continue;
                paidCard(p, cardId);
                if (!charge()) throw new ApiError(402, "Payment declined");
                long duration = tariff.get("duration").getAsLong();
                // An active subscription of the type is extended; otherwise a new one starts now.
                for (Subscription s : p.subscriptions) {
                    if (s.typeId == type.get("id").getAsInt() && s.expires > now()) {
                        s.duration += duration;
                        s.expires += duration;
                        return null;
                    }
                }
                Subscription s = new Subscription();
                s.id = (int) nextSubscription++;
                s.typeId = type.get("id").getAsInt();
                s.name = type.get("name").getAsString();
                s.started = now();
                s.duration = duration;
                s.expires = now() + s.duration;
                p.subscriptions.add(s);
                return null;
            }
        }
        throw new ApiError(404, "Tariff not found");
    }

    /** A promo code is spent once; an invite code of another profile gives free time once per profile. */
    synchronized boolean useBonus(Profile p, String text) {
        String token = lastToken(text == null ? "" : text);
        Promo promo = promo(token);
        if (promo != null) {
            if (promo.spent) throw new ApiError(400, "The code is already used");
            promo.spent = true;
            p.bonusFreeTime += promo.freeTime;
            p.bonusCoins += promo.coins;
            return true;
        }
        Profile inviter = profileByInvite(token);
        if (inviter == null) throw new ApiError(404, "Unknown code");
        if (inviter == p) throw new ApiError(400, "This is your own invite code");
        if (p.inviteUsed) throw new ApiError(400, "An invite code is already used");
        p.inviteUsed = true;
        p.bonusFreeTime += data.inviteFreeTime;
        return true;
    }

    synchronized Object requestGift(Profile p, String giftId, JsonObject request) {
        for (JsonElement g : data.gifts) {
            JsonObject gift = g.getAsJsonObject();
            if (!gift.get("id").getAsString().equals(giftId)) continue;
            int price = gift.get("price").getAsInt();
            if (p.bonusCoins < price) throw new ApiError(400, "Not enough bonus coins");
            p.bonusCoins -= price;
            giftRequests.add(request);
            return null;
        }
        throw new ApiError(404, "Gift not found");
    }

    synchronized Map<String, Object> checkWheel(Profile p) {
        return map("count", spinsToday(p));
    }

    synchronized Map<String, Object> spin(Profile p) {
        if (spinsToday(p) >= data.spinsPerDay) throw new ApiError(400, "No spins left today");
        Prize prize = data.roulette.get(random.nextInt(data.roulette.size()));
        for (Prize named : data.roulette) if (named.name.equals(nextPrize)) prize = named;
        nextPrize = null;
        p.spins++;
        if ("time".equals(prize.type)) p.bonusFreeTime += prize.gift * 60L;
        return map("id", prize.id, "name", prize.name, "gift", prize.gift, "type", prize.type, "count", p.spins);
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String lastToken(String text) {
        String[] parts = text.trim().split("[/?=&#:]+");
        for (int i = parts.length - 1; i >= 0; i--) if (!parts[i].isEmpty()) return parts[i];
        return "";
    }

    private Station station(String code) {
        String token = lastToken(code == null ? "" : code);
        for (Location l : data.locations) for (Station s : l.stations) if (s.code.equalsIgnoreCase(token)) return s;
        throw new ApiError(404, "Station not found");
    }

    private Station stationById(long id) {
        for (Location l : data.locations) for (Station s : l.stations) if (s.id == id) return s;
        return null;
    }

    private RateDef rate(Station station) {
        return data.rates.get(station.rate);
    }

    private JsonObject country(int id) {
        for (JsonElement c : data.countries) if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        return null;
    }

    private Promo promo(String code) {
        for (Promo promo : data.bonusCodes) if (promo.code.equalsIgnoreCase(code)) return promo;
        return null;
    }

    private Profile profileByPhone(String phone) {
        String normalized = phone.replace(" ", "");
        for (Profile p : profiles.values()) if (p.phone.equals(normalized)) return p;
        return null;
    }

    private Profile profileByInvite(String code) {
        for (Profile p : profiles.values()) if (p.inviteCode.equalsIgnoreCase(code)) return p;
        return null;
    }

    private Card card(Profile p, long id, boolean pendingToo) {
        if (p == null) return null;
        for (Card c : p.cards) if (c.id == id && (c.confirmed || pendingToo)) return c;
        return null;
    }

    private void paidCard(Profile p, long cardId) {
        if (card(p, cardId, false) == null) throw new ApiError(400, "Card not found");
    }

    /** Charges a saved card: succeeds unless a test asked the next charge to be declined. */
    private boolean charge() {
        boolean ok = !declineNextCharge;
        declineNextCharge = false;
        return ok;
    }

    private List<Order> ordersOf(Profile p) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.profileId == p.id) list.add(o);
        return list;
    }

    private Order order(Profile p, long id) {
        Order order = orders.get(id);
        if (order == null || order.profileId != p.id) throw new ApiError(404, "Order not found");
        return order;
    }

    private Order latestActiveOrder() {
        Order latest = null;
        for (Order o : orders.values()) {
            if ("active".equals(o.status) && (latest == null || o.created >= latest.created)) latest = o;
        }
        return latest;
    }

    private double debt(Profile p) {
        double debt = p.extraDebt;
        for (Order o : ordersOf(p)) if (o.closed > 0) debt += o.total - o.totalPaid;
        return debt > 0.005 ? debt : 0;
    }

    private long dailyFreeTime(Profile p) {
        boolean gold = p.subscriptions.stream().anyMatch(s -> s.expires > now());
        return gold && !LocalDate.now().equals(p.dailyUsedOn) ? data.goldDailyFreeTime : 0;
    }

    private int spinsToday(Profile p) {
        if (!LocalDate.now().equals(p.spinDay)) {
            p.spinDay = LocalDate.now();
            p.spins = 0;
        }
        return p.spins;
    }

    /** Free time first, then each started paid period; a day costs at most the daily rate; capped at totalMax. */
    private double fee(Order order, long until) {
        RateDef r = rate(order.station);
        long chargeable = Math.max(0, until - order.created - order.freeTime);
        if (chargeable == 0) return 0;
        long days = chargeable / 86400, rest = chargeable % 86400;
        long periods = (rest + r.paidTimePeriod - 1) / r.paidTimePeriod;
        double total = days * r.dailyRate + Math.min(r.dailyRate, periods * r.periodPrice);
        return Math.round(Math.min(total, r.totalMax) * 100) / 100.0;
    }

    private static long distance(Location l, double latitude, double longitude) {
        double dLat = Math.toRadians(l.latitude - latitude), dLon = Math.toRadians(l.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(l.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        return token.toString();
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            if (profileByInvite(code.toString()) == null && promo(code.toString()) == null) return code.toString();
        }
    }

    private static List<Object> named(List<String> names) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) list.add(map("id", i + 1, "name", names.get(i)));
        return list;
    }

    private String money(double amount) {
        return String.format(Locale.ROOT, "%.2f %s", amount, data.currency);
    }

    private Map<String, Object> feesJson(RateDef r) {
        return map("freeTime", "First " + r.freeTime / 60 + " min free",
                "hourlyRate", money(r.periodPrice) + " per " + r.paidTimePeriod / 60 + " min",
                "dailyRate", money(r.dailyRate) + " per day",
                "returnRules", r.returnRules,
                "totalMax", "At most " + money(r.totalMax) + " per rental",
                "powerbankCost", money(r.powerbankCost),
                "deposit", "Deposit " + money(r.deposit));
    }

    private Map<String, Object> stationJson(Station s) {
        RateDef r = rate(s);
        return map("id", s.id, "serialNumber", s.code, "manualCode", s.code.matches("\\d{1,18}") ? Long.parseLong(s.code) : 0L,
                "started", started, "ended", 0L, "changed", s.changed, "status", s.status, "testable", 0L,
                "slots", map("available", s.available, "charging", s.charging, "empty", s.empty),
                "rate", map("currencyId", data.currencyId, "paymentMethodId", r.paymentMethodId, "freeTime", r.freeTime,
                        "dailyFreeTime", r.dailyFreeTime, "freeTimeMode", r.freeTimeMode,
                        "rate", (float) (r.periodPrice / r.paidTimePeriod), "paidTimePeriod", r.paidTimePeriod,
                        "hourlyRate", (float) (r.periodPrice * 3600 / r.paidTimePeriod), "dailyRate", (float) r.dailyRate),
                "fees", feesJson(r));
    }

    private Map<String, Object> locationJson(Location l, double latitude, double longitude) {
        List<Object> stations = new ArrayList<>();
        for (Station s : l.stations) stations.add(stationJson(s));
        List<String> photos = new ArrayList<>();
        for (String photo : l.photos) photos.add(imageUrl(photo));
        return map("id", l.id, "name", l.name, "address", l.address, "phone", l.phone, "gift", l.gift,
                "photos", photos, "workingTime", l.workingTime, "isOpen", l.isOpen, "type", l.type, "image", imageUrl(l.image),
                "latitude", l.latitude, "longitude", l.longitude, "distance", distance(l, latitude, longitude),
                "stations", stations);
    }

    private Map<String, Object> orderJson(Order o) {
        RateDef r = rate(o.station);
        double total = "active".equals(o.status) ? fee(o, now()) : o.total;
        return map("id", o.id, "stationId", o.station.id, "powerbankId", o.powerbankId, "profileId", o.profileId,
                "deviceId", o.station.id, "cardId", o.cardId, "returnStationId", o.returnStationId,
                "created", o.created, "closed", o.closed, "freeTime", o.freeTime, "rate", r.periodPrice / r.paidTimePeriod,
                "total", total, "totalPaid", o.totalPaid, "takenFrom", o.station.location.name,
                "returnedTo", o.returnedTo, "status", o.status, "fees", feesJson(r), "buyoutPrice", r.powerbankCost,
                "currencyId", data.currencyId);
    }

    /** DebtsDto: every number an Int except rate and prepaymentAmount. */
    private Map<String, Object> debtJson(Order o, double total) {
        RateDef r = o == null ? null : rate(o.station);
        return map("cardId", o == null ? 0 : (int) o.cardId, "closed", o == null ? 0 : (int) o.closed,
                "countPaymentAttempt", 1, "countryId", o == null ? 0 : profiles.get(o.profileId).countryId,
                "created", o == null ? (int) now() : (int) o.created, "currencyId", data.currencyId,
                "dailyRate", r == null ? 0 : (int) r.dailyRate, "deposit", r == null ? 0 : (int) r.deposit,
                "deviceId", o == null ? 0 : (int) o.station.id, "freeTime", o == null ? 0 : (int) o.freeTime,
                "guaranteeAmount", 0, "id", o == null ? 0 : (int) o.id, "isFree", 0, "issue", 0,
                "lastPaymentAttempt", o == null ? "" : String.valueOf(o.closed),
                "locationId", o == null ? 0 : (int) o.station.location.id,
                "paidTimePeriod", r == null ? 0 : r.paidTimePeriod, "paymentMethodId", r == null ? 0 : r.paymentMethodId,
                "powerbankId", o == null ? 0 : (int) o.powerbankId, "prepaymentAmount", 0.0,
                "profileId", o == null ? 0 : (int) o.profileId, "rate", r == null ? 0.0 : r.periodPrice / r.paidTimePeriod,
                "returnLocationId", o == null || o.returnStationId == 0 ? 0 : (int) stationById(o.returnStationId).location.id,
                "returnStationId", o == null ? 0 : (int) o.returnStationId,
                "returnedTo", o == null ? "" : o.returnedTo, "stationId", o == null ? 0 : (int) o.station.id,
                "status", "unpaid", "takenFrom", o == null ? "" : o.station.location.name,
                "total", (int) Math.ceil(total - (o == null ? 0 : o.totalPaid)), "totalCorrected", 0,
                "totalMax", r == null ? 0 : (int) r.totalMax, "totalPaid", 0, "type", o == null ? "manual" : "order");
    }
}
