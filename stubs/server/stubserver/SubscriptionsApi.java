/*
 * Registers the subscription and vacation endpoints on the router and answers each one from the
 * user's state in Store. Update, pause, resume, stop and vacation edits change only days from the
 * cut-off on, then call store.reconcile so that the wallet's debits and refunds match the new
 * delivery lines. When an update moves the start later, the earlier days are kept on an archived
 * copy of the subscription. Listings and state checks read the same lines through store.linesOn,
 * Store.pausedOn and the cut-off, and they skip archived subscriptions. Some invalid input returns
 * a "Failed" result and some throws an ApiError, which is a 404 for a missing subscription, pause
 * or vacation.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

import static stubserver.OrdersApi.result;

/** Subscriptions per address, changing, pausing, resuming and stopping them, and vacations. */
final class SubscriptionsApi {
    private final Store store;
    private final CatalogApi catalog;

    SubscriptionsApi(Store store, CatalogApi catalog) { this.store = store; this.catalog = catalog; }

    void register(Router r) {
        r.key("GET_ADDRESS_SUBSCRIPTION_COUNT", "GET", USER, this::countsByAddress);
        r.key("GET_ADDRESS_SUBSCRIPTIONS", "GET", USER, this::byAddress);
        r.key("GET_SUBSCRIPTION_FOR_MODIFY", "GET", USER, this::forModify);
        r.key("UPDATE_SUBSCRIPTION", "PUT", USER, this::update);
        r.key("PAUSE_SUBSCRIPTION", "POST", USER, this::pause);
        r.key("MANAGE_PAUSE", "PUT", USER, this::managePause);
        r.key("RESUME_SUBSCRIPTION", "GET", USER, this::resume);
        r.key("STOP_SUBSCRIPTION", "POST", USER, this::stop);
        r.key("PAUSE_MY_SUBSCRIPTION", "PUT", USER, req -> pauseResult(req, true));
        r.key("RESUME_MY_SUBSCRIPTION", "PUT", USER, req -> pauseResult(req, false));
        r.key("ADD_VACATION", "POST", USER, this::addVacation);
        r.key("MANAGE_VACATION", "PUT", USER, this::manageVacation);
        r.key("END_VACATION", "GET", USER, this::endVacation);
        r.key("MY_VACATIONS", "GET", USER, this::vacations);
        r.key("MY_VACATION_STATUS", "GET", USER, this::vacationStatus);
        r.key("MY_ACTIVE_VACATION_STATUS", "GET", USER, this::activeVacation);
        r.key("GET_CITY_NEXT_ORDER_DATE", "GET", PUBLIC, req -> o("nextDeliveryDate", store.cutOff(), "status", "Success"));
    }

    Sub sub(User u, int id) {
        for (Sub s : u.subs) if (s.id == id && !"Archived".equals(s.status)) return s;
        throw new ApiError(404, "Subscription not found: " + id);
    }

    static boolean live(Sub s, LocalDate from) { return !"Archived".equals(s.status) && (s.end == null || !s.end.isBefore(from)); }

    String state(Sub s) {
        if (!live(s, store.cutOff())) return "Stopped";
        return Store.pausedOn(s, store.cutOff()) ? "Paused" : "Active";
    }

    // Lists

    Vacation currentVacation(User u, int addressId) {
        for (Vacation v : u.vacations)
            if (v.active && (v.addressId == 0 || v.addressId == addressId) && (v.end == null || !v.end.isBefore(store.today()))) return v;
        return null;
    }

    private Object countsByAddress(Req r) {
        List<Object> out = new ArrayList<>();
        for (Address a : r.user.addresses) {
            int active = 0, inactive = 0;
            for (Sub s : r.user.subs)
                if (s.addressId == a.id && !"Archived".equals(s.status)) { if ("Active".equals(state(s))) active++; else inactive++; }
            Vacation v = currentVacation(r.user, a.id);
            out.add(o("addressId", String.valueOf(a.id), "address", a.text(), "addressType", a.type(),
                    "activeCount", String.valueOf(active), "inActiveCount", String.valueOf(inactive),
                    "vacationStatus", v != null, "vacationId", v == null ? null : v.id,
                    "startDate", v == null ? null : v.start, "endDate", v == null ? null : v.end));
        }
        return out;
    }

