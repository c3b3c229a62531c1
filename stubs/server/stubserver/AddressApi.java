package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/**
 * Addresses per user (dynamic form, save, switch, default), change requests for addresses that
 * have subscriptions, and delivery preferences per address.
 */
final class AddressApi {
    /** The UserAddress fields an address keeps. */
    static final Set<String> KEYS = Set.of("addressType", "apartmentSociety", "towerBlock", "streetArea", "flatVillaNo", "address",
            "latitude", "longitude", "pinCode", "landmark", "contactName", "contactNumber", "contactEmail");
    private final Store store;
    private final AuthApi auth;

    AddressApi(Store store, AuthApi auth) { this.store = store; this.auth = auth; }

    void register(Router r) {
        r.key("GETUSERADDRESS", "GET", USER, req -> { List<Object> out = new ArrayList<>(); for (Address a : req.user.addresses) out.add(json(req.user, a)); return out; });
        r.key("GET_ADDRESS_DETAILS", "GET", USER, req -> json(req.user, find(req.user, req.qi("addressId"))));
        r.key("GET_USER_ADDRESS_FORM", "GET", USER, req -> form(null, null));
        r.key("GET_USER_ADDRESS_EDIT_FORM", "GET", USER, req -> form(find(req.user, req.qi("addressId")), req.q("requestType")));
        r.key("SAVEUSERADDRESS", "POST", USER, this::save);
        r.key("DELETEUSERADDRESS", "DELETE", USER, this::delete);
        r.key("SWITCHADDRESS", "GET", USER, req -> {
            Address a = store.address(req.user, req.qi("addressId"));
            if (a == null) return false;
            req.user.currentAddressId = a.id;
            return true;
        });
        r.key("RESET_TO_DEFAULT_ADDRESS", "GET", USER, req -> {
            req.user.addresses.stream().filter(a -> a.isDefault).findFirst().ifPresent(a -> req.user.currentAddressId = a.id);
            return true;
        });
        r.key("GET_ADDRESS_REQUEST_DETAILS", "GET", USER, this::requestDetails);
        r.key("CANCEL_ADDRESS_REQUEST", "DELETE", USER, req -> cancel(req.user, pendingById(req.user, req.qi("requestId"))));
        r.key("CANCEL_SUBSCRIPTION_UPDATE_ADDRESS", "POST", USER, this::cancelForAddress);
        r.key("GET_MY_ADDRESS_REQUESTS", "GET", USER, this::requests);
        r.key("GET_MY_DELIVERY_PREFERENCES", "GET", USER, this::preferences);
        r.key("UPDATE_DELIVERY_PREFERENCES", "POST", USER, this::updatePreferences);
    }

    Address find(User u, Integer id) {
        Address a = store.address(u, id);
        if (a == null) throw new ApiError(404, "Address not found: " + id);
        return a;
    }

    List<Sub> subsAt(User u, int addressId) {
        List<Sub> out = new ArrayList<>();
        for (Sub s : u.subs) if (s.addressId == addressId && SubscriptionsApi.live(s, store.cutOff())) out.add(s);
        return out;
    }

    AddressRequest pending(User u, int addressId) {
        for (AddressRequest q : u.addressRequests) if (q.addressId == addressId && "Pending".equals(q.status)) return q;
        return null;
    }

    AddressRequest pendingById(User u, Integer id) {
        for (AddressRequest q : u.addressRequests) if (id != null && q.id == id && "Pending".equals(q.status)) return q;
        return null;
    }

    Map<String, Object> json(User u, Address a) {
        Map<String, Object> m = o();
        m.putAll(a.fields);
        m.put("addressId", a.id);
        m.put("address", a.text());
        m.put("addressType", a.type());
        m.put("defaultAddress", String.valueOf(a.isDefault));
        List<Object> formData = new ArrayList<>();
        a.fields.forEach((k, v) -> formData.add(o("fieldKey", k, "fieldValue", v, "value", v)));
        m.put("formData", formData);
        AddressRequest q = pending(u, a.id);
        if (q != null) {
            m.put("requestId", q.id);
            m.put("modifyStatusLabel", "Change requested");
            m.put("modifyStatusColorCode", "#F9A825");
            m.put("blockLabel", "An address change is waiting for approval");
        }
        List<Sub> subs = subsAt(u, a.id);
        if (!subs.isEmpty()) {
            StringBuilder ids = new StringBuilder(), names = new StringBuilder();
            for (Sub s : subs) {
                ids.append(ids.length() > 0 ? "," : "").append(s.id);
                names.append(names.length() > 0 ? ", " : "").append(store.skus.get(s.skuId).product.name);
            }
            m.put("subscriptionProductsIds", ids.toString());
            m.put("subscriptionProducts", names.toString());
        }
        return m;
    }

