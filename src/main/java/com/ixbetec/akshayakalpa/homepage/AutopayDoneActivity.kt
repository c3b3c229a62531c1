/*
 * Shows a success screen with an animated GIF, filled from a PaymentGatewayRequest passed as JSON
 * in the "json" extra. onCreate closes the screen at once when that extra is missing, empty,
 * unparsable or parses to null. The back key and the home button both restart HomeScreenActivity
 * alone in a fresh task, while the manage button only closes this screen.
 */
package com.ixbetec.akshayakalpa.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityAutopayDoneBinding
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class AutopayDoneActivity : Hilt_AutopayDoneActivity() {

    private val walletViewModel: WalletViewModel by viewModels()
    private lateinit var binding:ActivityAutopayDoneBinding

    private val formatter = DecimalFormat("#.##")
    /**
     * Captured when the activity object is created, so the shown date is the device's local date
     * at that moment, as day, short month name and four-digit year.
     */
    private val currentDate :LocalDate = LocalDate.now()
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
    private val formattedDate: String = currentDate.format(dateFormatter)



    /**
     * super finishes this screen first. NEW_TASK with CLEAR_TASK then removes every other activity
     * in the task, so home starts alone.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val startIntent: Intent = Intent(this, HomeScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(startIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutopayDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).asGif().load(R.drawable.gif_green).into(binding?.gifIcon!!)

        binding?.goToHome?.setOnClickListener {
            val startIntent: Intent = Intent(this, HomeScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(startIntent)
            finish()
        }

        // Without this extra nothing is filled, and the outer else branch closes the screen.
        val json = intent.getStringExtra("json")

        if (!json.isNullOrEmpty()){

            // Malformed JSON ends the activity and returns before any view is touched.
            val request = try {
                Gson().fromJson(json, PaymentGatewayRequest::class.java)
            }catch (e: Exception){
                e.printStackTrace()
                finish()
                return
            }

            // Gson yields null for input such as the literal "null", so that case also closes the
            // screen.
            if (request != null){

                binding?.rechargeAmountLayout?.visibility = View.VISIBLE
                // The same amount fills both the recharge and the maximum-limit fields, each
                // prefixed by the rupee symbol and a space.
                binding?.indiRechargeAmount?.text = getString(R.string.rupee_symbol) +" "+ request.amount
                binding?.maxLimitAmount?.text = getString(R.string.rupee_symbol) +" "+ request.amount
                binding?.date?.text = formattedDate
                binding?.refMessage?.text = request.referralMessage ?: ""

                // For "upi" the text label is hidden and the UPI icon is shown. Any other method,
                // including null, shows the text label instead.
                if (request.method != null && request.method == "upi"){
                    binding?.paymentMethod?.visibility = View.GONE
                    binding?.paymentMethod?.text = request.method
                    binding?.upiIcon?.visibility = View.VISIBLE
                }else{
                    binding?.paymentMethod?.visibility = View.VISIBLE
                    binding?.paymentMethod?.text = request.method
                    binding?.upiIcon?.visibility = View.GONE
                }

                // Title and message keep their layout defaults when the request leaves them null
                // or empty.
                if (!request.title.isNullOrEmpty()){
                    binding.messageTitle.setText(request.title)
                }

                if (!request.message.isNullOrEmpty()){
                    binding.message.setText(request.message)
                }

                // Closes only this screen, unlike the home button, which resets the task.
                binding.manageBtn.setOnClickListener { finish() }


            }else{
                finish()
            }

        }else{
            finish()
        }

    }
}