    LocalDate nextDelivery(User u, Sub s) {
        for (LocalDate d = store.cutOff(); d.isBefore(store.cutOff().plusDays(62)); d = d.plusDays(1))
            for (Line l : store.linesOn(u, d)) if (l.sub == s && l.qty > 0) return d;
        return null;
    }

    Map<String, Object> subscribeAddressModel(User u, Sub s) {
        Sku k = store.skus.get(s.skuId);
        Address a = store.address(u, s.addressId);
        LocalDate next = nextDelivery(u, s);
        return o("subscriptionId", s.id, "productId", s.productId, "productSkuId", s.skuId,
                "productName", k.product.name, "productTitle", k.product.name + " " + k.label, "productDescription", k.product.desc,
                "productImage", k.product.image, "thumbnailImage", k.product.image, "qtyLabel", k.label,
                "priceMrp", k.mrp, "priceAfterDiscount", k.price, "mrpPrice", k.mrp, "productPrice", (int) Math.round(k.price),
                "noOfQty", s.qty, "minQty", k.min, "maxQty", k.max, "frequency", s.frequency,
                "frequencyLabel", CatalogApi.frequencyLabel(s.frequency, s.interval), "intervalDays", s.interval,
                "customFrequencyQty", catalog.weekModels(s.week), "weekFrequency", catalog.weekModels(s.week),
                "startDate", s.start, "endDate", s.end,
                "validationDate", store.cutOff(), "deliveryDate", next,
                "addressId", s.addressId, "addressType", a == null ? null : a.type(), "slot", catalog.slotLabel(s.slotId),
                "deliverySlots", catalog.slots(store.cutOff(), "Schedule"), "orderType", "Subscription",
                "pauseId", s.pauseId, "pause_from", s.pauseFrom,
                "pause_to", s.pauseTo,
                "is_pause_active", Store.pausedOn(s, store.cutOff()), "pauseStatus", s.pauseFrom != null,
                "offerLabel", CatalogApi.offerLabel(k), "deliveryLabel", next == null ? "No upcoming delivery" : "Next delivery on " + next);
    }

    private Object byAddress(Req r) {
        int addressId = r.need("addressId");
        List<Object> out = new ArrayList<>();
        for (Sub s : r.user.subs) if (s.addressId == addressId && live(s, store.cutOff())) out.add(subscribeAddressModel(r.user, s));
        return out;
    }

    /** GET_SUBSCRIPTION_FOR_MODIFY/{id}: a subscription, or the product of a one-time order. */
    private Object forModify(Req r) {
        int id = r.paramInt(0);
        for (Order o : r.user.orders)
            if (o.id == id) {
                Map<String, Object> m = catalog.subscribeModel(r.user, store.skus.get(o.skuId), null);
                m.put("frequency", "OneTime");
                m.put("startDate", o.date);
                return m;
            }
        return catalog.subscribeModel(r.user, store.skus.get(sub(r.user, id).skuId), sub(r.user, id));
    }

    // Changes

    /**
     * UPDATE_SUBSCRIPTION/{id}: the new pattern applies from its start date (at the earliest the
     * cut-off); the deliveries before it stay as they were, kept on an archived copy.
     */
    private Object update(Req r) {
        User u = r.user;
        Sub s = sub(u, r.paramInt(0));
        JsonObject b = r.json();
        String freq = str(b, "frequency") == null ? s.frequency : str(b, "frequency");
        if (!freq.equals("EveryDay") && !freq.equals("OnInterval") && !freq.equals("Custom"))
            return result("Failed", "Unknown frequency: " + freq);
        Sku k = store.skus.get(s.skuId);
        int qty = integer(b, "noOfQty") == null ? s.qty : integer(b, "noOfQty");
        int[] week = Http.week(b.has("customFrequencyQty") ? b.get("customFrequencyQty") : b.get("weekFrequency"), null);
        if (freq.equals("Custom")) {
            if (week == null) return result("Failed", "Choose the quantity for each day");
            qty = java.util.Arrays.stream(week).max().getAsInt();
            if (qty == 0) return result("Failed", "All days are 0 quantity, please add at least one day");
        } else week = new int[7];
        if (qty < k.min || qty > k.max) return result("Failed", "Quantity must be between " + k.min + " and " + k.max);
        LocalDate start = date(str(b, "startDate"));
        if (start == null || start.isBefore(store.cutOff())) start = s.start.isAfter(store.cutOff()) ? s.start : store.cutOff();
        LocalDate end = b.has("endDate") ? date(str(b, "endDate")) : s.end;
        if (end != null && end.isBefore(start)) return result("Failed", "End date must be after the start date");
        if (s.start.isBefore(start)) {
            Sub old = new Sub();
            old.id = store.newId(); old.productId = s.productId; old.skuId = s.skuId; old.qty = s.qty; old.frequency = s.frequency;
            old.week = s.week; old.interval = s.interval; old.start = s.start; old.end = start.minusDays(1); old.slotId = s.slotId;
            old.addressId = s.addressId; old.status = "Archived"; old.dayQty.putAll(s.dayQty); old.onHold.addAll(s.onHold);
            u.subs.add(old);
        }
        final LocalDate from = start;
        s.dayQty.keySet().removeIf(d -> !d.isBefore(from));
        s.onHold.removeIf(d -> !d.isBefore(from));
        s.frequency = freq; s.qty = qty; s.week = week; s.start = start; s.end = end;
        s.interval = freq.equals("OnInterval") ? Math.max(1, integer(b, "intervalDays") == null ? (s.interval == null ? 2 : s.interval) : integer(b, "intervalDays")) : null;
        Integer slot = integer(b, "slotId");
        if (slot != null && slot != 0) s.slotId = slot;
        store.reconcile(u);
        return result("Success", "Subscription updated from " + start);
    }

