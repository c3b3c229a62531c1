/*
 * Feeds a product's variants to a Spinner and, through the same class, to a RecyclerView. The
 * spinner's closed view shows the chosen unit label, while dropdown rows add the formatted price.
 * getView writes a "₹price onwards" text into plz and stores the shown position in
 * selectedPosition, which getDropDownView reads to highlight that row. Tapping any dropdown row
 * calls addToCart with the product details, view models, context and the activity's binding.
 */
package com.ixbetec.akshayakalpa.search

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categories.CategoriesViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel

import java.text.DecimalFormat

/**
 * The remaining SpinnerAdapter methods, for item ids, stable ids and item view types, are
 * satisfied by RecyclerView.Adapter's own methods with matching signatures.
 */
class VariantSpinnerAdapter(
    private val productVariants: List<ProductVariants>, val plz: TextView, val context: Context,
    var selectedPosition: Int, val productDetailsResponse: ProductDetailsResponse, var activity: SearchActivity,
    var addToCartViewModel: AddToCartViewModel, var addressViewModel: AddressViewModel,
    var catViewModel: CategoriesViewModel,
    var decimalFormat: DecimalFormat = DecimalFormat("#.##")
):
        RecyclerView.Adapter<VariantSpinnerAdapter.VariantSpinnerHolder>(), SpinnerAdapter {
    /**
     * The RecyclerView row shows only the unit label, without the price the dropdown adds.
     */
    override fun onBindViewHolder(holder: VariantSpinnerHolder, i: Int) {
        holder.itemView.findViewById<TextView>(R.id.variant_name).text =
                productVariants[i].variantUnitLabel
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VariantSpinnerHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.variant_spinner_item, parent, false)
        return VariantSpinnerHolder(view)
    }

    override fun getCount(): Int {
        return productVariants.size
    }

    override fun isEmpty(): Boolean {
        return false
    }

    /**
     * A new row is inflated on every call and the recycled view is ignored, so no text, colour or
     * listener carries over between rows. A price of 60.0 shows as "label - ₹60".
     */
    override fun getDropDownView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val dropView = LayoutInflater.from(viewGroup?.context)
                .inflate(R.layout.variant_spinner_item, viewGroup, false)

        val variantName = dropView.findViewById<TextView>(R.id.variant_name)
        variantName.text = productVariants[i].variantUnitLabel + " - ₹" +
                decimalFormat.format(productVariants[i].variantPrice)
        // The call gets the whole product's details and not productVariants[i], so the tapped row
        // is not passed to addToCart.
        variantName.setOnClickListener {
            /** Add to cart request */
            addToCart(productDetailsResponse, addToCartViewModel, addressViewModel, context,
                    catViewModel, activity.binding)
        }

        // selectedPosition holds the constructor value until getView first stores a position.
        if (i == selectedPosition) {
            dropView.background = ContextCompat.getDrawable(context, R.drawable.spinner_select_bg)
            variantName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        else {
            dropView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            variantName.setTextColor(ContextCompat.getColor(context, R.color.block))
        }

        return dropView
    }

    /**
     * Observers are neither kept nor notified, so the spinner is never told when productVariants
     * changes.
     */
    override fun registerDataSetObserver(dataSetObserver: DataSetObserver) {

    }

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver) {

    }

    override fun getItem(i: Int): Any {
        return productVariants[i]
    }

    override fun getItemCount(): Int {
        return productVariants.size
    }

    /**
     * The parameter shadows the field of the same name, which is why the store below goes through
     * this.
     */
    override fun getView(selectedPosition: Int, view: View?, viewGroup: ViewGroup?): View {
        val selected = LayoutInflater.from(viewGroup?.context)
                .inflate(R.layout.variant_spinner_item, viewGroup, false)

        val variantName = selected.findViewById<TextView>(R.id.variant_name)
        variantName.text = productVariants[selectedPosition].variantUnitLabel

        // When the parent is an AdapterView such as the Spinner, only the call for its currently
        // selected row updates plz and the stored position. With a null or other parent, every
        // call does.
        if (viewGroup !is AdapterView<*> || selectedPosition == viewGroup.selectedItemPosition) {
            plz.text = "₹" + decimalFormat.format(productVariants[selectedPosition].variantPrice) +
                    " onwards "
            this.selectedPosition = selectedPosition
        }

        return selected
    }

    /**
     * Returning 1 matches the single view type 0 that RecyclerView.Adapter's default
     * getItemViewType gives.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    class VariantSpinnerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
