package com.ixbetec.akshayakalpa.subscription

import android.content.Intent
import android.widget.Toast
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.utils.saveMoengage

internal class SubscribeAgainResultHandler(
    private val type: String,
    private val activity: SubscriptionActivity,
    private val addToCartModel: AddToCartModel
) : (AppUpdateBean) -> Unit {

    override fun invoke(result: AppUpdateBean) {
        // Only an exact, case-sensitive "Success" counts as success; anything else shows the
        // message and goes back.
        if (result.status == "Success") {
            // The shop flow and cart modification skip analytics and the cart screen and simply
            // return.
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
                // Quantities are joined in list order, e.g. 3 and 1 give "3,1"; without
                // weekFrequency the value is "".
                activity.moengageMap["Custom_Qty"] =
                    addToCartModel.weekFrequency?.toList()?.joinToString(",") { it.noOfQty.toString() } ?: ""

                activity.moengageMap["Subscription_Add_To_Cart_JSON"] = addToCartModel.toJson()

                activity.moengageMap["Delivery_Slot"] = activity.deliverySlot ?: ""
                activity.moengageMap["Delivery_Address"] = activity.address ?: ""
                // A null details response is written as the text "null", unlike the empty-string
                // fallbacks used elsewhere.
                activity.moengageMap["Category_ID"] =
                    activity.productDetailsResponse?.categoryId.toString()
                activity.moengageMap["Category_Name"] =
                    activity.productDetailsResponse?.categoryName ?: ""

                // Both event names are recorded from one map, and it is recorded before the cart
                // screen opens and this activity finishes.
                saveMoengage(activity, activity.moengageMap, "Subscription_Add_To_Cart")
                saveMoengage(activity, activity.moengageMap, "Product_Add_To_Cart")

                activity.startActivity(Intent(activity, CartActivity::class.java))
                activity.finish()
            }
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
            activity.onBackPressed()
        }
    }

}
