package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/**
 * The shop's content: welcome screens, languages, menus, home layouts and their data, FAQs,
 * contact, survey, the discovery feed with likes and comments.
 */
final class ContentApi {
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a");
    private final Store store;
    private final CatalogApi catalog;
    private OrdersApi orders;
    private ProfileApi profile;

    ContentApi(Store store, CatalogApi catalog) { this.store = store; this.catalog = catalog; }

    void wire(OrdersApi orders, ProfileApi profile) { this.orders = orders; this.profile = profile; }

    void register(Router r) {
        r.key("GETWELCOMESCREENS", "GET", PUBLIC, req -> store.content("welcome", req.headers.get("ak-language")));
        r.key("GET_APP_LANGUAGES", "GET", PUBLIC, req -> store.content("languages"));
        r.key("GETBOTTOMMENU", "GET", PUBLIC, req -> store.content("bottomMenu"));
        r.key("GETHOMELAYOUTS", "GET", PUBLIC, req -> layouts());
        r.path("api/content-management/v1/home/getAllLayout", "GET", PUBLIC, req -> layouts());
        r.key("GET_LAYOUT_DETAILS", "GET", PUBLIC, this::layoutDetails);
        r.key("GET_FAQS", "GET", PUBLIC, req -> store.content("faqs"));
        r.key("GET_CONTACT_US", "GET", PUBLIC, req -> store.content("contactUs"));
        r.key("GET_SURVEY", "GET", USER, this::survey);
        r.key("GET_ADS", "GET", PUBLIC, req -> ads(req.user));
        r.key("UPDATE_AD_LIKE", "GET", USER, this::like);
        r.key("SEND_AD_COMMENT", "POST", USER, this::comment);
        r.key("GET_AD_COMMENTS", "GET", PUBLIC, req -> comments(req.need("adId"), null));
        r.key("GET_AD_COMMENT_REPLIES", "GET", PUBLIC, req -> comments(null, req.need("commentId")));
    }

    // Home

