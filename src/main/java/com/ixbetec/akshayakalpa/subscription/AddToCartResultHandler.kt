/*
 * Handles the server's reply to a subscription add-to-cart request for SubscriptionActivity. On a
 * "Success" status, a shop type or a modifyCart origin sends the user back. Otherwise it fills the
 * activity's shared moengageMap with product, schedule, address and cart details, logs two events
 * through saveMoengage, then opens CartActivity and finishes. Any other status shows the reply
 * message in a toast and goes back.
 */
package com.ixbetec.akshayakalpa.subscription

import android.content.Intent
import android.widget.Toast
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.utils.saveMoengage

/**
 * Passed as a callback function. It holds no state of its own and only writes into the activity's
 * moengageMap, so each key set here replaces any earlier value.
 */
internal class AddToCartResultHandler(
    private val type: String,
    private val activity: SubscriptionActivity,
    private val addToCartModel: AddToCartModel
) : (AppUpdateBean) -> Unit {

    override fun invoke(result: AppUpdateBean) {
        // The match is case-sensitive, so any other text or a null status takes the failure
        // branch.
        if (result.status == "Success") {
            // type is compared ignoring case, while from only has to contain modifyCart somewhere
            // in it.
            if ("shop".equals(type, ignoreCase = true) || activity.from.contains("modifyCart")) {
                activity.onBackPressed()
            } else {
                activity.moengageMap["Product_Name"] = activity.productDetailsResponse?.productName ?: ""
                activity.moengageMap["Product_ID"] = activity.productId.toString()
                activity.moengageMap["Price"] = activity.decimalFormat.format(activity.priceTemp)
                activity.moengageMap["Quantity"] = activity.productCountEvery.toString()
                activity.moengageMap["Frequency"] = activity.frequency
                activity.moengageMap["Start_Date"] = activity.startDate ?: ""
                if (activity.endDate != null) {
                    activity.moengageMap["End_Date"] = activity.endDate ?: ""
                } else {
                    activity.moengageMap["End_Date"] = ""
                }
                activity.moengageMap["Subscribe_Type"] = activity.frequency
                activity.moengageMap["Address_ID"] = activity.addressIdSelected.toString()
                // Joins each week entry's quantity with commas, so quantities 1, 0 and 2 give
                // "1,0,2". A null weekFrequency gives an empty string.
                activity.moengageMap["Custom_Qty"] =
                    addToCartModel.weekFrequency?.toList()?.joinToString(",") { it.noOfQty.toString() } ?: ""

                activity.moengageMap["Subscription_Add_To_Cart_JSON"] = addToCartModel.toJson()

                activity.moengageMap["Delivery_Slot"] = activity.deliverySlot ?: ""
                activity.moengageMap["Delivery_Address"] = activity.address ?: ""
                activity.moengageMap["Category_ID"] =
                    activity.productDetailsResponse?.categoryId.toString()
                activity.moengageMap["Category_Name"] =
                    activity.productDetailsResponse?.categoryName ?: ""

                // The same map goes out under two event names, so both events carry identical
                // attributes.
                saveMoengage(activity, activity.moengageMap, "Subscription_Add_To_Cart")
                saveMoengage(activity, activity.moengageMap, "Product_Add_To_Cart")

                activity.startActivity(Intent(activity, CartActivity::class.java))
                // Finishing removes the subscription screen, so Back from the cart does not return
                // to it.
                activity.finish()
            }
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
            activity.onBackPressed()
        }
    }

}
