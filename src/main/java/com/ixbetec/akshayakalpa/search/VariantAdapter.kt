/*
 * Fills each RecyclerView row with one product variant's price, an optional higher MRP and its
 * unit label. Each row also has cart controls that show either a buy-once button or a plus/minus
 * counter, depending on the variant's cart quantity. Every cart action writes the new quantity
 * into the variant object held in the list and updates the counter text. It then sends an
 * AddToCartModel to addToCartViewModel with the adapter's productId, the session's address id and
 * a one-time scheduled order. Only the delete handler calls notifyDataSetChanged, so only after a
 * delete does the rebind choose again which control is shown.
 */
package com.ixbetec.akshayakalpa.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants

import java.text.DecimalFormat

/**
 * The List itself is read-only, but the click handlers change its ProductVariants items in place.
 * Quantities therefore survive rebinding and are seen by anything else holding the same objects.
 */
class VariantAdapter(private val list: List<ProductVariants>,
                     val addToCartViewModel: AddToCartViewModel, val productId: Int,
                     var decimalFormat: DecimalFormat = DecimalFormat("#.##"))
                    : RecyclerView.Adapter<VariantAdapter.VariantHolder>() {

    override fun onBindViewHolder(holder: VariantAdapter.VariantHolder, i: Int) {
        val variant: ProductVariants = list[i]
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros: 45.5 prints
        // "₹45.5" and 40.0 prints "₹40".
        val ourPrice = "₹" + decimalFormat.format(variant.variantPrice)

        holder.original_price.text = "₹" + decimalFormat.format(variant.mrpPrice ?: 0.0)
        // A null MRP or price counts as 0. MRP 50 with price 45 shows the MRP, while MRP 45 with
        // price 45, or a missing MRP, hides it.
        if (variant.mrpPrice ?: 0.0 > variant.variantPrice ?: 0.0 &&
                variant.mrpPrice ?: 0.0 > 0.0)
            holder.original_price.visibility = View.VISIBLE
        else holder.original_price.visibility = View.GONE

        holder.variant_price.text = ourPrice
        holder.variant_unit.text = variant.variantUnitLabel

        // A null cartQty counts as 0, so a variant not yet in the cart shows buy_once and hides
        // the counter.
        if (variant.cartQty ?: 0 > 0) {
            holder.buy_once.visibility = View.GONE
            holder.to_add_plus_minus.visibility = View.VISIBLE
        } else {
            holder.buy_once.visibility = View.VISIBLE
            holder.to_add_plus_minus.visibility = View.GONE
        }
        holder.single_view_count.text = variant.cartQty.toString()

        // The counter appears at once, before the request is sent. From a null or 0 quantity the
        // request asks for 1.
        holder.buy_once.setOnClickListener {
            // list[i] is the same object as the bound variant, so the update through list[i] is
            // visible through variant too.
            val variant: ProductVariants = list[i]
            holder.buy_once.visibility = View.GONE
            holder.to_add_plus_minus.visibility = View.VISIBLE

            val addToCartModel = AddToCartModel()
            addToCartModel.productId = productId
            addToCartModel.productSkuId = variant.productSkuId
            addToCartModel.addressId = addToCartViewModel.sessionManager.getAddressId()
            addToCartModel.orderType = "Schedule"
            addToCartModel.frequency = "OneTime"
            // noOfQty carries the new total quantity, not the step of one.
            addToCartModel.noOfQty = (variant.cartQty ?: 0) + 1

            list[i].cartQty = (variant.cartQty ?: 0) + 1
            holder.single_view_count.text = variant.cartQty.toString()
            addToCartViewModel.addToCart(addToCartModel)
        }


        // The buttons are swapped before the max check, so the counter stays visible even when the
        // increase is refused.
        holder.single_viw_plus.setOnClickListener {

            holder.buy_once.visibility = View.GONE
            holder.to_add_plus_minus.visibility = View.VISIBLE

            // Elvis binds tighter than <=, so this compares cartQty + 1 with maxQty, treating a
            // null maxQty as 0. With cartQty 2 and maxQty 3, 3 <= 3 and the request goes out; with
            // cartQty 3, 4 > 3 and only the toast appears. A null cartQty becomes 0 here and in
            // the stored quantity.
            if (variant.cartQty?.plus(1) ?: 0 <= variant.maxQty ?: 0) {
                val addToCartModel = AddToCartModel()
                addToCartModel.productId = productId
                addToCartModel.productSkuId = variant.productSkuId
                addToCartModel.addressId = addToCartViewModel.sessionManager.getAddressId()
                addToCartModel.orderType = "Schedule"
                addToCartModel.frequency = "OneTime"
                addToCartModel.noOfQty = variant.cartQty?.plus(1) ?: 0

                list[i].cartQty = variant.cartQty?.plus(1) ?: 0
                // list[i] is the bound variant object, so this reads the count just stored.
                holder.single_view_count.text = variant.cartQty.toString()
                addToCartViewModel.addToCart(addToCartModel)
            }
            else Toast.makeText(holder.itemView.context,
                    "Max qty to order for this product is " +
                    variant.maxQty, Toast.LENGTH_SHORT).show()

        }

        // Delete sends the total lowered by one; a quantity of 1 sends 0 and stores 0.
        holder.single_view_delete.setOnClickListener {
            holder.buy_once.visibility = View.GONE
            holder.to_add_plus_minus.visibility = View.VISIBLE

            val addToCartModel = AddToCartModel()
            addToCartModel.productId = productId
            addToCartModel.productSkuId = variant.productSkuId
            addToCartModel.addressId = addToCartViewModel.sessionManager.getAddressId()
            addToCartModel.orderType = "Schedule"
            addToCartModel.frequency = "OneTime"
            addToCartModel.noOfQty = variant.cartQty?.minus(1) ?: 0

            list[i].cartQty = variant.cartQty?.minus(1) ?: 0
            holder.single_view_count.text = variant.cartQty.toString()
            addToCartViewModel.addToCart(addToCartModel)

            // Rebinds every row, so a quantity that reached 0 hides the counter and brings back
            // buy_once. This overrides the visibility set at the top of this handler.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VariantHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
                             .inflate(R.layout.variant_item, parent, false)
        return VariantHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up each row view once, when the holder is created, so binding only sets text,
     * visibility and listeners.
     */
    inner class VariantHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val variant_price: TextView = itemView.findViewById(R.id.variant_price)
        val variant_unit: TextView = itemView.findViewById(R.id.variant_unit)

        //add to cart
        val buy_once: LinearLayout = itemView.findViewById(R.id.buy_once)
        val to_add_plus_minus: LinearLayout = itemView.findViewById(R.id.to_add_plus_minus)
        val single_view_delete: ImageView = itemView.findViewById(R.id.single_view_delete)
        val single_view_count: TextView = itemView.findViewById(R.id.single_view_count)
        val single_viw_plus: ImageView = itemView.findViewById(R.id.single_viw_plus)
        val original_price: TextView = itemView.findViewById(R.id.original_price)

    }
}
