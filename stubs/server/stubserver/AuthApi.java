package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** Guest access, device token, OTP login, token renewal, cities, referral code, logout. */
final class AuthApi {
    private final Store store;

    AuthApi(Store store) { this.store = store; }

    void register(Router r) {
        r.key("GUESTACCESSTOKEN", "GET", PUBLIC, this::guestToken);
        r.key("GETDEVICETOKEN", "GET", PUBLIC, this::deviceToken);
        r.key("GENERATEANDSENDOTP", "GET", PUBLIC, this::sendOtp);
        r.key("LOGINWITHOTP", "POST", PUBLIC, this::login);
        r.key("GUEST_USER_SIGN_UP", "POST", PUBLIC, this::guestSignUp);
        r.key("RENEWACCESSTOKEN", "POST", PUBLIC, this::renew);
        r.key("GETCITIES", "GET", PUBLIC, this::cities);
        r.key("CHECK_LOCATION_STATUS", "GET", PUBLIC, this::checkLocation);
        r.key("SAVEUSERCITY", "POST", USER, this::saveCity);
        r.key("APPLY_REFERRAL_CODE", "GET", USER, req -> applyReferral(req.user, req.q("referralCode")));
        r.key("LOGOUT", "GET", USER, req -> { store.revokeTokens(req.user); return true; });
        r.key("SAVEDEVICEINFO", "POST", PUBLIC, req -> { req.json(); return true; });
        r.key("UPDATE_USER_LOCATION", "POST", PUBLIC, this::location);
    }

    /**
     * The login JSON the app stores whole (login_data); renewals must send all of it again. The
     * address screens take statusCode "Success" as a saved address.
     */
    Map<String, Object> userDto(User u, String accessToken) {
        JsonObject city = store.city(u.cityId);
        Address a = store.currentAddress(u);
        return o("responseCode", "200", "statusCode", "Success", "status", "Success", "message", "Success",
                "userId", String.valueOf(u.id), "userName", u.name, "mobileNumber", u.mobile, "userEmail", u.email,
                "gender", u.gender, "dob", u.dob, "familyMembers", u.familyMembers, "findUs", u.findUs,
                "userType", u.userType, "role", "CUSTOMER",
                "accessToken", accessToken, "refreshToken", u.refreshToken, "tokenType", "Bearer",
                "cityId", u.cityId, "cityName", city == null ? null : str(city, "label"),
                "citiesTitle", "Select your city", "hubId", city == null ? null : str(city, "hubId"),
                "addressId", a == null ? null : a.id, "addressType", a == null ? null : a.type());
    }

    private Object guestToken(Req r) {
        String key = r.q("guestKey");
        if (key == null) throw new ApiError(400, "guestKey is required");
        User u = store.users.values().stream().filter(x -> x.guest && key.equals(x.guestKey)).findFirst().orElse(null);
        if (u == null) { u = store.newUser(true); u.guestKey = key; }
        return userDto(u, store.issueAccessToken(u));
    }

    private Object deviceToken(Req r) {
        if (r.q("deviceId") == null) throw new ApiError(400, "deviceId is required");
        String t = store.newToken("dt_");
        store.deviceTokens.add(t);
        return o("token", t);
    }

