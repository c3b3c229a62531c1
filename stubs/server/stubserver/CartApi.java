package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** The cart (per user or guest), checkout checks and placing the order. */
final class CartApi {
    static final String[] GROUPS = {"Schedule", "Buy once", "Express", "Express delivery", "Subscription", "Subscriptions"};
    private final Store store;
    private final CatalogApi catalog;

    CartApi(Store store, CatalogApi catalog) { this.store = store; this.catalog = catalog; }

    void register(Router r) {
        r.key("ADD_TO_CART", "POST", USER, this::add);
        r.key("GET_CART_COUNT", "GET", USER, req -> o("cartCount", req.user.cart.size(), "totalAmount", (int) Math.round(total(req.user, null))));
        r.key("GET_MY_CART_V1", "GET", USER, req -> cart(req.user));
        r.key("UPDATE_DELIVERY_DETAILS", "POST", USER, this::updateDelivery);
        r.key("DELETE_CART_ITEM", "DELETE", USER, req -> { int id = req.need("cartId"); return req.user.cart.removeIf(l -> l.id == id); });
        r.key("DELETE_PRODUCT_FROM_CART", "DELETE", USER, req -> { int id = req.need("productId"); return req.user.cart.removeIf(l -> l.productId == id); });
        r.key("CLEAR_MY_CART", "DELETE", USER, req -> { req.user.cart.clear(); return true; });
        r.key("UPDATE_ADDRESS_TO_CART", "GET", USER, this::addressToCart);
        r.key("CHECK_STOCK_AVAILABILITY", "GET", USER, this::checkStock);
        r.key("REMOVE_UNAVAILABLE_ITEMS_FROM_CART", "GET", USER, this::removeUnavailable);
        r.key("PLACE_ORDER", "POST", USER, this::placeOrder);
    }

    // Lines

    /** Start dates that have slipped behind the cut-off move up to it; express is always today. */
    void normalize(User u, CartLine l) {
        if (l.addressId == null || store.address(u, l.addressId) == null) {
            Address a = store.currentAddress(u);
            l.addressId = a == null ? null : a.id;
        }
        if ("Express".equals(l.type)) l.start = store.today();
        else if (l.start == null || l.start.isBefore(store.cutOff())) l.start = store.cutOff();
    }

    /** Units on the first delivery of a line (a subscription's first matching day). */
    static int firstQty(CartLine l) {
        if (!"Custom".equals(l.frequency) || !"Subscription".equals(l.type)) return l.qty;
        for (int i = 0; i < 7; i++) {
            int q = l.week[l.start.plusDays(i).getDayOfWeek().getValue() - 1];
            if (q > 0) return q;
        }
        return 0;
    }

    double amount(CartLine l) { return r2(firstQty(l) * store.skus.get(l.skuId).price); }

    double total(User u, String type) {
        double t = 0;
        for (CartLine l : u.cart) if (type == null || type.equals(l.type)) t += amount(l);
        return r2(t);
    }

    boolean available(CartLine l) {
        Sku s = store.skus.get(l.skuId);
        return s.stock > 0 && ("Subscription".equals(l.type) || l.qty <= s.stock);
    }