    private void setPause(User u, Sub s, LocalDate from, LocalDate to) {
        if (from == null || from.isBefore(store.cutOff())) from = store.cutOff();
        if (to != null && to.isBefore(from)) throw new ApiError(400, "The pause must end after it starts");
        if (s.pauseId == null) s.pauseId = store.newId();
        s.pauseFrom = from; s.pauseTo = to;
        store.reconcile(u);
    }

    private void endPause(User u, Sub s) {
        if (s.pauseFrom == null) return;
        if (s.pauseFrom.isBefore(store.cutOff())) s.pauseTo = store.cutOff().minusDays(1);
        else { s.pauseFrom = null; s.pauseTo = null; s.pauseId = null; }
        store.reconcile(u);
    }

    Sub byPause(User u, int pauseId) {
        for (Sub s : u.subs) if (s.pauseId != null && s.pauseId == pauseId) return s;
        throw new ApiError(404, "Pause not found: " + pauseId);
    }

    private Object pause(Req r) {
        JsonObject b = r.json();
        Sub s = sub(r.user, integer(b, "subscriptionId") == null ? -1 : integer(b, "subscriptionId"));
        LocalDate from = date(str(b, "pauseFrom") != null ? str(b, "pauseFrom") : str(b, "startDate"));
        setPause(r.user, s, from, date(str(b, "endDate")));
        s.pauseReason = str(b, "reason");
        return result("Success", "Subscription paused from " + s.pauseFrom + (s.pauseTo == null ? "" : " to " + s.pauseTo));
    }

    private Object managePause(Req r) {
        Sub s = byPause(r.user, r.paramInt(0));
        JsonObject b = r.json();
        LocalDate from = date(str(b, "pauseFrom") != null ? str(b, "pauseFrom") : str(b, "startDate"));
        setPause(r.user, s, from == null ? s.pauseFrom : from, date(str(b, "endDate")));
        return result("Success", "Pause updated");
    }

    private Object resume(Req r) {
        Sub s = byPause(r.user, r.paramInt(0));
        endPause(r.user, s);
        return result("Success", "Subscription resumes from " + store.cutOff());
    }

    private Object stop(Req r) {
        JsonObject b = r.json();
        Sub s = sub(r.user, integer(b, "subscriptionId") == null ? -1 : integer(b, "subscriptionId"));
        LocalDate last = store.cutOff().minusDays(1);
        if (s.end == null || s.end.isAfter(last)) s.end = s.start.isAfter(last) ? s.start.minusDays(1) : last;
        s.stopReason = str(b, "reason");
        store.reconcile(r.user);
        return result("Success", "Subscription stopped");
    }

    private Object pauseResult(Req r, boolean pause) {
        Sub s = sub(r.user, r.paramInt(0));
        if (pause) setPause(r.user, s, store.cutOff(), null); else endPause(r.user, s);
        return o("status", "Success", "message", pause ? "Subscription paused from " + store.cutOff() : "Subscription resumed from " + store.cutOff());
    }

