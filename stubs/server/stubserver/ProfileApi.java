package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** Profile and its form, account menu, offers, account deletion, refer and earn, empty packs. */
final class ProfileApi {
    private final Store store;

    ProfileApi(Store store) { this.store = store; }

    void register(Router r) {
        r.key("GET_CONSUMER_DETAILS", "GET", USER, req -> profile(req.user, "Success", null));
        r.key("GET_USER_PROFILE_FORM", "GET", USER, this::form);
        r.key("UPDATE_USER_PROFILE", "POST", USER, this::update);
        r.key("GETMYACCOUNTMENU", "GET", PUBLIC, req -> store.content("accountMenu"));
        r.key("GET_MYOFFERS", "GET", PUBLIC, req -> store.content("offers"));
        r.key("DELETE_REQUEST_DATA", "GET", PUBLIC, req -> store.content("deleteRequest"));
        r.key("ACCOUNT_DELETE_REQUEST", "POST", USER, req -> {
            if (req.user.guest || req.user.deleteRequested) return false;
            req.user.deleteRequested = true;
            return true;
        });
        r.key("GET_REFER_AND_EARN_DETAILS", "GET", USER, req -> referDetails(req.user));
        r.key("GET_REFERRAL_BONUS_LIST", "GET", USER, this::bonusList);
        r.key("GET_EMPTY_PACK_COLLECTION_REQUEST", "GET", USER, this::emptyPack);
        r.key("POST_EMPTY_PACK_COLLECTION_REQUEST", "POST", USER, this::saveEmptyPack);
    }

    Map<String, Object> profile(User u, String status, String message) {
        Address a = store.currentAddress(u);
        JsonObject city = store.city(u.cityId);
        return o("status", status, "message", message, "userId", u.id, "userName", u.name, "mobileNumber", u.mobile,
                "userEmail", u.email, "gender", u.gender, "dob", u.dob, "familyMembers", u.familyMembers, "findUs", u.findUs,
                "userType", u.userType, "cityId", u.cityId, "hubId", city == null ? null : integer(city, "hubId"),
                "addressId", a == null ? null : a.id, "addressType", a == null ? null : a.type(),
                "multiAddress", true, "editAddress", true,
                "firstRechargeDone", u.txns.stream().anyMatch(t -> t.label != null && t.label.startsWith("Recharge")),
                "ledgerDownload", !u.txns.isEmpty());
    }

    static String value(User u, String key) {
        switch (key) {
            case "userName": return u.name;
            case "userEmail": return u.email;
            case "gender": return u.gender;
            case "dob": return u.dob;
            case "familyMembers": return u.familyMembers == null ? null : String.valueOf(u.familyMembers);
            case "findUs": return u.findUs;
            case "mobileNumber": return u.mobile;
            default: return null;
        }
    }

    private Object form(Req r) {
        JsonObject f = store.content("profileForm").getAsJsonObject();
        for (JsonElement e : f.getAsJsonArray("formFields")) {
            JsonObject field = e.getAsJsonObject();
            String v = value(r.user, str(field, "fieldKey"));
            if (v != null) { field.addProperty("value", v); field.addProperty("fieldValue", v); }
        }
        f.add("formData", f.getAsJsonArray("formFields").deepCopy());
        return f;
    }

    private Object update(Req r) {
        User u = r.user;
        JsonObject b = r.json();
        if (!b.has("formData") || !b.get("formData").isJsonArray()) throw new ApiError(400, "formData is required");
        for (JsonElement e : b.getAsJsonArray("formData")) {
            JsonObject d = e.getAsJsonObject();
            String key = str(d, "fieldKey"), v = str(d, "fieldValue") != null ? str(d, "fieldValue") : str(d, "value");
            if (key == null) continue;
            v = v == null || v.isBlank() ? null : v.trim();
            switch (key) {
                case "userName":
                    if (v == null || v.length() < 3) throw new ApiError(400, "Please enter a valid name");
                    u.name = v; break;
                case "userEmail":
                    if (v != null && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Please enter a valid email id");
                    u.email = v; break;
                case "gender": u.gender = v; break;
                case "dob": u.dob = v; break;
                case "findUs": u.findUs = v; break;
                case "familyMembers":
                    try { u.familyMembers = v == null ? null : Integer.valueOf(v); }
                    catch (NumberFormatException x) { throw new ApiError(400, "Family members must be a number"); }
                    break;
                default: break;
            }
        }
        return profile(u, "Success", "Profile updated successfully");
    }

    Map<String, Object> referDetails(User u) {
        JsonObject cfg = store.seed.getAsJsonObject("referAndEarn");
        int bonus = cfg.get("bonus").getAsInt(), earned = 0, pending = 0;
        for (User x : store.users.values())
            if (x.referredBy != null && x.referredBy == u.id) { if (x.referralRewarded) earned += bonus; else pending++; }
        return o("totalEarned", earned, "pendingInvitations", pending, "referralCode", u.referralCode,
                "priceIcon", str(cfg, "priceIcon"), "description", str(cfg, "description").replace("{bonus}", String.valueOf(bonus)),
                "referralBannerUrl", str(cfg, "referralBannerUrl"), "howItWorksTitle", str(cfg, "howItWorksTitle"),
                "howItWorks", cfg.get("howItWorks").deepCopy());
    }

    private Object bonusList(Req r) {
        boolean completed = "Completed".equalsIgnoreCase(r.q("status"));
        int bonus = store.seed.getAsJsonObject("referAndEarn").get("bonus").getAsInt();
        List<Object> out = new ArrayList<>();
        for (User x : store.users.values())
            if (x.referredBy != null && x.referredBy == r.user.id && x.referralRewarded == completed)
                out.add(o("registrationId", x.id, "userId", x.id, "userName", x.name != null ? x.name : x.mobile != null ? "Customer ******" + x.mobile.substring(6) : "Guest",
                        "registeredOn", x.created + " 12:00:00.0", "earnedBonus", completed ? bonus : 0));
        return out;
    }

    private Object emptyPack(Req r) {
        boolean delivered = !r.user.bills.isEmpty();
        return o("coverAvailability", delivered,
                "message", delivered ? "Hand over your empty milk packs to the delivery partner" : "Empty pack collection starts after your first delivery",
                "collection_request", o("collectionDate", store.cutOff(), "isEnabled", Boolean.TRUE.equals(r.user.emptyPack) ? 1 : 0));
    }

    private Object saveEmptyPack(Req r) {
        JsonObject b = r.json();
        if (!b.has("toBeCollected")) throw new ApiError(400, "toBeCollected is required");
        r.user.emptyPack = bool(b, "toBeCollected");
        return o("status", "Success", "message", r.user.emptyPack ? "Empty packs will be collected on " + store.cutOff() : "Empty pack collection turned off");
    }
}
