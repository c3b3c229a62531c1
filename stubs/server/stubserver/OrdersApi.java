package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** Deliveries by day (calendar, lists), changing one day's delivery, tickets, updates, bills. */
final class OrdersApi {
    private final Store store;
    private final CatalogApi catalog;

    OrdersApi(Store store, CatalogApi catalog) { this.store = store; this.catalog = catalog; }

    void register(Router r) {
        r.key("GET_MY_ORDERS_CALENDER", "GET", USER, this::calendar);
        r.key("GET_MY_ORDERS", "GET", USER, req -> list(req.user, store.today().minusDays(30), store.today().plusDays(30)));
        r.key("FILTER_MY_ORDERS", "POST", USER, this::filter);
        r.key("MODIFY_DAY_ORDER", "PUT", USER, this::modifyDay);
        r.key("CREATE_TICKET", "POST", USER, this::ticket);
        r.key("GET_REASONS", "GET", PUBLIC, this::reasons);
        r.key("GETBOTTOMUPDATES", "GET", USER, this::updates);
        r.key("GET_MONTHS_FOR_MY_BILLS", "GET", USER, this::billMonths);
        r.key("GET_MONTH_BILLS", "GET", USER, this::monthBills);
    }

    // One day

    static final Map<String, String> COLORS = Map.of("Pending", "#1976D2", "OnHold", "#9E9E9E", "Delivered", "#2E7D32",
            "Scheduled", "#1976D2", "Paused", "#9E9E9E", "Vacation", "#F9A825");

    Map<String, Object> deliveryProduct(User u, Line l) {
        Sku s = l.sku;
        Address a = store.address(u, l.addressId);
        boolean open = !l.date.isBefore(store.cutOff());
        String label = "Delivered".equals(l.status) ? "Delivered" : "OnHold".equals(l.status) ? "Paused" : "Scheduled";
        return o("orderId", l.id, "productId", s.product.id, "productName", s.product.name + " " + s.label,
                "thumbnailImage", s.product.image, "qtyLabel", s.label, "noOfQty", l.qty,
                "priceAfterDiscount", String.valueOf(s.price), "priceMrp", String.valueOf(s.mrp), "totalAmount", r2(l.qty * s.price),
                "minQty", s.min, "maxQty", s.max, "orderType", l.type,
                "orderLabel", l.sub != null ? "Subscription" : "Express".equals(l.type) ? "Express" : "Buy once",
                "orderStatus", l.status, "orderStatusColor", COLORS.get(l.status), "statusLabel", label,
                "modifyLabel", open ? "Modify" : null, "needHelpLabel", "Need help?", "ticketLabel", "Raise a ticket",
                "frequency", l.sub != null ? l.sub.frequency : "OneTime",
                "frequencyLabel", CatalogApi.frequencyLabel(l.sub != null ? l.sub.frequency : "OneTime", l.sub != null ? l.sub.interval : null),
                "intervalDays", l.sub != null ? l.sub.interval : null,
                "startDate", l.sub != null ? l.sub.start : l.date,
                "endDate", l.sub != null ? l.sub.end : null,
                "slotId", String.valueOf(l.slotId), "addressId", String.valueOf(l.addressId),
                "address", a == null ? null : a.text(), "addressType", a == null ? null : a.type());
    }

