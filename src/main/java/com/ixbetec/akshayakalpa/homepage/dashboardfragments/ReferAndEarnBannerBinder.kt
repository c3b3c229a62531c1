/*
 * Binds the refer-and-earn banner on the home screen and decides where a tap leads. With an
 * "Available" status, title and description visibility follow the layout info, and the details'
 * data is read as a ReferAndEarnResponse whose referralBannerUrl Glide loads into the banner. A
 * tap checks the session. When a guest id is stored, a login dialog appears whose login button
 * opens LoginActivity and clears the session. Otherwise an event is logged through saveMoengage
 * and ReferAndEarn is opened. Unlike the promotion binder, no layout code is checked before acting
 * on a tap.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnResponse
import com.ixbetec.akshayakalpa.utils.saveMoengage

class ReferAndEarnBannerBinder(

    private val layout : LayoutsInfo ,
    private val holder : HomeFragment.HomeLayoutsHolder ,
    private val adapter : HomeFragment.HomeLayoutsAdapter

    ) : (LayoutDetails) -> Unit {



    override fun invoke(layoutDtls : LayoutDetails)
    {
        // Anything other than exactly "Available", null included, skips all binding and leaves the
        // banner as it was.
        if (layoutDtls.status.equals("Available"))
        {
            if (layout.layoutTitle!=null)
            {
                holder.title.visibility = View.VISIBLE
            }
            else
            {
                holder.title.visibility = View.GONE
            }
            if (layout.description!=null)
            {
                holder.description.visibility = View.VISIBLE
            }
            else
            {
                holder.description.visibility = View.GONE
            }
            if (layoutDtls.data != null)
            {
                // This normalises data the same way the promotion card does: a string is parsed as
                // is, and any other object is first serialised by Gson, so one fromJson call
                // handles both.
                val dataToParse =
                    if (layoutDtls.data is String) layoutDtls.data as String
                    else Gson().toJson(layoutDtls.data)
                val referAndEarnResponse =
                    Gson().fromJson(dataToParse ,
                        ReferAndEarnResponse::class.java)
                if (referAndEarnResponse != null)
                {
                    // The image becomes visible only after a non-null parse, and it shows the URL
                    // from the response rather than the layout image.
                    holder.refer_and_earn_image.visibility=View.VISIBLE
                    Glide.with(adapter.context)
                        .load(referAndEarnResponse.referralBannerUrl)
                        .placeholder(R.drawable.no_image)
                        .into(holder.refer_and_earn_image)

                    holder.refer_and_earn_image.setOnClickListener {

                        // Guests are asked to log in before opening refer and earn
                        if (adapter.homeViewModel.sessionManager.getGuestId() != null) {
                            // The dialog view is inflated without a parent, and its title, message
                            // and button labels are filled in here rather than taken from the
                            // layout.
                            val loginDialogBuilder = AlertDialog.Builder(adapter.context)
                            val loginDialogView = LayoutInflater.from(adapter.context).inflate(R.layout.go_to_login_dialog , null)
                            loginDialogBuilder.setView(loginDialogView)
                            val loginDialogTitle =
                                loginDialogView.findViewById<TextView>(R.id.alertTitle)
                            val loginDialogMsg =
                                loginDialogView.findViewById<TextView>(R.id.alertMessage)
                            val loginDialogCancelBtn =
                                loginDialogView.findViewById<TextView>(R.id.btnNegative)
                            val loginDialogContinueBtn =
                                loginDialogView.findViewById<TextView>(R.id.btnPositive)
                            loginDialogTitle.setText("Login")
                            loginDialogMsg.setText("Please login to continue")
                            loginDialogCancelBtn.setText("Cancel")
                            loginDialogContinueBtn.setText("Login")
                            val loginDialogShow = loginDialogBuilder.create()
                            // A transparent window background lets only the inflated layout's own
                            // background show around the dialog content.
                            loginDialogShow.window
                                ?.setBackgroundDrawableResource(android.R.color.transparent)

                            loginDialogShow.show()
                            // Cancel only closes the dialog, so the guest stays on the home screen
                            // with the session untouched.
                            loginDialogCancelBtn.setOnClickListener { v : View? ->
                                loginDialogShow.dismiss()
                            }
                            // The login button starts LoginActivity with the current user id under
                            // "userId", which is null when userDto is absent, and removes the
                            // session data right after the activity is started.
                            loginDialogContinueBtn.setOnClickListener { v : View? ->
                                adapter.context.startActivity(Intent(adapter.context , LoginActivity::class.java).putExtra("userId", adapter.homeViewModel.userDto?.userId))
                                adapter.homeViewModel.sessionManager.RemoveSessionData()
                            }
                        }
                        else{
                            // Logged-in users get an event carrying only the screen name, and the
                            // refer and earn screen opens after it is recorded.
                            val eData = HashMap<String, String>()
                            eData["Screen_Name"] = "Home_Screen"
                            saveMoengage(
                                adapter.context,
                                eData,
                                "Refer_and_Earn_Banner_Clicked"
                            )
                            adapter.context.startActivity(
                                Intent(adapter.context,
                                    ReferAndEarn::class.java)
                            )
                        }
                    }
                }
            }
        }
    }
}
