/*
 * Shows a list of questions and answers, either the autopay set or the general set depending on
 * the "faqType" extra, and offers a button that dials a support number. onCreate starts two view
 * model requests. The contact response fills contactNo, which the call button reads only when
 * tapped. Each FAQ result hides the spinner and puts a new BuddyFaqsAdapter on the list. In each
 * BuddyFaqsHolder row, tapping the question shows or hides its answer and swaps a plus or minus
 * icon.
 */
package com.ixbetec.akshayakalpa.profile.subActivities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityFaqsBinding
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsResponse
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqsActivity : Hilt_FaqsActivity() {

    private lateinit var binding : ActivityFaqsBinding
    private val faqsViewModel : FaqsViewModel by viewModels()
    private val contactUsViewModel : ContactUsViewModel by viewModels()
    /**
     * This stays empty until the contact response arrives, so a tap before then builds a dial URI
     * of just "tel:".
     */
    var contactNo = ""
    var faqType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.title.text = intent.getStringExtra("title")
        // A missing extra becomes the text "null" through toString, so it falls through to the
        // general FAQ request below.
        faqType = intent.getStringExtra("faqType").toString()
        contactUsViewModel.getContactUs()
        contactUsViewModel.getContactUsResponse().observe(this) {
            if (it != null){
                contactNo = it.contactNumber.toString()
            }
        }
        binding.callSupport.setOnClickListener {
            val i = Intent(Intent.ACTION_DIAL)
            i.data = Uri.parse("tel:$contactNo")
            startActivity(i)
        }
        binding.progressBar.visibility = View.VISIBLE

        // Only the exact lowercase "autopay" selects the autopay list; any other value, including
        // "null", loads the general list.
        if (faqType == "autopay"){
            faqsViewModel.getAutoPayFaqs() }
        else{
            faqsViewModel.getFaqs()
        }
        // If faqResult() returns null, no observer is attached and the progress bar shown above
        // stays visible.
        faqsViewModel.faqResult()?.observe(this) {
            binding.progressBar.visibility = View.GONE
            binding.faqsRclr.adapter = BuddyFaqsAdapter(it)
            binding.faqsRclr.setHasFixedSize(true)
            binding.faqsRclr.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)

        }

    }

    /**
     * Binds each FaqsResponse to one row in list order, with the row count equal to the list size.
     */
    class BuddyFaqsAdapter(private val faqsBeans: List<FaqsResponse>) : RecyclerView.Adapter<BuddyFaqsHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuddyFaqsHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.faqs_item, parent, false)
            return BuddyFaqsHolder(itemView)
        }

        /**
         * Holders are recycled, so binding resets every row to collapsed with the plus icon.
         * Otherwise a reused holder would keep the expanded state of its previous item.
         */
        override fun onBindViewHolder(holder: BuddyFaqsHolder, position: Int) {
            val faqsBean = faqsBeans[position]
            holder.titleTextView.text = faqsBean.question
            holder.descTextView.text = faqsBean.answer
            holder.descTextView.visibility = View.GONE
            holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_black, 0)
            holder.titleTextView.setOnClickListener {
                val faqsBean = faqsBeans[position]
                // isShown also checks ancestors, but here the row was just collapsed or expanded
                // by this same handler, so it reflects the last toggle.
                if (holder.descTextView.isShown) {
                    holder.descTextView.visibility = View.GONE
                    holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_black, 0)
                } else {
                    holder.descTextView.visibility = View.VISIBLE
                    holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus_black, 0)
                }
            }
        }
        override fun getItemCount(): Int {
            return faqsBeans.size
        }
    }

   /**
    * Looks up both text views once when created. faqs_item must contain titleTextView and
    * descTextView, or the lookups fail.
    */
   class BuddyFaqsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTextView: TextView
        var descTextView : TextView
        init {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descTextView = itemView.findViewById(R.id.descTextView)

        }
    }
}