    private Object add(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        Sku s = store.sku(integer(b, "productSkuId"));
        String type = str(b, "deliveryType") == null ? "Schedule" : str(b, "deliveryType");
        if (!type.equals("Schedule") && !type.equals("Express") && !type.equals("Subscription"))
            throw new ApiError(400, "Unknown deliveryType: " + type);
        if (type.equals("Subscription") && !s.product.subscribable) return failed(s.product.name + " is not available on subscription");
        if (type.equals("Express") && !s.product.express) return failed(s.product.name + " has no express delivery");
        String freq = type.equals("Subscription") ? (str(b, "frequency") == null ? "EveryDay" : str(b, "frequency")) : "OneTime";
        CartLine line = catalog.cartLine(u, s.id, type);
        int[] week = Http.week(b.get("weekFrequency"), line != null ? line.week : new int[7]);
        int qty = orZero(integer(b, "noOfQty"));
        if ("Custom".equals(freq)) for (int q : week) qty = Math.max(qty, q);
        if (qty <= 0) {
            if (line == null) return failed(s.product.name + " is not in your cart");
            u.cart.remove(line);
            return o("status", "Success", "message", s.product.name + " removed from cart", "isStockAvailable", true);
        }
        if ("Custom".equals(freq) && java.util.Arrays.stream(week).allMatch(q -> q == 0)) return failed("Choose the quantity for at least one day");
        if (qty > s.max) return failed("You can add at most " + s.max + " of " + s.product.name + " " + s.label);
        if (qty < s.min) return failed("Minimum quantity for " + s.product.name + " " + s.label + " is " + s.min);
        if (s.stock <= 0 || (!type.equals("Subscription") && qty > s.stock))
            return o("status", "StockNotAvailable", "isStockAvailable", false,
                    "message", s.stock <= 0 ? s.product.name + " " + s.label + " is out of stock" : "Only " + s.stock + " left in stock");
        Integer addressId = integer(b, "addressId");
        if (addressId == null || addressId == 0 || store.address(u, addressId) == null) {
            Address a = store.currentAddress(u);
            addressId = a == null ? null : a.id;
        }
        boolean isNew = line == null;
        if (isNew) { line = new CartLine(); line.id = store.newId(); line.productId = s.product.id; line.skuId = s.id; line.type = type; u.cart.add(line); }
        line.qty = qty;
        line.frequency = freq;
        line.week = week;
        Integer interval = integer(b, "intervalDays");
        line.interval = !"OnInterval".equals(freq) ? null : interval != null && interval > 0 ? interval : line.interval != null ? line.interval : 2;
        if (b.has("startDate") || isNew) line.start = date(str(b, "startDate"));
        if (b.has("endDate") || isNew) line.end = date(str(b, "endDate"));
        Integer slot = integer(b, "slotId");
        line.slotId = slot != null && slot != 0 ? slot : line.slotId != null ? line.slotId : catalog.firstSlot(type.equals("Express") ? "Express" : "Schedule");
        line.addressId = addressId;
        if (b.has("offerId")) line.offerId = str(b, "offerId");
        normalize(u, line);
        if (line.end != null && line.end.isBefore(line.start)) { u.cart.remove(line); return failed("End date must be after the start date"); }
        return o("status", "Success", "message", isNew ? s.product.name + " added to cart" : "Cart updated", "isStockAvailable", true);
    }

    private static Map<String, Object> failed(String message) { return o("status", "Failed", "message", message, "isStockAvailable", true); }

    private static int orZero(Integer i) { return i == null ? 0 : i; }

    // Cart view

    Map<String, Object> addressDetails(Address a) {
        if (a == null) return null;
        return o("lat", a.fields.get("latitude"), "lng", a.fields.get("longitude"), "pinCode", a.fields.get("pinCode"),
                "landmark", a.fields.get("landmark"), "location", a.fields.get("streetArea"),
                "contactNumber", a.fields.get("contactNumber"), "contactName", a.fields.get("contactName"), "address", a.text());
    }

