/*
 * Drives the AutoPay options sheet: cancelling AutoPay, opening the FAQs sheet, or going to the
 * contact screen. show builds the first sheet and hides the cancel row unless there is a saved
 * AutoPay with a nonzero id. Choosing cancel asks for confirmation, then cancelAutopay asks
 * walletViewModel to cancel and waits for one result on walletNotifyResults. Choosing FAQs opens a
 * second sheet whose list fills only when faqsViewModel's faqResult emits. All observers are bound
 * to autoPayActivity's lifecycle, not to the sheets.
 */
package com.ixbetec.akshayakalpa.autopay

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity
import com.ixbetec.akshayakalpa.databinding.ActivityAutoPayBinding
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.WalletFragment
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.setFullHeight
import com.ixbetec.akshayakalpa.wallet.PaymentGateway

/**
 * autoPayDetails may be null; it is read at show time and again when the cancel result arrives.
 */
class CancelAutopayAndFAQsBottomSheetDialog(private val autoPayActivity: AutoPayActivity, binding: ActivityAutoPayBinding, var autoPayDetails: PaymentGateway?, private val faqsViewModel: FaqsViewModel) {

    private val mainBinding: ActivityAutoPayBinding = binding

    /**
     * The progress bar stays visible until the first result arrives on walletNotifyResults; the
     * bottomSheetDialog argument is not used here.
     */
    fun cancelAutopay(bottomSheetDialog: BottomSheetDialog) {
        mainBinding.progressBar.visibility = View.VISIBLE
        autoPayActivity.walletViewModel.cancelAutoRecharge()

        autoPayActivity.walletViewModel.walletNotifyResults()?.observe(autoPayActivity) {
            // Dropping all of the activity's observers on the first emission makes each call react
            // to exactly one result, and keeps repeated cancels from stacking observers.
            autoPayActivity.walletViewModel.walletNotifyResults()?.removeObservers(autoPayActivity)
            if (it) {
                val params = hashMapOf<String, String>()
                // Logs the whole AutoPay record plus its amount and limit; a null record gives the
                // text "null" in these values.
                params["AutoPay_Cancel_JSON"] = Gson().toJson(autoPayDetails)
                params["AutoPay_Cancel_Status"] = "Cancelled"
                params["AutoPay_Cancel_Amount"] = "${autoPayDetails?.autoRechargeAmount}"
                params["AutoPay_Cancel_Low_Limit"] = "${autoPayDetails?.lowBalanceLimit}"

                saveMoengage(autoPayActivity, params, "Cancel_AutoPay")
                mainBinding.progressBar.visibility = View.GONE
                Toast.makeText(autoPayActivity, "AutoPay cancelled successfully", Toast.LENGTH_LONG).show()
                // On success the AutoPay screen closes; on failure it stays open so the user can
                // retry.
                autoPayActivity.finish()
            } else {
                mainBinding.progressBar.visibility = View.GONE
                Toast.makeText(autoPayActivity, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The supportFragmentManager and s parameters are not read; the sheet is tied only to
     * autoPayActivity.
     */
    fun show(supportFragmentManager: FragmentManager, s: String) {
        val bottomSheetDialog = BottomSheetDialog(autoPayActivity)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_cancel_autopay_and_faqs)
        bottomSheetDialog.show()

        val cancelAutopayText = bottomSheetDialog.findViewById<TextView>(R.id.tv_cancel_autopay)
        val cancelAutopay = bottomSheetDialog.findViewById<View>(R.id.ll_cancel_autopay)
        val faqs = bottomSheetDialog.findViewById<TextView>(R.id.tv_faqs)
        val needHelp = bottomSheetDialog.findViewById<TextView>(R.id.need_help)
        val helpView: View? = bottomSheetDialog.findViewById(R.id.help_view)
        faqs?.visibility = View.VISIBLE
        // The cancel row shows only for a saved AutoPay: a null record, a null id or an id of 0
        // hides it, and the help divider is made visible only alongside the row.
        if (autoPayDetails?.id == null || autoPayDetails?.id == 0) {
            cancelAutopay?.visibility = View.GONE
        } else {
            cancelAutopay?.visibility = View.VISIBLE
            helpView?.visibility = View.VISIBLE
        }

        cancelAutopayText?.setOnClickListener {
            // The sheet is dismissed before the confirmation dialog opens, so "No" simply returns
            // to the AutoPay screen.
            bottomSheetDialog.dismiss()
            AlertDialog.Builder(autoPayActivity)
                .setTitle("Cancel AutoPay")
                .setMessage("Are you sure you want to cancel AutoPay?")
                .setPositiveButton("Yes") { _, _ ->
                    cancelAutopay(bottomSheetDialog)
                }
                .setNegativeButton("No", null)
                .show()
        }

        faqs?.setOnClickListener {
            bottomSheetDialog.dismiss()
            // The empty string goes into showInfoBottomSheetDialog's toString parameter.
            showInfoBottomSheetDialog(autoPayActivity, "", faqsViewModel)
        }

        needHelp?.setOnClickListener {
            bottomSheetDialog.dismiss()
            autoPayActivity.startActivity(Intent(autoPayActivity, ContactUsActivity::class.java))
        }

        /** close button */
        val closeButton = bottomSheetDialog.findViewById<ImageView>(R.id.close_button)
        closeButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }


    /**
     * Builds a second, full-height sheet titled "AutoPay" that lists the AutoPay FAQs; the close
     * icon and the start card both just dismiss it.
     */
    fun showInfoBottomSheetDialog(context: Context, toString: String, faqsViewModel: FaqsViewModel) {
        val dialog = BottomSheetDialog(context)
        val title: TextView?
        val message: TextView?
        val close: ImageView?
        val startNow: CardView?
        val faqsRv: RecyclerView?
        dialog.setContentView(R.layout.autopay_info_bottom_sheet)
        title = dialog.findViewById(R.id.title)
        close = dialog.findViewById(R.id.close)
        message = dialog.findViewById(R.id.message)
        startNow = dialog.findViewById(R.id.startAutopay)
        faqsRv = dialog.findViewById(R.id.faqsRclr)

        // The fetch is asynchronous: the sheet is shown with an empty list and filled when
        // faqResult emits.
        faqsViewModel.getAutoPayFaqs()

        // The observer is tied to the activity's lifecycle, not to this sheet, so the one of an
        // earlier sheet is removed first.
        faqsViewModel.faqResult()?.removeObservers(autoPayActivity)
        faqsViewModel.faqResult()?.observe(autoPayActivity) {
            // Each emission installs a fresh adapter with the full list instead of updating the
            // old one.
            faqsRv?.adapter = WalletFragment.BuddyFaqsAdapter(it!!)
            faqsRv?.setHasFixedSize(true)
            faqsRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        title?.text = "AutoPay"

        close?.setOnClickListener {
            dialog.dismiss()
        }
        close?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        setFullHeight(context, dialog)
        dialog.show()
        startNow?.setOnClickListener {
            dialog.dismiss()
        }
    }


}
