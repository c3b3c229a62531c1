package com.ixbetec.akshayakalpa.subscription

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Bottom sheet holding a subscription's state, with the delivery address display
// and the code that saves subscription edits.
@AndroidEntryPoint
class SubscriptionBottomSheet : BottomSheetDialogFragment(), SubscriptionListeners {

    private var productDetailsResponse: SubscriptionModifyModel? = null
    private var priceTemp: Double = 0.0
    private var frequencyTemp: String? = null
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private var from: String? = null
    private val addressViewModel: AddressViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()

    private var productId: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private var timeSlotId: Int = 0

    private var validatnDate: String? = null
    private var screenName: String? = null
    private val appLogViewModel: AppLogViewModel by viewModels()

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_PRODUCT_SKU_ID = "productSKUId"
        private const val SCREEN_NAME = "ScreenName"

        // Only productId is required. The SKU id defaults to 0 and the screen name to
        // "Subscription_Screen".
        fun newInstance(productId: Int, productSKUId: Int = 0, screenName: String = "Subscription_Screen"): SubscriptionBottomSheet {
            val fragment = SubscriptionBottomSheet()
            val args = Bundle().apply {
                putInt(ARG_PRODUCT_ID, productId)
                putInt(ARG_PRODUCT_SKU_ID, productSKUId)
                putString(SCREEN_NAME, screenName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This only stores the text. The address views are filled by the other setAddress.
     */
    override fun setAddress(address1: String) {
        address = address1
    }
    private var _binding: BottomSheetSubscriptionBinding? = null
    /**
     * This throws if used while _binding is null, so only touch it while the view exists.
     */
    private val binding get() = _binding!!

    private var addressIdSelected: Int = 0
    private var skusAdapter: SkusAdapter? = null


    private var weekCountFlag: Boolean = false
    private var frequency: String = ""
    private var selectedFrequencyLabel: String = ""
    /**
     * -1 means no interval was chosen. editCart replaces it with the session interval.
     */
    var intervalId: Int = -1
    private var productCountEvery: Int = 0
    private var address: String? = null

    private var weekAdapter: WeekAdapter? = null
    private var productCountInterval: Int = 0
    private var weekSelectedList: List<WeekModel>? = null
    private var subscritionId: Int? = null
    private var appLogConfiguration: AppLogConfiguration? = null

    fun setAddress(
        addressId: Int,
        subscriptionListeners: SubscriptionListeners
    ) {
        addressIdSelected = addressId
        addressViewModel.getUserAddress_2()
        // The observer is tied to the view lifecycle, and every call to this method attaches
        // another one.
        addressViewModel.addressesListResult()?.observe(viewLifecycleOwner) { userAddressList ->
            userAddressList?.let {
                if (userAddressList.isNotEmpty()) {

                    val filteredData = userAddressList.filter { it.addressId == addressIdSelected }

                    // If the saved address id is not in the list, the first address is shown and
                    // reported instead.
                    if(filteredData.isEmpty()){
                        binding.userAddress.text = userAddressList[0].address
                        binding.deliveryAddress.text = "Delivery to " + userAddressList[0].addressType
                        binding.addAddress.visibility = View.GONE
                        // This branch calls the listener only for a non-null address, while the
                        // match branch below passes "" for null.
                        userAddressList[0].address?.let { it1 ->
                            subscriptionListeners.setAddress(
                                it1
                            )
                        }
                        if (addressViewModel.sessionManager.multiAddress) {
                            binding.changeAddress?.visibility = View.VISIBLE
                        } else {
                            binding.changeAddress?.visibility = View.GONE
                        }
                    }else {
                        for (i in userAddressList.indices) {
                            if (userAddressList[i].addressId == addressIdSelected) {
                                binding.userAddress.text = userAddressList[i].address
                                subscriptionListeners.setAddress(
                                    userAddressList[i].address ?: ""
                                )
                                // A matched address with a blank type shows the add-address prompt
                                // and hides the change option.
                                if ((userAddressList[i].addressType?.length ?: 0) > 0) {
                                    binding.deliveryAddress.text =
                                        "Delivery to " + userAddressList[i].addressType
                                    binding.addAddress.visibility = View.GONE
                                    if (addressViewModel.sessionManager.multiAddress) {
                                        binding.changeAddress?.visibility = View.VISIBLE
                                    } else {
                                        binding.changeAddress?.visibility = View.GONE
                                    }
                                } else {
                                    binding.deliveryAddress.text = "Delivery to "
                                    binding.addAddress.visibility = View.VISIBLE
                                    binding.changeAddress?.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    binding.addAddress.visibility = View.VISIBLE
                    binding.changeAddress?.visibility = View.GONE
                }
                val selectedIdAddress = addressViewModel.sessionManager.addressId
                binding.changeAddress?.setOnClickListener { v ->
                    // Ignore repeated taps within the release time
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    // addressIdSelected and variantPriceId are read when the tap happens, not when
                    // the listener is set.
                    changeAddress(
                        userAddressList,
                        addressIdSelected,
                        addressViewModel,
                        variantPriceId
                    )
                }
            }

        }
    }


    /**
     * The dialog is closed before MapActivity opens, and the passed view is not used.
     */
    private fun Changeaddresslamda(bAddressSheet: BottomSheetDialog, it: View) {
        bAddressSheet.dismiss()
        val intent = Intent(requireContext(), MapActivity::class.java)
        intent.putExtra("from", "cart")
        startActivity(intent)
    }
    private var variantPriceId: Int = 0
    private var offerId: String? = null
    private var deliverySlot: String? = null
    private var skuId: Int? = 0
    /**
     * This gives at most two decimals with no trailing zeros, for example 12.0 to "12" and 12.5 to
     * "12.5".
     */
    private var decimalFormat: DecimalFormat = DecimalFormat("#.##")

    private var moengageMap: HashMap<String, String> = HashMap()
    var onSubscriptionComplete: (() -> Unit)? = null


    private fun editCart() {
        // Dates must be yyyy-MM-dd. A malformed string throws ParseException, which is logged at
        // the bottom and leaves the sheet open.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            var mStartDate: Date? = null
            var mEndDate: Date? = null
            if (startDate != null) {
                mStartDate = format.parse(this.startDate!!)
            }
            if (endDate != null) {
                mEndDate = format.parse(this.endDate!!)
            }
            val editor = SubscribeAddressModel()
            // Date order is checked only when both dates parse. after() is strict, so equal dates
            // pass. Everyday subscriptions skip the check.
            if (mStartDate != null && mEndDate != null && mStartDate.after(mEndDate) && !("Everyday".equals(frequency, ignoreCase = true))) {
                Toast.makeText(requireContext(), "Start date should be before end date", Toast.LENGTH_SHORT).show()
            } else {
                editor.productId = productId
                editor.productTitle = productDetailsResponse?.productName
                editor.productImage = productDetailsResponse?.productImage
                editor.frequency = frequency
                if ("Custom".equals(frequency, ignoreCase = true)) {
                    // The unchecked cast needs weekSelectedList to be a non-null ArrayList.
                    // Otherwise it throws, and only ParseException is caught below.
                    editor.customFrequencyQty = weekSelectedList as ArrayList<WeekModel>
                    editor.startDate = startDate
                    editor.endDate = endDate
                    weekSelectedList?.forEach {
                        // A day with a null quantity counts as nonzero. weekCountFlag is a field
                        // that is never cleared here, so once it is set it stays true for later
                        // calls.
                        if (it.noOfQty == null || it.noOfQty != 0) {
                            weekCountFlag = true
                        }
                    }
                    // Returning here leaves the progress bar hidden and sends no update.
                    if (!weekCountFlag) {
                        Toast.makeText(requireContext(), "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else if ("OnInterval".equals(frequency, ignoreCase = true)) {
                    // -1 means no interval was picked in this sheet. The session value is used
                    // instead, and "0" when it is null. A non-numeric session value throws from
                    // toInt().
                    if (intervalId == -1) {
                        intervalId = (addToCartViewModel.sessionManager.intervalId ?: "0").toInt()
                    }
                    editor.startDate = startDate
                    editor.endDate = endDate
                    editor.intervalDays = intervalId
                    editor.noOfQty = productCountInterval
                } else {
                    editor.startDate = startDate
                    editor.noOfQty = productCountEvery
                }

                binding.progressBar.visibility = View.VISIBLE
                // A missing subscription id is sent as 0.
                subscriptionViewModel.updateSubscription(subscritionId ?: 0, editor)

                // The observer is attached after the request starts. A value set before that is
                // still delivered, since it is the latest one.
                subscriptionViewModel.updateSubscriptionResult()?.observe(viewLifecycleOwner) { data ->
                    binding.progressBar.visibility = View.GONE

                    if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                        val logRequest = createLogRequest(
                            "log",
                            "updateSubscriptionResult",
                            data.toString(),
                            "SubscriptionBottomSheet",
                            appLogViewModel.sessionManager
                        )
                        appLogViewModel.sendLogInformation(logRequest)
                    }

                    // Unlike the frequency checks, this match is case-sensitive, so only an exact
                    // "Success" counts.
                    if (data.status.equals("Success")) {
                        Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
                        onSubscriptionComplete?.invoke()
                        // The callback runs before dismiss(), while the fragment is still
                        // attached.
                        dismiss()
                    } else {
                        Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()

            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                val logRequest = createLogRequest(
                    "Error",
                    "Edit cart Exception",
                    e.toString(),
                    "SubscriptionBottomSheet",
                    appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(logRequest)
            }
        }
    }

}