    /** The address form (ProfileFields), filled in from an address when editing. */
    private Object form(Address a, String requestType) {
        JsonObject f = store.content("addressForm").getAsJsonObject();
        JsonArray data = new JsonArray();
        if (a != null) for (JsonElement e : f.getAsJsonArray("formFields")) {
            JsonObject field = e.getAsJsonObject();
            String v = a.fields.get(str(field, "fieldKey"));
            if (v != null) { field.addProperty("value", v); field.addProperty("fieldValue", v); }
            data.add(field.deepCopy());
        }
        f.add("formData", data);
        if (requestType != null) f.addProperty("formTitle", "Change address");
        return f;
    }

    /** Address fields from the body's own keys and its formData (fieldKey to fieldValue). */
    static java.util.LinkedHashMap<String, String> fields(JsonObject b) {
        java.util.LinkedHashMap<String, String> f = new java.util.LinkedHashMap<>();
        for (String k : KEYS) if (str(b, k) != null && !str(b, k).isBlank()) f.put(k, str(b, k).trim());
        if (b.has("formData") && b.get("formData").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("formData")) {
                JsonObject d = e.getAsJsonObject();
                String k = str(d, "fieldKey"), v = str(d, "fieldValue") != null ? str(d, "fieldValue") : str(d, "value");
                if (k != null && KEYS.contains(k) && v != null && !v.isBlank()) f.put(k, v.trim());
            }
        return f;
    }

    private Object save(Req r) {
        User u = r.user;
        JsonObject b = r.json();
        Map<String, String> f = fields(b);
        for (JsonElement e : store.seed.getAsJsonObject("addressForm").getAsJsonArray("formFields")) {
            JsonObject field = e.getAsJsonObject();
            if (bool(field, "required") && !f.containsKey(str(field, "fieldKey")))
                throw new ApiError(400, "Please enter " + str(field, "fieldTitle"));
        }
        if (f.containsKey("contactNumber") && !f.get("contactNumber").matches("[6-9][0-9]{9}"))
            throw new ApiError(400, "Please enter a valid contact number");
        Double lat = parse(f.get("latitude")), lng = parse(f.get("longitude"));
        JsonObject city = auth.serviceCity(lat, lng, f.get("pinCode"));
        if (city == null) throw new ApiError(400, "Sorry, we don't deliver to this location yet");
        Integer id = integer(b, "addressId");
        Address a = id == null || id == 0 ? null : find(u, id);
        String title, message;
        if (a != null && !subsAt(u, a.id).isEmpty()) {
            AddressRequest q = pending(u, a.id);
            if (q == null) { q = new AddressRequest(); q.id = store.newId(); q.addressId = a.id; u.addressRequests.add(q); }
            q.fields.clear();
            q.fields.putAll(a.fields);
            q.fields.putAll(f);
            q.reason = str(b, "reason") != null ? str(b, "reason") : "Address details changed";
            title = "Address change requested";
            message = "This address has active subscriptions, so the change will apply once it is approved.";
        } else {
            if (a == null) {
                a = new Address();
                a.id = store.newId();
                a.isDefault = u.addresses.isEmpty();
                u.addresses.add(a);
                title = "Address saved";
            } else title = "Address updated";
            a.fields.clear();
            a.fields.putAll(f);
            if (bool(b, "defaultAddress")) { for (Address x : u.addresses) x.isDefault = false; a.isDefault = true; }
            u.currentAddressId = a.id;
            if (u.cityId == 0) u.cityId = city.get("id").getAsInt();
            message = "Deliveries will come to " + a.text();
        }
        Map<String, Object> dto = auth.userDto(u, r.token);
        dto.put("addressId", a.id);
        dto.put("addressUpdateTitle", title);
        dto.put("addressUpdateMessage", message);
        dto.put("title", title);
        dto.put("buttonLabel", "OK");
        Map<String, Object> view = json(u, a);
        dto.put("subscriptionProductsIds", view.get("subscriptionProductsIds"));
        dto.put("subscriptionProducts", view.get("subscriptionProducts"));
        return dto;
    }

