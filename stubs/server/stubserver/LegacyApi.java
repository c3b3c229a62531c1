package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/**
 * The older generation's endpoints (the com.app screens, which call the base URL + these paths
 * with Apache HttpClient), served from the same state as the live API. Every answer is
 * {"meta":{"code","message"},"data"}; a failure keeps HTTP 200 and carries its code in meta (with
 * the message also under "messgae", the key the splash and phone screens read). The "Auth-Key"
 * header holds the session token that otp-verification hands out as auth_key. Changes go through
 * the live handlers, so both generations share one set of rules.
 */
final class LegacyApi {
    private static final String BRAND = "Akshayakalpa";
    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    private final Store store;
    private Router router;
    /** auth_key of otp-generate -> the mobile number it was issued for. */
    private final Map<String, String> pendingKeys = new HashMap<>();
    /** "Cannot find my location" requests, newest last. */
    final List<JsonObject> requestedAddresses = new ArrayList<>();

    LegacyApi(Store store) { this.store = store; }

    void register(Router r) {
        router = r;
        path(r, "settings/get-setting", "POST", this::settings);
        path(r, "users/otp-generate", "POST", this::otpGenerate);
        path(r, "users/otp-verification", "POST", this::otpVerify);
        path(r, "locations/get-all-regions", "GET", req -> ok("Success", regions()));
        path(r, "locations/get-all-locations-by-regionsid", "GET", this::locations);
        path(r, "users/requested-address", "POST", this::requestAddress);
        path(r, "subscriptions/get-all-subscriptions-by-customer-id", "GET", req -> ok("Success", subscriptions(user(req))));
        path(r, "subscriptions/get-subscriptions-by-calender-date", "POST", this::calendarDates);
        path(r, "subscriptions/get-subscriptions-by-customers-id-and-date", "POST", this::byDate);
        path(r, "subscriptions/update-subscription", "POST", this::updatePlans);
        path(r, "subscription-updates/post", "POST", this::updateDays);
        path(r, "subscriptions/delete-subscription", "POST", this::delete);
        path(r, "customers/get-customer-by-phone", "GET", this::customerByPhone);
    }

    private void path(Router r, String path, String method, Handler h) {
        r.path(path, method, PUBLIC, req -> {
            try { return h.handle(req); } catch (ApiError e) { return fail(e.code, e.getMessage()); }
        });
    }

    static Map<String, Object> ok(String message, Object data) { return o("meta", o("code", 200, "message", message), "data", data); }

    static Map<String, Object> fail(int code, String message) { return o("meta", o("code", code, "message", message, "messgae", message)); }

    /** The customer whose session token the Auth-Key header holds. */
    private User user(Req r) {
        User u = store.userByToken(r.headers.get("auth-key"));
        if (u == null || u.guest) throw new ApiError(401, "Session expired, please login again");
        store.settle(u);
        return u;
    }

    // Settings, login, locations

    private Object settings(Req r) {
        r.json();
        JsonObject res = store.seed.getAsJsonObject("appResources");
        int bonus = store.seed.getAsJsonObject("referAndEarn").get("bonus").getAsInt();
        String latest = store.seed.getAsJsonObject("appUpdate").get("latestVersion").getAsString();
        // ANDROID_APPS_VERSION is compared with the app's versionCode (1): a larger one asks for an update.
        return ok("Success", o("CATEGORY_VERSION", "1", "ANDROID_APPS_VERSION", latest.split("\\.")[0],
                "PRIVACY_POLICY", str(res, "PRIVACY_URL"), "TNC", str(res, "T_AND_C_URL"), "ABOUT_US", "",
                "CANNOT_FIND_REDIRECT_URL", "", "CONTACT_US", str(store.seed.getAsJsonObject("contactUs"), "contact_number"),
                // The referrer gets the bonus on the friend's first order; the friend gets none.
                "REFEREE_BONUS", "0", "REFERRER_BONUS", String.valueOf(bonus), "REFERRAL_THRESHOLD_VALUE", "0"));
    }

