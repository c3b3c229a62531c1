/*
 * Shows a list of InfoText entries in a RecyclerView, one row each with a Glide-loaded image, a
 * title and a description. onCreateViewHolder inflates item_benefit, and the holder looks up its
 * three views once so that onBindViewHolder only fills them in.
 */
package com.ixbetec.akshayakalpa.autopay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.login.models.InfoText

class BenefitsAdapter(private val items: List<InfoText>?) :
    RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    inner class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.benefitIcon)
        val title: TextView = itemView.findViewById(R.id.benefitTitle)
        val description: TextView = itemView.findViewById(R.id.benefitDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_benefit, parent, false)
        return BenefitViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // Safe calls keep the nullable list type; a null list yields a count of zero, so no row is
        // ever bound.
        val item = items?.get(position)
        Glide.with(holder.icon.context).load(item?.imagePath).into(holder.icon)
        holder.title.text = item?.title
        holder.description.text = item?.description
    }

    /**
     * A null list counts as zero rows, not as an error.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