    private static Double parse(String s) {
        try { return s == null ? null : Double.valueOf(s); } catch (NumberFormatException e) { return null; }
    }

    private Object delete(Req r) {
        User u = r.user;
        Address a = find(u, r.qi("addressId"));
        if (!subsAt(u, a.id).isEmpty()) throw new ApiError(400, "This address has active subscriptions; stop them before deleting it");
        if (u.orders.stream().anyMatch(o -> o.addressId == a.id && !"Cancelled".equals(o.status) && !o.date.isBefore(store.cutOff())))
            throw new ApiError(400, "This address has upcoming orders");
        u.addresses.remove(a);
        u.cart.forEach(l -> { if (l.addressId != null && l.addressId == a.id) l.addressId = null; });
        if (a.isDefault && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
        if (u.currentAddressId != null && u.currentAddressId == a.id) u.currentAddressId = u.addresses.isEmpty() ? null : store.currentAddress(u).id;
        return true;
    }

    private Object requestDetails(Req r) {
        Address a = find(r.user, r.qi("addressId"));
        AddressRequest q = pending(r.user, a.id);
        if (q == null) throw new ApiError(404, "No pending change for this address");
        Address view = new Address();
        view.id = a.id;
        view.isDefault = a.isDefault;
        view.fields.putAll(q.fields);
        Map<String, Object> m = json(r.user, view);
        m.put("requestId", q.id);
        return m;
    }

    private Object cancel(User u, AddressRequest q) {
        if (q == null) return false;
        q.status = "Cancelled";
        return true;
    }

    private Object cancelForAddress(Req r) {
        JsonObject b = r.json();
        AddressRequest q = integer(b, "requestId") != null ? pendingById(r.user, integer(b, "requestId"))
                : pending(r.user, integer(b, "addressId") == null ? -1 : integer(b, "addressId"));
        if (q == null) throw new ApiError(404, "No pending address change");
        cancel(r.user, q);
        Map<String, Object> dto = auth.userDto(r.user, r.token);
        dto.put("addressId", q.addressId);
        dto.put("addressUpdateTitle", "Request cancelled");
        dto.put("addressUpdateMessage", "Your address stays as it was");
        dto.put("buttonLabel", "OK");
        return dto;
    }

    private Object requests(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = r.user.addressRequests.size() - 1; i >= 0; i--) {
            AddressRequest q = r.user.addressRequests.get(i);
            Address view = new Address();
            view.fields.putAll(q.fields);
            out.add(o("requestId", q.id, "address", view.text(), "addressType", view.type(), "reason", q.reason,
                    "status", q.status, "createdOn", q.created.toLocalDate()));
        }
        return out;
    }

    private Object preferences(Req r) {
        Address a = find(r.user, r.qi("addressId") != null ? r.qi("addressId") : r.user.currentAddressId);
        JsonObject saved = r.user.preferences.get(a.id);
        List<Object> prefs = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("deliveryPreferences")) {
            JsonObject p = e.getAsJsonObject();
            boolean sel = saved != null && saved.getAsJsonArray("selected").contains(p.get("preference"));
            prefs.add(o("preferencesId", p.get("preferencesId").getAsInt(), "preference", str(p, "preference"), "selected", sel));
        }
        return o("status", "Success", "addressId", a.id, "instruction", saved == null ? null : str(saved, "instruction"), "preferences", prefs);
    }

    /** Preferences arrive as their labels (or ids); unknown ones are refused. */
    private Object updatePreferences(Req r) {
        JsonObject b = r.json();
        Address a = find(r.user, integer(b, "addressId") != null ? integer(b, "addressId") : r.user.currentAddressId);
        JsonArray selected = new JsonArray();
        if (b.has("preferences") && b.get("preferences").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("preferences")) {
                JsonElement match = null;
                for (JsonElement p : store.seed.getAsJsonArray("deliveryPreferences"))
                    if (e.getAsString().equals(str(p.getAsJsonObject(), "preference")) || e.getAsString().equals(str(p.getAsJsonObject(), "preferencesId")))
                        match = p.getAsJsonObject().get("preference");
                if (match == null) throw new ApiError(400, "Unknown preference: " + e.getAsString());
                if (!selected.contains(match)) selected.add(match);
            }
        JsonObject saved = new JsonObject();
        saved.add("selected", selected);
        if (str(b, "instruction") != null) saved.addProperty("instruction", str(b, "instruction"));
        r.user.preferences.put(a.id, saved);
        return true;
    }
}
