/*
 * Shows the user's offers as a list. The activity asks ProfileViewModel to fetch offers, then
 * observes the returned LiveData and switches between a progress bar, the list and an empty-state
 * view. The nested adapter fills one offers_benefits_item row per DataClass entry with its coupon
 * label, code and description, using the nested holder to reach the row's views.
 */
package com.ixbetec.akshayakalpa.profile.subActivities

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityOffersAndBenefitsBinding
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DataClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OffersAndBenefitsActivity : Hilt_OffersAndBenefitsActivity() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes such as rotation.
     */
    val profileViewModel:ProfileViewModel by viewModels()
    private lateinit var binding: ActivityOffersAndBenefitsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOffersAndBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // The spinner is shown before the fetch starts and is hidden on the observer's first
        // emission, whatever the result; if offersResultList() returns null, no observer is
        // attached and it stays visible.
        binding.progressBar.visibility = View.VISIBLE
        profileViewModel.getMyOffers()
        profileViewModel.offersResultList()?.observe(this){
            binding.progressBar.visibility = View.GONE
            // A null or empty list takes the else branch and shows the empty-offers view instead;
            // applyBtnLayout is hidden in both branches.
            if (it != null && it.size > 0){
                binding.offersAndBenefitsRclr.visibility = View.VISIBLE
                binding.emptyOffers.visibility = View.GONE
                binding.applyBtnLayout.visibility = View.GONE
                // A new adapter is built on every emission, so each update replaces the whole list
                // rather than changing the rows in place.
                binding.offersAndBenefitsRclr.adapter = OffersAndBenefitsAdapter(it, this)
                binding.offersAndBenefitsRclr.setHasFixedSize(true)
                binding.offersAndBenefitsRclr.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            }else{
                binding.applyBtnLayout.visibility = View.GONE
                binding.offersAndBenefitsRclr.visibility = View.GONE
                binding.emptyOffers.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding a recycled row
     * does not search the layout again.
     */
    class OffersAndBenefitsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var referral_code: TextView = itemView.findViewById(R.id.referral_code)
        var amount_save_text: TextView = itemView.findViewById(R.id.amount_save_text)
        var desc: TextView = itemView.findViewById(R.id.desc)
        var promo_code_layout: LinearLayout = itemView.findViewById(R.id.promo_code_layout)
    }

    class OffersAndBenefitsAdapter(
        private val offersList: List<DataClass>,
        val context: Context
    ) :
        RecyclerView.Adapter<OffersAndBenefitsHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersAndBenefitsHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.offers_benefits_item, parent, false)
            return OffersAndBenefitsHolder(view)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: OffersAndBenefitsHolder, position: Int) {
            // The position comes from getItemCount, so it always falls inside offersList.
            val dc: DataClass = offersList[position]
            holder.amount_save_text.text=dc.couponLabel.toString()
            holder.referral_code.text=dc.couponCode
            holder.desc.text=dc.couponDescription

        }

        private fun setClipboard(context: Context, text: String) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Copied Text", text)
                clipboard.setPrimaryClip(clip)
        }

        /**
         * The activity only attaches this adapter for a non-empty list, so the count is at least
         * one.
         */
        override fun getItemCount(): Int {
            return offersList.size
        }
    }
}
