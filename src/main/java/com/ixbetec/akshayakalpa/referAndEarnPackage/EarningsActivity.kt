/*
 * Shows the referral earnings screen: the total earned amount passed in with the launching intent,
 * plus two tabs, Completed and Pending, that each load a list of referrals through
 * ReferAndEarnViewModel. getData restyles the tab headers, gives the view model a fresh result
 * holder, requests the list for the chosen key and observes it; each delivery goes to
 * getReferAndEarningsDetails. That method shows either an empty-state message or a new
 * EarningsAdapter, which binds each referral into an EarningsHolder row. The invite button fetches
 * share details through ShareViewModel and hands the result to ShareUtils.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityEarningsBinding
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.CircularTextView
import com.ixbetec.akshayakalpa.utils.convertDateAndTimeFormatSpace
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.getRegularTypeface
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
class EarningsActivity : Hilt_EarningsActivity() {
    private lateinit var binding: ActivityEarningsBinding
    /**
     * Holds the earned-list LiveData that getData swaps out and re-observes on every tab change.
     */
    private val referAndEarnViewModel: ReferAndEarnViewModel by viewModels()
    internal val shareViewModel: ShareViewModel by viewModels()

    /**
     * The key is either "Completed" or "Pending"; any value other than "Completed" takes the
     * Pending styling. Both branches set the same text colours, so only backgrounds, underline
     * views and typefaces mark the selected tab.
     */
    private fun getData(key: String) {

        if (key == "Completed") {
            binding.successLayout.setBackgroundResource(R.color.success_bg)
            binding.pendingLayout.setBackgroundResource(R.color.white)

            binding.successText.setTextColor(resources.getColor(R.color.success))
            binding.pendingText.setTextColor(resources.getColor(R.color.pending))

            binding.successView.setBackgroundResource(R.color.success)
            binding.pendingView.setBackgroundResource(R.color.white)

            binding.successText.typeface = getMontDBTypeface(this)
            binding.pendingText.typeface = getRegularTypeface(this)
        } else {
            binding.successLayout.setBackgroundResource(R.color.white)
            binding.pendingLayout.setBackgroundResource(R.color.pending_bg)

            binding.successText.setTextColor(resources.getColor(R.color.success))
            binding.pendingText.setTextColor(resources.getColor(R.color.pending))

            binding.pendingView.setBackgroundResource(R.color.pending)
            binding.successView.setBackgroundResource(R.color.white)

            binding.successText.typeface = getRegularTypeface(this)
            binding.pendingText.typeface = getMontDBTypeface(this)

        }

        // A fresh holder, so the previous tab's list is not delivered under this key.
        referAndEarnViewModel.earnedListDetailsResult()?.removeObservers(this)
        referAndEarnViewModel.earnedListResult = MutableLiveData()
        // The observer is added after the request, which works because LiveData hands its latest
        // value to a newly added observer.
        referAndEarnViewModel.getReferralBonusList(key)

        referAndEarnViewModel.earnedListDetailsResult()?.observe(this) {
            getReferAndEarningsDetails(key, it)
        }
    }


    /**
     * Runs on every delivery for the current key and rebuilds the adapter each time instead of
     * updating an existing one.
     */
    private fun getReferAndEarningsDetails(
        key: String,
        data: List<EarnedListResponce>? = null
    ) {
        val listImage = intArrayOf(
            R.drawable.a,
            R.drawable.b,
            R.drawable.c,
            R.drawable.d,
            R.drawable.e,
            R.drawable.f,
            R.drawable.g,
            R.drawable.h,
        )
        // Null and empty lists both count as "no referrals", so the `data!!` below is only reached
        // with a non-empty list.
        val flag = (data == null || data.isEmpty())
        if (flag) {
            if (key == "Completed") {
                binding.noReferrals.text = "No completed referrals yet"
            } else {
                binding.noReferrals.text = "No pending referrals yet"
            }
            binding.noReferrals.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.noReferrals.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // The activity is passed twice, as the adapter's context and as the activity it reads
            // drawables from.
            binding.recyclerView.adapter =
                EarningsAdapter(data!!, this, key, listImage, this)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarningsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the literal text "null" is replaced with "0".
        var amount = intent.getStringExtra("totalEarned")
        if (amount.equals("null")) {
            amount = "0"
        }
        binding.totalEarnedAmount.text = "₹ $amount"
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Completed is the tab shown on first open; the layout clicks below switch between the
        // keys.
        getData("Completed")


        binding.successLayout.setOnClickListener {
            getData("Completed")
        }
        binding.pendingLayout.setOnClickListener {
            getData("Pending")
        }
        binding.inviteNow.setOnClickListener {
            // mLastClickTime is a shared top-level value, so a tap within releaseTime of the last
            // recorded click is ignored. For example, with releaseTime 1000, a tap 400 ms after
            // the previous one does nothing.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val shareModel = ShareModel()
            shareModel.navigationCode = "REFER_AND_EARN"
            shareViewModel.getShareDetails(shareModel)
            // The observer removes every observer this activity has on the share result at its
            // first delivery, so each accepted tap shares at most once.
            shareViewModel.shareResultRes()?.observe(this) {
                shareViewModel.shareResultRes()?.removeObservers(this)
                if (it != null) {
                    ShareUtils().share(this, it)
                }
            }
        }
    }

    /**
     * Binds one referral per row; key decides whether rows show as successful with a bonus or as
     * pending.
     */
    class EarningsAdapter(
        private val list: List<EarnedListResponce>,
        var context: Context,
        var key: String,
        var images: IntArray,
        var activity: EarningsActivity,
        var random: Random = Random()
    ) :
        RecyclerView.Adapter<EarningsHolder>() {

        override fun onBindViewHolder(holder: EarningsHolder, position: Int) {
            val earnedList = list[position]

            holder.earn_user_name.text = earnedList.userName
            holder.earn_user_date.text =
                convertDateAndTimeFormatSpace(earnedList.registeredOn ?: "")
            // The avatar shows the upper-cased first character of the user name; a null or empty
            // name leaves it blank.
            holder.earn_user_image.text =
                earnedList.userName?.firstOrNull()?.toString()?.uppercase() ?: ""
            // nextInt(8) gives an index from 0 to 7, matching the eight drawables in images. A new
            // one is picked on every bind, so a row can change background when it is rebound while
            // scrolling.
            holder.earn_user_image.background =
                activity.resources.getDrawable(images[random.nextInt(8)])
            // Visibility of the bonus line is set in both branches, so a reused row never keeps a
            // state from an earlier bind.
            if (key == "Completed") {
                holder.earn_user_bonus.visibility = View.VISIBLE
                holder.earn_status_txt.text = "Success"
                holder.earn_status_txt.setTextColor(context.resources.getColor(R.color.success))
                holder.earn_status_card.setCardBackgroundColor(context.resources.getColor(R.color.success_bg))
                holder.earn_user_bonus.text = "Earned Bonus: ₹ ${earnedList.earnedBonus}"
            } else {
                holder.earn_user_bonus.visibility = View.GONE
                holder.earn_status_card.setCardBackgroundColor(context.resources.getColor(R.color.pending_bg))
                holder.earn_status_txt.text = "Pending"
                holder.earn_status_txt.setTextColor(context.resources.getColor(R.color.pending))
            }
        }

        /**
         * Each row is inflated from earn_data_item without attaching it to the parent, as
         * RecyclerView requires.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningsHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.earn_data_item,
                    parent,
                    false
                )
            return EarningsHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * Looks up the six row views once when the row is inflated, so binding only sets their
     * contents.
     */
    class EarningsHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var earn_user_name: TextView = itemView.findViewById(R.id.earn_user_name)
        var earn_user_image: CircularTextView = itemView.findViewById(R.id.image_letter)
        var earn_user_date: TextView = itemView.findViewById(R.id.earn_user_date)
        var earn_status_card: CardView = itemView.findViewById(R.id.earn_status_card)
        var earn_status_txt: TextView = itemView.findViewById(R.id.earn_status_txt)
        var earn_user_bonus: TextView = itemView.findViewById(R.id.earn_user_bonus)
    }
}
