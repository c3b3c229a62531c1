/*
 * Shows a bottom sheet where the user changes the quantity of one scheduled or subscription
 * delivery for a given date and sends the change through SubscriptionViewModel. newInstance stores
 * the product JSON and three context strings as arguments, and onCreate parses them. onViewCreated
 * then fills the views, wires the buttons, starts observing two view-model results and requests
 * the product's quantity limits. The text of singleViewCounter is the shared state that the plus
 * and minus buttons, the update button and the remove dialog all read. A successful modify result
 * runs onOrderModified and dismisses the sheet; a quantity of zero can first pass through a
 * confirmation dialog.
 */
package com.ixbetec.akshayakalpa.ordersModify

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.repository.Products
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetScheduledOrdersModifyBinding
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.subscription.SubscribeAddressModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffix
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.HashMap

@AndroidEntryPoint
class ScheduledOrdersModifyBottomSheet : Hilt_ScheduledOrdersModifyBottomSheet() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: BottomSheetScheduledOrdersModifyBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModels() scopes each of these view models to this fragment, not to the host screen.
     */
    private val addressViewModel: AddressViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Only assigned when the arguments parse; onViewCreated checks isInitialized before touching
     * any view.
     */
    private lateinit var product: Products
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    /**
     * The value "subscription" decides which image, title, total and id the sheet uses.
     */
    private var from: String? = null
    /**
     * Set by the caller and invoked after a successful modify, before the sheet closes.
     */
    var onOrderModified: (() -> Unit)? = null
    private var deliveryDate:String? = null
    private var updateType: String? = null
    /**
     * Defaults used until the details observer replaces them with the product's maxQty and minQty.
     */
    private var maxCount = 999
    private var minCount = 1


    /**
     * Keeps at most two decimals and drops trailing zeros, so 25.5 shows as "25.5" and 30.0 as
     * "30".
     */
    private var decimalFormat = DecimalFormat("#.##")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, nothing is assigned, product stays uninitialized and
        // onViewCreated returns early.
        arguments?.let { args ->
            val productJson = args.getString(ARG_PRODUCT_JSON)

            if (productJson.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "Product data not found", Toast.LENGTH_SHORT).show()
                dismiss()
                return
            }

            // Gson can return null here, for example when the stored string is the JSON literal
            // null.
            val parsedProduct = Gson().fromJson(productJson, Products::class.java)
            if (parsedProduct == null) {
                Toast.makeText(requireContext(), "Invalid product data", Toast.LENGTH_SHORT).show()
                dismiss()
                return
            }

            product = parsedProduct
            from = args.getString(ARG_FROM)
            deliveryDate = args.getString(ARG_DELIVERY_DATE)
            updateType = args.getString(ARG_UPDATE_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetScheduledOrdersModifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the cases where onCreate dismissed the sheet or had no arguments, so no view code
        // runs without a product.
        if (!::product.isInitialized) return

        setupBottomSheetBehavior()
        setupUI()
        setupClickListeners()
        observeViewModel()
        // A missing subscriptionId is sent as 0.
        productDetailsViewModel.getSubscriptionForModify(product.subscriptionId ?: 0)
    }

    override fun onResume() {
        super.onResume()
        addressViewModel.getUserAddress()
    }

    private fun observeViewModel() {
        // The returned LiveData may be null, in which case no result is ever observed. The status
        // check is case-sensitive, and on failure the message is shown but the sheet stays open.
        subscriptionViewModel.modifyDayOrderResult()?.observe(viewLifecycleOwner) {
            if (it.status.equals("Success")) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                onOrderModified?.invoke()
                dismiss()
            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Replaces the default limits. The minus button is only disabled here, never re-enabled:
        // with minQty 3 and a counter of 2, minus greys out; an unreadable counter counts as 0 and
        // also disables it.
        productDetailsViewModel.productDetailsModifyResult()?.observe(viewLifecycleOwner) { details ->
            maxCount = details.maxQty ?: 999
            minCount = details.minQty ?: 1
            if (minCount > 1) {
                binding.minQty.visibility = View.VISIBLE
                binding.minQty.text = "Min Day Qty: ${minCount}"
            } else {
                binding.minQty.visibility = View.GONE
            }
            var currentQty = binding.singleViewCounter.text.toString().toIntOrNull() ?: 0
            if (currentQty <= minCount) {
                binding.singleViewMinus.isEnabled = false
                binding.singleViewMinus.alpha = 0.5f
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setupBlurredBackground()
    }

    private fun setupBlurredBackground() {
        dialog?.window?.apply {
            setDimAmount(0.5f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setupBottomSheetBehavior() {
        // The listener is registered here and runs when the dialog is shown in onStart. Expanding
        // with skipCollapsed keeps the sheet from resting at peek height.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setSkipCollapsed(true)
                behavior.setDraggable(true)
                // Let the sheet wrap its content
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun setupClickListeners() {
        binding.back.setOnClickListener {
            dismiss()
        }

        // Lowers the count only while the result stays at or above minCount. With minCount 2, a
        // counter of 3 becomes 2 and disables minus; a counter of 2 shows the minimum toast.
        binding.singleViewMinus.setOnClickListener {
            val currentQty = binding.singleViewCounter.text.toString().toInt()
            val newQty = currentQty - 1
            if (newQty >= minCount){
                binding.singleViewCounter.text = newQty.toString()
                binding.removeProduct.visibility = View.GONE
                binding.updateCartText.visibility = View.VISIBLE
                if (newQty == minCount) {
                    binding.singleViewMinus.isEnabled = false
                    binding.singleViewMinus.alpha = 0.5f
                } else{
                    binding.singleViewMinus.isEnabled = true
                    binding.singleViewMinus.alpha = 1.0f
                }
                // Recomputes the total from the unit price string times the new counter; a null
                // price gives 0.
                var total = (product.price?.toDouble()
                    ?: 0.00) * (binding.singleViewCounter.text.toString().toInt())
                binding.totalAmount.text = "₹ " + decimalFormat.format(total)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Min qty to order for this product is $minCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A count below the minimum jumps straight to minCount: with a counter of 0 and minCount
        // 3, newQty is 1 and is raised to 3. With maxCount 5 and a counter of 5, the toast is
        // shown and nothing changes.
        binding.singleViewPlus.setOnClickListener {
            binding.removeProduct.visibility = View.GONE
            binding.updateCartText.visibility = View.VISIBLE
            var currentQty = binding.singleViewCounter.text.toString().toInt()
            var newQty = currentQty + 1
            if (newQty < minCount){
                newQty = minCount
            }
            if (newQty <= maxCount){
                binding.singleViewCounter.text = newQty.toString()
                var total = (product.price?.toDouble() ?: 0.00) * newQty
                binding.totalAmount.text = "₹ " + decimalFormat.format(total)
                if (newQty > minCount) {
                    binding.singleViewMinus.isEnabled = true
                    binding.singleViewMinus.alpha = 1.0f
                } else{
                    binding.singleViewMinus.isEnabled = false
                    binding.singleViewMinus.alpha = 0.5f
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Max qty to order for this product is ${maxCount}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.updateCart.setOnClickListener {
            // Debounces with the shared mLastClickTime from utils, so a second tap within
            // releaseTime of any click that uses this timer is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val qty = binding.singleViewCounter.text.toString().toInt()
            // A zero quantity asks for confirmation only for "Schedule" orders or when opened from
            // a subscription; in any other case a zero goes straight to updateOrder.
            if ((product.orderType == "Schedule" && qty == 0) || (from.equals("subscription") && qty == 0)) {
                showRemoveConfirmationDialog()
            } else {
                updateOrder()
            }
        }
    }

    private fun setupUI() {
        // Kotlin's equals on a nullable String returns false for null, so a missing updateType
        // shows the one-time label.
        binding.updateCartText.text = if (updateType.equals("Subscription")) "Update Subscription" else "Update One-Time Order"

        val total: Double
        if (from == "subscription") {
            Glide.with(this).load(product.productImage)
                .placeholder(R.drawable.no_image)
                .into(binding.productImage)
            binding.itemName.text = product.productTitle
            // A subscription total is computed as price times noOfQty; for example, price "40"
            // with quantity 2 gives 80.
            total = product.price?.let { it.toDouble() * product.noOfQty!! } ?: 0.0
        } else {
            Glide.with(this).load(product.thumbnailImage)
                .placeholder(R.drawable.no_image)
                .into(binding.productImage)
            binding.itemName.text = product.productName
            // Non-subscription orders show the stored totalAmount instead of recomputing it.
            total = product.totalAmount ?: 0.00
        }

        // Set date
        binding.date.text = deliveryDate?.let { formatDateWithSuffix(it) } ?: "NA"

        // Set quantity info
        product.noOfQty?.let {
            // The quantity label is only written when noOfQty is present.
            binding.qtylabel.text = "" + product.qtyLabel
        }

        // Set price
        val price = product.price?.toDoubleOrNull() ?: 0.0
        binding.price.text = "₹ " + decimalFormat.format(price)

        // Set order type
        binding.orderType.text = if (from.equals("subscription")) "Schedule" else product.orderType

        // Set quantity
        binding.singleViewCounter.text = (product.noOfQty ?: 0).toString()

        // Set total amount
        binding.totalAmount.text = "₹ " + decimalFormat.format(total)
    }

    /**
     * Reuses the go_to_login_dialog layout with its texts replaced. The Yes button sends the same
     * request and analytics event that updateOrder sends.
     */
    private fun showRemoveConfirmationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.go_to_login_dialog, null)
        builder.setView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.alertTitle)
        val message = dialogView.findViewById<TextView>(R.id.alertMessage)
        val btnNegative = dialogView.findViewById<TextView>(R.id.btnNegative)
        val btnPositive = dialogView.findViewById<TextView>(R.id.btnPositive)
        btnNegative.text = "No"
        btnPositive.text = "Yes"
        title.text = "Remove Order"
        message.text = "Are you sure you want to remove this order?"
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        btnNegative.setOnClickListener {
            alertDialog.dismiss()
        }
        btnPositive.setOnClickListener {
            alertDialog.dismiss()
            val subscribeAddressModel = SubscribeAddressModel()
            // Takes the quantity at the moment of confirmation, which is zero on the paths that
            // open this dialog.
            subscribeAddressModel.noOfQty = binding.singleViewCounter.text.toString().toInt()
            subscribeAddressModel.deliveryDate = deliveryDate

            val productMOE = HashMap<String, String>()
            productMOE["Product_Name"] = product.productName ?: ""
            productMOE["Price"] = "${product.price}"
            productMOE["Product_Quantity"] = "${binding.singleViewCounter.text}"
            productMOE["Screen_Name"] = "Scheduled_Orders_Modify_Screen"
            productMOE["Order_Type"] = product.orderType ?: ""
            productMOE["Type"] = product.orderType ?: ""
            subscribeAddressModel.let {
                val jsonString = Gson().toJson(it)
                productMOE["Subscription_Modify_JSON"] = jsonString
            }
            saveMoengage(requireContext(), productMOE, "Subscription_Modify_Order")
            // The id comes from subscriptionId or orderId depending on from; a null id sends
            // nothing and gives the user no feedback.
            val id = if (from == "subscription") product.subscriptionId else product.orderId
            id?.let {
                subscriptionViewModel.modifyDayOrder(it, subscribeAddressModel)
            }
        }
    }

    /**
     * Builds the request from the counter and the delivery date, logs the analytics event, then
     * calls modifyDayOrder. The outcome arrives through the observer in observeViewModel.
     */
    private fun updateOrder() {
        val subscribeAddressModel = SubscribeAddressModel()
        subscribeAddressModel.noOfQty = binding.singleViewCounter.text.toString().toInt()
        subscribeAddressModel.deliveryDate = deliveryDate

        // The event map also carries the serialized request under Subscription_Modify_JSON.
        val productMOE = HashMap<String, String>()
        productMOE["Product_Name"] = product.productName ?: ""
        productMOE["Price"] = "${product.price}"
        productMOE["Product_Quantity"] = "${binding.singleViewCounter.text}"
        productMOE["Screen_Name"] = "Scheduled_Orders_Modify_Screen"
        productMOE["Order_Type"] = product.orderType ?: ""
        productMOE["Type"] = product.orderType ?: ""
        subscribeAddressModel.let {
            val jsonString = Gson().toJson(it)
            productMOE["Subscription_Modify_JSON"] = jsonString
        }
        saveMoengage(requireContext(), productMOE, "Subscription_Modify_Order")
        // A null id skips the request, so no result reaches the observer and the sheet stays open.
        val id = if (from == "subscription") product.subscriptionId else product.orderId
        id?.let {
            subscriptionViewModel.modifyDayOrder(it, subscribeAddressModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so views from a destroyed view hierarchy are not kept alive.
        _binding = null
    }

    companion object {
        private const val ARG_PRODUCT_JSON = "product_json"
        private const val ARG_FROM = "from"
        private const val ARG_DELIVERY_DATE = "delivery_date"
        private const val ARG_UPDATE_TYPE = "update_type"

        /**
         * Passes values through arguments so they survive fragment recreation; onCreate reads them
         * back with the same keys.
         */
        fun newInstance(
            productJson: String,
            from: String?,
            deliveryDate: String?,
            updateType: String?
        ): ScheduledOrdersModifyBottomSheet {
            val fragment = ScheduledOrdersModifyBottomSheet()
            val args = Bundle()
            args.putString(ARG_PRODUCT_JSON, productJson)
            args.putString(ARG_FROM, from)
            args.putString(ARG_DELIVERY_DATE, deliveryDate)
            args.putString(ARG_UPDATE_TYPE, updateType)
            fragment.arguments = args
            return fragment
        }
    }
}