    /** A cart group's products: one entry per product, its lines as variants. */
    List<Object> products(User u, List<CartLine> lines) {
        Map<Integer, List<CartLine>> byProduct = new LinkedHashMap<>();
        for (CartLine l : lines) byProduct.computeIfAbsent(l.productId, k -> new ArrayList<>()).add(l);
        List<Object> out = new ArrayList<>();
        for (List<CartLine> ls : byProduct.values()) {
            CartLine f = ls.get(0);
            Sku fs = store.skus.get(f.skuId);
            Address a = store.address(u, f.addressId);
            List<Object> variants = new ArrayList<>();
            double total = 0;
            int qty = 0;
            boolean ok = true;
            for (CartLine l : ls) {
                Sku s = store.skus.get(l.skuId);
                total += amount(l);
                qty += l.qty;
                ok &= available(l);
                variants.add(o("productSkuId", s.id, "cartId", l.id, "noOfQty", l.qty, "qtyLabel", s.label,
                        "priceMrp", s.mrp, "priceAfterDiscount", s.price, "priceLabel", "₹" + s.price + " / " + s.label,
                        "totalAmount", amount(l), "frequency", l.frequency, "frequencyLabel", CatalogApi.frequencyLabel(l.frequency, l.interval),
                        "intervalDays", l.interval, "minQty", s.min, "maxQty", Math.min(s.max, Math.max(s.stock, 0)),
                        "customFrequencyQty", "Custom".equals(l.frequency) ? catalog.weekModels(l.week) : List.of(),
                        "availableStatus", available(l), "productImage", s.product.image, "skuImage", s.product.image,
                        "startDate", l.start, "endDate", l.end));
            }
            out.add(o("productId", f.productId, "productName", fs.product.name, "productTitle", fs.product.name,
                    "productImage", fs.product.image, "thumbnailImage", fs.product.image,
                    "startDate", f.start, "endDate", f.end, "totalAmount", r2(total),
                    "addressId", f.addressId == null ? null : String.valueOf(f.addressId), "address", a == null ? null : a.text(),
                    "addressType", a == null ? null : a.type(), "addressDetails", addressDetails(a),
                    "slotId", f.slotId == null ? null : String.valueOf(f.slotId), "slot", catalog.slotLabel(f.slotId),
                    "frequency", f.frequency, "orderType", f.type, "deliveryInMins", "Express".equals(f.type) ? 30 : null,
                    "noOfQty", qty, "qtyLabel", fs.label, "priceMrp", String.valueOf(fs.mrp), "priceAfterDiscount", String.valueOf(fs.price),
                    "availableStatus", ok, "vacationStatus", onVacation(u, f), "variants", variants));
        }
        return out;
    }

    boolean onVacation(User u, CartLine l) {
        return store.vacationOn(u, l.addressId == null ? 0 : l.addressId, l.start) != null;
    }

    /** DeliveryProducts-like cart Products for what tomorrow's deliveries still need paid. */
    List<Object> nextDayProducts(User u) {
        List<Object> out = new ArrayList<>();
        for (Line l : store.linesOn(u, store.cutOff())) {
            if (l.qty == 0 || u.bills.containsKey(Store.chargeKey(l))) continue;
            out.add(o("productId", l.sku.product.id, "productName", l.sku.product.name, "productImage", l.sku.product.image,
                    "thumbnailImage", l.sku.product.image, "noOfQty", l.qty, "qtyLabel", l.sku.label, "orderType", l.type,
                    "priceMrp", String.valueOf(l.sku.mrp), "priceAfterDiscount", String.valueOf(l.sku.price),
                    "totalAmount", r2(l.qty * l.sku.price), "startDate", l.date));
        }
        return out;
    }

    Map<String, Object> cart(User u) {
        List<Object> groups = new ArrayList<>();
        boolean available = true, vacation = false;
        for (CartLine l : u.cart) {
            normalize(u, l);
            available &= available(l);
            vacation |= onVacation(u, l);
        }
        for (int g = 0; g < GROUPS.length; g += 2) {
            List<CartLine> lines = new ArrayList<>();
            for (CartLine l : u.cart) if (l.type.equals(GROUPS[g])) lines.add(l);
            if (!lines.isEmpty())
                groups.add(o("groupId", GROUPS[g], "groupTitle", GROUPS[g + 1], "totalAmount", total(u, GROUPS[g]), "products", products(u, lines)));
        }
        double total = total(u, null), locked = store.dueOn(u, store.cutOff());
        double minimum = u.cart.isEmpty() ? 0 : Math.ceil(Math.max(0, total + locked - u.wallet));
        return o("addressStatus", u.addresses.isEmpty(), "cartGroups", groups, "totalAmount", total,
                "subscriptionAmount", total(u, "Subscription"), "buyOnceAmount", total(u, "Schedule"),
                "expressOrdersAmount", total(u, "Express"), "subscriptionDiscount", 0.0,
                "walletBalance", u.wallet, "minimumRecharge", minimum,
                "nextDeliveryAmount", locked, "nextDeliveryProductsTotal", locked,
                "nextDeliveryLabel", "Tomorrow's deliveries (" + store.cutOff() + ")", "nextDeliveryProducts", nextDayProducts(u),
                "lockedAmount", locked, "lockedAmountLabel", locked > 0 ? "<b>₹" + locked + "</b> is kept for tomorrow's deliveries" : null,
                "creditLimitUsed", u.wallet < 0 ? -u.wallet : 0.0, "creditLimitUseLabel", u.wallet < 0 ? "Credit used" : null,
                "rechargeOptions", List.of(), "availableStatus", available,
                "notAvailableTitle", available ? null : "Some items are unavailable",
                "notAvailableMessage", available ? null : "Remove the unavailable items to place your order",
                "vacationStatus", vacation, "vacationLabel", vacation ? "You are on vacation on a delivery date" : null,
                "partialQuantityAvailable", false);
    }

