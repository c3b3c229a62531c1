/*
 * Shows the address requests loaded by ProfileViewModel as a vertical list, or an empty-state
 * layout when there are none. onCreate shows the progress bar, asks the view model to load, then
 * observes addressesResultList(). On each emission it hides the spinner and either builds a fresh
 * AddressRequestsAdapter over the list or swaps the scroll view for the empty layout. The adapter
 * binds each AddressRequestResponse to an address_item row. It picks a status icon from the status
 * string, shows the reason card only for rejected requests and hides the separator on the final
 * row.
 */
package com.ixbetec.akshayakalpa.profile.subActivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityAddressRequestsBinding
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.AddressRequestResponse
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffix
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressRequestsActivity : Hilt_AddressRequestsActivity() {

    private lateinit var binding :ActivityAddressRequestsBinding

    private val profileViewModel : ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.progressBar.visibility = View.VISIBLE

        // The load starts before the observer is attached. If addressesResultList() returns null,
        // no observer is registered and the progress bar stays visible.
        profileViewModel.getMyAddressRequests()

        profileViewModel.addressesResultList()?.observe(this){


            // A null list and an empty list both lead to the empty state. Every branch hides the
            // progress bar.
            if (it != null && it.isNotEmpty()) {
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                // A new adapter and layout manager are created on every emission, so the whole
                // list is rebound rather than diffed.
                var adapter = AddressRequestsAdapter(it)
                binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
                binding.recyclerView.adapter = adapter


            } else {
                binding.nestedScrollView.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }

    }

    }

/**
 * The adapter keeps the list it was given and never replaces it, so showing new data means
 * creating a new adapter.
 */
class AddressRequestsAdapter(val addressRequestResponses: List<AddressRequestResponse>) :
    RecyclerView.Adapter<AddressRequestsAdapter.ViewHolder>() {


    /**
     * Each holder looks up its row views once, so binding does not repeat the findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var date: TextView
        var address_title: TextView
        var status: ImageView
        var address_txt: TextView
        var view: View
        var reason_card: CardView
        var reason_txt: TextView


        init {
            date = itemView.findViewById(R.id.date)
            address_title = itemView.findViewById(R.id.address_title)
            status = itemView.findViewById(R.id.status)
            address_txt = itemView.findViewById(R.id.address_txt)
            view = itemView.findViewById(R.id.view)
            reason_card = itemView.findViewById(R.id.reason_card)
            reason_txt = itemView.findViewById(R.id.reason_txt)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.address_item, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount() = addressRequestResponses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val addressRequestResponse = addressRequestResponses[position]

        holder.address_txt.text = addressRequestResponse.address
        holder.address_title.text = addressRequestResponse.addressType
        // createdOn is force-unwrapped, so a request with a null creation date throws here.
        holder.date.text = formatDateWithSuffix(addressRequestResponse.createdOn!!)

        // The match is exact and case-sensitive. For example, "rejected" falls to the else branch
        // and, matching no case there, gets the deleted icon with no reason shown.
        if (addressRequestResponse.status == "Rejected") {
            holder.status.setImageResource(R.drawable.rejected)
            holder.reason_card.visibility = View.VISIBLE
            holder.reason_txt.text = addressRequestResponse.reason
        } else {
            // Any status other than Approved or Pending, including null, gets the deleted icon.
            val drawableResId = when (addressRequestResponse.status) {
                "Approved" -> R.drawable.approved
                "Pending" -> R.drawable.pending
                else -> R.drawable.deleted
            }
            holder.status.setImageResource(drawableResId)
            // The reason card must be hidden explicitly because holders are recycled. Otherwise a
            // row that was last bound to a rejected request would keep showing its reason.
            holder.reason_card.visibility = View.GONE
        }



            // Hide the separator under the last item
            if (addressRequestResponses.size == position + 1) {
                holder.view.visibility = View.GONE
            } else {
                // The separator is set back to visible for the same recycling reason. With 3
                // items, position 2 hides its separator while positions 0 and 1 show theirs.
                holder.view.visibility = View.VISIBLE
            }


    }

}
}
