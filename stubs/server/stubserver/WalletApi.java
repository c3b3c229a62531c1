package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/**
 * Wallet balance and ledger, recharge through a payment order (credited only when the app reports
 * the payment), AutoPay, low-balance limits, and the ledger as a PDF.
 */
final class WalletApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final Store store;
    private final CartApi cart;
    private final ContentApi content;

    WalletApi(Store store, CartApi cart, ContentApi content) { this.store = store; this.cart = cart; this.content = content; }

    void register(Router r) {
        r.key("GETMYWALLETBALANCE", "GET", USER, this::balance);
        r.key("GET_WALLET_RECHARGE_OFFERS", "GET", PUBLIC, this::offers);
        r.key("GET_RECHARGE_OPTIONS", "GET", PUBLIC, req -> store.content("rechargeOptions"));
        r.key("GET_ACTIVE_PAYMENT_GATEWAY", "GET", USER, this::gateway);
        r.key("CREATE_PAYMENT_ORDER_ID", "POST", USER, this::createOrder);
        r.key("ADD_TO_WALLET", "POST", USER, this::addToWallet);
        r.key("GET_AUTO_PAY_DETAILS", "GET", USER, this::autoPayDetails);
        r.path("cms-api/wallet/autopayrechargeOptions", "GET", PUBLIC, req -> store.content("autoPayRechargeOptions"));
        r.key("GET_APP_UTILS_CONFIG_TYPES_V1", "GET", PUBLIC, this::configTypes);
        r.key("REGISTER_FOR_AUTO_PAY", "POST", USER, this::registerAutoPay);
        r.key("UPDATE_AUTO_PAY_TOKEN", "POST", USER, this::autoPayToken);
        r.key("CANCEL_AUTO_RECHARGE", "GET", USER, this::cancelAutoPay);
        r.key("UPDATE_LOW_LIMIT_VALUE", "PUT", USER, this::lowLimit);
        r.key("SET_WALLET_LOW_NOTIFY_LIMIT", "PUT", USER, this::notifyLimit);
        r.key("GET_AUTO_PAY_FAQS", "GET", PUBLIC, req -> store.content("autoPayFaqs"));
        r.key("GETTRANSACTIONHISTORY", "GET", USER, req -> history(req.user, null, null, null));
        r.key("FILTER_TRANSACTION_HISTORY", "POST", USER, this::filter);
        r.key("DOWNLOAD_WALLET_TRANSACTIONS_PDF", "POST", USER, this::pdf);
    }

    private Object balance(Req r) {
        User u = r.user;
        double next = store.dueOn(u, store.cutOff());
        boolean recharged = u.txns.stream().anyMatch(t -> t.label != null && t.label.startsWith("Recharge"));
        return o("title", "Wallet balance", "amount", u.wallet, "nextDeliveryAmount", next,
                "nextDeliveryAmountLabel", "Tomorrow's deliveries", "nextDeliveryProducts", cart.nextDayProducts(u),
                "walletLowLimit", u.lowNotifyLimit, "walletLowLimitTitle", "Notify me when my balance goes below",
                "isFirstRechargeDone", recharged, "walletOffers", List.of());
    }

    /** The recharge offers; the app reads the low-balance alert (limit and title) from this answer too. */
    private Object offers(Req r) {
        JsonObject o = store.content("walletOffers").getAsJsonObject();
        if (r.user != null) o.addProperty("walletLowLimit", r.user.lowNotifyLimit);
        o.addProperty("walletLowLimitTitle", "Notify me when my balance goes below");
        return o;
    }

    private JsonObject gatewayConfig() { return store.seed.getAsJsonObject("paymentGateway").deepCopy(); }

    private Object gateway(Req r) {
        JsonObject g = gatewayConfig();
        g.addProperty("mobileNumber", r.user.mobile);
        return g;
    }

    /** Cash-back of the best wallet offer whose recharge limit the amount reaches. */
    int cashBack(int amount) {
        int best = 0;
        for (JsonElement e : store.seed.getAsJsonObject("walletOffers").getAsJsonArray("walletOffers")) {
            JsonObject w = e.getAsJsonObject();
            if (amount >= w.get("rechargeLimit").getAsInt()) best = Math.max(best, w.get("discountAmount").getAsInt());
        }
        return best;
    }

    private Object createOrder(Req r) {
        JsonObject b = r.json();
        Integer amount = integer(b, "amount");
        int max = store.seed.getAsJsonObject("paymentGateway").get("maxRechargeAmount").getAsInt();
        if (amount == null || amount <= 0) throw new ApiError(400, "Please enter an amount");
        if (amount > max) throw new ApiError(400, "You can add at most ₹" + max + " at a time");
        PayOrder p = new PayOrder();
        p.orderId = "order_" + store.randomDigits(14);
        p.amount = amount;
        p.cashBack = cashBack(amount);
        r.user.payOrders.put(p.orderId, p);
        JsonObject g = gatewayConfig();
        g.addProperty("orderId", p.orderId);
        g.addProperty("amount", amount);
        g.addProperty("cashBack", p.cashBack);
        g.addProperty("mobileNumber", r.user.mobile);
        g.addProperty("accessKey", "ak_" + p.orderId.substring(6));
        return g;
    }

    /**
     * ADD_TO_WALLET: the app reports a payment the gateway completed. The newest unpaid payment
     * order (of that amount, when given) is credited with its cash-back, once per payment id. The
     * app also posts survey answers to this path; those are told apart by their fields.
     */
    private Object addToWallet(Req r) {
        JsonObject b = r.json();
        if (b.has("surveyId") || b.has("fieldId") || b.has("fieldKey")) return content.saveSurvey(r.user, b);
        User u = r.user;
        String payment = str(b, "transactionId") != null ? str(b, "transactionId") : str(b, "paymentId");
        if (payment == null || payment.isBlank()) return o("status", "Failed", "message", "Payment was not completed");
        if (u.usedPaymentIds.contains(payment)) return o("status", "Failed", "message", "This payment is already added to your wallet");
        Integer amount = integer(b, "amount");
        PayOrder order = null;
        for (PayOrder p : u.payOrders.values()) if (amount == null || amount == 0 || p.amount == amount) order = p;
        if (order == null) return o("status", "Failed", "message", "No payment order found for this payment");
        u.payOrders.remove(order.orderId);
        u.usedPaymentIds.add(payment);
        store.txn(u, "Credit", order.amount, "Recharge " + order.orderId, "Wallet recharge, payment " + payment, null);
        if (order.cashBack > 0) store.txn(u, "Credit", order.cashBack, "Cashback " + order.orderId, "Recharge offer cash-back", null);
        return o("status", "Success", "message", "₹" + (order.amount + order.cashBack) + " added to your wallet",
                "updatedAmount", u.wallet, "referralMessage", null);
    }

    // AutoPay

    private JsonObject autoPayConfig() { return store.seed.getAsJsonObject("autoPayConfig"); }

    private Object autoPayDetails(Req r) {
        User u = r.user;
        JsonObject g = gatewayConfig();
        for (Map.Entry<String, JsonElement> e : autoPayConfig().entrySet()) g.add(e.getKey(), e.getValue());
        // The app reads id (non-zero) with autoPayEnabled as an AutoPay already set up, and
        // autoPayEnabled false as AutoPay not offered at all.
        g.addProperty("id", u.autoPay ? u.id : 0);
        g.addProperty("autoPayEnabled", true);
        g.addProperty("autoStatus", u.autoStatus);
        if (u.autoPay) {
            g.addProperty("autoRechargeAmount", u.autoAmount);
            g.addProperty("lowBalanceLimit", u.autoLow);
            g.addProperty("customerId", u.customerId);
        }
        g.addProperty("mobileNumber", u.mobile);
        return g;
    }

    private Object configTypes(Req r) {
        String topic = r.q("topicName");
        JsonObject all = store.seed.getAsJsonObject("appConfigTypes");
        if (topic == null || !all.has(topic)) throw new ApiError(404, "No configuration for topic " + topic);
        return all.get(topic).deepCopy();
    }

    private Object registerAutoPay(Req r) {
        JsonObject b = r.json(), cfg = autoPayConfig();
        Integer amount = integer(b, "autoRechargeAmount"), low = integer(b, "lowBalanceLimit");
        if (amount == null || amount < cfg.get("minimumAutoPayAmount").getAsInt() || amount > cfg.get("maxAutoPayAmount").getAsInt())
            throw new ApiError(400, "AutoPay amount must be between ₹" + cfg.get("minimumAutoPayAmount").getAsInt() + " and ₹" + cfg.get("maxAutoPayAmount").getAsInt());
        if (low == null || low < cfg.get("minimumLowBalanceLimit").getAsInt())
            throw new ApiError(400, "Low balance limit must be at least ₹" + cfg.get("minimumLowBalanceLimit").getAsInt());
        PayOrder p = new PayOrder();
        p.orderId = "order_" + store.randomDigits(14);
        p.amount = amount;
        p.mandate = true;
        p.paymentType = str(b, "paymentType");
        r.user.mandate = p;
        r.user.customerId = "cust_" + r.user.id;
        r.user.autoLow = low;
        JsonObject g = gatewayConfig();
        g.addProperty("orderId", p.orderId);
        g.addProperty("customerId", r.user.customerId);
        g.addProperty("accessKey", "ak_" + p.orderId.substring(6));
        g.addProperty("amount", amount);
        g.addProperty("autoRechargeAmount", amount);
        g.addProperty("lowBalanceLimit", low);
        g.addProperty("paymentType", str(b, "paymentType"));
        return g;
    }

    /** The mandate payment went through: AutoPay is on and its first recharge is credited. */
    private Object autoPayToken(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        String payment = str(b, "paymentId") != null ? str(b, "paymentId") : str(b, "transactionId");
        if (u.mandate == null || payment == null || u.usedPaymentIds.contains(payment))
            return o("status", "FAILED", "title", "AutoPay not set up", "message", "We could not confirm the AutoPay payment");
        PayOrder m = u.mandate;
        u.mandate = null;
        u.usedPaymentIds.add(payment);
        u.autoPay = true;
        u.autoStatus = "Active";
        u.autoAmount = integer(b, "autoRechargeAmount") != null ? integer(b, "autoRechargeAmount") : m.amount;
        if (integer(b, "lowBalanceLimit") != null) u.autoLow = integer(b, "lowBalanceLimit");
        store.txn(u, "Credit", m.amount, "Recharge " + m.orderId, "AutoPay first recharge, payment " + payment, null);
        return o("status", "COMPLETED", "rechargeAmount", m.amount, "method", m.paymentType, "title", "AutoPay is active",
                "message", "₹" + u.autoAmount + " will be added when your balance goes below ₹" + u.autoLow, "updatedAmount", u.wallet);
    }

    private Object cancelAutoPay(Req r) {
        if (!r.user.autoPay) return false;
        r.user.autoPay = false;
        r.user.autoStatus = "Inactive";
        return true;
    }

    private Object lowLimit(Req r) {
        int limit = r.paramInt(0);
        if (!r.user.autoPay || limit < autoPayConfig().get("minimumLowBalanceLimit").getAsInt()) return false;
        r.user.autoLow = limit;
        return true;
    }

    private Object notifyLimit(Req r) {
        int limit = r.paramInt(0);
        if (limit < 0) return false;
        r.user.lowNotifyLimit = limit;
        return true;
    }

    // Ledger

    List<Txn> txns(User u, LocalDate from, LocalDate to, String type) {
        List<Txn> out = new ArrayList<>();
        for (Txn t : u.txns) {
            LocalDate d = t.time.toLocalDate();
            if (from != null && d.isBefore(from)) continue;
            if (to != null && d.isAfter(to)) continue;
            if (type != null && !type.isBlank() && !type.equalsIgnoreCase("All") && !t.type.toLowerCase(Locale.ROOT).contains(type.trim().toLowerCase(Locale.ROOT))) continue;
            out.add(t);
        }
        return out;
    }

    private Object history(User u, LocalDate from, LocalDate to, String type) {
        Map<YearMonth, List<Object>> months = new LinkedHashMap<>();
        List<Txn> list = txns(u, from, to, type);
        for (int i = list.size() - 1; i >= 0; i--) {
            Txn t = list.get(i);
            months.computeIfAbsent(YearMonth.from(t.time), k -> new ArrayList<>()).add(o("txnWalletId", t.walletId, "txnId", t.id,
                    "txnTime", t.time.format(TIME), "txnType", t.type, "txnAmount", t.amount, "txnStatus", t.status,
                    "txnLabel", t.label, "txnDescription", t.description, "walletBalance", t.balance));
        }
        List<Object> out = new ArrayList<>();
        months.forEach((m, ts) -> out.add(o("monthLabel", m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + m.getYear(),
                "monthTransactions", ts)));
        return out;
    }

    private Object filter(Req r) {
        JsonObject b = r.json();
        return history(r.user, date(str(b, "fromDate")), date(str(b, "toDate")), str(b, "txnType"));
    }

    /** The user's ledger (filtered like the screen) as a PDF statement. */
    private Object pdf(Req r) {
        JsonObject b = r.jsonElement().isJsonObject() ? r.json() : new JsonObject();
        LocalDate from = date(str(b, "fromDate")), to = date(str(b, "toDate"));
        String type = str(b, "txnType");
        User u = r.user;
        List<String> lines = new ArrayList<>();
        lines.add("Akshayakalpa - Wallet statement");
        lines.add("Customer: " + (u.name == null ? "" : u.name + "  ") + "Mobile: " + u.mobile);
        lines.add("Period: " + (from == null ? "start" : from) + " to " + (to == null ? store.today() : to)
                + "   Transactions: " + (type == null || type.isBlank() ? "All" : type));
        lines.add("");
        lines.add(String.format("%-20s %-22s %-7s %10s %10s  %s", "Date", "Reference", "Type", "Amount", "Balance", "Description"));
        List<Txn> list = txns(u, from, to, type);
        for (Txn t : list)
            lines.add(String.format("%-20s %-22s %-7s %10.2f %10.2f  %s", t.time.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")),
                    t.label, t.type, t.amount, t.balance, t.description));
        if (list.isEmpty()) lines.add("No transactions in this period.");
        lines.add("");
        lines.add(String.format("Current balance: Rs. %.2f", u.wallet));
        return new Raw("application/pdf", Pdf.write(lines), "Akshayakalpa_" + u.mobile + "_Ledger.pdf");
    }
}