    private Object otpGenerate(Req r) {
        String phone = str(r.json(), "phone");
        if (phone == null || !phone.matches("[6-9][0-9]{9}")) return fail(400, "Please enter a valid mobile number");
        store.issueOtp(phone);
        User u = store.userByMobile(phone);
        String key = store.newToken("ak_");
        pendingKeys.put(key, phone);
        return ok("OTP sent", o("auth_key", key, "is_register", u == null ? "0" : "1", "customer_phn_number", phone,
                "customer_id", u == null ? "0" : String.valueOf(u.id)));
    }

    private Object otpVerify(Req r) {
        JsonObject b = r.json();
        String phone = str(b, "phone");
        if (phone == null || !phone.equals(pendingKeys.get(r.headers.get("auth-key"))))
            return fail(401, "Please request a new OTP");
        store.checkOtp(phone, str(b, "customer_otp"));
        pendingKeys.remove(r.headers.get("auth-key"));
        User u = store.userByMobile(phone);
        if (u == null) { u = store.newUser(false); u.mobile = phone; }
        return ok("Login successful", customer(u, store.issueAccessToken(u)));
    }

    /** The customer record the old screens store as "user-login". */
    private Map<String, Object> customer(User u, String token) {
        JsonObject city = store.city(u.cityId);
        Address a = store.currentAddress(u);
        String cityName = city == null ? "" : str(city, "label"), org = str(store.seed.getAsJsonObject("contactUs"), "organization");
        String pin = a != null && a.fields.get("pinCode") != null ? a.fields.get("pinCode") : u.pinCode == null ? "" : u.pinCode;
        List<LocalDate> orders = new ArrayList<>();
        for (Order o : u.orders) orders.add(o.placed.toLocalDate());
        orders.sort(null);
        List<Txn> recharges = new ArrayList<>();
        for (Txn t : u.txns) if (t.label != null && t.label.startsWith("Recharge")) recharges.add(t);
        return o("auth_key", token, "customer_id", String.valueOf(u.id), "user_id", String.valueOf(u.id),
                "customer_phn_number", u.mobile, "customer_phone_number", u.mobile,
                "customer_name", u.name == null ? "" : u.name, "customer_email", u.email == null ? "" : u.email,
                "customer_address", a == null ? "" : a.text(), "apartment_name", a == null ? "" : a.fields.getOrDefault("apartmentSociety", ""),
                "landmark1", a == null ? "" : a.fields.getOrDefault("landmark", ""), "pin_code", pin, "pincode", pin,
                "location_id", String.valueOf(u.cityId), "location_name", cityName, "region_name", cityName, "city", cityName,
                "user_name", org, "vendor_name", org, "user_profile_image", str(store.seed.getAsJsonObject("appResources"), "APP_LOGO"),
                "customer_profile_image", "", "customer_photos", "", "is_block", "0", "dnd", "0",
                "referral_code", u.referralCode == null ? "" : u.referralCode,
                "referral_sms", "Get farm-fresh organic milk from " + BRAND + ". Use my code " + u.referralCode + " when you sign up.",
                "Wallet_amount", u.wallet, "bottles", bottles(u),
                "total_orders", String.valueOf(u.orders.size()), "totalOrders", String.valueOf(u.orders.size()),
                "first_order_date", orders.isEmpty() ? "" : orders.get(0).toString(),
                "last_order_date", orders.isEmpty() ? "" : orders.get(orders.size() - 1).toString(),
                "first_recharge_date", recharges.isEmpty() ? "" : recharges.get(0).time.toLocalDate().toString(),
                "last_recharge_date", recharges.isEmpty() ? "" : recharges.get(recharges.size() - 1).time.toLocalDate().toString(),
                "last_recharge_amount", recharges.isEmpty() ? "0" : String.valueOf(recharges.get(recharges.size() - 1).amount));
    }

