package com.ixbetec.akshayakalpa.subscription

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.settle
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

/**
 * What these tests need the stand-in to hold before the screen opens: a delivery address and a
 * subscription (placing one through the cart and checkout is another job's path), and small steps
 * a user takes in dialogs.
 */
internal object Given {
    private var nextId = 900_000

    /** A serviceable home address, made the customer's current one. */
    fun address(mobile: String): Store.Address {
        val user = TestBackend.server.store().user(mobile)
        val a = Store.Address()
        a.id = ++nextId
        a.isDefault = true
        a.fields.putAll(mapOf("flatVillaNo" to "7", "streetArea" to "2nd Main, Jayanagar", "pinCode" to "560041",
            "latitude" to "12.9299", "longitude" to "77.5826", "addressType" to "Home"))
        user.addresses.add(a)
        user.currentAddressId = a.id
        return a
    }

    /** A daily subscription of [qty] units of variant [skuId] from tomorrow (the first day it can start). */
    fun subscription(mobile: String, address: Store.Address, productId: Int, skuId: Int, qty: Int): Store.Sub {
        val s = Store.Sub()
        s.id = ++nextId
        s.productId = productId
        s.skuId = skuId
        s.qty = qty
        s.frequency = "EveryDay"
        s.slotId = 1
        s.addressId = address.id
        s.start = LocalDate.now().plusDays(1)
        TestBackend.server.store().user(mobile).subs.add(s)
        return s
    }

    /**
     * The home screen's bottom tabs, once the menu has come: the TabLayout outside the pages (the
     * home page's rows hold TabLayouts with the same id).
     */
    fun homeTabs(home: Activity): TabLayout {
        fun find(v: View): TabLayout? = when {
            v.id == R.id.view_pager -> null
            v is TabLayout && v.id == R.id.tabLayout -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val tabs = find(home.window.decorView)!!
        settle { tabs.tabCount == 5 }
        return tabs
    }

    /** The dialog shown last, once one of [type] is showing. */
    fun <T : Dialog> shown(type: Class<T>): T {
        settle { type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }
        return type.cast(ShadowDialog.getLatestDialog())!!
    }

    /** Picks [day] in the date picker that is open and confirms it, as a user does. */
    fun pickDate(day: LocalDate) {
        settle { ShadowDatePickerDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
