/*
 * Builds the add-to-cart bottom sheet for the search screen, along with a second sheet for
 * switching the delivery address. addToCart fills the sheet with the product, its buy-once
 * variants and its delivery slots, and saves the preselected slot to the session. It then fetches
 * the user's addresses and observes the result once to fill the address section. Closing the sheet
 * by cancelling or through Continue re-runs the search with the current query and refreshes the
 * cart count. Both functions cast the context to SearchActivity, so callers must pass that
 * activity.
 */
package com.ixbetec.akshayakalpa.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.databinding.ActivitySearchBinding
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime

/**
 * Opens an address picker on top of the add-to-cart sheet. The context must be a SearchActivity,
 * or the cast on the first line throws ClassCastException.
 */
fun changeAddress(
    addressList: List<UserAddress>,
    productId: Int,
    bottomSheetDialogmain: BottomSheetDialog,
    context: Context,
    addToCartViewModel: AddToCartViewModel,
    selectedAddressId: Int
) {
    val alertDialog = BottomSheetDialog(context as SearchActivity)
    alertDialog.setContentView(R.layout.change_address_bottom_sheet)
    alertDialog.setCancelable(true)
    val addressListView = alertDialog.findViewById<RecyclerView>(R.id.address_list)
    val addNewAddress = alertDialog.findViewById<LinearLayout>(R.id.add_new_address)
    // Both sheets are dismissed before MapActivity opens with "from" set to "cart", so neither
    // sheet is left over the map screen.
    addNewAddress?.setOnClickListener {
        alertDialog.dismiss()
        bottomSheetDialogmain.dismiss()
        context.startActivity(
            Intent(context, MapActivity::class.java).putExtra(
                "from",
                "cart"
            )
        )
    }
    if (addressListView != null) {
        // These views come from the parent sheet, not this one, and the `!!` throws if that layout
        // lacks them. The adapter gets the parent's address views together with this dialog,
        // productId and the current selection.
        val userAddressView: TextView = bottomSheetDialogmain.findViewById<TextView>(R.id.user_address)!!
        val deliveryAddressView: TextView = bottomSheetDialogmain.findViewById<TextView>(R.id.delivery_address)!!
        addressListView.adapter = ProductDetailsActivity.AddressAdapter(
            addressList,
            userAddressView,
            deliveryAddressView,
            alertDialog,
            productId,
            addToCartViewModel,
            selectedAddressId
        )
    }
    addressListView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    alertDialog.show()

}

/**
 * Shows the add-to-cart sheet for one product from the search results. The context must be a
 * SearchActivity because the address observer casts it to one.
 */
