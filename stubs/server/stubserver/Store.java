/*
 * Keeps all server state in memory: the parsed seed with products and SKUs indexed by id, and
 * users with their tokens, OTPs, addresses, carts, orders, subscriptions, vacations and wallet
 * ledgers. The constructor indexes each SKU and links it back to its product, then creates one
 * registered user per seed user entry; load chooses where the seed is read from. Deliveries are
 * computed rather than stored: linesOn expands a user's one-time orders and subscriptions into the
 * lines of a day, applying day overrides, vacations and pauses. charge, reconcile and settle then
 * keep the wallet and the per-line bills in step with those lines by posting debit and credit
 * transactions. The calendar comes from today(), which setToday can fix, and the cut-off is the
 * day after it; only the public methods here are synchronized.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import static stubserver.Http.ApiError;

/**
 * Everything the stand-in server knows, in memory: the seed (catalogue and the shop's content)
 * and the state the requests build up (users, tokens, OTPs, carts, orders, subscriptions,
 * vacations, wallets). Access is serialized by the router, which locks this object per request.
 */
public final class Store {
    final JsonObject seed;
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Sku> skus = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> deviceTokens = new HashSet<>();
    final Map<String, Otp> otps = new HashMap<>();
    final List<JsonObject> logs = new ArrayList<>();
    final Map<Integer, List<Comment>> comments = new HashMap<>();
    final Map<Integer, Integer> adShares = new HashMap<>();
    final Map<Integer, Set<Integer>> adLikes = new HashMap<>();
    /** Test hook: OTPs are printed here; the server's main prints them on stdout. */
    Consumer<String> otpSink = System.out::println;
    private final SecureRandom random = new SecureRandom();
    private LocalDate fixedToday;
    private int nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("products")) {
            Product p = Http.GSON.fromJson(e, Product.class);
            products.put(p.id, p);
            for (Sku s : p.skus) { s.product = p; skus.put(s.id, s); }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) seedUser(e.getAsJsonObject());
    }

    /** Reads seed.json from the given file, else from the class path, else from stubs/server/data. */
    static Store load(Path file) {
        try {
            String text;
            if (file != null) text = Files.readString(file);
            else {
                InputStream in = Store.class.getResourceAsStream("/seed.json");
                if (in != null) try (in) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                else text = Files.readString(Files.exists(Path.of("stubs/server/data/seed.json"))
                        ? Path.of("stubs/server/data/seed.json") : Path.of("data/seed.json"));
            }
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    // Time

    LocalDate today() { return fixedToday != null ? fixedToday : LocalDate.now(); }

    /** Orders can be changed from this day on (deliveries are fixed the evening before). */
    LocalDate cutOff() { return today().plusDays(1); }

    /** Lets a test move the server's calendar; null goes back to the real date. */
    public synchronized void setToday(LocalDate day) { fixedToday = day; }

    int newId() { return ++nextId; }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String newToken(String prefix) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return prefix + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // Seed content

    JsonElement content(String key) {
        JsonElement e = seed.get(key);
        if (e == null) throw new ApiError(404, "No " + key + " configured");
        return e.deepCopy();
    }

    /** Content in a language (the AK-Language header's code): the seed's texts for it, English where one is missing. */
    JsonElement content(String key, String language) {
        JsonElement e = content(key);
        JsonObject texts = seed.getAsJsonObject("texts");
        if (language != null && texts.has(language) && texts.getAsJsonObject(language).has(key))
            translate(e, texts.getAsJsonObject(language).get(key));
        return e;
    }

    private static void translate(JsonElement english, JsonElement texts) {
        if (english.isJsonObject() && texts.isJsonObject()) {
            for (Map.Entry<String, JsonElement> t : texts.getAsJsonObject().entrySet()) {
                JsonElement e = english.getAsJsonObject().get(t.getKey());
                if (e != null && (e.isJsonObject() || e.isJsonArray())) translate(e, t.getValue());
                else english.getAsJsonObject().add(t.getKey(), t.getValue().deepCopy());
            }
        } else if (english.isJsonArray() && texts.isJsonArray()) {
            for (int i = 0; i < Math.min(english.getAsJsonArray().size(), texts.getAsJsonArray().size()); i++)
                translate(english.getAsJsonArray().get(i), texts.getAsJsonArray().get(i));
        }
    }

    JsonObject city(int id) {
        for (JsonElement e : seed.getAsJsonArray("cities"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    Product product(Integer id) {
        Product p = id == null ? null : products.get(id);
        if (p == null) throw new ApiError(404, "Product not found: " + id);
        return p;
    }

    Sku sku(Integer id) {
        Sku s = id == null ? null : skus.get(id);
        if (s == null) throw new ApiError(404, "Product variant not found: " + id);
        return s;
    }

    // Users and tokens

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (!u.guest && mobile.equals(u.mobile)) return u;
        return null;
    }

    User newUser(boolean guest) {
        User u = new User();
        u.id = newId();
        u.guest = guest;
        u.userType = guest ? "Guest" : "Customer";
        u.refreshToken = newToken("rt_");
        u.referralCode = guest ? null : "AK" + u.id;
        u.settledUntil = today();
        u.created = today();
        users.put(u.id, u);
        return u;
    }

    String issueAccessToken(User u) {
        String t = newToken("at_");
        tokens.put(t, u.id);
        return t;
    }

    void revokeTokens(User u) { tokens.values().removeIf(id -> id == u.id); }

    private void seedUser(JsonObject o) {
        User u = newUser(false);
        u.mobile = Http.str(o, "mobile");
        u.name = Http.str(o, "name");
        u.email = Http.str(o, "email");
        u.cityId = o.get("cityId").getAsInt();
        if (Http.str(o, "referralCode") != null) u.referralCode = Http.str(o, "referralCode");
        if (o.has("address")) {
            Address a = new Address();
            a.id = newId();
            a.isDefault = true;
            for (Map.Entry<String, JsonElement> en : o.getAsJsonObject("address").entrySet())
                a.fields.put(en.getKey(), en.getValue().getAsString());
            u.addresses.add(a);
            u.currentAddressId = a.id;
        }
        double wallet = o.has("wallet") ? o.get("wallet").getAsDouble() : 0;
        if (wallet > 0) txn(u, "Credit", wallet, "Opening balance", "Wallet opening balance", null);
    }

    // OTPs

    String issueOtp(String mobile) {
        String code = randomDigits(5);
        otps.put(mobile, new Otp(code, LocalDateTime.now().plusMinutes(10)));
        otpSink.accept("OTP for " + mobile + ": " + code);
        return code;
    }

    /** Consumes the OTP when it matches; wrong, expired or missing ones fail. */
    void checkOtp(String mobile, String code) {
        Otp o = mobile == null ? null : otps.get(mobile);
        if (o == null) throw new ApiError(400, "Please request an OTP first");
        if (LocalDateTime.now().isAfter(o.expires)) { otps.remove(mobile); throw new ApiError(400, "OTP expired, please request a new one"); }
        if (code == null || !o.code.equals(code.trim())) {
            if (++o.attempts >= 5) { otps.remove(mobile); throw new ApiError(400, "Too many wrong attempts, please request a new OTP"); }
            throw new ApiError(400, "Invalid OTP");
        }
        otps.remove(mobile);
        lastVerified.put(mobile, o.code);
    }

    final Map<String, String> lastVerified = new HashMap<>();

    /** The OTP most recently issued for a number (pending or already used), for tests. */
    public synchronized String lastOtp(String mobile) {
        Otp o = otps.get(mobile);
        return o != null ? o.code : lastVerified.get(mobile);
    }

    /** Decides the newest pending address change of a user (tests stand in for the shop's staff). */
    public synchronized boolean decideAddressRequest(String mobile, boolean approve) {
        User u = userByMobile(mobile);
        AddressRequest q = null;
        if (u != null) for (AddressRequest x : u.addressRequests) if ("Pending".equals(x.status)) q = x;
        if (q == null) return false;
        q.status = approve ? "Approved" : "Rejected";
        Address a = address(u, q.addressId);
        if (approve && a != null) { a.fields.clear(); a.fields.putAll(q.fields); }
        return true;
    }

    /** Wallet balance of the registered user with this mobile number, for tests. */
    public synchronized double walletBalance(String mobile) {
        User u = userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("No user with mobile " + mobile);
        return u.wallet;
    }

    /** The registered user with this mobile number (null if none), for tests. */
    public synchronized User user(String mobile) { return userByMobile(mobile); }

    /** A user by id (a guest has no mobile number), for tests. */
    public synchronized User userById(int id) { return users.get(id); }

    /** The logs the app has sent so far (pre-login and POST_APP_LOGS), for tests. */
    public synchronized List<JsonObject> logs() { return new ArrayList<>(logs); }

    // Addresses

    Address address(User u, Integer id) {
        if (id != null) for (Address a : u.addresses) if (a.id == id) return a;
        return null;
    }

    Address currentAddress(User u) {
        Address a = address(u, u.currentAddressId);
        return a != null ? a : u.addresses.stream().filter(x -> x.isDefault).findFirst()
                .orElse(u.addresses.isEmpty() ? null : u.addresses.get(0));
    }

    // Wallet ledger

    Txn txn(User u, String type, double amount, String label, String description, String id) {
        Txn t = new Txn();
        t.walletId = newId();
        t.id = id != null ? id : "TXN" + t.walletId;
        t.time = LocalDateTime.now();
        t.type = type;
        t.amount = Http.r2(amount);
        u.wallet = Http.r2(u.wallet + ("Credit".equals(type) ? amount : -amount));
        t.balance = u.wallet;
        t.label = label;
        t.description = description;
        u.txns.add(t);
        return t;
    }

    // Deliveries: orders and subscriptions expanded into days

    /** How many units a subscription's pattern gives on a day, before overrides and pauses. */
    static int patternQty(Sub s, LocalDate d) {
        if (d.isBefore(s.start) || (s.end != null && d.isAfter(s.end))) return 0;
        switch (s.frequency) {
            case "Custom": return s.week[d.getDayOfWeek().getValue() - 1];
            case "OnInterval":
                int n = Math.max(1, s.interval == null ? 1 : s.interval);
                return java.time.temporal.ChronoUnit.DAYS.between(s.start, d) % n == 0 ? s.qty : 0;
            default: return s.qty;
        }
    }

    Vacation vacationOn(User u, int addressId, LocalDate d) {
        for (Vacation v : u.vacations)
            if (v.active && (v.addressId == 0 || v.addressId == addressId) && !d.isBefore(v.start) && (v.end == null || !d.isAfter(v.end)))
                return v;
        return null;
    }

    static boolean pausedOn(Sub s, LocalDate d) {
        return s.pauseFrom != null && !d.isBefore(s.pauseFrom) && (s.pauseTo == null || !d.isAfter(s.pauseTo));
    }

    /** The deliveries of one day; each line knows whether it is on hold (qty 0) or delivered. */
    List<Line> linesOn(User u, LocalDate d) {
        List<Line> out = new ArrayList<>();
        for (Order o : u.orders) {
            if (!o.date.equals(d) || "Cancelled".equals(o.status)) continue;
            Line l = new Line(o.type, o.id, skus.get(o.skuId), o.qty, d, o.slotId, o.addressId);
            l.order = o;
            l.status = d.isAfter(today()) || ("Express".equals(o.type) && d.equals(today())) ? "Pending" : "Delivered";
            out.add(l);
        }
        for (Sub s : u.subs) {
            int base = patternQty(s, d);
            Integer override = s.dayQty.get(d);
            if (base == 0 && override == null) continue;
            if (d.isBefore(s.start) || (s.end != null && d.isAfter(s.end))) continue;
            if (vacationOn(u, s.addressId, d) != null) continue;
            Line l = new Line("Subscription", s.id, skus.get(s.skuId), override != null ? override : base, d, s.slotId, s.addressId);
            l.sub = s;
            if (pausedOn(s, d) || s.onHold.contains(d)) { l.status = "OnHold"; l.qty = 0; }
            else if (l.qty == 0) continue;
            else l.status = d.isAfter(today()) ? "Pending" : "Delivered";
            out.add(l);
        }
        return out;
    }

    static String chargeKey(Line l) { return l.sub != null ? "S" + l.id + "@" + l.date : "O" + l.id; }

    /**
     * Makes the wallet agree with a delivery line: debits what is due, refunds what is no longer
     * due, and keeps the bill entry of that line in step.
     */
    void charge(User u, Line l) { charge(u, chargeKey(l), l.sub != null, l.id, l.sku, l.qty, l.date); }

    private void charge(User u, String key, boolean sub, int id, Sku sku, int qty, LocalDate date) {
        Bill b = u.bills.get(key);
        double amount = Http.r2(qty * sku.price);
        double diff = Http.r2(amount - (b == null ? 0 : b.amount));
        if (Math.abs(diff) < 0.005) return;
        String what = sku.product.name + " " + sku.label + " x " + qty + " for " + date;
        String ref = (sub ? "SUB" : "ORD") + id;
        if (diff > 0) txn(u, "Debit", diff, ref, (b == null ? "" : "Changed: ") + what, null);
        else txn(u, "Credit", -diff, "Refund " + ref, "Refund: " + sku.product.name + " " + sku.label + " for " + date, null);
        if (amount == 0) { u.bills.remove(key); return; }
        if (b == null) { b = new Bill(); u.bills.put(key, b); }
        b.orderId = id; b.sku = sku; b.qty = qty; b.amount = amount; b.date = date; b.sub = sub;
    }

    /** After a change, re-prices every paid delivery from the cut-off on (refunds what is gone). */
    void reconcile(User u) {
        for (Map.Entry<String, Bill> e : new ArrayList<>(u.bills.entrySet())) {
            Bill b = e.getValue();
            if (b.date.isBefore(cutOff())) continue;
            int qty = 0;
            for (Line l : linesOn(u, b.date)) if (chargeKey(l).equals(e.getKey())) qty = l.qty;
            charge(u, e.getKey(), b.sub, b.orderId, b.sku, qty, b.date);
        }
    }

    /** Charges every subscription delivery whose day has come since the last visit. */
    void settle(User u) {
        LocalDate today = today();
        while (u.settledUntil.isBefore(today)) {
            u.settledUntil = u.settledUntil.plusDays(1);
            for (Line l : linesOn(u, u.settledUntil)) if (l.sub != null) charge(u, l);
        }
    }

    /** What the deliveries of a day will cost beyond what is already paid. */
    double dueOn(User u, LocalDate d) {
        double due = 0;
        for (Line l : linesOn(u, d)) {
            Bill b = u.bills.get(chargeKey(l));
            due += l.qty * l.sku.price - (b == null ? 0 : b.amount);
        }
        return Http.r2(Math.max(0, due));
    }

    /** The first day a subscription will actually deliver (vacations and pauses skipped). */
    LocalDate firstDelivery(User u, Sub s) {
        for (LocalDate d = s.start; d.isBefore(s.start.plusDays(366)); d = d.plusDays(1)) {
            if (s.end != null && d.isAfter(s.end)) return null;
            for (Line l : linesOn(u, d)) if (l.sub == s && l.qty > 0) return d;
        }
        return null;
    }

    // Model

    /** A seed product; absent seed keys keep these defaults. */
    static final class Product {
        int id, cat, sub, rating = 4;
        String name, desc, image, benefits = "Farm fresh, organic, no preservatives", veg = "Veg", offerLabel, videoUrl;
        boolean subscribable, express, bestseller;
        List<String> images = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    static final class Sku {
        int id, min = 1, max = 10, stock = 200;
        String label;
        double price, mrp;
        transient Product product;
    }

    /** A customer (or guest) and everything that belongs to them. */
    public static final class User {
        public int id;
        public String mobile, name, email, gender, dob, findUs, userType;
        public Integer familyMembers, currentAddressId, referredBy;
        public boolean guest, deleteRequested, referralRewarded, autoPay;
        public String guestKey, referralCode, refreshToken, lat, lng, pinCode, autoStatus = "Inactive", customerId;
        public int cityId, lowNotifyLimit = 100, autoAmount, autoLow;
        public double wallet;
        public Boolean emptyPack;
        public LocalDate created;
        LocalDate settledUntil;
        PayOrder mandate;
        public final List<Address> addresses = new ArrayList<>();
        public final List<CartLine> cart = new ArrayList<>();
        public final List<Sub> subs = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<Vacation> vacations = new ArrayList<>();
        public final List<Txn> txns = new ArrayList<>();
        public final Map<String, Bill> bills = new LinkedHashMap<>();
        public final List<AddressRequest> addressRequests = new ArrayList<>();
        public final List<JsonObject> tickets = new ArrayList<>(), surveyAnswers = new ArrayList<>();
        final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
        final Set<String> usedPaymentIds = new HashSet<>();
        final Map<Integer, JsonObject> preferences = new HashMap<>();
    }

    /** An address; fields holds the UserAddress keys (flatVillaNo, streetArea, pinCode, ...). */
    public static final class Address {
        public int id;
        public boolean isDefault;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public String text() {
            if (fields.get("address") != null && !fields.get("address").isBlank()) return fields.get("address");
            StringBuilder b = new StringBuilder();
            for (String k : new String[]{"flatVillaNo", "towerBlock", "apartmentSociety", "streetArea", "landmark", "pinCode"}) {
                String v = fields.get(k);
                if (v != null && !v.isBlank()) b.append(b.length() > 0 ? ", " : "").append(v);
            }
            return b.toString();
        }
        public String type() { return fields.getOrDefault("addressType", "Home"); }
    }

    public static final class AddressRequest {
        public int id, addressId;
        public String status = "Pending", reason;
        public LocalDateTime created = LocalDateTime.now();
        public final Map<String, String> fields = new LinkedHashMap<>();
    }

    public static final class CartLine {
        public int id, productId, skuId, qty;
        public String type, frequency, offerId;
        public int[] week = new int[7];
        public Integer interval, slotId, addressId, deliveryInMins;
        public LocalDate start, end;
    }

    public static final class Sub {
        public int id, productId, skuId, qty, slotId, addressId;
        public String frequency, status = "Active", offerId, pauseReason, stopReason;
        public int[] week = new int[7];
        public Integer interval, pauseId;
        public LocalDate start, end, pauseFrom, pauseTo;
        public final Map<LocalDate, Integer> dayQty = new HashMap<>();
        public final Set<LocalDate> onHold = new HashSet<>();
    }

    public static final class Order {
        public int id, productId, skuId, qty, slotId, addressId;
        public String type, status = "Placed";
        public LocalDate date;
        public LocalDateTime placed = LocalDateTime.now();
    }

    public static final class Vacation {
        public int id, addressId;
        public LocalDate start, end;
        public boolean active = true;
    }

    public static final class Txn {
        public int walletId;
        public String id, type, label, description, status = "Success";
        public double amount, balance;
        public LocalDateTime time;
    }

    /** What was charged for one delivery line; the monthly bill lists these. */
    public static final class Bill {
        public int orderId, qty;
        public boolean sub;
        public double amount;
        public LocalDate date;
        Sku sku;
    }

    static final class PayOrder {
        String orderId, paymentType;
        int amount, cashBack;
        boolean mandate;
    }

    static final class Otp {
        final String code; final LocalDateTime expires;
        int attempts;
        Otp(String code, LocalDateTime expires) { this.code = code; this.expires = expires; }
    }

    static final class Comment {
        int id, promotionId, userId;
        Integer parentId;
        String text, by, imageUrl;
        LocalDateTime on = LocalDateTime.now();
    }

    /** One product delivery on one day, from a one-time order or a subscription. */
    static final class Line {
        final String type; final int id; final Sku sku; int qty; final LocalDate date; final int slotId, addressId;
        String status;
        Order order;
        Sub sub;
        Line(String type, int id, Sku sku, int qty, LocalDate date, int slotId, int addressId) {
            this.type = type; this.id = id; this.sku = sku; this.qty = qty; this.date = date; this.slotId = slotId; this.addressId = addressId;
        }
    }

    static String weekdayLabel(int i) { return DayOfWeek.of(i + 1).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH); }

}
