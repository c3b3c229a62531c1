package com.ixbetec.akshayakalpa.subscription

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.ConfirmationDialogListener
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.showConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionBottomSheet : BottomSheetDialogFragment(), SubscriptionListeners {

    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val appLogViewModel: AppLogViewModel by viewModels()
    private var binding: BottomSheetSubscriptionBinding? = null
    /**
     * Throws if binding is null, so only use it while the fragment's view exists.
     */
    private val leftBinding get() = binding!!


    private var startDate: String? = null
    private var endDate: String? = null
    private var onSubscriptionComplete: (() -> Unit)? = null

    private var appLogConfiguration: AppLogConfiguration? = null

    private fun applyExpandedSheet(sheet: SubscriptionBottomSheet) {
        // Without the view and an attached fragment there is nothing to size, and resources would
        // throw when the fragment is detached.
        if (sheet.binding != null && sheet.isAdded) {
            val bottomSheetDialog = sheet.dialog as? BottomSheetDialog
            bottomSheetDialog?.let { dialog ->
                val bottomSheet = dialog.findViewById<View>(R.id.f)
                if (bottomSheet != null) {

                    val screenHeight = sheet.resources.displayMetrics.heightPixels
                    // Example: a 2400 px tall screen gives 2160 px.
                    val peekHeight = (screenHeight * 0.9).toInt()

                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.requestLayout()

                    BottomSheetBehavior.q0(bottomSheet).apply {
                        L0(true)
                        P0(peekHeight)
                        R0(peekHeight)
                        V0(true)
                        W0(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
        }
    }

    private var productDetailsResponse: SubscriptionModifyModel? = null


    private fun observeViewModel() {


        // ✅ Observe product details
        productDetailsViewModel.productResult()?.h(viewLifecycleOwner) { data ->
            productDetailsResponse = data
            leftBinding.progressBar.visibility = View.GONE
            // Uses the first variant's image when it is not blank, and otherwise falls back to the
            // product image.
            var images = productDetailsResponse?.variants?.firstOrNull()?.skuImage?.takeIf { it.isNotBlank() } ?: productDetailsResponse?.productImage

            Glide.w(this).j(images).X(com.ixbetec.akshayakalpa.R.drawable.no_image)
                .y0(leftBinding.productImage)
            leftBinding.frequencyTitle.text = productDetailsResponse?.frequencyOptionsTitle
            leftBinding.itemName.text = productDetailsResponse?.productName


            leftBinding.offerLayout.visibility = View.GONE

            // Null or empty hides the view, but a blank message of only spaces is still shown.
            if (productDetailsResponse?.deliveryMessage.isNullOrEmpty()) {
                // Hide the layout
                leftBinding.deliveryMessage.visibility = View.GONE
            } else {
                // Show the layout and bind the message
                leftBinding.deliveryMessage.text = android.text.Html.fromHtml(
                    productDetailsResponse?.deliveryMessage,
                    android.text.Html.FROM_HTML_MODE_LEGACY
                )
                leftBinding.deliveryMessage.visibility = View.VISIBLE
            }

            // A missing status counts as false, so the date pickers stay locked unless the
            // response says true.
            val enabled = productDetailsResponse?.deliveryChangeStatus ?: false

            if (enabled) {
                leftBinding.calendarCustomStartDate.isClickable = true
                leftBinding.calendarOnIntervalStartDate.isClickable = true
                leftBinding.calendarEveryday.isClickable = true
                // Visual feedback
                leftBinding.calendarEveryday.alpha = 1.0f
                leftBinding.calendarCustomStartDate.alpha = 1.0f
                leftBinding.calendarOnIntervalStartDate.alpha = 1.0f
                leftBinding.calendarEveryday.elevation = 8f // if you want shadow

                leftBinding.calendarCustomStartDate.elevation = 8f // if you want shadow

                leftBinding.calendarOnIntervalStartDate.elevation = 8f // if you want shadow

            } else {
                leftBinding.calendarEveryday.isClickable = false
                leftBinding.calendarCustomStartDate.isClickable = false
                leftBinding.calendarOnIntervalStartDate.isClickable = false
                // Visual feedback
                leftBinding.calendarEveryday.alpha = 0.3f
                leftBinding.calendarCustomStartDate.alpha = 0.3f
                leftBinding.calendarOnIntervalStartDate.alpha = 0.3f
                leftBinding.calendarEveryday.elevation = 0f // if you want shadow

                leftBinding.calendarCustomStartDate.elevation = 0f // if you want shadow

                leftBinding.calendarOnIntervalStartDate.elevation = 0f // if you want shadow

            }

            // Runs on every emission, so the adapters are rebuilt whenever product data arrives.
            setupSkusAdapter()
            setupDeliverySlots()
            expandBottomSheet()

        }


    }

    private var selectedFrequencyLabel: String? = null

    private fun processAddToCart(addToCartModel: AddToCartModel) {
        val existingExpressCart =
            "Express".equals(productDetailsResponse?.variants?.firstOrNull()?.cartFrequency, ignoreCase = true)

        // Without an Express item already in the cart there is no conflict, so the item is added
        // directly.
        if (!existingExpressCart) {
            proceedToAddToCart(addToCartModel)
            return
        }

        // 🔔 Show conflict dialog
        requireContext().showConfirmationDialog(
            "Keep Express",
            "Switch",
            "Switch Delivery Type?",

            "This item is already in your cart with <b>Express Delivery.</b><br/>" +
                    "<br/>" +
                    "Adding it as <b>$selectedFrequencyLabel</b> will remove Express Delivery.",
            object : ConfirmationDialogListener {

                // Accepting adds the item with the new frequency, which the message says replaces
                // Express Delivery.
                override fun onYesClick() {
                    // Proceed with the add to cart
                    proceedToAddToCart(
                        addToCartModel
                    )
                }

                // Declining closes the whole sheet without adding anything.
                override fun onNoClick() {
                    dismiss()
                }
            })

    }


    private fun applyDialogBehavior(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(R.id.f)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.q0(it)

            behavior.W0(BottomSheetBehavior.STATE_EXPANDED)
            behavior.V0(true)
        }

    }


    private fun selectInterval(
        intervalDays: ArrayList<IntervalDays>,
        mapLocation: TextView,
        addToCartViewModel: AddToCartViewModel,
        selectedInterval: Int
    ) {
        // 🔹 Setup RecyclerView with GridLayoutManager
        val layoutManager = GridLayoutManager(requireContext(), 4)
        leftBinding.intervalDaysRecycler.layoutManager = layoutManager

        // 🔹 Pass your list, listener, and selection position
        val listener = IntervalSelectionListener(addToCartViewModel, this, mapLocation)
        val intervalAdapter = IntervalAdapter(intervalDays, listener)
        // The selection is set before the adapter is attached, so the first bind already shows it.
        intervalAdapter.setSelectedInterval(selectedInterval)



        // 🔹 Set adapter to RecyclerView
        leftBinding.intervalDaysRecycler.adapter = intervalAdapter
    }

    private fun setupBlurredBackground() {
        dialog?.window?.apply {
            // Dim the scrim behind the sheet
            setDimAmount(0.5f)
            // A transparent window background means only the sheet's own layout draws a background
            // behind its content.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    private fun setupBottomSheetBehavior() {
        val dialog = dialog
        if (dialog != null) {
            // This replaces any show listener already on the dialog, and it runs only when the
            // dialog already exists.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val sheetView = bottomSheetDialog.findViewById<View>(R.id.f)

                sheetView?.let { view ->
                    val screenHeight = resources.displayMetrics.heightPixels
                    val peekHeight = (screenHeight * 0.9).toInt() // 90% of screen height

                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // Force wrap content

                    BottomSheetBehavior.q0(view).apply {
                        V0(true)
                        J0(true)
                        L0(true)
                        P0(peekHeight)
                        R0(peekHeight)
                        W0(BottomSheetBehavior.STATE_EXPANDED)

                        // Force immediate layout update
                        view.post {
                            // The WRAP_CONTENT height only applies on the next layout pass, so the
                            // expanded state is set again after that pass.
                            view.requestLayout()
                            W0(BottomSheetBehavior.STATE_EXPANDED)
                        }
                    }
                }
            }
        }
    }


    private fun setupClickListeners() {
        leftBinding.calendarCustomStartDate.setOnClickListener {
            // mLastClickTime is one shared value written by every handler here, so a tap on any
            // button blocks taps on all of them until releaseTime has passed since the last
            // accepted click.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(isStart = true, date = startDate, pickerType = "customStartDate")

        }
        leftBinding.calendarCustomEndDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(isStart = false, date = endDate, pickerType = "customEndDate")
        }
        leftBinding.calendarEveryday.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(isStart = true, date = startDate, pickerType = "everyday")
        }

        // Date Pickers
        leftBinding.calendarEveryday.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(isStart = true, date = startDate, pickerType = "oneTime")

        }

        leftBinding.calendarOnIntervalStartDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(isStart = true, date = startDate, pickerType = "onIntervalStartDate")
        }

        leftBinding.calendarOnIntervalEndDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(isStart = false, date = endDate, pickerType = "onIntervalEndDate")
        }

        // Buttons
        leftBinding.goToCart.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // The callback runs before dismiss, while the fragment is still attached.
            onSubscriptionComplete?.invoke()
            dismiss()

        }

        leftBinding.back.setOnClickListener { handleBackPress() }

        leftBinding.addAddress.setOnClickListener {
            // Guests, meaning a session with a guest id, are asked to log in instead of opening
            // the map.
            if (productDetailsViewModel.sessionManager.getGuestId() != null) {
                showLoginDialog()
            } else {
                startActivity(
                    Intent(requireContext(), MapActivity::class.java).also {
                        // Tells MapActivity that it was opened from the cart flow.
                        it.putExtra("from", "cart")
                    })
            }

        }

        leftBinding.continueShopping.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showSubscriptionConfirmDialog()
        }

        leftBinding.goToCart.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // Logging happens only when the configuration exists and its SUBSCRIPTIONSCREEN flag
            // is true, while add to cart runs either way.
            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true){
                val logRequest = createLogRequest(
                                    log = "log",
                                    initiation = "initiation",
                                    buttonID = "add to cart",
                                    activityClass = "SubscriptionBottomSheet",
                                    sessionManager = appLogViewModel.sessionManager
                                )

                appLogViewModel.sendLogInformation(logRequest)
            }

            addToCart()
        }
    }


    private fun handleBackPress() {
        dismiss() // Close the bottom sheet
    }

    private fun initViews() {
    }

}