    // Changes

    private Object updateDelivery(Req r) {
        JsonObject b = r.json();
        Integer productId = integer(b, "productId");
        String type = str(b, "deliveryType");
        boolean changed = false;
        for (CartLine l : new ArrayList<>(r.user.cart)) {
            if (productId == null || l.productId != productId || "Subscription".equals(l.type)) continue;
            if ("Express".equals(type) && !store.products.get(l.productId).express) continue;
            if ("Schedule".equals(type) || "Express".equals(type)) {
                r.user.cart.removeIf(x -> x != l && x.skuId == l.skuId && x.type.equals(type));
                l.type = type;
            }
            Integer slot = integer(b, "slotId");
            if (slot != null && slot != 0) l.slotId = slot;
            if (str(b, "startDate") != null) l.start = date(str(b, "startDate"));
            Integer address = integer(b, "addressId");
            if (address != null && store.address(r.user, address) != null) l.addressId = address;
            normalize(r.user, l);
            changed = true;
        }
        return changed;
    }

    private Object addressToCart(Req r) {
        Integer id = r.qi("addressId");
        Address a = id == null ? store.currentAddress(r.user) : store.address(r.user, id);
        if (a == null) return false;
        for (CartLine l : r.user.cart) l.addressId = a.id;
        return true;
    }

    /** Paying a cart of at least this much online saves this share of it (the stock check tells the app). */
    static final double ONLINE_DISCOUNT_MIN_ORDER = 500, ONLINE_DISCOUNT_SHARE = 0.02;

    double onlineDiscount(User u) {
        double total = total(u, null);
        return total >= ONLINE_DISCOUNT_MIN_ORDER ? Math.floor(total * ONLINE_DISCOUNT_SHARE) : 0.0;
    }

    /** Staff accounts (userType "Employee") check out as employee orders. */
    private Object checkStock(Req r) {
        boolean employee = "Employee".equals(r.user.userType);
        List<Object> missing = new ArrayList<>();
        for (CartLine l : r.user.cart)
            if (!available(l)) missing.add(o("variantName", store.skus.get(l.skuId).product.name + " " + store.skus.get(l.skuId).label));
        if (r.user.cart.isEmpty()) return o("status", "FAILED", "statusCode", "400", "message", "Your cart is empty",
                "variants", missing, "employeeOrder", employee, "onlinePaymentDiscount", 0.0);
        return o("status", missing.isEmpty() ? "SUCCESS" : "FAILED", "statusCode", missing.isEmpty() ? "200" : "409",
                "message", missing.isEmpty() ? "All items are in stock" : "Some items are out of stock",
                "variants", missing, "employeeOrder", employee, "onlinePaymentDiscount", employee ? 0.0 : onlineDiscount(r.user));
    }

    private Object removeUnavailable(Req r) {
        int before = r.user.cart.size();
        r.user.cart.removeIf(l -> !available(l));
        return o("status", "SUCCESS", "statusCode", "200", "message", (before - r.user.cart.size()) + " unavailable items removed");
    }