@SuppressLint("SetTextI18n")
fun addToCart(
    productDetailsResponse: ProductDetailsResponse,
    addToCartViewModel: AddToCartViewModel, addressViewModel: AddressViewModel,
    context: Context,catViewModel: CategoriesViewModel,
    binding: ActivitySearchBinding
){
    val addToCartDialog = BottomSheetDialog(context)
    addToCartDialog.setContentView(R.layout.add_to_cart_bottom_sheet)
    addToCartDialog.setCancelable(true)
    val productIM = addToCartDialog.findViewById<ImageView>(R.id.product_image)
    val productName = addToCartDialog.findViewById<TextView>(R.id.product_name)
    val variantList = addToCartDialog.findViewById<RecyclerView>(R.id.variant_list)
    val goToCart = addToCartDialog.findViewById<LinearLayout>(R.id.go_to_cart)
    val continueLayout = addToCartDialog.findViewById<LinearLayout>(R.id.continue_layout)
    val slotsList = addToCartDialog.findViewById<RecyclerView>(R.id.slots_list)
    val userAddress = addToCartDialog.findViewById<TextView>(R.id.user_address)
    val deliveryAddress = addToCartDialog.findViewById<TextView>(R.id.delivery_address)
    val addAddress = addToCartDialog.findViewById<TextView>(R.id.add_address)
    val changeAddressView = addToCartDialog.findViewById<TextView>(R.id.change_address)
    val cutOffTimeView = addToCartDialog.findViewById<TextView>(R.id.cut_off_time)
    // deliveryTime is parsed as legacy-mode HTML; when it is null the cut-off row is hidden
    // entirely.
    if(productDetailsResponse.deliveryTime!=null){
        cutOffTimeView?.visibility = View.VISIBLE
        cutOffTimeView?.text= Html.fromHtml(productDetailsResponse.deliveryTime,Html.FROM_HTML_MODE_LEGACY)
    }else{
        cutOffTimeView?.visibility = View.GONE
    }
    // The `!!` throws if the inflated sheet has no product_image view; no_image shows while the
    // thumbnail loads.
    Glide.with(context).load(productDetailsResponse.thumbnailImage)
        .placeholder(R.drawable.no_image).into(productIM!!)
    productName?.text = productDetailsResponse.productName
    goToCart?.setOnClickListener {
        addToCartDialog.dismiss()
        context.startActivity(
            Intent(context, CartActivity::class.java)
        )
    }

    // Only variants with buyOnceStatus true are offered, listed cheapest first.
    val quantityList = productDetailsResponse.productVariants.filter { it.buyOnceStatus == true }
    val sortedList = quantityList.sortedBy { it.variantPrice }

    variantList?.adapter = ProductDetailsActivity.VariantAdapter(
        sortedList,addToCartViewModel,addressViewModel,productDetailsResponse,context,productDetailsResponse.deliveryOptions,goToCart
    )
    variantList?.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    // The preselected slot is the delivery option whose code contains the product's code as a
    // substring. For example, options "D1" and "D2X" with product code "D2" give index 1. Every
    // match is saved in turn, so the last match wins. With no match, index stays 0 and nothing is
    // saved. The `!!` calls throw if any option code or the product code is null.
    var index = 0
    productDetailsResponse.deliveryOptions.forEach {
        if(it.deliveryCode!!.contains(productDetailsResponse.deliveryCode!!))
        {
            index = productDetailsResponse.deliveryOptions.indexOf(it)
            val deliverySlotsModel = DeliverySlots().apply {
                deliveryCode = it.deliveryCode
                deliveryDate = it.deliveryDate
                slotId = it.slotId
            }
            addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlotsModel)
        }
    }
    // Missing values fall back to an empty start date, product id 0 and delivery change not
    // allowed.
    slotsList?.adapter = ProductDetailsActivity.DeliveryOptionsAdapter(
        productDetailsResponse.startDate?:"",productDetailsResponse.deliveryOptions,index,context, productDetailsResponse.productId ?: 0,
        addToCartViewModel,productDetailsResponse.deliveryChangeStatus?:false
    )
    slotsList?.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    // A cancel (back or outside tap) refreshes the search results and cart count like Continue
    // does. Go to cart only dismisses, so it does not trigger this listener.
    addToCartDialog.setOnCancelListener {
        addToCartDialog.dismiss()
        val searchRequest = SearchRequest()
        searchRequest.searchKey = binding.searchEditText.text.toString()
        catViewModel.searchProducts(searchRequest)
        addToCartViewModel.getMyCartCount()
    }
    continueLayout?.setOnClickListener {
        addToCartDialog.dismiss()
        val searchRequest = SearchRequest()
        searchRequest.searchKey = binding.searchEditText.text.toString()
        catViewModel.searchProducts(searchRequest)
        addToCartViewModel.getMyCartCount()
    }
    // Starts at 0 and is only replaced once the address list arrives.
    var addressIdSelected: Int? = 0
    // Seeds the selected id from the stored address id before the fetch, so the picker has a value
    // even if the list comes back empty.
    addressViewModel.sessionManager.saveSelectedAddressId(addressViewModel.sessionManager.getAddressId() ?: 0)
    addressViewModel.getUserAddress()
    // The first emission removes every observer this activity has on the result, so the block runs
    // once per addToCart call. Later emissions are ignored until the next call.
    addressViewModel.addressesListResult()?.observe(context as SearchActivity) { userAddresses ->
        addressViewModel.addressesListResult()?.removeObservers(context)
        if (userAddresses != null) {
            if(userAddresses.isNotEmpty()){
                // A product addressId of null gives 0. A non-zero id is used as is. Only an id of
                // exactly 0 falls back to the session's address id. For example, 0 with session id
                // 12 selects 12, while 5 selects 5.
                addressIdSelected = if(productDetailsResponse.addressId==null||productDetailsResponse.addressId!=0){
                    productDetailsResponse.addressId ?: 0
                }else{
                    addressViewModel.sessionManager.getAddressId() ?: 0
                }
                addressViewModel.sessionManager.saveSelectedAddressId(addressIdSelected)
                // Every address is scanned and the one whose id equals the selection fills the
                // views. If none matches, the views keep their layout defaults.
                for (i in userAddresses.indices) {
                    if (userAddresses[i].addressId == addressIdSelected) {
                        userAddress?.text = userAddresses[i].address
                        val addressType=userAddresses[i].addressType
                        // An address with a type is treated as complete. The Change option appears
                        // only when the session allows multiple addresses.
                        if (addressType != null && addressType.isNotEmpty()){
                            deliveryAddress?.text = "Delivery to ${userAddresses[i].addressType}"
                            addAddress?.visibility= View.GONE
                            if(addressViewModel.sessionManager.getMultiAddress()){
                                changeAddressView?.visibility = View.VISIBLE
                            }else{
                                changeAddressView?.visibility = View.GONE
                            }
                        }else{
                            // An address without a type hides Change and shows Add address
                            // instead.
                            deliveryAddress?.text = "Delivery to "
                            addAddress?.visibility= View.VISIBLE
                            changeAddressView?.visibility = View.GONE
                        }
                    }
                }
            }else {
                addAddress?.visibility= View.VISIBLE
                changeAddressView?.visibility = View.GONE
            }

            // These listeners are attached only after a non-null address list arrives, so before
            // that, taps on Add or Change do nothing here.
            addAddress?.setOnClickListener {
                addToCartDialog.dismiss()
                // A guest id marks a guest session: guests are asked to log in instead of being
                // sent to the map.
                if (addToCartViewModel.sessionManager.getGuestId()!=null){
                    val builder = AlertDialog.Builder(context)
                    val view = LayoutInflater.from(context).inflate(R.layout.go_to_login_dialog, null)
                    builder.setView(view)
                    val heading = view.findViewById<TextView>(R.id.alertTitle)
                    val content = view.findViewById<TextView>(R.id.alertMessage)
                    val btnNo = view.findViewById<TextView>(R.id.btnNegative)
                    val btnYes = view.findViewById<TextView>(R.id.btnPositive)
                    heading.text = "Login"
                    content.text ="Please login to continue"
                    btnNo.text="Cancel"
                    btnYes.text="Login"
                    val dialog = builder.create()
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    btnNo.setOnClickListener { dialog.dismiss() }
                    // Login passes the current userId to LoginActivity and then clears the stored
                    // session data.
                    btnYes.setOnClickListener {
                        context .startActivity(Intent(context, LoginActivity::class.java)
                            .putExtra("userId",addToCartViewModel.userDto?.userId))
                        addToCartViewModel.sessionManager.RemoveSessionData()
                    }

                }else{
                    context.startActivity(
                        Intent(context, MapActivity::class.java).putExtra("from","cart")
                    )
                }
            }

            changeAddressView?.setOnClickListener {
                // Ignore repeated taps within the release interval
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Passes the id saved to the session above, so the picker opens with the current
                // choice.
                changeAddress(userAddresses,productDetailsResponse.productId ?: 0,addToCartDialog,context,addToCartViewModel,
                    addressViewModel.sessionManager.getSelectedAddressId() ?: 0
                )
            }
        }
    }

    // The sheet shows immediately; the address section fills in only when the observed result
    // first arrives.
    addToCartDialog.show()


}
