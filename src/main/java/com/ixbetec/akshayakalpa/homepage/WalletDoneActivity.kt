/*
 * Shows the confirmation screen after a wallet top-up, built from a PaymentGatewayRequest passed
 * as JSON in the "json" intent extra. onCreate parses that extra and closes the screen if it is
 * missing, empty or unparseable. It then logs a MoEngage event with the amount and the full
 * request. Next it fills either a cashback breakdown or a plain recharge amount, depending on the
 * cashback held by the view model's session manager, which also supplies the wallet total. Both
 * the Home button and back restart HomeScreenActivity as a fresh task.
 */
package com.ixbetec.akshayakalpa.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityWalletDoneBinding
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class WalletDoneActivity : Hilt_WalletDoneActivity() {

    private lateinit var binding: ActivityWalletDoneBinding
    private val walletViewModel: WalletViewModel by viewModels()
    private val formatter = DecimalFormat("#.##")

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the task removes the wallet screens from the back stack, so Home becomes the
        // only screen left.
        startActivity(Intent(this, HomeScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_green)
            .into(binding.gifIcon)

        binding.goToHome.setOnClickListener {
            startActivity(Intent(this, HomeScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }



        // The screen depends entirely on this extra; a null or empty value ends the activity
        // before anything is shown or logged.
        val jsonString = intent.getStringExtra("json")

        if (jsonString.isNullOrEmpty()) {
            finish()
            return
        }

        // Malformed JSON throws and ends the activity here; a null result from Gson is caught by
        // the check that follows.
        val walletRequest: PaymentGatewayRequest? = try {
            Gson().fromJson(jsonString, PaymentGatewayRequest::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }

        if (walletRequest == null) {
            finish()
            return
        }


        // A missing amount is logged as "0", and the whole request is serialized again so the
        // event carries every field.
        val moengageMap = HashMap<String, String>().apply {
            put("Screen_Name", "Wallet_Success_Screen")
            put("Amount", walletRequest.amount?.toString() ?: "0")
            put("Wallet_Success_JSON", Gson().toJson(walletRequest))
        }

        saveMoengage(this, moengageMap, "Wallet_Add_Amount_Success")


        // With a cashback the detailed breakdown is shown, otherwise only the recharged amount
        val cashbackAmount = walletViewModel.sessionManager.getCashBack()
        if (cashbackAmount > 0) {
            binding.orderDetailsLayout.visibility = View.VISIBLE
            binding.rechargeAmountLayout.visibility = View.GONE

            binding.transactionId.text = walletRequest.transactionId ?: ""
            binding.rechargeAmount.text = getString(R.string.rupee_symbol) + " " + (walletRequest.amount ?: 0)
            // With an amount of 500 and a cashback of 50, the breakdown shows 500, 50 and a total
            // of 550; a missing amount counts as 0.
            binding.totalAmount.text = getString(R.string.rupee_symbol) + " " + ((walletRequest.amount ?: 0) + cashbackAmount)
            binding.cashbackAmount.text = getString(R.string.rupee_symbol) + " " + cashbackAmount

        } else {
            // Only the plain-recharge case switches the background to white; the cashback case
            // keeps the layout's own background.
            binding.parentLayout.setBackgroundColor(resources.getColor(R.color.white))
            binding.orderDetailsLayout.visibility = View.GONE
            binding.rechargeAmountLayout.visibility = View.VISIBLE

            binding.indiRechargeAmount.text = getString(R.string.rupee_symbol) + " " + (walletRequest.amount ?: 0)
        }


        binding.refMessage.text = walletRequest.referralMessage ?: ""
        binding.message.text = walletRequest.message ?: ""



        // The balance shown comes from the session manager rather than the request, so it shows
        // whatever that store last saved.
        val totalWalletAmount = walletViewModel.sessionManager.getupdatedWalletAmount()
        binding.upTotalAmount.text = getString(R.string.rupee_symbol) + " " + totalWalletAmount
    }
}