    /**
     * Turns the cart into one-time orders and subscriptions, debits the wallet for the orders and
     * each subscription's first delivery, empties the cart, and pays a pending referral bonus. An
     * order sent with the id of a payment credited to the wallet was paid online at checkout: it
     * gets the online-payment discount back.
     */
    private Object placeOrder(Req r) {
        User u = r.user;
        if (u.guest) throw new ApiError(400, "Please login to place your order");
        if (u.cart.isEmpty()) throw new ApiError(400, "Your cart is empty");
        if (u.addresses.isEmpty()) throw new ApiError(400, "Please add a delivery address");
        for (CartLine l : u.cart) {
            normalize(u, l);
            if (!available(l)) throw new ApiError(400, store.skus.get(l.skuId).product.name + " is out of stock");
            if (onVacation(u, l) && !"Subscription".equals(l.type))
                throw new ApiError(400, "You are on vacation on " + l.start + "; change the date or end the vacation");
        }
        double due = total(u, null);
        String paid = str(r.json(), "transactionId");
        double discount = paid != null && u.usedPaymentIds.contains(paid) && !"Employee".equals(u.userType) ? onlineDiscount(u) : 0;
        if (u.wallet + discount + 0.005 < due) throw new ApiError(400, "Insufficient wallet balance. Please recharge ₹" + r2(due - discount - u.wallet));
        boolean first = u.orders.isEmpty() && u.subs.isEmpty();
        int orders = 0, subs = 0;
        for (Iterator<CartLine> it = u.cart.iterator(); it.hasNext(); ) {
            CartLine l = it.next();
            Sku s = store.skus.get(l.skuId);
            int addressId = l.addressId != null && store.address(u, l.addressId) != null ? l.addressId : store.currentAddress(u).id;
            if ("Subscription".equals(l.type)) {
                Sub sub = new Sub();
                sub.id = store.newId(); sub.productId = l.productId; sub.skuId = l.skuId; sub.qty = l.qty;
                sub.frequency = l.frequency; sub.week = l.week; sub.interval = l.interval; sub.start = l.start; sub.end = l.end;
                sub.slotId = l.slotId == null ? catalog.firstSlot("Schedule") : l.slotId; sub.addressId = addressId; sub.offerId = l.offerId;
                u.subs.add(sub);
                LocalDate firstDay = store.firstDelivery(u, sub);
                if (firstDay != null) for (Line line : store.linesOn(u, firstDay)) if (line.sub == sub) store.charge(u, line);
                subs++;
            } else {
                Order o = new Order();
                o.id = store.newId(); o.productId = l.productId; o.skuId = l.skuId; o.qty = l.qty; o.type = l.type;
                o.date = l.start; o.slotId = l.slotId == null ? catalog.firstSlot(l.type) : l.slotId; o.addressId = addressId;
                u.orders.add(o);
                s.stock -= l.qty;
                for (Line line : store.linesOn(u, o.date)) if (line.order == o) store.charge(u, line);
                orders++;
            }
            it.remove();
        }
        if (discount > 0) store.txn(u, "Credit", discount, "Online payment discount", "Discount for paying the order online", null);
        if (first && u.referredBy != null && !u.referralRewarded && store.users.containsKey(u.referredBy)) {
            int bonus = store.seed.getAsJsonObject("referAndEarn").get("bonus").getAsInt();
            u.referralRewarded = true;
            store.txn(store.users.get(u.referredBy), "Credit", bonus, "Referral bonus",
                    "Referral bonus: " + (u.name == null ? u.mobile : u.name) + " placed their first order", null);
        }
        String msg = "Order placed successfully" + (orders > 0 ? ": " + orders + " order(s)" : "")
                + (subs > 0 ? (orders > 0 ? " and " : ": ") + subs + " subscription(s)" : "");
        return o("status", "SUCCESS", "statusCode", "200", "message", msg);
    }
}