    /** Milk bottles delivered to the customer so far (the shop takes none back here). */
    private List<Object> bottles(User u) {
        LocalDate from = store.today();
        for (Sub s : u.subs) if (s.start.isBefore(from)) from = s.start;
        for (Order o : u.orders) if (o.date.isBefore(from)) from = o.date;
        Map<Sku, Integer> delivered = new LinkedHashMap<>();
        for (LocalDate d = from; !d.isAfter(store.today()); d = d.plusDays(1))
            for (Line l : store.linesOn(u, d))
                if ("Delivered".equals(l.status) && l.sku.product.cat == 1) delivered.merge(l.sku, l.qty, Integer::sum);
        List<Object> out = new ArrayList<>();
        delivered.forEach((k, n) -> out.add(o("product_package_id", String.valueOf(k.id), "brand_name", BRAND,
                "product_name", k.product.name, "product_package_name", k.label, "total_debits", String.valueOf(n),
                "total_credits", "0", "balance", String.valueOf(n), "product_package_image", k.product.image)));
        return out;
    }

    private List<Object> regions() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("cities"))
            out.add(o("region_id", str(e.getAsJsonObject(), "id"), "region_name", str(e.getAsJsonObject(), "label")));
        return out;
    }

    /** A "select" entry first (the screen drops it), then the city's areas by pin code; a location is its city. */
    private Object locations(Req r) {
        JsonObject city = store.city(r.qi("id") == null ? -1 : r.qi("id"));
        if (city == null) return fail(404, "Region not found");
        List<Object> out = new ArrayList<>();
        out.add(o("location_id", "0", "area", "Select location", "subarea", ""));
        for (JsonElement p : city.getAsJsonArray("pinPrefixes"))
            out.add(o("location_id", str(city, "id"), "area", str(city, "label"), "subarea", "PIN " + p.getAsString() + "xxx"));
        return ok("Success", out);
    }

    private Object requestAddress(Req r) {
        JsonObject b = r.json();
        String type = str(b, "residential_type");
        JsonObject place = b.has("Villa".equals(type) ? "independent_villa_name" : "flat_apartment")
                ? b.getAsJsonObject("Villa".equals(type) ? "independent_villa_name" : "flat_apartment") : null;
        String pin = place == null ? null : str(place, "pin_code");
        if (str(b, "customer_name") == null || str(b, "customer_name").isBlank() || str(b, "customer_phone_number") == null
                || pin == null || !pin.matches("[0-9]{6}")) return fail(400, "Please enter your name, phone number and pin code");
        for (JsonElement e : store.seed.getAsJsonArray("cities"))
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("pinPrefixes"))
                if (pin.startsWith(p.getAsString()))
                    return fail(409, "We already deliver to " + pin + ": please choose " + str(e.getAsJsonObject(), "label") + " from the list");
        requestedAddresses.add(b);
        return ok("Thank you, we will let you know when we deliver to " + pin, null);
    }

    // Subscriptions

    /** A subscription ("S") or one-time order ("O") in the old shape; day quantities are the plan's. */
    private Map<String, Object> row(Sub s, Order o) {
        Sku k = store.skus.get(s != null ? s.skuId : o.skuId);
        String cat = "";
        for (JsonElement e : store.seed.getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("id").getAsInt() == k.product.cat) cat = str(e.getAsJsonObject(), "name");
        String max = String.valueOf(k.max);
        Map<String, Object> m = o("subscription_id", String.valueOf(s != null ? s.id : o.id), "subscriptions_type", s != null ? "S" : "O",
                "brand_name", BRAND, "product_category_name", cat, "product_id", String.valueOf(k.product.id),
                "product_name", k.product.name, "product_package_id", String.valueOf(k.id), "product_package_name", k.label,
                "product_thumbs", k.product.image, "quantity", String.valueOf(s != null ? s.qty : o.qty),
                "repeat_weekly", s != null && "Custom".equals(s.frequency) ? "1" : "0",
                "alternate_day", s != null && "OnInterval".equals(s.frequency) ? String.valueOf(s.interval) : "0",
                "is_paused", s != null && Store.pausedOn(s, store.cutOff()) ? "1" : "0",
                "start_date", (s != null ? s.start : o.date).toString(), "end_date", s != null && s.end != null ? s.end.toString() : "",
                "timestamp", (s != null ? s.start : o.date) + " 00:00:00",
                "unit_price", String.valueOf(k.price), "discounted_price", String.valueOf(k.price),
                "product_package_mrp", String.valueOf(k.mrp), "delivery_charge", "0",
                "subscription_setting", o("everyday_max_qty", max, "custom_max_qty", max, "interval_2_max_qty", max,
                        "interval_3_max_qty", max, "interval_4_max_qty", max, "interval_n_max_qty", max, "one_time_max_qty", max));
        for (int i = 0; i < 7; i++)
            m.put(DAYS[i], String.valueOf(s == null ? (o.date.getDayOfWeek().ordinal() == i ? o.qty : 0)
                    : "Custom".equals(s.frequency) ? s.week[i] : s.qty));
        return m;
    }

    private List<Object> subscriptions(User u) {
        List<Object> out = new ArrayList<>();
        for (Sub s : u.subs) if (SubscriptionsApi.live(s, store.cutOff())) out.add(row(s, null));
        for (Order o : u.orders) if (!o.date.isBefore(store.cutOff()) && !"Cancelled".equals(o.status)) out.add(row(null, o));
        return out;
    }

    /** Days with deliveries from the first of the asked month to the end of the month after. */
    private Object calendarDates(Req r) {
        User u = user(r);
        LocalDate from = date(str(r.json(), "date"));
        from = (from == null ? store.cutOff() : from).withDayOfMonth(1);
        List<Object> out = new ArrayList<>();
        for (LocalDate d = from; d.isBefore(from.plusMonths(2)); d = d.plusDays(1)) {
            int subs = 0, once = 0;
            for (Line l : store.linesOn(u, d)) if (l.qty > 0) { if (l.sub != null) subs = 1; else once = 1; }
            if (subs + once > 0) out.add(o("date", d.toString(), "has_onetime", once, "has_subscription", subs));
        }
        return ok("Success", out);
    }

    /** The deliveries of one day; that weekday's column holds the day's own quantity. */
    private Object byDate(Req r) {
        User u = user(r);
        LocalDate d = date(str(r.json(), "date"));
        if (d == null) return fail(400, "date is required");
        List<Object> rows = new ArrayList<>();
        for (Line l : store.linesOn(u, d)) {
            Map<String, Object> m = row(l.sub, l.order);
            m.put(DAYS[d.getDayOfWeek().ordinal()], String.valueOf(l.qty));
            m.put("quantity", String.valueOf(l.qty));
            m.put("flag", l.sub != null && l.sub.dayQty.containsKey(d));
            rows.add(m);
        }
        return ok("Success", o("subscription", rows, "samples", List.of()));
    }

    /** Runs a live handler (by its ApisList key) for this user. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> live(String key, User u, Object param, Object body) {
        Req q = new Req("POST", "", null, "");
        q.user = u;
        q.body = body == null ? "" : GSON.toJson(body);
        if (param != null) q.params.add(String.valueOf(param));
        return (Map<String, Object>) router.byKey.get(key).handler.handle(q);
    }

    private static List<JsonObject> items(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = r.jsonElement();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        else out.add(e.getAsJsonObject());
        return out;
    }

    private static Object answer(List<Map<String, Object>> results) {
        for (Map<String, Object> m : results) if (!"Success".equals(m.get("status"))) return fail(400, (String) m.get("message"));
        return ok(results.isEmpty() ? "Nothing to update" : (String) results.get(results.size() - 1).get("message"), null);
    }

    /** Low balance (501) when raising a delivery would cost more than the wallet holds. */
    private Object raise(User u, int id, LocalDate d, int qty) {
        for (Line l : store.linesOn(u, d))
            if (l.id == id && (qty - l.qty) * l.sku.price > u.wallet + 0.005)
                return fail(501, "Low wallet balance: please recharge ₹" + r2((qty - l.qty) * l.sku.price - u.wallet));
        return null;
    }

    /** Plan changes: a new pattern from the cut-off (only when it differs), pause or resume; one-time orders change quantity. */
    private Object updatePlans(Req r) {
        User u = user(r);
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonObject b : items(r)) {
            int id = integer(b, "subscription_id") == null ? -1 : integer(b, "subscription_id");
            int qty = integer(b, "quantity") == null ? 0 : integer(b, "quantity");
            Order order = u.orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
            if (order != null) {
                Object low = raise(u, id, order.date, qty);
                if (low != null) return low;
                results.add(live("MODIFY_DAY_ORDER", u, id, o("noOfQty", qty)));
                continue;
            }
            Sub s = u.subs.stream().filter(x -> x.id == id && !"Archived".equals(x.status)).findFirst().orElse(null);
            if (s == null) return fail(404, "Subscription not found: " + id);
            int[] week = new int[7];
            for (int i = 0; i < 7; i++) week[i] = integer(b, DAYS[i]) == null ? 0 : integer(b, DAYS[i]);
            Integer interval = integer(b, "alternate_day");
            Map<String, Object> plan;
            if (interval != null && interval > 0) plan = o("frequency", "OnInterval", "noOfQty", qty, "intervalDays", interval);
            else if (java.util.Arrays.stream(week).distinct().count() == 1) plan = o("frequency", "EveryDay", "noOfQty", week[0]);
            else {
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < 7; i++) days.add(o("weekId", i + 1, "noOfQty", week[i]));
                plan = o("frequency", "Custom", "customFrequencyQty", days);
            }
            boolean same = plan.get("frequency").equals(s.frequency) && java.util.Objects.equals(plan.get("intervalDays"), s.interval)
                    && ("Custom".equals(s.frequency) ? java.util.Arrays.equals(week, s.week) : plan.get("noOfQty").equals(s.qty));
            if (!same) results.add(live("UPDATE_SUBSCRIPTION", u, id, plan));
            boolean paused = bool(b, "is_paused");
            if (paused != Store.pausedOn(s, store.cutOff()))
                results.add(live(paused ? "PAUSE_MY_SUBSCRIPTION" : "RESUME_MY_SUBSCRIPTION", u, id, null));
        }
        return answer(results);
    }

    /** One day's quantity of a subscription or one-time order; 0 skips that day. */
    private Object updateDays(Req r) {
        User u = user(r);
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonObject b : items(r)) {
            Integer id = integer(b, "subscription_id"), qty = integer(b, "quantity");
            LocalDate d = date(str(b, "date"));
            if (id == null || qty == null || d == null) return fail(400, "subscription_id, date and quantity are required");
            Object low = raise(u, id, d, qty);
            if (low != null) return low;
            results.add(live("MODIFY_DAY_ORDER", u, id, o("noOfQty", qty, "deliveryDate", d.toString(), "is_pause_active", qty == 0)));
        }
        return answer(results);
    }

    /** Stops a subscription from the cut-off, or cancels a one-time order. */
    private Object delete(Req r) {
        User u = user(r);
        Integer id = integer(r.json(), "subscription_id");
        if (id != null && u.orders.stream().anyMatch(o -> o.id == id))
            return answer(List.of(live("MODIFY_DAY_ORDER", u, id, o("noOfQty", 0))));
        if (id == null || u.subs.stream().noneMatch(s -> s.id == id)) return fail(404, "Subscription not found: " + id);
        return answer(List.of(live("STOP_SUBSCRIPTION", u, null, o("subscriptionId", id))));
    }

    private Object customerByPhone(Req r) {
        User u = user(r);
        if (!u.mobile.equals(r.q("phone"))) return fail(403, "This number belongs to another account");
        long subs = u.subs.stream().filter(s -> SubscriptionsApi.live(s, store.cutOff())).count();
        Address a = store.currentAddress(u);
        return ok("Success", o("Wallet_amount", u.wallet, "totalOrders", u.orders.size(), "TotalSubscriptions", subs,
                "customer_id", String.valueOf(u.id), "customer_phn_number", u.mobile, "customer_name", u.name == null ? "" : u.name,
                "customer_email", u.email == null ? "" : u.email, "customer_address", a == null ? "" : a.text()));
    }
}
