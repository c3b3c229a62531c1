/*
 * Checks that a guest who signs up from the cart's login prompt ends back on the cart and that the
 * guest account is removed. The @Before readies the backend and signs in as a guest. The test then
 * opens the login screen with the extras the cart passes, enters the OTP, and compares the session
 * with the server's store.
 */
package com.ixbetec.akshayakalpa.auth

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.utils.getUserDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: a guest signs up with the OTP from the cart's login prompt and keeps what the guest had. */
@RunWith(RobolectricTestRunner::class)
class GuestSignUpTest {

    private val app get() = ApplicationProvider.getApplicationContext<AKApplication>()

    @Before
    fun guest() {
        TestBackend.server
        TestSession.signInAsGuest()
    }

    @Test
    fun guestSignsUpFromCartKeepingCity() {
        // The guest's server id, taken from the session before sign-up, so its removal can be
        // checked afterwards.
        val guestId = getUserDto(app.sessionManager)!!.userId!!
        // A fixed number, apart from the ones the other test classes sign up.
        val mobile = "9000000301"
        // What the cart opens for a guest who checks out.
        val login = TestSession.start(
            Intent(app, LoginActivity::class.java).putExtra("from", "cart").putExtra("userId", guestId)
        ).get() as LoginActivity
        TestSession.enterOtp(login, mobile)

        val next = TestSession.nextStarted(login)
        assertEquals(CartActivity::class.java.name, next.component?.className)
        // A sign-up started from the cart goes straight back to the cart, tagged share, and skips
        // the city screen.
        assertEquals("share", next.getStringExtra("from"))
        val user = TestBackend.server.store().user(mobile)!!
        assertEquals(1, user.cityId)
        // The guest record is gone from the store, and the session no longer holds a guest id.
        assertNull(TestBackend.server.store().userById(guestId.toInt()))
        assertNull(app.sessionManager.getGuestId())
        assertEquals(user.id.toString(), getUserDto(app.sessionManager)?.userId)
    }
}
