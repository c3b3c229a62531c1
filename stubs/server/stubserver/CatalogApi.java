package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** Categories, product lists, search, product details, availability checks, share links. */
final class CatalogApi {
    private final Store store;
    private final AuthApi auth;

    CatalogApi(Store store, AuthApi auth) { this.store = store; this.auth = auth; }

    void register(Router r) {
        r.key("GETCATEGORIES", "GET", PUBLIC, req -> categories());
        r.key("GETALLCATEGORIES", "GET", PUBLIC, req -> categories());
        r.key("GET_SUB_CATEGORIES", "GET", PUBLIC, this::subCategories);
        r.key("GET_CATEGORY_PRODUCTS_V1", "POST", PUBLIC, this::categoryProducts);
        r.key("GET_POPULAR_SEARCH_KEYS", "GET", PUBLIC, req -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("popularSearch")) out.add(o("label", e.getAsString()));
            return out;
        });
        r.key("SEARCH_PRODUCTS_V1", "POST", PUBLIC, this::search);
        r.key("GET_BESTSELLER_PRODUCTS", "POST", PUBLIC, req -> list(req.user, p -> p.bestseller));
        r.key("GET_EXPRESS_PRODUCTS", "POST", PUBLIC, req -> list(req.user, p -> p.express));
        r.key("GET_PRODUCT_DETAILS_V1", "GET", PUBLIC, req -> product(req.user, store.product(req.qi("productId"))));
        r.key("GET_BUY_ONCE_PRODUCT_DETAILS_FOR_MODIFY", "GET", PUBLIC, req -> product(req.user, store.product(req.qi("productId"))));
        r.key("GET_EXPRESS_PRODUCT_DETAILS_V1", "GET", PUBLIC, this::expressDetails);
        r.key("PRODUCT_DETAILS_FOR_SUBSCRIBE_V2", "GET", PUBLIC, this::forSubscribe);
        r.key("GET_PRODUCT_QUALITY_PDF_LIST", "GET", PUBLIC, this::quality);
        r.path("report/*", "GET", PUBLIC, this::qualityPdf);
        r.key("CHECK_PRODUCT_AVAILABILITY", "GET", USER, this::availability);
        r.key("CHECK_SUBSCRIBED_STATUS", "GET", USER, this::subscribedStatus);
        r.key("GET_USER_SPECIFIC_SHAR_LINK", "POST", PUBLIC, this::share);
        r.path("v1/url", "GET", PUBLIC, this::linkData);
    }

    // Categories

    List<Object> categories() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(o("categoryId", c.get("id").getAsInt(), "categoryName", str(c, "name"), "categoryImage", str(c, "image"),
                    "expressStatus", bool(c, "express"), "label", str(c, "name")));
        }
        return out;
    }

    String categoryName(int id) {
        for (JsonElement e : store.seed.getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return str(e.getAsJsonObject(), "name");
        return null;
    }

    /** Sub-categories carry their own id in categoryId (the app sends it back as subCategoryId). */
    private Object subCategories(Req r) {
        int id = r.need("categoryId");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != id) continue;
            for (JsonElement s : c.getAsJsonArray("subs")) {
                JsonObject sc = s.getAsJsonObject();
                out.add(o("categoryId", sc.get("id").getAsInt(), "categoryName", str(sc, "name"), "categoryImage", str(sc, "image"),
                        "label", str(sc, "name")));
            }
            return out;
        }
        throw new ApiError(404, "Category not found: " + id);
    }

    /** Products of a category (0 = all) and sub-category (0 = all), page by page from page 1. */
    private Object categoryProducts(Req r) {
        JsonObject b = r.json();
        int cat = orZero(integer(b, "categoryId")), sub = orZero(integer(b, "subCategoryId"));
        int page = Math.max(1, orZero(integer(b, "page"))), size = integer(b, "pageSize") == null ? 10 : Math.max(1, integer(b, "pageSize"));
        boolean expressOnly = bool(b, "filter");
        List<Object> all = list(r.user, p -> (cat == 0 || p.cat == cat) && (sub == 0 || p.sub == sub) && (!expressOnly || p.express));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int orZero(Integer i) { return i == null ? 0 : i; }

    private Object search(Req r) {
        String key = str(r.json(), "searchKey");
        if (key == null || key.isBlank()) return new ArrayList<>();
        String k = key.trim().toLowerCase(Locale.ROOT);
        return list(r.user, p -> p.name.toLowerCase(Locale.ROOT).contains(k)
                || (p.desc != null && p.desc.toLowerCase(Locale.ROOT).contains(k))
                || String.valueOf(categoryName(p.cat)).toLowerCase(Locale.ROOT).contains(k));
    }

    List<Object> list(User u, Predicate<Product> filter) {
        List<Object> out = new ArrayList<>();
        for (Product p : store.products.values()) if (filter.test(p)) out.add(product(u, p));
        return out;
    }

    // Product details

    List<Object> slots(LocalDate day, String code) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (code.equals(str(s, "deliveryCode")))
                out.add(o("deliveryDate", day, "slotLabel", str(s, "slotLabel"), "deliveryCode", code, "slotId", s.get("slotId").getAsInt()));
        }
        return out;
    }

    String slotLabel(Integer slotId) {
        for (JsonElement e : store.seed.getAsJsonArray("slots"))
            if (slotId != null && e.getAsJsonObject().get("slotId").getAsInt() == slotId) return str(e.getAsJsonObject(), "slotLabel");
        return null;
    }

    int firstSlot(String code) {
        for (JsonElement e : store.seed.getAsJsonArray("slots"))
            if (code.equals(str(e.getAsJsonObject(), "deliveryCode"))) return e.getAsJsonObject().get("slotId").getAsInt();
        return 0;
    }

    List<Object> deliveryOptions(Product p) {
        List<Object> out = new ArrayList<>();
        LocalDate cut = store.cutOff();
        out.add(o("deliveryLabel", "Tomorrow morning", "deliveryCode", "Schedule", "deliveryDate", cut,
                "slotId", firstSlot("Schedule"), "deliverySlots", slots(cut, "Schedule")));
        if (p.express) out.add(o("deliveryLabel", "Express", "deliveryCode", "Express", "expressDeliveryIn", 30,
                "expressDeliveryLabel", "Delivered in 30 mins", "deliveryDate", store.today(),
                "slotId", firstSlot("Express"), "deliverySlots", slots(store.today(), "Express")));
        return out;
    }

    static final String[][] FREQUENCIES = {{"Every day", "EveryDay"}, {"On interval", "OnInterval"}, {"Custom days", "Custom"}};

    List<Object> weekModels(int[] week) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) out.add(o("weekId", i + 1, "noOfQty", week == null ? 0 : week[i], "weekLabel", Store.weekdayLabel(i)));
        return out;
    }

    List<Object> intervalOptions() {
        List<Object> out = new ArrayList<>();
        for (int n = 2; n <= 4; n++) out.add(o("id", n, "label", "Every " + n + " days"));
        return out;
    }

    /** ProductDetails' frequency list (interval options as id/label entries). */
    List<Object> frequencies() {
        List<Object> out = new ArrayList<>();
        for (String[] f : FREQUENCIES)
            out.add(o("frequencyLabel", f[0], "frequencyCode", f[1], "noOfQty", 1,
                    "weekFrequency", f[1].equals("Custom") ? weekModels(null) : List.of(),
                    "intervalDays", f[1].equals("OnInterval") ? intervalOptions() : List.of()));
        return out;
    }

    CartLine cartLine(User u, int skuId, String... types) {
        if (u != null) for (CartLine l : u.cart) for (String t : types) if (l.skuId == skuId && l.type.equals(t)) return l;
        return null;
    }

    boolean subscribed(User u, int skuId) {
        if (u != null) for (Sub s : u.subs) if (s.skuId == skuId && SubscriptionsApi.live(s, store.cutOff())) return true;
        return false;
    }

    static String offerLabel(Sku s) {
        return s.mrp > s.price ? Math.round((s.mrp - s.price) * 100 / s.mrp) + "% off" : null;
    }

    Map<String, Object> variant(User u, Sku s) {
        CartLine once = cartLine(u, s.id, "Schedule", "Express"), sub = cartLine(u, s.id, "Subscription");
        return o("productSkuId", s.id, "variantPrice", s.price, "variantUnitLabel", s.label, "mrpPrice", s.mrp,
                "cartQty", once == null ? 0 : once.qty, "cartAddedType", once == null ? null : once.type,
                "minQty", s.min, "maxQty", Math.min(s.max, s.stock),
                "buyOnceCart", once != null && once.type.equals("Schedule"), "expressCart", once != null && once.type.equals("Express"),
                "subscriptionCart", sub != null, "subscribedStatus", subscribed(u, s.id),
                "subscriptionStatus", s.product.subscribable, "buyOnceStatus", s.stock > 0,
                "offerLabel", offerLabel(s), "subscriptionOfferResponses", List.of(), "skuImage", s.product.image);
    }

    /** The app's ProductDetailsResponse, with this user's cart and subscription state on it. */
    Map<String, Object> product(User u, Product p) {
        Sku first = p.skus.get(0);
        List<Object> variants = new ArrayList<>();
        boolean sub = false, once = false, subscribed = false, stockOut = true;
        for (Sku s : p.skus) {
            variants.add(variant(u, s));
            sub |= cartLine(u, s.id, "Subscription") != null;
            once |= cartLine(u, s.id, "Schedule", "Express") != null;
            subscribed |= subscribed(u, s.id);
            stockOut &= s.stock <= 0;
        }
        List<String> images = new ArrayList<>();
        images.add(p.image);
        images.addAll(p.images);
        Address a = u == null ? null : store.currentAddress(u);
        return o("productId", p.id, "productName", p.name, "productDescription", p.desc, "productPrice", first.price,
                "mrpPrice", first.mrp, "productRating", p.rating, "benefits", p.benefits, "productBenefits", p.benefits,
                "deliveryLabel", "Delivery by", "deliveryBy", "Tomorrow, " + slotLabel(firstSlot("Schedule")),
                "deliveryCutOffTime", "Order by 10 PM", "deliveryTime", slotLabel(firstSlot("Schedule")),
                "offerLabel", p.offerLabel != null ? p.offerLabel : offerLabel(first), "minQty", first.min, "maxQty", first.max,
                "thumbnailImage", p.image, "productImages", images, "productVariants", variants,
                "deliveryOptions", deliveryOptions(p), "subscriptionFrequency", p.subscribable ? frequencies() : List.of(),
                "deliverySlots", slots(store.cutOff(), "Schedule"), "frequencyOptionsTitle", "How often do you want it?",
                "startDate", store.cutOff(), "deliveryCode", "Schedule",
                "expressLabel", p.express ? "Express delivery available" : null,
                "subscribedStatus", subscribed, "subscriptionCart", sub, "buyOnceCart", once,
                "addressId", a == null ? null : a.id, "status", "Available", "productUnitLabel", first.label,
                "vegNonVegType", p.veg, "videoUrl", p.videoUrl, "subscriptionStatus", p.subscribable, "buyOnceStatus", true,
                "stockOutStatus", stockOut, "gstApplicable", false, "deliveryChangeStatus", true,
                "categoryId", p.cat, "categoryName", categoryName(p.cat));
    }

    /** The express sheet takes the first delivery option, and deliveryCode is how the product already sits in the cart. */
    private Object expressDetails(Req r) {
        Product p = store.product(r.qi("productId"));
        if (!p.express) throw new ApiError(404, p.name + " has no express delivery");
        Map<String, Object> out = product(r.user, p);
        @SuppressWarnings("unchecked") List<Object> options = (List<Object>) out.get("deliveryOptions");
        java.util.Collections.reverse(options);
        CartLine once = null;
        for (Sku s : p.skus) if (once == null) once = cartLine(r.user, s.id, "Schedule", "Express");
        out.put("deliveryCode", once == null ? null : once.type);
        return out;
    }

    // Subscribe sheet

    /**
     * SubscriptionFrequencyNew entries, with the current pattern filled in for the chosen one. With buyOnce, the
     * sheet also offers a one-time order ("OneTime", added to the cart as Schedule).
     */
    List<Object> frequenciesNew(String current, int qty, int[] week, Integer interval, boolean buyOnce) {
        List<Object> out = new ArrayList<>();
        if (buyOnce) out.add(o("frequencyLabel", "Buy once", "frequencyCode", "OneTime", "noOfQty", "OneTime".equals(current) ? qty : 1,
                "weekFrequency", List.of(), "intervalDays", 0));
        for (String[] f : FREQUENCIES) {
            boolean cur = f[1].equals(current);
            out.add(o("frequencyLabel", f[0], "frequencyCode", f[1], "noOfQty", cur ? qty : 1,
                    "weekFrequency", f[1].equals("Custom") ? weekModels(cur ? week : null) : List.of(),
                    "intervalDays", f[1].equals("OnInterval") ? (cur && interval != null ? interval : 2) : 0));
        }
        return out;
    }

    static String frequencyLabel(String f, Integer interval) {
        if ("OnInterval".equals(f)) return "Every " + (interval == null ? 2 : interval) + " days";
        if ("Custom".equals(f)) return "Custom days";
        if ("OneTime".equals(f)) return "Buy once";
        return "Every day";
    }

    /** SubscriptionModifyModel for a product, or for an existing subscription when sub != null. */
    Map<String, Object> subscribeModel(User u, Sku chosen, Sub sub) {
        Product p = chosen.product;
        CartLine line = sub == null ? cartLine(u, chosen.id, "Subscription") : null;
        String freq = sub != null ? sub.frequency : line != null ? line.frequency : p.subscribable ? "EveryDay" : "OneTime";
        int qty = sub != null ? sub.qty : line != null ? line.qty : chosen.min;
        int[] week = sub != null ? sub.week : line != null ? line.week : null;
        Integer interval = sub != null ? sub.interval : line != null ? line.interval : null;
        LocalDate start = sub != null ? sub.start : line != null && line.start != null ? line.start : store.cutOff();
        LocalDate end = sub != null ? sub.end : line != null ? line.end : null;
        int slot = sub != null ? sub.slotId : line != null && line.slotId != null ? line.slotId : firstSlot("Schedule");
        // A product that can't be subscribed is offered once only.
        List<Object> frequencies = frequenciesNew(freq, qty, week, interval, sub == null);
        if (!p.subscribable) frequencies = frequencies.subList(0, 1);
        List<Object> variants = new ArrayList<>();
        for (Sku s : p.skus) {
            if (sub != null && s.id != sub.skuId) continue;
            CartLine l = cartLine(u, s.id, "Subscription");
            variants.add(o("productSkuId", s.id, "cartId", l == null ? null : String.valueOf(l.id), "cartFrequency", l == null ? null : l.frequency,
                    "qtyLabel", s.label, "priceMrp", s.mrp, "priceAfterDiscount", s.price, "variantPrice", s.price,
                    "startDate", start, "endDate", end,
                    "addressId", sub != null ? (Integer) sub.addressId : l != null ? l.addressId : null, "slotId", slot,
                    "minQty", s.min, "maxQty", s.max, "subscribedStatus", subscribed(u, s.id),
                    "subscriptionFrequency", frequencies,
                    "subscriptionId", sub == null ? null : sub.id, "validationDate", store.cutOff(),
                    "offerLabel", offerLabel(s), "expressCart", cartLine(u, s.id, "Express") != null, "skuImage", p.image));
        }
        List<Object> intervals = new ArrayList<>();
        for (int n = 2; n <= 4; n++) intervals.add(o("id", n, "label", "Every " + n + " days"));
        return o("subscriptionId", sub == null ? null : sub.id, "productId", p.id, "productSkuId", chosen.id,
                "productName", p.name, "productTitle", p.name + " " + chosen.label, "productImage", p.image,
                "categoryId", p.cat, "categoryName", categoryName(p.cat),
                "priceMrp", chosen.mrp, "priceAfterDiscount", chosen.price, "minQty", chosen.min, "maxQty", chosen.max,
                "start_date", start, "startDate", start, "endDate", end,
                "validationDate", store.cutOff(), "frequency", freq, "frequencyLabel", frequencyLabel(freq, interval),
                "frequencyOptionsTitle", "How often do you want it?", "subscriptionFrequency", frequencies,
                "intervalDays", intervals, "deliverySlots", slots(start.isBefore(store.cutOff()) ? store.cutOff() : start, "Schedule"),
                "variants", variants, "deliveryChangeStatus", true,
                "deliveryMessage", "Changes apply to deliveries from " + store.cutOff());
    }

    private Object forSubscribe(Req r) {
        Product p = store.product(r.qi("productId"));
        Integer skuId = r.qi("skuId");
        Sku s = skuId == null ? p.skus.get(0) : store.sku(skuId);
        if (s.product != p) throw new ApiError(400, "Variant " + skuId + " is not part of " + p.name);
        return subscribeModel(r.user, s, null);
    }

    // Quality report, availability, share

    private Object quality(Req r) {
        JsonObject rep = store.content("milkReport").getAsJsonObject();
        LocalDate t = store.today().minusMonths(1);
        int month = r.qi("month") != null ? r.qi("month") : t.getMonthValue(), year = r.qi("year") != null ? r.qi("year") : t.getYear();
        rep.addProperty("month", month);
        rep.addProperty("year", year);
        rep.addProperty("batchNumber", "AK-" + year + String.format("%02d", month));
        rep.addProperty("pdfName", "Quality_Report_" + year + "_" + month + ".pdf");
        rep.addProperty("pdfUrl", r.base + "report/" + year + "-" + month + ".pdf");
        return rep;
    }

    /** The lab report as a PDF: each tested parameter with its result and standard. */
    private Object qualityPdf(Req r) {
        List<String> lines = new ArrayList<>(List.of("Akshayakalpa milk quality report " + r.param(0).replace(".pdf", ""), ""));
        for (JsonElement g : store.seed.getAsJsonObject("milkReport").getAsJsonArray("groupedCategories"))
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("categories"))
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("parameters")) {
                    JsonObject p = e.getAsJsonObject();
                    lines.add(str(c.getAsJsonObject(), "categoryName") + " - " + str(p, "parameterName") + ": " + str(p, "testResult")
                            + " (standard " + str(p, "standardMeasure") + ")");
                }
        return new Raw("application/pdf", Pdf.write(lines), r.param(0));
    }

    private Object availability(Req r) {
        Sku s = store.sku(r.qi("productSkuId"));
        Address a = store.address(r.user, r.qi("addressId"));
        if (a == null) throw new ApiError(404, "Address not found");
        Double lat = a.fields.get("latitude") == null ? null : Double.valueOf(a.fields.get("latitude"));
        Double lng = a.fields.get("longitude") == null ? null : Double.valueOf(a.fields.get("longitude"));
        if (auth.serviceCity(lat, lng, a.fields.get("pinCode")) == null)
            return o("status", "NotAvailable", "title", "Not deliverable", "message", s.product.name + " can't be delivered to this address yet.", "notAvailableType", "Location");
        if (s.stock <= 0)
            return o("status", "NotAvailable", "title", "Out of stock", "message", s.product.name + " " + s.label + " is out of stock.", "notAvailableType", "Stock");
        return o("status", "Available", "title", "Available", "message", s.product.name + " is delivered to this address.");
    }

    private Object subscribedStatus(Req r) {
        Sku s = store.sku(r.qi("productSkuId"));
        Integer addressId = r.qi("addressId");
        String freq = r.q("frequency");
        for (Sub sub : r.user.subs)
            if (sub.skuId == s.id && SubscriptionsApi.live(sub, store.cutOff()) && (addressId == null || sub.addressId == addressId)
                    && (freq == null || freq.equalsIgnoreCase(sub.frequency)))
                return o("status", "Exist", "title", "Already subscribed",
                        "message", "You already get " + s.product.name + " " + s.label + " (" + frequencyLabel(sub.frequency, sub.interval)
                                + ") at this address. Add another subscription?");
        return o("status", "NotExist", "message", "No subscription yet");
    }

    private Object share(Req r) {
        JsonObject b = r.json();
        String code = r.user == null ? null : r.user.referralCode;
        String nav = str(b, "navigationCode");
        Integer navId = integer(b, "navigationId");
        String title = str(b, "title");
        String image = str(b, "shareImage");
        if ("PRODUCT".equals(nav) && navId != null && store.products.containsKey(navId)) {
            Product p = store.products.get(navId);
            title = p.name;
            image = p.image;
        }
        if ("CATEGORY".equals(nav) && navId != null && categoryName(navId) != null) {
            title = categoryName(navId);
            for (JsonElement e : store.seed.getAsJsonArray("categories"))
                if (e.getAsJsonObject().get("id").getAsInt() == navId) image = str(e.getAsJsonObject(), "image");
        }
        if ("DISCOVERY_CARD".equals(nav) && navId != null) store.adShares.merge(navId, 1, Integer::sum);
        if (title == null) title = "Akshayakalpa";
        String link = r.base + "share?nav=" + (nav == null ? "HOME" : nav) + (navId == null ? "" : "&id=" + navId)
                + (code == null ? "" : "&ref=" + code);
        Map<String, Object> out = o("title", title, "shareImage", image,
                "shareMessage", "Fresh organic milk and more from Akshayakalpa: " + title
                        + (code == null ? "" : ". Use my code " + code + " on your first order."),
                "shareLink", link, "navigationCode", nav, "navigationId", navId,
                "externalLink", str(b, "externalLink"), "videoLink", str(b, "videoLink"));
        if (b.has("skuId")) out.put("skuId", b.get("skuId").getAsLong());
        return out;
    }

    /**
     * GET v1/url?url=<link>: the link service's (Branch's) data for a link, here for the share links
     * that share() issues: {"data": {navigation_code, navigation_id, title, referral_code}}. The app
     * sends the link encoded; its own parameters are read from it, and any beside url kept.
     */
    private Object linkData(Req r) {
        Map<String, String> q = new java.util.HashMap<>(r.query);
        String link = q.remove("url");
        java.net.URI uri = link == null ? null : java.net.URI.create(link);
        if (uri == null || !"/share".equals(uri.getPath())) throw new ApiError(404, "Unknown link: " + link);
        if (uri.getRawQuery() != null) q.putAll(new Req("GET", "share", uri.getRawQuery(), r.base).query);
        String nav = q.get("nav");
        Integer id = q.get("id") == null ? null : Integer.valueOf(q.get("id"));
        String title = "PRODUCT".equals(nav) && id != null && store.products.containsKey(id) ? store.products.get(id).name
                : "CATEGORY".equals(nav) && id != null ? categoryName(id) : null;
        return o("data", o("navigation_code", nav, "navigation_id", id, "title", title == null ? "Akshayakalpa" : title,
                "referral_code", q.get("ref")));
    }
}