    // Vacations

    private Vacation vacation(User u, int id) {
        for (Vacation v : u.vacations) if (v.id == id && v.active) return v;
        throw new ApiError(404, "Vacation not found: " + id);
    }

    private String checkVacation(User u, Vacation self, int addressId, LocalDate start, LocalDate end) {
        if (start == null) return "Please choose a start date";
        if (end != null && end.isBefore(start)) return "End date must be on or after the start date";
        for (Vacation v : u.vacations)
            if (v != self && v.active && (v.addressId == 0 || addressId == 0 || v.addressId == addressId)
                    && (v.end == null || !v.end.isBefore(start)) && (end == null || !end.isBefore(v.start)))
                return "You already have a vacation from " + v.start + (v.end == null ? "" : " to " + v.end);
        return null;
    }

    private Object addVacation(Req r) {
        JsonObject b = r.json();
        Integer addressId = integer(b, "addressId");
        if (addressId != null && addressId != 0 && store.address(r.user, addressId) == null) throw new ApiError(404, "Address not found");
        LocalDate start = date(str(b, "startDate")), end = date(str(b, "endDate"));
        if (start != null && start.isBefore(store.cutOff())) return result("Failed", "A vacation can start on " + store.cutOff() + " at the earliest");
        String problem = checkVacation(r.user, null, addressId == null ? 0 : addressId, start, end);
        if (problem != null) return result("Failed", problem);
        Vacation v = new Vacation();
        v.id = store.newId(); v.addressId = addressId == null ? 0 : addressId; v.start = start; v.end = end;
        r.user.vacations.add(v);
        store.reconcile(r.user);
        return result("Success", "Vacation added from " + start + (end == null ? " until you end it" : " to " + end));
    }

    private Object manageVacation(Req r) {
        Vacation v = vacation(r.user, r.paramInt(0));
        JsonObject b = r.json();
        LocalDate start = date(str(b, "startDate")), end = date(str(b, "endDate"));
        if (start == null) start = v.start;
        if (!start.equals(v.start) && (start.isBefore(store.cutOff()) || v.start.isBefore(store.cutOff())))
            return result("Failed", "The start date can no longer be changed");
        if (end != null && end.isBefore(store.cutOff().minusDays(1))) return result("Failed", "The end date must be from " + store.today() + " on");
        String problem = checkVacation(r.user, v, v.addressId, start, end);
        if (problem != null) return result("Failed", problem);
        v.start = start; v.end = end;
        store.reconcile(r.user);
        return result("Success", "Vacation updated");
    }

    private Object endVacation(Req r) {
        Vacation v = vacation(r.user, r.paramInt(0));
        if (!v.start.isBefore(store.cutOff())) v.active = false;
        else v.end = store.cutOff().minusDays(1);
        store.reconcile(r.user);
        return result("Success", "Vacation ended. Deliveries resume from " + store.cutOff());
    }

    private Object vacations(Req r) {
        List<Object> out = new ArrayList<>();
        for (Vacation v : r.user.vacations) {
            if (!v.active || (v.end != null && v.end.isBefore(store.today()))) continue;
            Address a = store.address(r.user, v.addressId);
            out.add(o("vacationId", v.id, "startDate", v.start, "endDate", v.end,
                    "addressId", String.valueOf(v.addressId), "address", a == null ? "All addresses" : a.text(),
                    "addressType", a == null ? "All" : a.type(), "vacationStatus", !v.start.isAfter(store.today())));
        }
        return out;
    }

    private Object vacationStatus(Req r) {
        Address a = store.currentAddress(r.user);
        Vacation v = currentVacation(r.user, a == null ? 0 : a.id);
        if (v == null) return o("status", "Inactive", "message", "No vacation planned", "stockOutProducts", List.of());
        return o("status", "Active", "response", String.valueOf(v.id), "stockOutProducts", List.of(),
                "message", "Vacation from " + v.start + (v.end == null ? " until you end it" : " to " + v.end));
    }

    private Object activeVacation(Req r) {
        Address a = store.currentAddress(r.user);
        Vacation v = currentVacation(r.user, a == null ? 0 : a.id);
        LocalDate next = v == null ? store.cutOff() : v.end == null ? null : v.end.plusDays(1);
        return o("nextDeliveryDate", next, "status", v == null ? "Inactive" : "Active");
    }
}
