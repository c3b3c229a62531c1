/*
 * Lists popular search labels as tappable rows. Tapping one copies its label into the search
 * screen's text box, puts the cursor at the end and records a Search analytics event with the
 * screen name, the clicked suggestion and the resulting query.
 */
package com.ixbetec.akshayakalpa.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivitySearchBinding
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.utils.saveMoengage

import java.util.HashMap

class PopularSearchAdapter(private val categoriesList: List<CategoriesModel>, val binding: ActivitySearchBinding)
    : RecyclerView.Adapter<PopularSearchAdapter.ViewHolder>() {
    /**
     * Holds the single label view that each row binds.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val categoryName: TextView = itemView.findViewById(R.id.tv_popular_search)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_popular_search, parent, false))
    }

    override fun getItemCount(): Int { return categoriesList.size }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.categoryName.text = categoriesList[position].label
        holder.categoryName.setOnClickListener {
            // The label is written into the box first, so the query recorded below is the text now
            // in the field.
            binding.searchEditText.setText(categoriesList[position].label)
            // Setting the selection to the text length places the cursor after the inserted label.
            binding.searchEditText.setSelection(binding.searchEditText.length())
            val map = HashMap<String, String>()
            map.put("Screen_Name", "Search_Screen")
            // A null label is recorded as an empty string.
            map.put("Search_Suggestion_Clicked", categoriesList[position].label ?: "")
            map.put("Search_Query", binding.searchEditText.text.toString())
            saveMoengage(holder.itemView.context, map, "Search")
        }
    }
}
