/*
 * Shows a bottom sheet for adding one product to the cart for express delivery. When the view is
 * created it requests product details by product and SKU id. A one-shot observer then fills in the
 * image, price, quantity limits and first delivery option, picks an address id and loads the
 * address list. The plus and minus buttons keep productCount between minCount and maxCount. The
 * cart button may first ask to switch delivery type, then posts an AddToCartModel built from the
 * fields those earlier steps set. On success it logs an analytics event and dismisses, and
 * onDismissCallback lets the host react to any close.
 */
package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetExpressBinding
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.ConfirmationDialogListener
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.showConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.ranges.coerceAtLeast

@AndroidEntryPoint
class ExpressProductBottomSheet : Hilt_ExpressProductBottomSheet() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BottomSheetExpressBinding? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var productId: Int = 0
    /**
     * After onCreate this is never null, because an absent argument is read as 0.
     * proceedToAddToCart treats 0 or less as "use variantSkuId".
     */
    private var skuId: Int? = 0
    private var layoutCode: String? = null
    private var productDetailsResponse: ProductDetailsResponse = ProductDetailsResponse()
    private var addressIdSelected: Int = 0
    private var address: String = ""
    private var slotId: Int = 0
    /**
     * Quantity sent to the cart. It is set from the SKU's cartQty on load and kept in step with
     * the counter text by the plus and minus buttons.
     */
    private var productCount: Int = 1
    private var minCount: Int = 1
    /**
     * These defaults hold until the first SKU supplies minQty and maxQty.
     */
    private var maxCount: Int = 999
    private var variantSkuId: Int = 0
    private var deliveryDate: String = ""
    /**
     * Stays "Express" only when no delivery option arrives. A first option with a null
     * deliveryCode sets it to an empty string.
     */
    private var deliveryType: String = "Express"

    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()

    /**
     * Never cleared, so every successful add overwrites the same keys and sends the whole map.
     */
    var moengageMap: HashMap<String, String> = HashMap()

    /**
     * Keeps at most two decimals and drops trailing zeros: 45.0 gives "45", 45.5 gives "45.5",
     * 45.678 gives "45.68".
     */
    private var decimalFormat = DecimalFormat("#.##")

    var onDismissCallback: (() -> Unit)? = null

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_SKU_ID = "skuId"
        private const val ARG_LAYOUT_CODE = "layoutCode"

        /**
         * A null skuId leaves the key out of the bundle, and onCreate then falls back to 0.
         */
        fun newInstance(
            productId: Int,
            skuId: Int? = 0,
            layoutCode: String? = null
        ): ExpressProductBottomSheet {
            return ExpressProductBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRODUCT_ID, productId)
                    skuId?.let { putInt(ARG_SKU_ID, it) }
                    putString(ARG_LAYOUT_CODE, layoutCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            productId = bundle.getInt(ARG_PRODUCT_ID, 0)
            skuId = bundle.getInt(ARG_SKU_ID, 0)
            layoutCode = bundle.getString(ARG_LAYOUT_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        _binding = BottomSheetExpressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold the destroyed views.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close path: swipe, back, continueShopping, a declined switch, a successful
        // add or a not-found product.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then.
        setupBlurredBackground()
    }

    private fun setupBlurredBackground() {
        dialog?.window?.let { window ->
            window.setDimAmount(0.5f)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetBehavior()
        setupClickListeners()
        observeViewModel()
        // Show progress until product details arrive
        binding.progressBar.visibility = View.VISIBLE
        productDetailsViewModel.getExpressProductDetails(productId, skuId)
    }

    private fun setupBottomSheetBehavior() {
        // The container view is only findable once the dialog is shown. Forcing STATE_EXPANDED
        // with WRAP_CONTENT height opens the sheet at its content height instead of a peek height.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet)
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
                behavior.isFitToContents = true
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun setupClickListeners() {
        binding.goToCart.setOnClickListener {
            // mLastClickTime is shared from utils, so a tap within releaseTime of an earlier tap
            // that updated it is ignored. That includes a goToCart tap right after
            // continueShopping.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()

            addToCart()
        }

        binding.continueShopping.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()

            dismiss()
        }

        binding.everydayPlus.setOnClickListener {
            // The counter text, not productCount, is the base for each step. Example: with
            // maxCount 3 and text "3", 4 exceeds 3, so a toast shows and nothing changes.
            val currentCount = binding.everydayCounter.text.toString().toInt()
            if (currentCount + 1 <= maxCount) {
                binding.everydayCounter.setText((currentCount + 1).toString())
                productCount = currentCount + 1
            } else {
                Toast.makeText(
                    requireContext(),
                    "Max qty to order for this product is $maxCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.everydayMinus.setOnClickListener {
            val currentCount = binding.everydayCounter.text.toString().toInt()
            // Example: with minCount 2 and text "2", 1 is below 2, so a toast shows and the count
            // stays at 2.
            if (currentCount - 1 >= minCount) {
                binding.everydayCounter.setText((currentCount - 1).toString())
                productCount = currentCount - 1
            } else {
                Toast.makeText(
                    requireContext(),
                    "Minimum order quantity for this product is $minCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun observeViewModel() {
        // The observer removes itself on the first value, so later emissions don't rerun setup. If
        // productDetailsResult() returns null, no observer is added and the progress bar stays
        // visible.
        productDetailsViewModel.productDetailsResult()?.observe(viewLifecycleOwner) { response ->
            productDetailsViewModel.productDetailsResult()?.removeObservers(viewLifecycleOwner)
            // Hide progress
            binding.progressBar.visibility = View.GONE

            // Only "NOT_FOUND" aborts. Any other error code goes on to setup with whatever fields
            // the response carries.
            if (response.errorCode == "NOT_FOUND") {
                Toast.makeText(requireContext(), "Product not found", Toast.LENGTH_SHORT).show()
                dismiss()
                return@observe
            }
            productDetailsResponse = response
            setupProductDetails()
        }
    }

    private fun setupProductDetails() {
        // Uses the first variant's skuImage if it is not blank, otherwise the first product image.
        // If neither loads, Glide shows no_image.
        val imageUrl = productDetailsResponse.productVariants?.firstOrNull()?.skuImage
            ?.takeIf { it.isNotBlank() }
            ?: productDetailsResponse.productImages?.firstOrNull()
        Glide.with(this)
            .load(imageUrl)
            .error(R.drawable.no_image)
            .into(binding.productImage)
        binding.itemName.text = productDetailsResponse.productName

        if (!productDetailsResponse.deliveryTime.isNullOrEmpty()) {
            // deliveryTime is rendered as HTML, so markup such as bold tags shows as styled text.
            binding.deliveryMessage.text =
                Html.fromHtml(productDetailsResponse.deliveryTime, Html.FROM_HTML_MODE_LEGACY)
            binding.deliveryMessage.visibility = View.VISIBLE
        } else {
            binding.deliveryMessage.visibility = View.GONE
        }


        // Only the first delivery option is used. With none, slotId, deliveryDate and deliveryType
        // keep 0, "" and "Express".
        if (!productDetailsResponse.deliveryOptions.isNullOrEmpty()) {
            val deliveryOption = productDetailsResponse.deliveryOptions?.first()
            slotId = deliveryOption?.slotId ?: 0
            deliveryDate = deliveryOption?.deliveryDate ?: ""
            deliveryType = deliveryOption?.deliveryCode ?: ""
            binding.expressTitle.text = deliveryOption?.deliveryLabel
            binding.expressSlot.text = deliveryOption?.expressDeliveryLabel

        }

        // SKU pricing
        val sku = productDetailsResponse.productVariants?.firstOrNull()
        sku?.let {
            binding.qty.text = it.variantUnitLabel ?: ""
            binding.price.text = "₹${decimalFormat.format(it.variantPrice ?: 0.0)}"
            // Used for the cart only when the skuId argument is not positive.
            variantSkuId = it.productSkuId ?: 0
            binding.originalPrice.text = "MRP ₹${decimalFormat.format(it.mrpPrice ?: 0.0)}"
            // Strike price shows only when MRP is above the selling price: MRP 60 and price 50
            // shows it, while equal prices hide it.
            binding.originalPrice.visibility = if((it.mrpPrice?:0.0) > (it.variantPrice ?: 0.0)) View.VISIBLE else View.GONE
            minCount = it.minQty ?: 1
            maxCount = it.maxQty ?: 999
            // A cart quantity below the minimum is raised to it: minQty 2 with cartQty 1 or null
            // gives 2. The value is not capped at maxCount.
            productCount = (it.cartQty ?: minCount).coerceAtLeast(minCount)
            binding.everydayCounter.setText(productCount.toString())
            // INVISIBLE keeps the badge's layout space, so the row does not shift.
            binding.itemInCart.visibility = if (it.expressCart==true) View.VISIBLE else View.INVISIBLE
            if (it.expressCart==true) {
                binding.goToCartTxt.text = "Update Cart"
            } else {
                binding.goToCartTxt.text = "Add To Cart"
            }
        }
        // Runs after the details are stored so the response's addressId can take precedence.
        getAddressId()
    }

    private fun getAddressId(){
        // The response's addressId wins, then the session value, then 0. The result is saved back
        // to the session before the list is fetched.
        addressIdSelected = if (productDetailsResponse.addressId != null) {
            productDetailsResponse.addressId ?: 0
        } else {
            addressViewModel.sessionManager.getAddressId() ?: 0
        }
        addressViewModel.sessionManager.saveSelectedAddressId(addressIdSelected)
        addressViewModel.getUserAddress()
        // One-shot observer. If the chosen id is not in the list, the id switches to the first
        // entry but address text stays empty. Example: id 7 with list [3, 5] gives id 3 and an
        // empty address.
        addressViewModel.addressesListResult()?.observe(viewLifecycleOwner) { addressList ->
            addressViewModel.addressesListResult()?.removeObservers(viewLifecycleOwner)
            if (!addressList.isNullOrEmpty()) {
                val selectedAddress = addressList.firstOrNull { it.addressId == addressIdSelected }
                val address = selectedAddress ?: addressList[0]
                addressIdSelected = address.addressId ?: 0
                if(selectedAddress!=null)
                    this.address = selectedAddress.address ?: ""
            }

        }
    }

    private fun addToCart() {
        // Check if there is an existing cart item with a different delivery type
        val existingDeliveryCode = productDetailsResponse.deliveryCode
        val newDeliveryCode = "Express"
        // Example: "Daily" opens the dialog. "EXPRESS" or a null code goes straight to
        // proceedToAddToCart.
        val hasDifferentType = existingDeliveryCode != null &&
                !existingDeliveryCode.equals(newDeliveryCode, ignoreCase = true)

        if (hasDifferentType) {
            val fromDisplay = existingDeliveryCode
            val toDisplay = newDeliveryCode
            showConfirmationDialog(
                requireContext(),
                "Cancel",
                "Switch",
                "Switch Delivery Type?",
                "This product is already added to cart with a <b>${fromDisplay ?: "different"}</b> delivery type.<br/><br/>" +
                        "Do you want to switch the delivery type to <b>$toDisplay</b>?",
                object : ConfirmationDialogListener {
                    override fun onYesClick() {
                        proceedToAddToCart()
                    }

                    override fun onNoClick() {
                        // Declining closes the sheet without changing the cart.
                        dismiss()
                    }
                }
            )
            // Returning here means the cart call happens only from onYesClick.
            return
        }

        proceedToAddToCart()
    }

    private fun proceedToAddToCart() {
        val addToCartModel = AddToCartModel()
        addToCartModel.productId = productId
        // Example: skuId 0 sends variantSkuId; skuId 12 sends 12.
        addToCartModel.productSkuId = skuId?.takeIf { it > 0 } ?: variantSkuId
        addToCartModel.addressId = addressIdSelected
        // orderType comes from the delivery option's code and may be an empty string, while
        // frequency is always "Express".
        addToCartModel.orderType = deliveryType
        addToCartModel.noOfQty = productCount
        addToCartModel.slotId = slotId
        addToCartModel.frequency = "Express"
        addToCartModel.startDate = deliveryDate

        binding.progressBar.visibility = View.VISIBLE
        addToCartViewModel.addToCart(addToCartModel)
        // Registered after the request and removed on the first value. Only an exact "Success"
        // status counts; anything else shows the server message or a default.
        addToCartViewModel.cartResponseResult()?.observe(viewLifecycleOwner) { cartResponse ->
            addToCartViewModel.cartResponseResult()?.removeObservers(viewLifecycleOwner)
            binding.progressBar.visibility = View.GONE
            if (cartResponse.status == "Success") {
                trackMoengageEvents(addToCartModel)
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    cartResponse.message ?: "Failed to add to cart",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun trackMoengageEvents(addToCartModel: AddToCartModel) {
        moengageMap["Product_Name"] = productDetailsResponse.productName ?: ""
        moengageMap["Product_ID"] = productId.toString()
        // Logs productPrice, not the variant price shown in the sheet.
        moengageMap["Price"] = decimalFormat.format(productDetailsResponse.productPrice ?: 0.0)
        moengageMap["Quantity"] = productCount.toString()
        moengageMap["Frequency"] = "Express"
        moengageMap["Start_Date"] = addToCartModel.startDate ?: ""
        // This class never sets endDate or weekFrequency, so End_Date and Custom_Qty log whatever
        // AddToCartModel holds, or empty strings when null.
        moengageMap["End_Date"] = addToCartModel.endDate ?: ""
        moengageMap["Subscribe_Type"] = deliveryType
        moengageMap["Screen_Name"] = "Home_Screen"
        moengageMap["Address_ID"] = addressIdSelected.toString()

        val customQty =
            addToCartModel.weekFrequency?.joinToString(",") { it.noOfQty.toString() } ?: ""
        moengageMap["Custom_Qty"] = customQty
        moengageMap["Subscription_Add_To_Cart_JSON"] = addToCartModel.toJson()
        moengageMap["Delivery_Slot"] = slotId.toString()
        // Empty when the saved address id matched no listed address, or when the address list has
        // not arrived yet.
        moengageMap["Delivery_Address"] = address

        moengageMap["Category_ID"] = productDetailsResponse.categoryId.toString()
        moengageMap["Category_Name"] = productDetailsResponse.categoryName ?: ""

        // Sends the accumulated map under the "Product_Add_To_Cart" event name.
        saveMoengage(requireContext(), moengageMap, "Product_Add_To_Cart")
    }
}