    /** A Deliveries entry: the day's lines, or why there are none (vacation, nothing ordered). */
    Map<String, Object> day(User u, LocalDate d) {
        List<Line> lines = store.linesOn(u, d);
        Address cur = store.currentAddress(u);
        boolean vacation = store.vacationOn(u, cur == null ? 0 : cur.id, d) != null;
        List<Object> products = new ArrayList<>();
        boolean allHeld = !lines.isEmpty();
        for (Line l : lines) { products.add(deliveryProduct(u, l)); allHeld &= "OnHold".equals(l.status); }
        String status = vacation ? "Vacation" : lines.isEmpty() ? "NoDelivery" : allHeld ? "Paused"
                : d.isAfter(store.today()) ? "Scheduled" : "Delivered";
        boolean low = d.equals(store.cutOff()) && store.dueOn(u, d) > u.wallet;
        return o("deliveryDate", d, "deliveryDay", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ROOT),
                "deliveryDayNumber", d.getDayOfMonth(), "month", d.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                "deliveryStatus", status, "deliveryStatusColor", COLORS.get(status),
                "noDeliveryText", vacation ? "You are on vacation" : lines.isEmpty() ? "No deliveries on this day"
                        : low ? "Low wallet balance: recharge to get this delivery" : null,
                "dateStatus", !d.isBefore(store.cutOff()), "lowBalance", low, "headerStatus", false,
                "deliveryProducts", products);
    }

    Map<String, Object> layout(List<Object> days) {
        return o("status", "Available", "deliveriesCalendar", days, "deliveryLabels", store.content("deliveryLabels"),
                "cutOffDate", store.cutOff());
    }

    /** GET_MY_ORDERS_CALENDER/{month}/{year}: a Sunday-first month grid, blank cells first. */
    private Object calendar(Req r) {
        YearMonth ym;
        try { ym = YearMonth.of(r.paramInt(1), r.paramInt(0)); } catch (java.time.DateTimeException e) { throw new ApiError(400, "Invalid month"); }
        List<Object> days = new ArrayList<>();
        int blanks = ym.atDay(1).getDayOfWeek().getValue() % 7;
        for (int i = 0; i < blanks; i++) days.add(o("deliveryStatus", "", "dateStatus", false, "lowBalance", false, "deliveryProducts", List.of()));
        for (int d = 1; d <= ym.lengthOfMonth(); d++) days.add(day(r.user, ym.atDay(d)));
        return layout(days);
    }

    /** Days that have deliveries (or a vacation), newest first. */
    Map<String, Object> list(User u, LocalDate from, LocalDate to) {
        if (to.isBefore(from) || from.plusDays(366).isBefore(to)) throw new ApiError(400, "Choose a range of up to a year");
        List<Object> days = new ArrayList<>();
        for (LocalDate d = to; !d.isBefore(from); d = d.minusDays(1)) {
            Map<String, Object> day = day(u, d);
            if (!((List<?>) day.get("deliveryProducts")).isEmpty()) days.add(day);
        }
        return layout(days);
    }

    private Object filter(Req r) {
        JsonObject b = r.json();
        LocalDate from = date(str(b, "fromDate")), to = date(str(b, "toDate"));
        return list(r.user, from == null ? store.today().minusDays(30) : from, to == null ? store.today().plusDays(30) : to);
    }

    /**
     * MODIFY_DAY_ORDER/{orderId}: the quantity of one delivery. For a subscription it overrides
     * that day (0 with is_pause_active puts the day on hold); for a one-time order it changes or
     * cancels the order. Paid amounts are adjusted in the wallet.
     */
    private Object modifyDay(Req r) {
        int id = r.paramInt(0);
        JsonObject b = r.json();
        Integer qty = integer(b, "noOfQty");
        if (qty == null || qty < 0) throw new ApiError(400, "noOfQty is required");
        User u = r.user;
        Order order = u.orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
        Sub sub = u.subs.stream().filter(s -> s.id == id).findFirst().orElse(null);
        if (order == null && sub == null) throw new ApiError(404, "Order not found: " + id);
        LocalDate date = order != null ? order.date : date(str(b, "deliveryDate"));
        if (date == null) throw new ApiError(400, "deliveryDate is required");
        if (date.isBefore(store.cutOff())) return result("Failed", "Deliveries for " + date + " can no longer be changed");
        Sku s = store.skus.get(order != null ? order.skuId : sub.skuId);
        if (qty > s.max) return result("Failed", "You can't add more than " + s.max + " quantity");
        if (order != null) {
            if ("Cancelled".equals(order.status)) return result("Failed", "This order was cancelled");
            if (qty - order.qty > s.stock) return result("Failed", "Only " + s.stock + " more in stock");
            if ((qty - order.qty) * s.price > u.wallet + 0.005) return result("Failed", "Insufficient wallet balance");
            s.stock -= qty - order.qty;
            if (qty == 0) order.status = "Cancelled"; else order.qty = qty;
        } else {
            if (Store.patternQty(sub, date) == 0 && !sub.dayQty.containsKey(date) && qty > 0 && (date.isBefore(sub.start) || (sub.end != null && date.isAfter(sub.end))))
                return result("Failed", "The subscription does not run on " + date);
            if (qty == 0 && bool(b, "is_pause_active")) { sub.onHold.add(date); sub.dayQty.remove(date); }
            else {
                sub.onHold.remove(date);
                if (qty == Store.patternQty(sub, date)) sub.dayQty.remove(date); else sub.dayQty.put(date, qty);
            }
        }
        store.reconcile(u);
        return result("Success", qty == 0 ? (order != null ? "Order cancelled" : "Delivery paused for " + date)
                : "Quantity updated to " + qty + " for " + date);
    }

    static Map<String, Object> result(String status, String message) {
        return o("status", status, "message", message, "responseCode", "Success".equals(status) ? "200" : "400", "stockOutProducts", List.of());
    }

    private Object ticket(Req r) {
        JsonObject b = r.json();
        Integer orderId = integer(b, "orderId");
        boolean known = orderId != null && (r.user.orders.stream().anyMatch(o -> o.id == orderId) || r.user.subs.stream().anyMatch(s -> s.id == orderId));
        if (!known) throw new ApiError(404, "Order not found: " + orderId);
        if (str(b, "reason") == null && integer(b, "reasonId") == null) return result("Failed", "Please choose a reason");
        JsonObject t = b.deepCopy();
        int ticketId = store.newId();
        t.addProperty("ticketId", ticketId);
        t.addProperty("createdOn", java.time.LocalDateTime.now().toString());
        r.user.tickets.add(t);
        return result("Success", "Ticket #" + ticketId + " raised. We will get back to you soon.");
    }

    private Object reasons(Req r) {
        JsonObject all = store.seed.getAsJsonObject("reasons");
        String type = r.params.isEmpty() ? "" : r.param(0);
        return (all.has(type) ? all.get(type) : all.get("default")).deepCopy();
    }

    private Object updates(Req r) {
        List<Object> out = new ArrayList<>();
        for (LocalDate d : new LocalDate[]{store.today(), store.cutOff()}) {
            List<Line> lines = store.linesOn(r.user, d);
            lines.removeIf(l -> l.qty == 0);
            if (lines.isEmpty()) continue;
            double amount = 0;
            for (Line l : lines) amount += l.qty * l.sku.price;
            out.add(o("orderId", String.valueOf(lines.get(0).id), "deliveryDate", d,
                    "updateTitle", d.equals(store.today()) ? "Today's delivery" : "Tomorrow's delivery",
                    "updateMessage", lines.size() + " item(s) worth ₹" + r2(amount) + ", " + catalog.slotLabel(lines.get(0).slotId)));
        }
        return out;
    }

    // Bills (from what was charged)

    private Object billMonths(Req r) {
        TreeSet<YearMonth> months = new TreeSet<>();
        for (Bill b : r.user.bills.values()) months.add(YearMonth.from(b.date));
        List<Object> out = new ArrayList<>();
        for (YearMonth m : months)
            out.add(o("month", String.valueOf(m.getMonthValue()), "year", String.valueOf(m.getYear()),
                    "monthLabel", m.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + m.getYear()));
        return out;
    }

    private Object monthBills(Req r) {
        int month;
        try { month = Integer.parseInt(r.param(0)); }
        catch (NumberFormatException e) {
            try { month = Month.valueOf(r.param(0).toUpperCase(Locale.ROOT)).getValue(); }
            catch (IllegalArgumentException x) { throw new ApiError(400, "Invalid month: " + r.param(0)); }
        }
        if (month < 1 || month > 12) throw new ApiError(400, "Invalid month: " + month);
        YearMonth ym = YearMonth.of(r.paramInt(1), month);
        List<Bill> bills = new ArrayList<>();
        for (Bill b : r.user.bills.values()) if (YearMonth.from(b.date).equals(ym)) bills.add(b);
        bills.sort((a, b) -> a.date.compareTo(b.date));
        List<Object> out = new ArrayList<>();
        double paid = 0;
        for (Bill b : bills) {
            paid += b.amount;
            out.add(o("orderId", b.orderId, "productId", b.sku.product.id, "productSkuId", b.sku.id,
                    "productName", b.sku.product.name, "thumbnailImage", b.sku.product.image, "noOfQty", b.qty,
                    "qtyLabel", b.sku.label, "totalAmount", b.amount, "priceAfterDiscount", b.sku.price, "priceMrp", b.sku.mrp,
                    "orderDate", b.date, "discountAmount", r2((b.sku.mrp - b.sku.price) * b.qty)));
        }
        return o("totalOrder", bills.size(), "paidAmount", r2(paid), "bills", out);
    }

}
