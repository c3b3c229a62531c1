/*
 * Shows the refer-and-earn screen. On creation it asks ReferAndEarnViewModel for details and shows
 * a progress bar. When the observed result arrives, it fills the texts, images, copy action and a
 * vertical how-it-works list. The latest result is kept in referAndEarnDetails, which the list
 * setup and the earnings button read later. The share and invite buttons both request share
 * details with the REFER_AND_EARN code and hand the result to ShareUtils. Copy, share and invite
 * taps are throttled through the shared mLastClickTime and releaseTime values.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityReferAndEarnBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class ReferAndEarn : Hilt_ReferAndEarn() {
    private lateinit var binding: ActivityReferAndEarnBinding
    val TAG = ReferAndEarn::class.java.simpleName
    private val referAndEarnViewModel: ReferAndEarnViewModel by viewModels()
    /**
     * Stays null until the first result arrives in init(); after that it holds the most recent
     * response.
     */
    var referAndEarnDetails: ReferAndEarnResponse? = null

    private val shareViewModel : ShareViewModel by viewModels()
    private fun showHowItWorks() {

        // referAndEarnDetails is assigned just before this is called from the observer in init(),
        // so the !! always sees the latest response.
        binding.raeHowItWorksRclr.adapter =
            RAEHowItWorksAdapter(referAndEarnDetails!!.howItWorks, this)
        // The item layout size does not depend on its contents, so the RecyclerView can skip
        // re-measuring itself when items change.
        binding.raeHowItWorksRclr.setHasFixedSize(true)
        binding.raeHowItWorksRclr.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }
    private fun init() {
        binding.progressBar.visibility = View.VISIBLE
        // The request is started before observing, and the progress bar shown just above is hidden
        // only when a result is delivered.
        referAndEarnViewModel.getReferAndEarnDetails()
        referAndEarnViewModel.referAndEarnDetailsResult()?.observe(this) {
            referAndEarnDetails = it
            binding.progressBar.visibility = View.GONE
            binding.pending.text=it.pendingInvitations.toString()
            binding.desc.text=it.description
            binding.rcylrTitle.text=it.howItWorksTitle
            binding.totalEarned.text=it.totalEarned.toString()
            binding.referralCode.text=it.referralCode
            Glide.with(this).load(it.priceIcon).into(binding.coin)
            Glide.with(this).load(it.referralBannerUrl).into(binding.bgImg)
            // This listener is set again on every emission. Each call replaces the previous
            // listener, so only one copy handler is ever active.
            binding.tapToCopy.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                setClipboard(this,binding.referralCode.text.toString())}
            showHowItWorks()
        }
    }

    private fun setClipboard(context: Context, text: String?) {
        val clipboard = context
            .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip; only the text is what gets pasted.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // Kotlin's nullable equals returns false when there are no extras or no "from" key, so a
        // normal launch takes the default back behaviour.
        if (intent.extras?.getString("from").equals("share")) {
            startActivity(Intent(this, HomeScreenActivity::class.java))
            finish()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        binding.back.setOnClickListener {
            // When the screen was opened from a share, the task is cleared so the home screen
            // becomes the only screen in the back stack, instead of returning to the sharing
            // screen.
            if (intent.extras?.getString("from").equals("share")) {
                var i = Intent(this, HomeScreenActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                finish()
            } else {
                onBackPressed()
            }

        }

        binding.share.setOnClickListener { view ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val shareModel = ShareModel()
            shareModel.navigationCode = "REFER_AND_EARN"
            shareViewModel.getShareDetails(shareModel)
            // Each tap adds a new observer. Removing all observers on the first delivery makes one
            // tap lead to at most one share, and stops earlier observers from piling up.
            shareViewModel.shareResultRes()?.observe(this) { it ->
                shareViewModel.shareResultRes()?.removeObservers(this)
                // A null result is ignored, so nothing is shared.
                it?.let { it1 ->
                    ShareUtils().share(
                        this,
                        it1
                    )
                }
            }
        }

        binding.inviteNow.setOnClickListener { view ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val shareModel = ShareModel()
            shareModel.navigationCode = "REFER_AND_EARN"
            shareViewModel.getShareDetails(shareModel)
            shareViewModel.shareResultRes()?.observe(this) { it ->
                shareViewModel.shareResultRes()?.removeObservers(this)
                it?.let { it1 ->
                    ShareUtils().share(
                        this,
                        it1
                    )
                }
            }
        }

        binding.earningsButton.setOnClickListener {
            // Before the details load, referAndEarnDetails is null, so the extra is the literal
            // string "null".
            startActivity(Intent(this,EarningsActivity::class.java).putExtra("totalEarned",referAndEarnDetails?.totalEarned.toString()))
        }
    }
    /**
     * A nested class, not an inner one, so it holds no reference to the activity except the
     * context passed in for Glide.
     */
    class RAEHowItWorksAdapter(
        private val list: List<GenericListResponse>,
        var context: Context,
    ) :
        RecyclerView.Adapter<RAEHowItWorksHolder>() {
        override fun onBindViewHolder(holder: RAEHowItWorksHolder, position: Int) {
            // position ranges from 0 to list.size - 1, as set by getItemCount. An empty howItWorks
            // list shows no rows.
            val item = list[position]
            holder.title.text = item.label
            Glide.with(context).load(item.icon).into(holder.icon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RAEHowItWorksHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.rae_how_it_works_rclr_item, parent, false)
            return RAEHowItWorksHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    class RAEHowItWorksHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
        /**
         * The R.id.icon view in rae_how_it_works_rclr_item must be a CircleImageView, otherwise
         * the cast throws when the holder is created.
         */
        var icon: CircleImageView = view.findViewById(R.id.icon)
    }
}
