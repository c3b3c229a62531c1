/*
 * Feeds Google Places autocomplete suggestions into a list-backed widget, such as an autocomplete
 * text field. The filter's performFiltering runs the blocking prediction request on the filter's
 * worker thread and builds a new list of PlaceDataModel. publishResults then swaps that list into
 * resultList on the UI thread and notifies observers. getCount, getItem and getView all read
 * resultList, so what is shown changes only after publishResults replaces it. Row views are reused
 * through a ViewHolder stored in each view's tag.
 */
package com.ixbetec.akshayakalpa.maps

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.ixbetec.akshayakalpa.R
import java.util.concurrent.TimeUnit

class PlaceArrayAdapter(
        context: Context,
        val resource: Int,
        val mPlacesClient: PlacesClient
): ArrayAdapter<PlaceDataModel>(context, resource), Filterable{
    private var mContext: Context = context
    /**
     * This is nullable, but it is only replaced by a non-null list in publishResults; the getters
     * still guard against both null and empty.
     */
    private var resultList: ArrayList<PlaceDataModel>? = ArrayList()



    /**
     * An empty list gives null, so callers must handle null; a non-empty list is indexed directly
     * by position.
     */
    override fun getItem(position: Int): PlaceDataModel? {
        return if ((resultList == null || resultList!!.isEmpty())) {
            null
        } else {
            resultList!![position]
        }
    }

    private fun bindView(holder: ViewHolder, results: ArrayList<PlaceDataModel>?, position: Int) {
        if (results != null && (!results.isEmpty())) {
            val data = results[position]
            holder.description?.text = data.fullText
        }
    }

    override fun getCount(): Int {
        return if (resultList != null && (!resultList!!.isEmpty())) {
            resultList!!.size
        } else {
            0
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                if (constraint != null) {
                    // A fresh list means each query shows only its own predictions, never ones
                    // carried over from the previous text.
                    val newList = ArrayList<PlaceDataModel>()
                    val autocompletePredictions = getAutocomplete(mPlacesClient, constraint.toString())

                    if (autocompletePredictions != null) {
                        for (prediction in autocompletePredictions) {
                            // The string template turns the bold SpannableString into plain text,
                            // so fullText keeps the words but drops the bold styling.
                            newList.add(PlaceDataModel(prediction.placeId, "${prediction.getFullText(StyleSpan(Typeface.BOLD))}"))
                        }
                    }

                    results.values = newList
                    results.count = newList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val newList = results?.values as? ArrayList<PlaceDataModel>
                // Results that carry no ArrayList value, as after a null constraint, leave the
                // current list in place.
                if (newList != null) resultList = newList
                // Zero predictions take the invalidate branch even though resultList was just
                // replaced with the empty list, and getCount then reports 0.
                if (results != null && results.count > 0) {
                    mContext
                    // The API returned at least one result, update the data.
                    notifyDataSetChanged()
                } else {
                    // The API did not return any results, invalidate the data set.
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // On first use the row is inflated and its TextView is cached in a ViewHolder on the tag.
        // A recycled view reuses that holder, so every convertView must have been built by this
        // method.
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(resource, parent, false)
            holder.description = view.findViewById<View>(R.id.searchFullText) as TextView
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        bindView(holder, resultList, position)
        return view
    }

    /**
     * Blocks the filter's worker thread until Places answers. A failed or timed-out request gives
     * null, so the list is emptied.
     */
    private fun getAutocomplete(placesClient: PlacesClient, query: String): List<AutocompletePrediction>? {
        val request = FindAutocompletePredictionsRequest.builder().setQuery(query).build()
        return try {
            Tasks.await(placesClient.findAutocompletePredictions(request), 60, TimeUnit.SECONDS)
                .autocompletePredictions
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Caches the row's TextView so that getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        var description: TextView? = null
    }

}