    /** The OTP goes to stdout (there is no SMS); the caller must hold a device or session token. */
    private Object sendOtp(Req r) {
        if (r.token == null || !(store.deviceTokens.contains(r.token) || r.user != null))
            throw new ApiError(400, "Token not generated");
        String mobile = r.q("mobileNumber");
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) throw new ApiError(400, "Please enter a valid mobile number");
        store.issueOtp(mobile);
        return true;
    }

    private Object login(Req r) {
        JsonObject b = r.json();
        String mobile = str(b, "mobileNumber");
        store.checkOtp(mobile, str(b, "verificationCode"));
        User u = store.userByMobile(mobile);
        if (u == null) { u = store.newUser(false); u.mobile = mobile; }
        return userDto(u, store.issueAccessToken(u));
    }

    /**
     * Signs a guest up: the guest's cart, addresses, city and referral move to the real user. The
     * app stores addressId as an int, so no address goes out as 0 (what the session reads as none).
     */
    private Object guestSignUp(Req r) {
        JsonObject b = r.json();
        String mobile = str(b, "mobileNumber");
        Integer guestId = integer(b, "guestUserId");
        User g = guestId == null ? null : store.users.get(guestId);
        if (g == null || !g.guest) throw new ApiError(400, "Guest session not found");
        store.checkOtp(mobile, str(b, "verificationCode"));
        User u = store.userByMobile(mobile);
        if (u == null) { u = store.newUser(false); u.mobile = mobile; }
        for (CartLine l : g.cart) {
            u.cart.removeIf(x -> x.skuId == l.skuId && x.type.equals(l.type));
            u.cart.add(l);
        }
        for (Address a : g.addresses) { a.isDefault = u.addresses.isEmpty(); u.addresses.add(a); }
        if (u.currentAddressId == null && g.currentAddressId != null) u.currentAddressId = g.currentAddressId;
        if (u.cityId == 0) { u.cityId = g.cityId; u.lat = g.lat; u.lng = g.lng; u.pinCode = g.pinCode; }
        if (u.referredBy == null && g.referredBy != null && g.referredBy != u.id) u.referredBy = g.referredBy;
        final int uid = u.id;
        store.tokens.replaceAll((t, id) -> id == g.id ? uid : id);
        store.users.remove(g.id);
        String token = store.issueAccessToken(u);
        JsonObject city = store.city(u.cityId);
        Address a = store.currentAddress(u);
        return o("userId", u.id, "mobileNumber", u.mobile, "accessToken", token, "refreshToken", u.refreshToken,
                "tokenType", "Bearer", "addressId", a == null ? 0 : a.id, "cityId", u.cityId,
                "hubId", city == null ? null : integer(city, "hubId"), "message", "Signed up successfully");
    }

    private Object renew(Req r) {
        String refresh = str(r.json(), "token");
        User u = refresh == null ? null
                : store.users.values().stream().filter(x -> refresh.equals(x.refreshToken)).findFirst().orElse(null);
        if (u == null) u = r.user;
        if (u == null) throw new ApiError(401, "Session expired, please login again");
        return userDto(u, store.issueAccessToken(u));
    }

    private Object cities(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            out.add(o("id", c.get("id").getAsInt(), "label", str(c, "label"), "icon", str(c, "icon"),
                    "default", bool(c, "default")));
        }
        return out;
    }

    /** A city serves a pin code with one of its prefixes, or a point within its radius. */
    JsonObject serviceCity(Double lat, Double lng, String pin) {
        for (JsonElement e : store.seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (pin != null) for (JsonElement p : c.getAsJsonArray("pinPrefixes")) if (pin.trim().startsWith(p.getAsString())) return c;
            if (lat != null && lng != null) {
                double dLat = Math.toRadians(lat - c.get("lat").getAsDouble()), dLng = Math.toRadians(lng - c.get("lng").getAsDouble());
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
                if (6371 * 2 * Math.asin(Math.sqrt(h)) <= c.get("radiusKm").getAsDouble()) return c;
            }
        }
        return null;
    }

    private Object checkLocation(Req r) {
        Double lat = r.q("lat") == null ? null : Double.valueOf(r.q("lat")), lng = r.q("lng") == null ? null : Double.valueOf(r.q("lng"));
        JsonObject c = serviceCity(lat, lng, r.q("pinCode"));
        if (c == null) return o("status", "NotAvailable", "title", "We are not here yet",
                "message", "We don't deliver to this location yet.", "citiesTitle", "We deliver in", "notAvailableType", "Location");
        return o("status", "Available", "title", "We deliver here", "message", "Great! We deliver to " + str(c, "label") + ".",
                "citiesTitle", "We deliver in");
    }

    private Object saveCity(Req r) {
        JsonObject b = r.json();
        Integer cityId = integer(b, "cityId");
        if (cityId == null || store.city(cityId) == null) return false;
        User u = r.user;
        u.cityId = cityId;
        if (str(b, "latitude") != null) { u.lat = str(b, "latitude"); u.lng = str(b, "longitude"); }
        if (str(b, "pinCode") != null) u.pinCode = str(b, "pinCode");
        String code = str(b, "referralCode");
        if (code != null && !code.isBlank() && u.referredBy == null) applyReferral(u, code);
        return true;
    }

    Object applyReferral(User u, String code) {
        if (code == null || code.isBlank()) throw new ApiError(400, "referralCode is required");
        User owner = store.users.values().stream().filter(x -> !x.guest && code.trim().equalsIgnoreCase(x.referralCode)).findFirst().orElse(null);
        int bonus = store.seed.getAsJsonObject("referAndEarn").get("bonus").getAsInt();
        if (owner == null) return o("status", "Invalid", "message", "Invalid referral code");
        if (owner.id == u.id) return o("status", "Invalid", "message", "You can't use your own referral code");
        if (u.referredBy != null && u.referredBy != owner.id) return o("status", "Rejected", "message", "A referral code is already in use");
        if (!u.orders.isEmpty() || !u.subs.isEmpty()) return o("status", "Rejected", "message", "Referral codes are for new customers only");
        u.referredBy = owner.id;
        return o("status", "Applied", "message", "Code applied! " + (owner.name == null ? "Your friend" : owner.name)
                + " gets ₹" + bonus + " after your first order.", "userId", u.id);
    }

    private Object location(Req r) {
        JsonObject d = r.json().has("locationDetails") ? r.json().getAsJsonObject("locationDetails") : null;
        if (d == null) throw new ApiError(400, "locationDetails is required");
        if (r.user != null) { r.user.lat = str(d, "latitude"); r.user.lng = str(d, "longitude"); }
        return "Location updated";
    }
}
