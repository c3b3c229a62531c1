package com.app.library;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the customer's "S" subscriptions on the device, as a JSON array under
 * "dialog_product_detail_subscription" (the screens clear that key when there are none).
 */
public final class LibFunction {
    private LibFunction() {}

    /**
     * Records one subscription by product and package; a pair that is already there gets the new
     * start date.
     */
    public static void addSubscriptionToLocal(String productId, String productPackageId, String startDate, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
        String stored = prefs.getString("dialog_product_detail_subscription", "");
        try {
            JSONArray subscriptions = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
            JSONObject entry = null;
            for (int i = 0; i < subscriptions.length() && entry == null; i++) {
                JSONObject item = subscriptions.getJSONObject(i);
                if (productId.equals(item.optString("product_id")) && productPackageId.equals(item.optString("product_package_id"))) {
                    entry = item;
                }
            }
            if (entry == null) {
                entry = new JSONObject();
                entry.put("product_id", productId);
                entry.put("product_package_id", productPackageId);
                subscriptions.put(entry);
            }
            entry.put("start_date", startDate);
            prefs.edit().putString("dialog_product_detail_subscription", subscriptions.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
