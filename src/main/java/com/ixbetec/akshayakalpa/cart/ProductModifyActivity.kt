/*
 * Lets the user change one cart item: its quantity per variant, its delivery option, date and
 * slot, and its delivery address. onCreate reads the item as JSON from the intent and seeds the
 * session's delivery object from it. It then requests product details, and their result fills two
 * lists: variant quantities and delivery options. The nested adapters and the date picker read and
 * overwrite that shared session delivery object. The update button later sends that object with
 * the chosen address id, while quantity taps go to the cart at once and shift the on-screen total
 * by price deltas.
 */
package com.ixbetec.akshayakalpa.cart

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.addtocart.CartUpdateModel
import com.ixbetec.akshayakalpa.cart.repository.Products
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliveryOptions
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.ActivityProductModifyBinding
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionListeners
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffixDateAndMonth
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * AddressAdapter reports the user's pick back through the setAddressId callback of
 * SubscriptionListeners, with this activity passed as the listener.
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class ProductModifyActivity : Hilt_ProductModifyActivity(), SubscriptionListeners {
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    /**
     * The address id sent with every quantity change and with the update request. addresSetup sets
     * it from the product or the session, and setAddressId replaces it when the user picks a row.
     * It is 0 when neither source has an id.
     */
    private var addressIdSelected = 0
    private val addressViewModel: AddressViewModel by viewModels()
    private lateinit var binding: ActivityProductModifyBinding
    /**
     * Set from the intent JSON in onCreate and read by addresSetup, DeliveryOptionsAdapter and the
     * update button, so none of them may run before onCreate.
     */
    private lateinit var product: Products
    /**
     * Assigned only when the details observer receives a non-null result.
     */
    private lateinit var productDetailsResponse: ProductDetailsResponse
    /**
     * Comes from the "groupId" extra. The value "Express" switches the details request and the
     * update button text, and the delivery options adapter starts with this code selected.
     */
    private var deliveryCode: String? = null
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    /**
     * Read from the "productSKUId" extra with a default of 0. Only the express details request
     * uses it.
     */
    private var skuId: Int = 0
    private var totalAmount = 0.0
    private val calendar = Calendar.getInstance()
    private var startDate = ""
    /**
     * Shows up to two fraction digits and drops trailing zeros. QuantityListAdapter uses this same
     * instance both to write the total and to parse it back, so the two must stay matched.
     */
    private var decimalFormat = DecimalFormat("#.##")

    /**
     * Always opens CartActivity and finishes this screen, so leaving never returns to an older
     * copy of this screen. The stock observer and the update result also call this to leave.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, CartActivity::class.java))
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // The caller must put the cart item under "product" as JSON matching Products. The extras
        // "groupId" and "productSKUId" are optional.
        product =
            Gson().fromJson(intent.getStringExtra("product"), Products::class.java)
        deliveryCode = intent.getStringExtra("groupId")
        skuId = intent.getIntExtra("productSKUId", 0)
        // Seeds the session with the item's current code, date and slot. Pressing update without
        // touching the delivery rows then resends the existing values, and the adapters start from
        // them.
        val deliverySlots = DeliverySlots()
        deliverySlots.deliveryCode = deliveryCode
        deliverySlots.deliveryDate = product.startDate
        deliverySlots.slotId = product.slotId?.toInt()
        addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlots)

        Glide.with(this).load(product.productImage).placeholder(R.drawable.no_image)
            .into(binding.productImage)
        binding.itemName.text = product.productName
        binding.totalAmount.text = "₹ ${decimalFormat.format(product.totalAmount)}"
        binding.userAddress.text = product.address
        // A null or empty addressType leaves the label as "Delivery to " with nothing after it.
        binding.deliveryAddress.text = if (product.addressType != null && (product.addressType?.isNotEmpty() == true)) {
            "Delivery to ${product.addressType}"
        } else {
            "Delivery to "
        }
        // The observer removes itself on its first emission, so only one cart response is handled
        // here. If the LiveData already holds a value, that value is delivered once the activity
        // starts and uses up this single observation. A "StockNotAvailable" status shows the
        // server message and returns to the cart.
        addToCartViewModel.cartResponseResult()?.observe(this) {
            addToCartViewModel.cartResponseResult()?.removeObservers(this)
            if (it.status == "StockNotAvailable") {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                onBackPressed()
            }
        }
        // A non-null guest id means the user is not logged in, so a login prompt is shown instead
        // of the map. A logged-in user goes to MapActivity tagged "MainCart", and this screen
        // finishes.
        binding.addAddress.setOnClickListener {
            if (productDetailsViewModel.sessionManager.getGuestId() != null) {
                val builder = AlertDialog.Builder(
                    this
                )
                val dialogView: View = LayoutInflater.from(this)
                    .inflate(R.layout.go_to_login_dialog, null)
                builder.setView(dialogView)

                val alertTitle = dialogView.findViewById<TextView>(R.id.alertTitle)
                val message_info = dialogView.findViewById<TextView>(R.id.alertMessage)
                val negative_button = dialogView.findViewById<TextView>(R.id.btnNegative)
                val positive_button = dialogView.findViewById<TextView>(R.id.btnPositive)

                alertTitle.text = "Login"
                message_info.text = "Please login to continue"
                negative_button.text = "Cancel"
                positive_button.text = "Login"

                val dialog = builder.create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
                negative_button.setOnClickListener {
                    dialog.dismiss()
                }
                positive_button.setOnClickListener {
                    startActivity(
                        Intent(
                            this@ProductModifyActivity,
                            LoginActivity::class.java
                        ).putExtra("userId", productDetailsViewModel.userDto?.userId)
                    )
                    // The session is cleared after LoginActivity is started, and this screen then
                    // closes. The user id is read into the intent before the session is cleared.
                    productDetailsViewModel.sessionManager.RemoveSessionData()
                    finish()
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        MapActivity::class.java
                    ).putExtra("from", "MainCart")
                )
                finish()
            }
        }
        // The spinner stays visible until the details observer fires. Express items are fetched by
        // product id and skuId, and other items by product id only. A null productId means no
        // request is issued.
        binding.progressBar.visibility = View.VISIBLE
        if ("Express" == deliveryCode) {
            product.productId?.let { productDetailsViewModel.getExpressProductDetails(it.toInt(), skuId) }
        } else product.productId?.let { productDetailsViewModel.getProductDetails(it.toInt()) }
        // A null result only hides the spinner and leaves both lists empty. A non-null result
        // rebuilds both adapters from the fresh response.
        productDetailsViewModel.productDetailsResult()?.observe(this) {
            binding.progressBar.visibility = View.GONE
            if (it != null) {
                productDetailsResponse = it
                binding.quantityRecyclerView.adapter =
                    QuantityListAdapter(productDetailsResponse.productVariants, product.productId, addToCartViewModel, binding, this,deliveryCode?: "")
                binding.quantityRecyclerView.setHasFixedSize(true)
                binding.quantityRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                // If productId is null, slotsList gets a null adapter. The response's
                // deliveryChangeStatus, false when absent, decides whether slotted options can be
                // tapped.
                binding.slotsList.adapter = product.productId?.let { it1 ->
                    DeliveryOptionsAdapter(
                        productDetailsResponse.startDate ?: "", productDetailsResponse.deliveryOptions,
                        deliveryCode ?: "", this@ProductModifyActivity, it1.toInt(), addToCartViewModel, binding,product,productDetailsResponse.deliveryChangeStatus?: false
                    )
                }
                binding.slotsList.layoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

            }
        }

        // Only the button text changes for express orders. The request built below is the same for
        // every code.
        if ("Express" == deliveryCode) {
            binding.updateCartText.text = "Update Express Order"
        }
        // Builds the update from addressIdSelected and from the session delivery object as the
        // adapters last left it. A null session object sends null type, slot and date.
        binding.updateCart.setOnClickListener {
            val cartUpdateModel = CartUpdateModel()
            cartUpdateModel.addressId = addressIdSelected
            val deliverySlots = addToCartViewModel.sessionManager.getDeliveryObject()
            cartUpdateModel.deliveryType = deliverySlots?.deliveryCode
            cartUpdateModel.slotId = deliverySlots?.slotId
            cartUpdateModel.productId = product.productId
            cartUpdateModel.startDate = deliverySlots?.deliveryDate
            addToCartViewModel.updateDeliveryDetails(cartUpdateModel)
            // Old observers are removed before observing again, so repeated taps do not stack
            // callbacks. Any emission, whatever its content, returns to the cart.
            addToCartViewModel.cartUpdateResponseResult()?.removeObservers(this)
            addToCartViewModel.cartUpdateResponseResult()?.observe(this) {
                onBackPressed()
            }
        }
    }

    /**
     * Runs on every resume, so the address list and the add/change buttons are reloaded each time
     * the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        addresSetup()
    }

    /**
     * Prefers the item's own addressId over the session's. Because this runs on each resume, an
     * address picked earlier in the bottom sheet is replaced again by the item's address once the
     * activity resumes.
     */
    fun addresSetup() {
        addressIdSelected = if (product.addressId != null) {
            product.addressId?.toInt() ?: 0
        } else {
            addressViewModel.sessionManager.getAddressId() ?: 0
        }
        binding.progressBar.visibility = View.VISIBLE
        addressViewModel.getUserAddress()
        // A null list only hides the spinner. A non-empty list shows "change" only when the
        // multi-address flag is set and hides "add". An empty list shows "add" and hides "change".
        addressViewModel.addressesListResult()?.observe(this) { addressList ->
            binding.progressBar.visibility = View.GONE
            if (addressList != null) {
                if (addressList.isNotEmpty()) {
                    if (addressViewModel.sessionManager.getMultiAddress()) binding.changeAddress?.setVisibility(
                        View.VISIBLE
                    ) else binding.changeAddress?.setVisibility(View.GONE)
                    binding.addAddress.setVisibility(View.GONE)
                } else {
                    binding.changeAddress.setVisibility(View.GONE)
                    binding.addAddress.visibility = View.VISIBLE
                }
                binding.changeAddress.setOnClickListener {
                    // Taps that come sooner than releaseTime after the last recorded tap are
                    // ignored. mLastClickTime is shared, so a tap on another debounced control
                    // also counts.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // The address id is read when the tap happens, so a selection made since
                    // addresSetup ran is the one marked in the sheet.
                    changeAddress(addressList, addressIdSelected)
                }
            }
        }
    }

    /**
     * Shows the saved addresses in a bottom sheet. "Add new" dismisses the sheet, opens
     * MapActivity tagged "MainCart" and finishes this screen. This activity is passed to
     * AddressAdapter both as the activity and as the SubscriptionListeners callback.
     */
    private fun changeAddress(list: List<UserAddress>, selectedAddressId: Int) {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.change_address_bottom_sheet)
        bottomSheetDialog.setCancelable(true)
        val addressList =
            bottomSheetDialog.findViewById<RecyclerView>(R.id.address_list)
        val addNewAddress = bottomSheetDialog.findViewById<LinearLayout>(R.id.add_new_address)
        addNewAddress?.setOnClickListener { view: View? ->
            bottomSheetDialog.dismiss()
            startActivity(
                Intent(
                    this,
                    MapActivity::class.java
                ).putExtra("from", "MainCart")
            )
            finish()
        }
        addressList?.adapter =
            AddressAdapter(list, this, bottomSheetDialog, this, selectedAddressId)
        addressList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bottomSheetDialog.show()
    }

    override fun setSelectedSkuId(skuId: Int) {
        TODO("Not yet implemented")
    }

    override fun setStartDate(startDate: String) {
        TODO("Not yet implemented")
    }

    override fun setOfferId(offerId: String) {
        TODO("Not yet implemented")
    }

    override fun setFrequencyLabel(label: String) {
        TODO("Not yet implemented")
    }

    override fun setCountEvery(countEvery: Int) {
        TODO("Not yet implemented")
    }

    override fun setFrequency(frequency: String) {
        TODO("Not yet implemented")
    }

    override fun setCountInterval(countInterval: Int) {
        TODO("Not yet implemented")
    }

    /**
     * AddressAdapter calls this when a row is tapped. It changes only the id used by later cart
     * calls and the update, not product.addressId.
     */
    override fun setAddressId(id: Int) {
        addressIdSelected = id
    }

    override fun setEndDate(endDate: String) {
        TODO("Not yet implemented")
    }

    override fun setDeliverySlot(deliverySlot: String) {
        TODO("Not yet implemented")
    }

    override fun setWeekList(weekList: List<WeekModel>) {
        TODO("Not yet implemented")
    }

    override fun setAddress(address: String) {
        TODO("Not yet implemented")
    }

    override fun price(productPrice: Double) {
        TODO("Not yet implemented")
    }

    override fun subscriptionId(subscriptionId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Lists the addresses with one radio each. The checked row is decided by the addressIdSelected
     * passed in when the adapter was created.
     */
    class AddressAdapter(
        private val addressList: List<UserAddress>,
        val activity: ProductModifyActivity,
        private val bottomSheetDialog: BottomSheetDialog,
        private val subscriptionListeners: SubscriptionListeners,
        val addressIdSelected: Int,
        var selectedItemPosition: Int = 0
    ) :
        RecyclerView.Adapter<AddressAdapter.AddressHolder>() {
        override fun onBindViewHolder(holder: AddressHolder, i: Int) {
            val userAddress = addressList[i]
            holder.address.text = userAddress.address
            holder.address_type.visibility = View.VISIBLE
            holder.address_type.text = userAddress.addressType
            // Elvis binds tighter than ==, so a null id is compared as 0. The null check in front
            // keeps a null-id row unchecked even when the selected id is 0.
            holder.radio.isChecked =
                userAddress.addressId != null && addressIdSelected == userAddress.addressId ?: 0

            // A tap sends the row's id to the listener, using 0 if the id is null. It also writes
            // the address and its type straight into the activity's labels and closes the sheet.
            holder.radio.setOnClickListener(View.OnClickListener {
                selectedItemPosition = i
                notifyDataSetChanged()
                subscriptionListeners.setAddressId(userAddress.addressId?.toInt() ?: 0)
                activity.binding.userAddress.text = userAddress.address
                activity.binding.deliveryAddress.text =
                    "Delivery to ${userAddress.addressType}"
                bottomSheetDialog.dismiss()
            })
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AddressHolder {
            return AddressHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.change_address_bottom_sheet_item, viewGroup, false)
            )
        }

        override fun getItemCount(): Int {
            return addressList.size
        }

        inner class AddressHolder(view: View) : RecyclerView.ViewHolder(view) {
            val address: TextView = view.findViewById(R.id.saved_address)
            val address_type: TextView = view.findViewById(R.id.saved_address_type)
            val address_layout: LinearLayout = view.findViewById(R.id.saved_address_item)
            val radio: RadioButton = view.findViewById(R.id.radio)
        }
    }

    /**
     * One row per delivery option. deliveryCode holds the option currently chosen, starting from
     * the intent's code, and a tap replaces it and rebinds every row. mainStartDate becomes the
     * earliest day the date picker allows.
     */
    class DeliveryOptionsAdapter(
        val mainStartDate: String,
        private val list: List<DeliveryOptions>,
        var deliveryCode: String,
        val context: Context,
        val productId: Int,
        val addToCartViewModel: AddToCartViewModel,
        val binding: ActivityProductModifyBinding,
        val products: Products,
        val deliveryChangeStatus: Boolean
    ) :
        RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {
        override fun onBindViewHolder(holder: DeliveryOptionsHolder, i: Int) {
            val deliveryOptions = list[i]
            holder.slot_label.text = deliveryOptions.deliveryLabel
            // The first state matches checked buttons and the second unchecked ones, so the radio
            // tint follows its checked state.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors =
                intArrayOf(Color.parseColor("#4385F5"), Color.parseColor("#2A2A2A"))
            holder.slot_label.buttonTintList = ColorStateList(states, colors)
            // For the chosen option, the label is the slot whose id matches the item's slotId,
            // falling back to the first slot. For example, slotId 3 with slots [1, 3] picks slot
            // 3, and slotId 5 picks slot 1. Other options always show their first slot.
            if (deliveryOptions.deliverySlots.size > 0) {
                holder.slot_time_schedule.visibility = View.VISIBLE
                var slotLabel = ""
                if (deliveryOptions.deliveryCode.equals(deliveryCode)) {
                    for (deliverySlot in deliveryOptions.deliverySlots) {
                        if (deliverySlot.slotId == products.slotId?.toInt()) {
                            slotLabel = deliverySlot.slotLabel ?: ""
                            break
                        }
                    }
                    if (slotLabel.isEmpty()) slotLabel = deliveryOptions.deliverySlots[0].slotLabel
                        ?: ""
                } else {
                    slotLabel = deliveryOptions.deliverySlots[0].slotLabel ?: ""
                }
                holder.slot_time.text = "Change"
                // The schedule always shows the item's original start date, even after a new date
                // was picked. Rebinding therefore shows that date instead of the picked one, and
                // nothing is written if startDate is null.
                if (products.startDate != null) holder.slot_time_schedule.text =
                    formatDateWithSuffixDateAndMonth(
                        products.startDate ?: ""
                    ) + " " + slotLabel
                // When changes are not allowed, "Change" is hidden and the row is disabled, so the
                // tap handler below never fires. This flag is applied only to options that have
                // slots.
                if(deliveryChangeStatus) {
                    holder.slot_time.visibility = View.VISIBLE
                    holder.slot_layout.isClickable = true
                    holder.slot_layout.isEnabled = true
                } else {
                    holder.slot_time.visibility = View.GONE
                    holder.slot_layout.isClickable = false
                    holder.slot_layout.isEnabled = false
                }

            } else {
                // An option without slots shows its express label where "Change" would be and
                // hides the schedule line.
                holder.slot_time.text = deliveryOptions.expressDeliveryLabel
                holder.slot_time_schedule.visibility = View.GONE
            }

            // String?.equals treats two nulls as equal and null against text as unequal, so an
            // option whose code is null is checked when the current code is null.
            holder.slot_label.isChecked = deliveryOptions.deliveryCode.equals(deliveryCode)

            // A tap always moves the selection to this option. What happens next depends on
            // whether its code is "Express", whether it has slots, or neither. A non-Express
            // option with no slots only moves the radio.
            holder.slot_layout.setOnClickListener(View.OnClickListener {
                this.deliveryCode = deliveryOptions.deliveryCode ?: ""
                notifyDataSetChanged()
                // For Express, the session object is replaced with the option's own code, date and
                // slot. No picker is shown, and the update button sends these values later.
                if (deliveryOptions.deliveryCode.equals("Express")) {
                    val cartUpdateModel = CartUpdateModel()
                    cartUpdateModel.addressId = addToCartViewModel.sessionManager.getAddressId()
                    cartUpdateModel.deliveryType = deliveryOptions.deliveryCode
                    cartUpdateModel.productId = productId
                    cartUpdateModel.startDate = deliveryOptions.deliveryDate
                    cartUpdateModel.slotId = deliveryOptions.slotId
                    val deliverySlots = DeliverySlots()
                    deliverySlots.deliveryCode = deliveryOptions.deliveryCode
                    deliverySlots.deliveryDate = deliveryOptions.deliveryDate
                    deliverySlots.slotId = deliveryOptions.slotId
                    addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlots)

                } else if (deliveryOptions.deliverySlots.size > 0) {
                    val deliverySlot = addToCartViewModel.sessionManager.getDeliveryObject()
                    // Any date already in the session is kept when switching options. Only when
                    // the session has no date does the option's own deliveryDate seed the picker.
                    val deliveryDate = if (deliverySlot != null && (deliverySlot.deliveryDate != null)) {
                        val strings =
                            deliverySlot.deliveryDate?.split("-")
                        deliverySlot.deliveryDate
                    } else {
                        val strings =
                            deliveryOptions.deliveryDate?.split("-")
                        deliveryOptions.deliveryDate
                    }
                    // The slot always resets to the option's first slot. When the session had no
                    // object, that first slot object is tagged with the code and saved itself.
                    deliverySlot?.slotLabel = deliveryOptions.deliverySlots[0].slotLabel
                    deliverySlot?.slotId = deliveryOptions.deliverySlots[0].slotId
                    if (deliverySlot != null) {
                        deliverySlot.deliveryCode = deliveryOptions.deliveryCode
                        addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlot)
                    } else {
                        deliveryOptions.deliverySlots[0].deliveryCode = deliveryOptions.deliveryCode
                        addToCartViewModel.sessionManager.saveDeliveryObject(deliveryOptions.deliverySlots[0])
                    }
                    // If neither source has a date, an empty string is passed, which does not meet
                    // showDatePickerDialog's precondition.
                    showDatePickerDialog(holder.slot_time_schedule, deliveryDate ?: "", mainStartDate, deliveryOptions.deliveryCode)
                }
            })
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DeliveryOptionsHolder {
            return DeliveryOptionsHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.delivery_slots_item, viewGroup, false)
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class DeliveryOptionsHolder(view: View) : RecyclerView.ViewHolder(view) {
            val slot_label: RadioButton = view.findViewById(R.id.slot_label)
            val slot_layout: LinearLayout = view.findViewById(R.id.slot_layout)
            val slot_time: TextView = view.findViewById(R.id.slot_time)
            val arrow_down: ImageView = view.findViewById(R.id.arrow_down)
            val slot_time_schedule: TextView = view.findViewById(R.id.slot_time_schedule)
        }

        /**
         * date must have at least three "-"-separated numeric parts in year-month-day order, which
         * are read by index. The month is lowered by one because DatePickerDialog months start at
         * 0, so a month part of 3 opens the dialog on index 2.
         */
        fun showDatePickerDialog(dateLabel: TextView, date: String, mainStartDate: String, deliveryType: String? = null) {
            val start = date.split("-".toRegex()).toTypedArray()
            val y = start[0].toInt()
            val m = start[1].toInt() - 1
            val d = start[2].toInt()
            val datePickerDialog = DatePickerDialog(
                ContextThemeWrapper(context, R.style.CustomDialogStyle),
                { datePicker: DatePicker?, year: Int, month: Int, day: Int ->
                    val m = month + 1
                    val mon = if (m < 10) "0$m" else m.toString() + ""
                    val date = if (day < 10) "0$day" else day.toString() + ""
                    val fullDate = "$year-$mon-$date"
                    val deliverySlot: DeliverySlots? =
                        addToCartViewModel.sessionManager.getDeliveryObject()
                    val cartUpdateModel = CartUpdateModel()
                    cartUpdateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    cartUpdateModel.deliveryType = deliveryType
                    cartUpdateModel.slotId = deliverySlot?.slotId
                    cartUpdateModel.productId = productId
                    // Only the date of the session object changes; its slot and code stay. If
                    // there is no session object, nothing is stored, but the label is still
                    // rewritten.
                    deliverySlot?.deliveryDate = fullDate
                    addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlot)

                    dateLabel.text = "${formatDateWithSuffixDateAndMonth(fullDate)} ${deliverySlot?.slotLabel}"
                },
                y, m, d
            )
            // The selectable range runs from mainStartDate (today when empty) up to 30 days after
            // now. A given mainStartDate must parse as "yyyy-MM-dd" or parse fails before the dialog is shown.
            val today = Calendar.getInstance()
            // maxDate is counted from now, not from mainStartDate.
            val maxDate = Calendar.getInstance()
            maxDate.setTimeInMillis(today.getTimeInMillis())
            maxDate.add(Calendar.DATE, 30)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val minDate = Calendar.getInstance()
            if (mainStartDate.isNotEmpty()) minDate.time = sdf.parse(mainStartDate)!!
            datePickerDialog.datePicker.minDate = minDate.timeInMillis

            datePickerDialog.datePicker.maxDate = maxDate.getTimeInMillis()
            datePickerDialog.show()
        }

        /**
         * Builds a dialog with a slot list and a date shown as day/month/year, taken from the
         * session date or else the item's start date. Confirming or cancelling splits that text on
         * "/" and saves it back to the session in year-month-day order. The text must therefore
         * have three "/" parts when the dialog closes.
         */
        private fun timeSlots(
            mainStartDate: String,
            list: ArrayList<DeliverySlots>,
            deliveryType: String?,
            view: TextView,
            model: AddToCartViewModel,
            productId: Int
        ) {
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.time_slots_dialog, null)
            builder.setView(dialogView)

            val slotsRecyclerView = dialogView.findViewById<RecyclerView>(R.id.slots_recycler_view)
            val positiveButton = dialogView.findViewById<TextView>(R.id.btnPositive)
            val calendarText = dialogView.findViewById<TextView>(R.id.calendar_everyday_txt)
            val deliverySlot: DeliverySlots? = model.sessionManager.getDeliveryObject()
            val startDate =
                if (deliverySlot != null && (deliverySlot.deliveryDate != null)) deliverySlot.deliveryDate?.split(
                    "-"
                ) else products.startDate?.split(
                    "-"
                )
            // The year-month-day parts are shown in reverse order. For example, parts [y, m, d]
            // show as "d/m/y".
            calendarText?.text =
                "${startDate?.get(2)}/${startDate?.get(1)}/${startDate?.get(0)}"
            dialogView.findViewById<LinearLayout>(R.id.calendar_everyday)?.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // The picker writes its result into calendarText in year-month-day form, replacing
                // the day/month/year text set above.
                showDatePickerDialog(calendarText!!, products.startDate ?: "", mainStartDate)
            }
            // TimeSlotsAdapter saves the checked slot to the session while binding, so the
            // session's slot matches the radio before either close path reads it.
            slotsRecyclerView.adapter = TimeSlotsAdapter(list, view, model, deliveryType)
            slotsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            // Confirm closes the dialog, rebuilds the date from the shown text, and updates the
            // option row's label with the date and the session slot label. It then saves the
            // object back to the session.
            positiveButton.setOnClickListener {
                dialog.dismiss()
                val cartUpdateModel = CartUpdateModel()
                cartUpdateModel.addressId = model.sessionManager.getAddressId()
                cartUpdateModel.deliveryType = deliveryType
                val deliverySlot: DeliverySlots? = model.sessionManager.getDeliveryObject()
                cartUpdateModel.slotId = deliverySlot?.slotId
                cartUpdateModel.productId = productId
                val date = calendarText?.text.toString().split("/")
                deliverySlot?.deliveryDate = date[2] + "-" + date[1] + "-" + date[0]
                view.text = "${formatDateWithSuffixDateAndMonth(deliverySlot?.deliveryDate
                    ?: "")} ${deliverySlot?.slotLabel}"
                model.sessionManager.saveDeliveryObject(deliverySlot)
            }
            // Cancel, by back or a tap outside, saves the shown date just as confirm does.
            // Dismissing the dialog therefore still keeps the date and the slot checked last.
            dialog.setOnCancelListener {
                val deliverySlot: DeliverySlots? = model.sessionManager.getDeliveryObject()
                val date = calendarText?.text.toString().split("/")
                deliverySlot?.deliveryDate = date[2] + "-" + date[1] + "-" + date[0]
                view.text = "${formatDateWithSuffixDateAndMonth(deliverySlot?.deliveryDate
                    ?: "")} ${deliverySlot?.slotLabel}"
                model.sessionManager.saveDeliveryObject(deliverySlot)
            }
        }
    }

    /**
     * One row per variant of the product. Each button changes cartQty in the shared list, sends
     * the new absolute quantity to the cart right away as a "OneTime" order, and moves the
     * on-screen total by the price of the change. The total is never recomputed from the server.
     */
    class QuantityListAdapter(
        private val list: ArrayList<ProductVariants>,
        val productId: Int?,
        private val addToCartViewModel: AddToCartViewModel,
        val binding: ActivityProductModifyBinding,
        val activity: ProductModifyActivity,
        val deliveryCode: String
    ) :
        RecyclerView.Adapter<QuantityListHolder>() {
        override fun onBindViewHolder(holder: QuantityListHolder, i: Int) {
            val productVariants = list[i]
            holder.quantity.text = productVariants.variantUnitLabel
            holder.price.text = "₹ ${activity.decimalFormat.format(productVariants.variantPrice)}"
            // The divider is hidden only under the last row.
            holder.divider.visibility = if (i == list.size - 1) View.GONE else View.VISIBLE
            // maxQty must be non-null for every variant, or the !! throws while binding. The
            // minimum note appears only for items in stock that need more than one unit.
            if (productVariants.maxQty!! > 0 && (productVariants.minQty ?: 0) > 1) {
                holder.qty_info.visibility = View.VISIBLE
                holder.qty_info.text = "Min Day Qty: ${productVariants.minQty}"
            } else holder.qty_info.visibility = View.GONE

            // maxQty of 0 or less counts as sold out and shows only the sold image. Otherwise an
            // empty cart line shows the buy button, and a non-empty one shows the plus/minus
            // group.
            if (productVariants.maxQty!! <= 0) {
                holder.sold_image.visibility = View.VISIBLE
                holder.buy_once.visibility = View.GONE
                holder.to_add_plus_minus.visibility = View.GONE
            } else {
                if ((productVariants.cartQty ?: 0) <= 0) {
                    holder.to_add_plus_minus.visibility = View.GONE
                    holder.buy_once.visibility = View.VISIBLE
                    holder.single_view_minus.visibility = View.VISIBLE
                } else {
                    holder.single_view_minus.visibility = View.VISIBLE
                    holder.to_add_plus_minus.visibility = View.VISIBLE
                    holder.buy_once.visibility = View.GONE
                }
            }
            holder.single_view_counter.text = "${productVariants.cartQty}"
            // Buy adds a full minQty at once. For example, cartQty 0, minQty 2 and maxQty 5 send 2
            // and raise the total by price × 2. Going past maxQty shows a toast instead. minQty
            // must be non-null here.
            holder.buy_once.setOnClickListener {
                val qty = (productVariants.cartQty ?: 0) + productVariants.minQty!!
                if (qty <= (productVariants.maxQty ?: 0)) {
                    holder.single_view_minus.visibility = View.VISIBLE
                    val addToCartModel = AddToCartModel()
                    addToCartModel.productId = productId
                    addToCartModel.productSkuId = productVariants.productSkuId
                    addToCartModel.addressId = activity.addressIdSelected
                    addToCartModel.orderType = deliveryCode
                    addToCartModel.frequency = "OneTime"
                    addToCartModel.noOfQty = qty
                    list[i].cartQty = qty
                    holder.single_view_counter.text = "$qty"
                    addToCart(addToCartViewModel, addToCartModel)
                    // The running total is parsed back out of the on-screen text. It must be "₹ "
                    // followed by a number in decimalFormat's format. DecimalFormat("#.##") writes 120.0 as
                    // "120" but 120.5 as "120.5".
                    val totalAmount =
                        activity.decimalFormat.parse(binding.totalAmount.text.replace("₹ ".toRegex(), "").toString()).toDouble()
                    binding.totalAmount.text =
                        "₹ ${activity.decimalFormat.format(totalAmount + (productVariants.variantPrice?.toDouble() ?: 0.0) * productVariants.minQty!!)}"
                    notifyDataSetChanged()
                } else {
                    Toast.makeText(
                        holder.itemView.context,
                        "Max qty to order for this product is ${productVariants.maxQty}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Adds one unit only if the result stays between minQty and maxQty. For example,
            // cartQty 0 with minQty 2 gives 1, which is rejected with the same max-quantity toast.
            holder.single_view_plus.setOnClickListener {
                var qty = (productVariants.cartQty ?: 0) + 1
                if (qty <= (productVariants.maxQty ?: 0) && qty >= (productVariants.minQty ?: 0)) {
                    holder.single_view_minus.visibility = View.VISIBLE
                    val addToCartModel = AddToCartModel()
                    addToCartModel.productId = productId
                    addToCartModel.productSkuId = productVariants.productSkuId
                    addToCartModel.addressId = activity.addressIdSelected
                    addToCartModel.orderType = deliveryCode
                    addToCartModel.frequency = "OneTime"
                    addToCartModel.noOfQty = qty
                    list[i].cartQty = qty
                    holder.single_view_counter.text = "$qty"
                    addToCart(addToCartViewModel, addToCartModel)
                    val totalAmount =
                        activity.decimalFormat.parse(binding.totalAmount.text.replace("₹ ".toRegex(), "").toString()).toDouble()
                    binding.totalAmount.text =
                        "₹ ${activity.decimalFormat.format(totalAmount + (productVariants.variantPrice?.toDouble() ?: 0.0))}"
                    notifyDataSetChanged()
                } else {
                    Toast.makeText(
                        holder.itemView.context,
                        "Max qty to order for this product is ${productVariants.maxQty}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Removes one unit, but falling below minQty drops the line to 0. For example, cartQty
            // 2 with minQty 2 goes to 0, removedQty is 2, and the total drops by price × 2. At
            // cartQty 0, a zero quantity is still sent and the total stays the same.
            holder.single_view_minus.setOnClickListener {
                var qty = (productVariants.cartQty ?: 0) - 1
                if (qty < (productVariants.minQty ?: 0)) qty = 0
                val removedQty = (productVariants.cartQty ?: 0) - qty
                if (qty >= 0) {
                    val addToCartModel = AddToCartModel()
                    addToCartModel.productId = productId
                    addToCartModel.productSkuId = productVariants.productSkuId
                    addToCartModel.addressId = activity.addressIdSelected
                    addToCartModel.orderType = deliveryCode
                    addToCartModel.frequency = "OneTime"
                    addToCartModel.noOfQty = qty
                    list[i].cartQty = qty
                    holder.single_view_counter.text = "$qty"
                    addToCart(addToCartViewModel, addToCartModel)
                    // Hiding minus at zero lasts only until the notify below rebinds the row.
                    // Binding with cartQty 0 then switches the row to the buy button.
                    if (qty == 0) holder.single_view_minus.visibility = View.INVISIBLE
                    val totalAmount =
                        activity.decimalFormat.parse(binding.totalAmount.text.replace("₹ ".toRegex(), "").toString()).toDouble()
                    binding.totalAmount.text =
                        "₹ ${activity.decimalFormat.format(totalAmount - (productVariants.variantPrice?.toDouble() ?: 0.0) * removedQty)}"
                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): QuantityListHolder {
            return QuantityListHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.quantity_item_layout, viewGroup, false)
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * A session delivery object, when present, overrides the order type with its own code and
         * adds its date and slot. The adapter's deliveryCode is used only when the session holds
         * no delivery object.
         */
        private fun addToCart(
            addToCartViewModel: AddToCartViewModel,
            addToCartModel: AddToCartModel
        ) {
            val deliverySlot: DeliverySlots? = addToCartViewModel.sessionManager.getDeliveryObject()
            if (deliverySlot != null) {
                addToCartModel.startDate = deliverySlot.deliveryDate
                addToCartModel.slotId = deliverySlot.slotId
                addToCartModel.orderType = deliverySlot.deliveryCode
            }
            addToCartViewModel.addToCart(addToCartModel)
        }
    }

    /**
     * Holds the lookups for one row of quantity_item_layout. It is a top-level nested class, not
     * inner, so it keeps no reference to an adapter.
     */
    class QuantityListHolder(view: View) : RecyclerView.ViewHolder(view) {
        var quantity: TextView
        var price: TextView
        val single_view_delete: ImageView
        val single_view_counter: TextView
        val single_view_minus: ImageView
        val single_view_plus: ImageView
        val buy_once: LinearLayout
        val to_add_plus_minus: LinearLayout
        val qty_info: TextView
        val divider: View
        val sold_image: ImageView

        init {
            quantity = view.findViewById(R.id.quantity)
            price = view.findViewById(R.id.price)
            single_view_delete = view.findViewById(R.id.single_view_delete)
            single_view_counter = view.findViewById(R.id.single_view_counter)
            single_view_minus = view.findViewById(R.id.single_view_minus)
            single_view_plus = view.findViewById(R.id.single_view_plus)
            buy_once = view.findViewById(R.id.buy_once)
            to_add_plus_minus = view.findViewById(R.id.to_add_plus_minus)
            qty_info = view.findViewById(R.id.qty_info)
            divider = view.findViewById(R.id.divider)
            sold_image = view.findViewById(R.id.sold_image)
        }
    }

    /**
     * Lists one time slot per row. pos starts at 0, so the first slot is checked until the user
     * taps another. slotTime is the label that a tap overwrites with the slot's name.
     */
    class TimeSlotsAdapter(
        private val list: List<DeliverySlots>,
        var slotTime: TextView,
        val addToCartViewModel: AddToCartViewModel,
        val deliveryCode: String?,
        var pos: Int = 0
    ) :
        RecyclerView.Adapter<TimeSlotsAdapter.TimeSlotsHolder>() {
        override fun onBindViewHolder(holder: TimeSlotsHolder, i: Int) {
            val deliverySlots = list[i]
            holder.radio_button.text = deliverySlots.slotLabel
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors =
                intArrayOf(Color.parseColor("#4385F5"), Color.parseColor("#2A2A2A"))
            holder.radio_button.buttonTintList = ColorStateList(states, colors)
            // Binding the checked row saves that slot to the session with deliveryCode, so the
            // session changes whenever that row is bound, not only on a tap. The saved object is
            // the list's own slot, so its deliveryDate replaces whatever date the session held.
            if (pos == i) {
                holder.radio_button.isChecked = true
                val deliverySlot: DeliverySlots = list[i]
                deliverySlot.deliveryCode = deliveryCode
                addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlot)
            } else holder.radio_button.isChecked = false
            // A tap moves pos and rebinds every row, and the rebind saves the new slot. The tap
            // itself only updates the label text.
            holder.slot_layout.setOnClickListener(View.OnClickListener {
                pos = i
                notifyDataSetChanged()
                slotTime.text = deliverySlots.slotLabel
            })
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TimeSlotsHolder {
            return TimeSlotsHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.time_slots_item, viewGroup, false)
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class TimeSlotsHolder(view: View) : RecyclerView.ViewHolder(view) {
            val radio_button: RadioButton = view.findViewById(R.id.radio_button)
            val slot_layout: LinearLayout = view.findViewById(R.id.slot_layout)
        }
    }
}
