package com.ixbetec.akshayakalpa.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.settle
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the profile, statement and help tests share: the Profile tab, its rows, and the customer's own calls. */
object ProfileTestKit {

    /** Opens the home screen on its Profile tab ("pos" 4, as the language change does) once the menu is in. */
    fun openProfileTab(): ProfileFragment {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java,
            Intent(context, HomeScreenActivity::class.java).putExtra("pos", 4)).setup().get()
        var profile: ProfileFragment? = null
        settle {
            profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
            (profile?.view?.findViewById<RecyclerView>(R.id.profile_lists_rcylr)?.childCount ?: 0) > 0
        }
        return profile!!
    }

    /** Taps the Profile menu entry titled [label] (a top card or a list row). */
    fun tapMenu(profile: ProfileFragment, label: String) {
        val view = profile.requireView()
        val top = rowOrNull(view.findViewById(R.id.profile_top_three_rcyl), label)
        if (top != null) TestSession.tap(top.findViewById(R.id.top_three_card_layout))
        else TestSession.tap(row(view.findViewById(R.id.profile_lists_rcylr), label).findViewById(R.id.profile_item))
    }

    /** The intent of the [type] screen that [activity] opens next (skipping anything else it opened). */
    fun opened(activity: Activity, type: Class<out Activity>): Intent {
        var found: Intent? = null
        settle {
            found = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** Opens the [type] screen that [activity] started, as the system would. */
    fun <T : Activity> follow(activity: Activity, type: Class<T>): T = type.cast(TestSession.start(opened(activity, type)).get())!!

    /** The shown row of [list] that holds the text [text]. */
    fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        settle { found = rowOrNull(list, text); found != null }
        return found!!
    }

    private fun rowOrNull(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    /** The texts of the rows [list] shows, one list per row. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The signed-in customer's access token, as the app keeps it. */
    fun token(): String? = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE).getString("auth_token", null)

    /**
     * Calls the stand-in by endpoint key as the signed-in customer would from another device
     * (sets up what they did elsewhere: an address, a recharge, an order). Returns the code and body.
     */
    fun call(method: String, key: String, body: String? = null, token: String? = token()): Pair<Int, JsonElement?> {
        val base = System.getProperty("akshayakalpa.baseUrl").trimEnd('/')
        val connection = URL("$base/api/$key").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText()
        return code to text?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
    }

    /** [call] that must succeed. */
    fun ok(method: String, key: String, body: String? = null): JsonElement? =
        call(method, key, body).also { check(it.first == 200) { "$key answered ${it.first}: ${it.second}" } }.second

    /** A Bengaluru home address, a ₹500 recharge and a placed order of [deliveryType] (2 x Toned Milk 500 ml). */
    fun addressRechargeAndOrder(mobile: String, deliveryType: String = "Schedule"): Int {
        val addressId = ok("POST", "SAVEUSERADDRESS", """{"flatVillaNo":"7","streetArea":"MG Road","addressType":"Home",
            "pinCode":"560001","latitude":"12.9716","longitude":"77.5946"}""")!!.asJsonObject["addressId"].asInt
        ok("POST", "CREATE_PAYMENT_ORDER_ID", """{"amount":500}""")
        ok("POST", "ADD_TO_WALLET", """{"paymentId":"pay_$mobile","amount":500}""")
        ok("POST", "ADD_TO_CART", """{"productSkuId":11,"noOfQty":2,"deliveryType":"$deliveryType"}""")
        ok("POST", "PLACE_ORDER", "{}")
        return addressId
    }
}