    private Object layouts() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("layouts")) {
            JsonObject l = e.getAsJsonObject();
            out.add(o("layoutId", l.get("layoutId").getAsInt(), "layoutTitle", str(l, "layoutTitle"), "layoutCode", str(l, "layoutCode"),
                    "description", str(l, "description"), "layoutImage", str(l, "layoutImage"), "groupId", integer(l, "groupId"),
                    "isSeeAllEnabled", bool(l, "isSeeAllEnabled")));
        }
        return out;
    }

    /** LayoutDetails for a home section, by id or else by code; its data depends on the section. */
    private Object layoutDetails(Req r) {
        Integer id = r.qi("layoutId");
        String code = r.q("layoutCode");
        JsonObject layout = null;
        for (JsonElement e : store.seed.getAsJsonArray("layouts")) {
            JsonObject l = e.getAsJsonObject();
            if ((id != null && id != 0 && l.get("layoutId").getAsInt() == id) || ((id == null || id == 0) && code != null && code.equals(str(l, "layoutCode"))))
                layout = l;
        }
        if (layout == null && code == null) throw new ApiError(404, "Layout not found: " + id);
        String c = layout != null ? str(layout, "layoutCode") : code;
        User u = r.user;
        Object data;
        List<Object> calendar = new ArrayList<>();
        switch (c) {
            case "BANNERS": data = store.content("banners"); break;
            case "CATEGORIES": data = catalog.categories(); break;
            case "BEST_SELLERS": data = catalog.list(u, p -> p.bestseller); break;
            case "TOP_PRODUCTS": data = catalog.list(u, p -> p.rating >= 5); break;
            case "EXPRESS_DELIVERY": data = catalog.list(u, p -> p.express); break;
            case "CATEGORY": {
                // The row's category tabs; each tab loads its own products (GET_CATEGORY_PRODUCTS_V1).
                HashSet<Integer> ids = new HashSet<>();
                if (layout != null && layout.has("categoryIds")) for (JsonElement e : layout.getAsJsonArray("categoryIds")) ids.add(e.getAsInt());
                List<Object> cats = new ArrayList<>();
                for (Object cat : catalog.categories()) if (ids.contains((Integer) ((java.util.Map<?, ?>) cat).get("categoryId"))) cats.add(cat);
                data = cats;
                break;
            }
            case "ORDER_AGAIN": {
                // Products of the user's earlier one-time orders, latest first.
                java.util.LinkedHashSet<Integer> ids = new java.util.LinkedHashSet<>();
                if (u != null) for (int i = u.orders.size() - 1; i >= 0; i--) if (!"Cancelled".equals(u.orders.get(i).status)) ids.add(u.orders.get(i).productId);
                List<Object> out = new ArrayList<>();
                for (int pid : ids) out.add(catalog.product(u, store.product(pid)));
                data = out;
                break;
            }
            case "PRODUCT_PROMOTION_CARD": {
                HashSet<Integer> ids = new HashSet<>();
                for (JsonElement e : store.seed.getAsJsonObject("promotion").getAsJsonArray("productIds")) ids.add(e.getAsInt());
                data = catalog.list(u, p -> ids.contains(p.id));
                break;
            }
            case "PROMOTION_CARD": data = store.seed.getAsJsonObject("promotion").get("navigation").deepCopy(); break;
            case "DISCOVERY_CARD": data = ads(u); break;
            case "REFER_AND_EARN": data = u == null || u.guest ? null : profile.referDetails(u); break;
            case "MEMBERSHIP": data = store.content("membership"); break;
            case "ALERTS": data = alerts(u); break;
            case "DELIVERY_CALENDAR":
                data = null;
                if (u != null) for (int i = 0; i < 7; i++) calendar.add(orders.day(u, store.today().plusDays(i)));
                break;
            default: throw new ApiError(404, "Layout not found: " + c);
        }
        boolean available = c.equals("DELIVERY_CALENDAR") ? u != null
                : data != null && !(data instanceof List && ((List<?>) data).isEmpty())
                && !(data instanceof com.google.gson.JsonArray && ((com.google.gson.JsonArray) data).isEmpty());
        return o("status", available ? "Available" : "NotAvailable", "data", data, "deliveriesCalendar", calendar,
                "deliveryLabels", store.content("deliveryLabels"), "cutOffDate", store.cutOff());
    }

    private List<Object> alerts(User u) {
        List<Object> out = new ArrayList<>();
        if (u == null || u.guest) return out;
        double due = store.dueOn(u, store.cutOff());
        if (u.wallet < due) out.add(o("alertId", 1, "title", "Recharge your wallet",
                "alertMessage", "Tomorrow's deliveries need ₹" + due + "; your balance is ₹" + u.wallet, "navigationCode", "Wallet", "iconUrl", "img/alert-wallet.png"));
        else if (u.wallet < u.lowNotifyLimit) out.add(o("alertId", 2, "title", "Low wallet balance",
                "alertMessage", "Your balance ₹" + u.wallet + " is below ₹" + u.lowNotifyLimit, "navigationCode", "Wallet", "iconUrl", "img/alert-wallet.png"));
        Address a = store.currentAddress(u);
        Vacation v = a == null ? null : store.vacationOn(u, a.id, store.cutOff());
        if (v != null) out.add(o("alertId", 3, "title", "You are on vacation",
                "alertMessage", "No subscription deliveries " + (v.end == null ? "until you end the vacation" : "until " + v.end),
                "navigationCode", "ADD_VACATION", "iconUrl", "img/alert-vacation.png"));
        return out;
    }

    // Survey (answers arrive on the ADD_TO_WALLET path, see WalletApi)

    private Object survey(Req r) {
        JsonObject s = store.content("survey").getAsJsonObject();
        s.addProperty("surveyUserId", String.valueOf(r.user.id));
        return s;
    }

    Object saveSurvey(User u, JsonObject b) {
        JsonObject s = store.seed.getAsJsonObject("survey");
        Integer fieldId = integer(b, "fieldId");
        JsonObject question = null;
        for (JsonElement e : s.getAsJsonArray("surveyQuestions"))
            if (fieldId != null && e.getAsJsonObject().get("fieldId").getAsInt() == fieldId) question = e.getAsJsonObject();
        if (question == null) throw new ApiError(400, "Unknown survey question: " + fieldId);
        if (bool(question, "required") && (str(b, "fieldValue") == null || str(b, "fieldValue").isBlank()))
            throw new ApiError(400, "Please answer: " + str(question, "fieldTitle"));
        u.surveyAnswers.removeIf(a -> integer(a, "fieldId").equals(fieldId));
        JsonObject saved = b.deepCopy();
        saved.addProperty("surveyId", s.get("surveyId").getAsInt());
        saved.addProperty("surveyUserId", u.id);
        saved.addProperty("fieldKey", str(question, "fieldKey"));
        saved.addProperty("response", "Thank you for your answer");
        u.surveyAnswers.add(saved);
        return saved;
    }

    // Discovery feed

    private List<Object> ads(User u) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            int id = ad.get("promotionId").getAsInt();
            boolean liked = u != null && store.adLikes.getOrDefault(id, new HashSet<>()).contains(u.id);
            int comments = (int) store.comments.getOrDefault(id, new ArrayList<>()).stream().filter(c -> c.parentId == null).count();
            ad.addProperty("likeStatus", liked ? "Like" : "UnLike");
            ad.addProperty("likesCount", ad.get("likesCount").getAsInt() + store.adLikes.getOrDefault(id, new HashSet<>()).size());
            ad.addProperty("commentsCount", comments);
            ad.addProperty("shareCount", ad.get("shareCount").getAsInt() + store.adShares.getOrDefault(id, 0));
            out.add(ad);
        }
        return out;
    }

    private JsonObject ad(Integer id) {
        for (JsonElement e : store.seed.getAsJsonArray("ads")) if (id != null && e.getAsJsonObject().get("promotionId").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "Post not found: " + id);
    }

    private Object like(Req r) {
        int id = ad(r.qi("promotionId")).get("promotionId").getAsInt();
        String like = r.q("like");
        if (like == null) throw new ApiError(400, "like is required");
        boolean on = like.equalsIgnoreCase("Like") || like.equalsIgnoreCase("true") || like.equals("1");
        if (on) store.adLikes.computeIfAbsent(id, k -> new HashSet<>()).add(r.user.id);
        else store.adLikes.computeIfAbsent(id, k -> new HashSet<>()).remove(r.user.id);
        return true;
    }

    /** A comment on a post, or a reply when it names the comment it answers (commentId). */
    private Object comment(Req r) {
        JsonObject b = r.json();
        String text = str(b, "comment");
        if (text == null || text.isBlank()) throw new ApiError(400, "Please write a comment");
        Integer parent = integer(b, "commentId");
        Integer promo = integer(b, "promotionId");
        if (parent != null) {
            Comment p = null;
            for (List<Comment> cs : store.comments.values()) for (Comment c : cs) if (c.id == parent) p = c;
            if (p == null) throw new ApiError(404, "Comment not found: " + parent);
            promo = p.promotionId;
        }
        ad(promo);
        Comment c = new Comment();
        c.id = store.newId();
        c.promotionId = promo;
        c.parentId = parent;
        c.userId = r.user.id;
        c.text = text; // kept as sent (the app URL-encodes comments and decodes them for display)
        c.by = str(b, "commentedBy") != null ? str(b, "commentedBy") : r.user.name != null ? r.user.name : "Customer";
        c.imageUrl = str(b, "imageUrl");
        store.comments.computeIfAbsent(promo, k -> new ArrayList<>()).add(c);
        return true;
    }

    private Object comments(Integer promotionId, Integer parentId) {
        List<Object> out = new ArrayList<>();
        for (List<Comment> cs : store.comments.values())
            for (Comment c : cs)
                if (parentId != null ? parentId.equals(c.parentId) : c.parentId == null && c.promotionId == promotionId)
                    out.add(o("commentId", String.valueOf(c.id), "comment", c.text, "promotionId", String.valueOf(c.promotionId),
                            "imageUrl", c.imageUrl, "commentedOn", c.on.format(WHEN), "commentedBy", c.by));
        if (promotionId != null) ad(promotionId);
        return out;
    }
}
