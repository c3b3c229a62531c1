/*
 * Shows one product category as a two-column grid, with an optional sub-category chip row, an
 * express-delivery switch, a cart bar and a share button. onCreate reads the arguments written by
 * newInstance. onCreateView registers observers on ProductsViewModel results. getProducts, run
 * from onResume, the switch and the sheet callbacks, asks that view model for the category's
 * products and sub-categories, and the observers rebuild both lists from the answers. Item taps
 * open addToCart, a bottom sheet that seeds the session's delivery choice, loads the user's
 * addresses and reloads products and the cart count when it closes. The nested adapters call back
 * into the fragment and write recyclerViewState, so a reload reopens the grid at the saved scroll
 * position.
 */
package com.ixbetec.akshayakalpa.categories

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.addtocart.CartUpdateModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliveryOptions
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants
import com.ixbetec.akshayakalpa.databinding.FragmentCategoriesBinding
import com.ixbetec.akshayakalpa.homepage.HomeViewModel
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.models.SubscriptionList
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.products.ProductsViewModel
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionBottomSheet
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffixDateAndMonth
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.setFullHeight
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bundle keys written by newInstance and read back by onCreate. If one side is renamed alone,
 * onCreate finds nothing under the key and the fields get Bundle defaults: 0 for the id, null for
 * the name, false for the flags.
 */
private const val CAT_ID = "catId"
private const val CAT_NAME = "catName"
private const val EXP_STATUS = "expressStatus"
private const val SWITCH_STATUS = "switchStatus"

/**
 * Hilt supplies this fragment's dependencies through its Hilt_CategoriesFragment base class.
 */
@AndroidEntryPoint(Fragment::class)
class CategoriesFragment : Hilt_CategoriesFragment() {
    /**
     * Category whose products are listed. onCreate sets it from the arguments. Every product
     * request sends it, SubCategoriesAdapter copies it into its requests, and the category share
     * uses it as the navigation id.
     */
    private var categoryId : Int? = 0
    /**
     * When true, the express switch is shown and product requests carry the session's express
     * filter. Both getProducts and SubCategoriesAdapter check it before adding the filter.
     */
    var expressStatus : Boolean? = false
    private var categoryName : String? = null
    /**
     * These view models are scoped to this fragment, so each fragment instance has its own copies
     * and its own LiveData results. homeViewModel is the only activity-scoped one.
     */
    private val productsViewModel: ProductsViewModel by viewModels()
    /**
     * Not private because it is handed to the product grid adapter built in the products observer.
     */
    val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Activity-scoped: the host activity and every fragment in it that asks for HomeViewModel get
     * this same instance. It is passed on to the product grid adapter.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * Prints at most two decimals and drops trailing zeros, so 45.678 prints as "45.68" and 40.0
     * prints as "40". The nested adapters format every price through this field by way of their
     * fragment reference.
     */
    private var decimalFormat = DecimalFormat("#.##")

    private lateinit var newProductItemAdapter : HomeFragment.NewProductItemAdapter
    /**
     * Assigned by the products observer before its first read. Because it is lateinit, reading it
     * before the first product result arrives throws.
     */
    private lateinit var productsList : List<ProductDetailsResponse>
    private var productsListAdapter : ProductsListAdapter?=null
    /**
     * Item clicks save the grid's scroll position here just before they open a sheet or a screen.
     * The next product result applies it once and then clears it, so later reloads open the new
     * grid at its start.
     */
    private var recyclerViewState : Parcelable?=null
    private var subscriptionsList : List<SubscriptionList>? = null
    /**
     * Assigned in onCreateView. The adapters reach binding.productsListRecycler through it, so
     * their click handlers only work while the fragment's view exists.
     */
    lateinit var binding : FragmentCategoriesBinding

    private var sectionNumber = 0
    var switchStatus : Boolean? = false

    companion object{
        @JvmStatic
        fun newInstance(index: Int, catId : Int?, catName : String?, switchStatus: Boolean?,expressStatus: Boolean?): CategoriesFragment {
            return CategoriesFragment().apply {
                arguments = Bundle().apply {
                    putInt(CAT_ID, catId ?: 0)
                    putString(CAT_NAME, catName)
                    putBoolean(SWITCH_STATUS, switchStatus ?: false)
                    putBoolean(EXP_STATUS, expressStatus ?: false)
                }
            }
        }
    }

    /**
     * Lists delivery options as radio rows, with pos as the checked index. Each bind of the
     * checked row writes a DeliverySlots built from that option into the session, so the stored
     * choice follows the last row bound as checked. Tapping a row moves pos. Depending on the
     * option, the tap then either pushes the change to the cart or opens a date picker.
     */
    class DeliveryOptionsAdapter(val mainStartDate : String, private val list : List<DeliveryOptions>, var pos : Int, val context : Context, val productId : Int,
val addToCartViewModel: AddToCartViewModel): RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {
        /**
         * The views are looked up once per holder and reused across binds, so every bind sets both
         * the text and the visibility of each one.
         */
        inner class DeliveryOptionsHolder(itemView : View): RecyclerView.ViewHolder(itemView){
            val slot_label : RadioButton = itemView.findViewById(R.id.slot_label)
            val slot_layout : LinearLayout = itemView.findViewById(R.id.slot_layout)
            val slot_time : TextView = itemView.findViewById(R.id.slot_time)
            val arrow_down : ImageView = itemView.findViewById(R.id.arrow_down)
            val slot_time_schedule : TextView = itemView.findViewById(R.id.slot_time_schedule)
        }

        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            val deliveryOption = list[position]

            holder.slot_label.text = deliveryOption.deliveryLabel

            // The colours pair with the states array by index: the first colour tints checked
            // buttons and the second tints unchecked ones.
            val colors = intArrayOf(
           Color.parseColor("#4385F5"),
           Color.parseColor("#2A2A2A") )

            val states = arrayOf(
intArrayOf(android.R.attr.state_checked),

intArrayOf(-android.R.attr.state_checked) )


            val tintList = ColorStateList(states, colors)

            holder.slot_label.buttonTintList = tintList

            // An option with slots shows its formatted date, its first slot's label and a "Change"
            // link. An option without slots shows only its express label and hides the schedule
            // line.
            if (deliveryOption.deliverySlots.size > 0) {
                holder.slot_time_schedule.text = formatDateWithSuffixDateAndMonth(deliveryOption.deliveryDate ?: "") + " " + deliveryOption.deliverySlots[0].slotLabel
                holder.slot_time.text = "Change"
                holder.slot_time_schedule.visibility=View.VISIBLE
            }
            else {
                holder.slot_time.text = deliveryOption.expressDeliveryLabel
                holder.slot_time_schedule.visibility = View.GONE
            }

            // After a tap calls notifyDataSetChanged, this branch runs again for the newly checked
            // row. That rebind is how a tap replaces the stored delivery choice in the session.
            if (pos == position) {
                holder.slot_label.isChecked = true
                // slotLabel is copied only when the option has at least one slot. Otherwise the
                // field keeps whatever value a new DeliverySlots starts with.
                var deliverySlot = DeliverySlots()
                deliverySlot.deliveryCode = deliveryOption.deliveryCode
                deliverySlot.deliveryDate = deliveryOption.deliveryDate
                deliverySlot.slotId = deliveryOption.slotId
                if (deliveryOption.deliverySlots.size > 0)
                    deliverySlot.slotLabel = deliveryOption.deliverySlots[0].slotLabel

                addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlot)

            }
            else
                holder.slot_label.isChecked = false

            // position is captured at bind time. The full notifyDataSetChanged rebinds every row,
            // so the old check mark clears and the new row's bind stores its slot.
            holder.slot_layout.setOnClickListener {

                pos = position

                notifyDataSetChanged()

                // An Express option is pushed to the cart at once, with its own date and slot, but
                // only when the cart already holds items. In that case the session copy is
                // rewritten without a slot label.
                if (deliveryOption.deliveryCode!!.contains("Express") && addToCartViewModel.sessionManager.getCartCount() > 0){
                   val updateModel = CartUpdateModel()

                    updateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    updateModel.deliveryType = deliveryOption.deliveryCode
                    updateModel.productId = productId
                    updateModel.startDate = deliveryOption.deliveryDate
                    updateModel.slotId = deliveryOption.slotId

                    var deliverySlot = DeliverySlots()

                    deliverySlot.deliveryCode = deliveryOption.deliveryCode
                    deliverySlot.deliveryDate = deliveryOption.deliveryDate
                    deliverySlot.slotId = deliveryOption.slotId
                    addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlot)

                    addToCartViewModel.updateDeliveryDetails(updateModel)
                }

                else if (deliveryOption.deliverySlots.size > 0)
                {
                    // For a scheduled option, an existing stored delivery object is kept and only
                    // its label is changed to the first slot's label. If nothing is stored yet,
                    // the first slot itself is saved. The date is then chosen in the picker, whose
                    // callback finishes the change.
                    var slotsObject = addToCartViewModel.sessionManager.getDeliveryObject()

                    slotsObject?.slotLabel = deliveryOption.deliverySlots[0].slotLabel
                    if (slotsObject != null)
                        addToCartViewModel.sessionManager.saveDeliveryObject(slotsObject)
                    else
                        addToCartViewModel.sessionManager.saveDeliveryObject(deliveryOption.deliverySlots[0])

                    showDatePickerDialog(holder.slot_time_schedule, mainStartDate, deliveryOption.deliveryCode)
                }
            }
        }

        /**
         * Opens a date picker whose earliest selectable day is mainStartDate, which must be a
         * yyyy-MM-dd date. The picker opens on calendar, moved to mainStartDate when both are
         * given, or on today when calendar is null. On a pick, the date is rebuilt as yyyy-MM-dd.
         * If the cart holds items, that date is sent to the cart with the stored slot id and
         * written into the stored object. dateLabel is updated with the date and the stored slot
         * label in every case.
         */
        fun showDatePickerDialog(dateLabel : TextView, mainStartDate: String, deliveryCode: String? = null, calendar: Calendar? = null) {
            var selectedCalendar = calendar ?: Calendar.getInstance()

            if (mainStartDate.isNotEmpty()) {
               // Splits the yyyy-MM-dd string into year, month and day. Calendar months start at
               // 0, hence the -1. The set only touches a calendar passed in by the caller.
               val stringDate = mainStartDate.split("-")
                calendar?.set(stringDate[0].toInt(), stringDate[1].toInt()-1, stringDate[2].toInt())
            }
            else {
                selectedCalendar = calendar ?: Calendar.getInstance()
            }

            val datePickerDialog = DatePickerDialog(ContextThemeWrapper(context, R.style.CustomDialogStyle),
                { _, year, monthOfYear, dayOfMonth ->
                    selectedCalendar.set(year, monthOfYear, dayOfMonth)  // Set the selected date

                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val formattedDate = dateFormat.format(selectedCalendar.time) // Format the selected date

                    // Picker months start at 0, so 1 is added, and each part is zero-padded. For
                    // example, monthOfYear 2 and dayOfMonth 5 give "-03-05" after the four-digit
                    // year.
                    val startDate = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)

                // Reads the delivery object stored earlier, for example by a tap on a scheduled
                // option. Its slot id goes to the cart, and its date and code are replaced by this
                // pick.
                val slotsObject = addToCartViewModel.sessionManager.getDeliveryObject()

                val cartCount = addToCartViewModel.sessionManager.getCartCount()

                // The cart is updated only when it already holds items. With an empty cart nothing
                // is sent or saved here, and only the label below changes.
                if (cartCount > 0){
                    val updateModel = CartUpdateModel()

                    updateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    updateModel.deliveryType = deliveryCode
                    updateModel.slotId = slotsObject?.slotId
                    updateModel.productId = productId
                    updateModel.startDate = startDate
                    slotsObject?.deliveryDate = startDate
                    slotsObject?.deliveryCode = deliveryCode
                    addToCartViewModel.sessionManager.saveDeliveryObject(slotsObject)

                    addToCartViewModel.updateDeliveryDetails(updateModel)
                }

                    // The label pairs the chosen date with the label of whatever delivery object
                    // was stored when the pick was made.
                    dateLabel.text = formatDateWithSuffixDateAndMonth(startDate) + " " + slotsObject?.slotLabel
            }, selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH))

            // The start date is the earliest selectable date
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val minDate = Calendar.getInstance()
            // Parsed in the default locale. A string that is not a yyyy-MM-dd date makes parse
            // throw a ParseException before the dialog is shown.
            val givenDate = dateFormat.parse(mainStartDate)!!  // Parse the given date
            minDate.time = givenDate

            datePickerDialog.datePicker.minDate = minDate.timeInMillis


            datePickerDialog.show()


        }

        private fun timeSlots(
            title: String?,
            deliveryDate: String?,
            slots: ArrayList<DeliverySlots>,
            deliveryCode: String?,
            slot_time_schedule: TextView,
            addToCartViewModel: AddToCartViewModel,
            productId: Int
        ) {


            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.time_slots_dialog, null)
            builder.setView(dialogView)

            val slotsRecyclerView = dialogView.findViewById<RecyclerView>(R.id.slots_recycler_view)
            val standardDialogBtnPostive = dialogView.findViewById<TextView>(R.id.btnPositive)
            val calendarEveryday = dialogView.findViewById<LinearLayout>(R.id.calendar_everyday)
            val calendarEverydayTxt = dialogView.findViewById<TextView>(R.id.calendar_everyday_txt)

            var formattedData: List<String>?=null
            var slotsObject = addToCartViewModel.sessionManager.getDeliveryObject()
            if (slotsObject?.deliveryDate != null) {
                formattedData = slotsObject.deliveryDate?.split("-")
                slotsObject.deliveryDate
            }
            else if (deliveryDate != null){
                formattedData =  deliveryDate.split("-")
            }

            calendarEverydayTxt?.text = formattedData?.get(2) + "/" + formattedData?.get(1) + "/" + formattedData?.get(0)

            calendarEveryday?.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            }



            // Set up the RecyclerView with an adapter
            slotsRecyclerView.adapter = ProductDetailsActivity.TimeSlotsAdapter(slots, slot_time_schedule, addToCartViewModel, deliveryCode, calendarEverydayTxt)
            slotsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // Initialize AlertDialog
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()

            standardDialogBtnPostive.setOnClickListener {
                dialog.dismiss()

                val slotsObject = addToCartViewModel.sessionManager.getDeliveryObject()

                val formatedDate = calendarEverydayTxt.text.toString().split("/")

                val cartCount = addToCartViewModel.sessionManager.getCartCount()

                if (cartCount > 0){
                    val updateModel = CartUpdateModel()

                    updateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    updateModel.deliveryType = deliveryCode
                    updateModel.slotId = slotsObject?.slotId
                    updateModel.productId = productId
                    updateModel.startDate = "${formatedDate[2]}-${formatedDate[1]}-${formatedDate[0]}"

                    addToCartViewModel.updateDeliveryDetails(updateModel)
                }
                slotsObject?.deliveryDate = "${formatedDate[2]}-${formatedDate[1]}-${formatedDate[0]}"
                slot_time_schedule.text = formatDateWithSuffixDateAndMonth(slotsObject?.deliveryDate?:"") + " " + slotsObject?.slotLabel
                addToCartViewModel.sessionManager.saveDeliveryObject(slotsObject)

                }
        }
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
            return DeliveryOptionsHolder(LayoutInflater.from(parent.context).inflate(R.layout.delivery_slots_item, parent, false))
        }
    }

    /**
     * fragment, lifecycleWoner and categoriesFragment all take the owning fragment. Prices are
     * formatted with the fragment's decimalFormat, not this decimalFormat.
     */
    class ProductsListAdapter( private val productsList : List<ProductDetailsResponse>, val context: Context, val fragment: CategoriesFragment, val addToCartViewModel: AddToCartViewModel,val addressViewModel: AddressViewModel, val lifecycleWoner: CategoriesFragment,
                               val shareViewModel: ShareViewModel, val categoriesFragment: CategoriesFragment, val childFragmentManager: FragmentManager, var decimalFormat: DecimalFormat = DecimalFormat("#.##")):
        RecyclerView.Adapter<ProductsListAdapter.ProductsListHolder>(){
        /**
         * Each holder is reused for many products, so every bind must set each visibility
         * explicitly to undo the state left by the previous product.
         */
        inner class ProductsListHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
            val image : ImageView = itemView.findViewById(R.id.image)
            val to_subscribe = itemView.findViewById<TextView>(R.id.to_subscribe)
            val subscribed_layout = itemView.findViewById<LinearLayout>(R.id.subscribed_layout)
            val subscription_layout = itemView.findViewById<LinearLayout>(R.id.subscription_layout)
            val item_layout = itemView.findViewById<LinearLayout>(R.id.item_layout)
            val buy_once = itemView.findViewById<LinearLayout>(R.id.buy_once)
            val exprs_dlvey = itemView.findViewById<TextView>(R.id.exprs_dlvey)
            val itemName = itemView.findViewById<TextView>(R.id.item_name)
            val share = itemView.findViewById<ImageView>(R.id.share)
            val item_qty = itemView.findViewById<TextView>(R.id.item_qty)
            val plz = itemView.findViewById<TextView>(R.id.plz)
            val including_gst = itemView.findViewById<TextView>(R.id.including_gst)
            val promotion_label = itemView.findViewById<TextView>(R.id.promotion_label)

            val more_options = itemView.findViewById<TextView>(R.id.more_options)
            val blue_cart = itemView.findViewById<ImageView>(R.id.blue_cart)
            val white_cart = itemView.findViewById<ImageView>(R.id.white_cart)

            val variants_layout = itemView.findViewById<RelativeLayout>(R.id.variants_layout)
            val variants_spinner = itemView.findViewById<AppCompatSpinner>(R.id.variants_spinner)
            val both_layout = itemView.findViewById<LinearLayout>(R.id.both_layout)
            val only_buy_once_layout = itemView.findViewById<LinearLayout>(R.id.only_buy_once_layout)
            val only_buy_once = itemView.findViewById<LinearLayout>(R.id.only_buy_once)
            val only_blue_cart = itemView.findViewById<ImageView>(R.id.only_blue_cart)
            val sold_image = itemView.findViewById<ImageView>(R.id.sold_image)
            val cvSubscriptionOffer = itemView.findViewById<CardView>(R.id.cv_subscription_offer)
            val tvSubscriptionOffer = itemView.findViewById<TextView>(R.id.tv_subscription_offer)
            val mrpPrice = itemView.findViewById<TextView>(R.id.mrpPrice)


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsListHolder {
            return ProductsListHolder(LayoutInflater.from(parent.context).inflate(R.layout.products_list_item, parent, false))
        }

        /**
         * Visibility is decided in stages: cart badges, the buy-once button, the subscription
         * state, variants, labels and finally stock. Where two stages set the same layout, the
         * later stage wins. The price label can also be replaced later by the variant spinner.
         */
        override fun onBindViewHolder(holder: ProductsListHolder, position: Int) {
            val product = productsList[position]

            if (product.buyOnceCart == true){
                holder.blue_cart.visibility = View.VISIBLE
                holder.only_blue_cart.visibility = View.VISIBLE
            }
            else{
                holder.blue_cart.visibility = View.GONE
                holder.only_blue_cart.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the button's space, so the card's layout does not
            // shift between products.
            if (product.buyOnceStatus == true)
                holder.buy_once.visibility = View.VISIBLE
            else
                holder.buy_once.visibility = View.INVISIBLE

            holder.to_subscribe.text = "Subscribe"

            // A subscribed product hides the Subscribe label and shows the subscribed badge.
            // Otherwise, subscriptionStatus picks between the two-button layout and the
            // buy-once-only layout. The stock block further down sets these layouts again, and its
            // result is what shows.
            if (product.subscribedStatus == true) {
                holder.to_subscribe.visibility = View.GONE
                holder.subscribed_layout.visibility = View.VISIBLE
            } else {
                holder.subscribed_layout.visibility = View.GONE
                if (product.subscriptionStatus == true) {
                    holder.both_layout.visibility = View.VISIBLE
                    holder.only_buy_once_layout.visibility = View.GONE
                    holder.to_subscribe.visibility = View.VISIBLE

                    if (product.subscriptionCart == true)
                        holder.white_cart.visibility = View.VISIBLE
                    else
                        holder.white_cart.visibility = View.GONE
                } else {
                    holder.both_layout.visibility = View.GONE
                    holder.only_buy_once_layout.visibility = View.VISIBLE
                    holder.subscription_layout.visibility = View.GONE
                }

            }

            // A product with more than one variant gets a variant spinner and hides the plain unit
            // label. A product with one variant or none shows only the unit label.
            if (product.productVariants.size > 1) {
                holder.more_options.setOnClickListener {
                    fragment.addToCart(product, context)
                }
                holder.more_options.visibility = View.VISIBLE
                holder.variants_layout.visibility = View.VISIBLE
                holder.item_qty.visibility = View.GONE
                // Variants are sorted by ascending price, so the spinner's initial index 0 is the
                // cheapest. When the spinner lays out, its getView writes that price with
                // "onwards" into plz. This runs after this bind has set plz, so the spinner's text
                // replaces the product price.
                holder.variants_spinner.adapter = VariantSpinnerAdapter(product.productVariants.sortedBy { it.variantPrice }, holder.plz, context, 0, product, fragment)
            } else {
                holder.variants_layout.visibility = View.GONE
                holder.item_qty.visibility = View.VISIBLE
                holder.more_options.visibility = View.GONE
            }


            if (product.promotionLabel != null) {
                holder.promotion_label.visibility = View.VISIBLE
                holder.promotion_label.text = product.promotionLabel
            } else
                holder.promotion_label.visibility = View.GONE

            if (product.expressLabel != null) {
                holder.exprs_dlvey.visibility = View.VISIBLE
                holder.exprs_dlvey.text = product.expressLabel
            }
            else
                holder.exprs_dlvey.visibility = View.GONE

            // This block runs after the subscription block and overrides its layout choice. Out of
            // stock hides both purchase layouts and shows the sold image. In stock,
            // subscriptionStatus picks the layout again and also sets subscription_layout to
            // VISIBLE or INVISIBLE.
            if (product.stockOutStatus == true)
            {
                holder.both_layout.visibility = View.GONE
                holder.only_buy_once_layout.visibility = View.GONE
                holder.sold_image.visibility = View.VISIBLE
            }
            else
            {
                holder.sold_image.visibility = View.GONE
                if (product.subscriptionStatus == true) {
                    holder.subscription_layout.visibility=View.VISIBLE
                    holder.both_layout.visibility = View.VISIBLE
                    holder.only_buy_once_layout.visibility = View.GONE

                } else {
                    holder.subscription_layout.visibility = View.INVISIBLE
                    holder.both_layout.visibility = View.GONE
                    holder.only_buy_once_layout.visibility = View.VISIBLE
                }

            }


            holder.itemName.text = product.productName

            // The image comes from the first variant's SKU image. With no variants the model is
            // null, and Glide shows the no_image drawable.
            Glide.with(context).load(product.productVariants.firstOrNull()?.skuImage)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .into(holder.image)

            holder.item_qty.text = product.productUnitLabel

            // For example, a price of 45.0 shows as "₹45".
            holder.plz.text = "₹" + fragment.decimalFormat.format(product.productPrice)
            if (product.gstApplicable == true)
                holder.including_gst.visibility = View.VISIBLE
            else
                holder.including_gst.visibility = View.GONE

            // Each purchase or detail tap logs a map with product, price, category, screen and an
            // Order_Type under the event name "Choose_Order_Type_Event" through saveMoengage. It
            // then saves the grid's scroll state, so the next product result reopens at this card.
            // This button logs "OneTime" and opens the add-to-cart sheet.
            holder.buy_once.setOnClickListener {
                val map = HashMap<String, String>()
                map.put("Product_ID",product.productId.toString())
                map.put("Product_Name",product.productName?:"")
                map.put("Price",product.productPrice.toString())
                map.put("Order_Type","OneTime")
                map.put("Category_ID",product.categoryId.toString())
                map.put("Category_Name",product.categoryName?:"")
                map.put("Screen_Name","Category_Fragment")
                saveMoengage(context, map,"Choose_Order_Type_Event")

                fragment.recyclerViewState = fragment.binding.productsListRecycler.layoutManager?.onSaveInstanceState()

                fragment.addToCart(product, context)
            }

            // Logs "Schedule" and opens the same add-to-cart sheet as the buy-once button.
            holder.only_buy_once.setOnClickListener {
                val map = HashMap<String, String>()
                map.put("Product_ID",product.productId.toString())
                map.put("Product_Name",product.productName?:"")
                map.put("Price",product.productPrice.toString())
                map.put("Order_Type","Schedule")
                map.put("Category_ID",product.categoryId.toString())
                map.put("Category_Name",product.categoryName?:"")
                map.put("Screen_Name","Category_Fragment")
                saveMoengage(context, map,"Choose_Order_Type_Event")

                fragment.recyclerViewState = fragment.binding.productsListRecycler.layoutManager?.onSaveInstanceState()

                fragment.addToCart(product, context)
            }

            // Tapping the card body logs "Schedule" and saves the scroll state before leaving for
            // the details screen.
            holder.item_layout.setOnClickListener {
                val map = HashMap<String, String>()
                map.put("Product_ID",product.productId.toString())
                map.put("Product_Name",product.productName?:"")
                map.put("Price",product.productPrice.toString())
                map.put("Order_Type","Schedule")
                map.put("Category_ID",product.categoryId.toString())
                map.put("Category_Name",product.categoryName?:"")
                map.put("Screen_Name","Category_Fragment")
                saveMoengage(context, map,"Choose_Order_Type_Event")

                fragment.recyclerViewState = fragment.binding.productsListRecycler.layoutManager?.onSaveInstanceState()

                // Sends the first variant's SKU id, or 0 when the product has no variants.
                context.startActivity(Intent(context, ProductDetailsActivity::class.java).putExtra("productId", product.productId).putExtra("productSKUId", product.productVariants.firstOrNull()?.productSkuId ?: 0))
            }


            // Uses the shared mLastClickTime debounce: a tap less than releaseTime after the last
            // accepted tap in any handler using that timestamp is ignored.
            holder.subscription_layout.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // If a sheet is already registered under this tag, one is open or being added, so
                // a second tap does not stack another sheet on top.
                val existingFragment = childFragmentManager.findFragmentByTag("SubscriptionBottomSheet")

                if (existingFragment != null) {
                    return@setOnClickListener
                }

                val map = HashMap<String, String>()
                map.put("Product_ID",product.productId.toString())
                map.put("Product_Name",product.productName?:"")
                map.put("Price",product.productPrice.toString())
                map.put("Order_Type","Subscription")
                map.put("Category_ID",product.categoryId.toString())
                map.put("Category_Name",product.categoryName?:"")
                map.put("Screen_Name","Category_Fragment")
                saveMoengage(context, map,"Choose_Order_Type_Event")

                fragment.recyclerViewState = fragment.binding.productsListRecycler.layoutManager?.onSaveInstanceState()

                val bottomSheet = SubscriptionBottomSheet.newInstance(product.productId!!,product.productVariants.firstOrNull()?.productSkuId ?: 0)

                // After a successful subscription, the products are requested again so the card
                // shows the new subscription state.
                bottomSheet.setOnSubscriptionComplete(object : SubscriptionBottomSheet.OnSubscriptionComplete {
                    override fun onSuccess() {
                        fragment.getProducts()
                    }
                })

                bottomSheet.show(childFragmentManager, "SubscriptionBottomSheet")
            }

            // The scroll state is saved before the debounce check, so even an ignored tap
            // overwrites it. The share answer is delivered through shareViewModel's result. For
            // the fragment's own shareViewModel, the onCreateView observer passes that answer to
            // ShareUtils.
            holder.share.setOnClickListener {
                fragment.recyclerViewState = fragment.binding.productsListRecycler.layoutManager?.onSaveInstanceState()

                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                 mLastClickTime = SystemClock.elapsedRealtime()

                val shareDataObject= productsList[position]
                val model = ShareModel()
                model.navigationId = shareDataObject.productId
                model.navigationCode = "PRODUCT"

                // Uses the first variant's SKU id, or 0 when there are no variants, widened to
                // Long.
                model.skuId = (shareDataObject.productVariants.firstOrNull()?.productSkuId ?: 0).toLong()

                shareViewModel.getShareDetails(model)

            }

            // A missing price counts as 0.0. For example, MRP 60 with price 50 shows "MRP ₹ 60".
            // MRP 50 with price 50, or no MRP at all, hides the MRP line.
            val productOfferPrice = product.mrpPrice ?: 0.0
            val productPrice = product.productPrice ?: 0.0

            holder.mrpPrice.text = "MRP ₹ ${fragment.decimalFormat.format(productOfferPrice)}"

            if (productOfferPrice > productPrice)
                holder.mrpPrice.visibility = View.VISIBLE
            else
                holder.mrpPrice.visibility = View.GONE

            // Only the first variant's first offer is considered, and only when it is active. Its
            // description is shown first, then the product's offerLabel, then an empty string.
            if (product.productVariants.isNotEmpty()) {
                val variant = product.productVariants[0]
                val offers = variant.subscriptionOfferResponses

                if (!offers.isNullOrEmpty() && offers[0].active==true) {
                    val firstOffer = offers[0]

                    if (!firstOffer.offerDescription.isNullOrEmpty()){
                        holder.tvSubscriptionOffer.text = firstOffer.offerDescription
                    }
                    else
                        holder.tvSubscriptionOffer.text = product.offerLabel ?: ""

                    holder.plz.text = "₹" + fragment.decimalFormat.format(product.productPrice)

                    holder.cvSubscriptionOffer.visibility = View.VISIBLE
                } else {
                    holder.cvSubscriptionOffer.visibility = View.GONE
                }
            } else {
                holder.cvSubscriptionOffer.visibility = View.GONE
            }



        }

        override fun getItemCount(): Int {
            return productsList.size
        }

        /**
         * Opens a second sheet over bottomSheetDialogmain that lists addressList. AddressAdapter
         * writes the chosen address into the main sheet's user_address and delivery_address views,
         * so the main sheet must contain both, or the !! lookups throw.
         */
        fun changeAddress(addressList: List<UserAddress>, productId: Int, bottomSheetDialogmain: BottomSheetDialog, selectedAddressId: Int) {
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(R.layout.change_address_bottom_sheet)
            dialog.setCancelable(true)

            val addressRecycler = dialog.findViewById<RecyclerView>(R.id.address_list)
            val addNewAddress = dialog.findViewById<LinearLayout>(R.id.add_new_address)

           // Adding a new address closes both sheets, then opens the map screen with from=cart.
           addNewAddress?.setOnClickListener {
               dialog.dismiss()
               bottomSheetDialogmain.dismiss()
               context.startActivity(Intent(context, MapActivity::class.java).putExtra("from", "cart"))
            }


            addressRecycler?.let {
                val userAddress = bottomSheetDialogmain.findViewById<TextView>(R.id.user_address)!!
                val deliveryAddress = bottomSheetDialogmain.findViewById<TextView>(R.id.delivery_address)!!
                it.adapter = ProductDetailsActivity.AddressAdapter(addressList, userAddress, deliveryAddress, dialog, productId, addToCartViewModel, selectedAddressId)
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            dialog.show()
        }
    }

    /**
     * Serves one variant list both as a RecyclerView adapter and as a Spinner adapter;
     * ProductsListAdapter uses the spinner side. A tap on a variant name from either side opens
     * the fragment's add-to-cart sheet for the whole product.
     */
    class VariantSpinnerAdapter(private val productVariants : List<ProductVariants>, val plz: TextView, val context: Context, var selectedPosition: Int, val productDetailsResponse: ProductDetailsResponse, val fragment: CategoriesFragment):
        RecyclerView.Adapter<VariantSpinnerAdapter.VariantSpinnerHolder>(), SpinnerAdapter {
        class VariantSpinnerHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantSpinnerHolder {
            return VariantSpinnerHolder(LayoutInflater.from(parent.context).inflate(R.layout.variant_spinner_item, parent, false))
        }

        override fun onBindViewHolder(holder: VariantSpinnerHolder, position: Int) {
            val variant_name = holder.itemView.findViewById<TextView>(R.id.variant_name)
            variant_name.text = productVariants[position].variantUnitLabel

            variant_name.setOnClickListener {
                fragment.addToCart(productDetailsResponse, context)
            }
        }

        override fun getCount(): Int {
            return productVariants.size
        }

        /**
         * Each drop-down row shows the unit label and the price. For example, label "1 kg" with
         * price 120.0 gives "1 kg - ₹120". The row at selectedPosition gets the highlight
         * background and white text. Every call inflates a new view; convertView is ignored.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View = LayoutInflater.from(parent?.context).inflate(R.layout.variant_spinner_item, parent, false)
            val variant_name = view.findViewById<TextView>(R.id.variant_name)
            variant_name.text = productVariants[position].variantUnitLabel + " - ₹" + fragment.decimalFormat.format(productVariants[position].variantPrice)


            variant_name.setOnClickListener {
                // Saves the grid's scroll state before the sheet opens, so the next product result
                // returns to this card.
                fragment.recyclerViewState = fragment.binding.productsListRecycler.layoutManager?.onSaveInstanceState()

                fragment.addToCart(productDetailsResponse, context)
            }

            if (position == selectedPosition) {
                view.background = ContextCompat.getDrawable(context, R.drawable.spinner_select_bg)
                variant_name.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                variant_name.setTextColor(ContextCompat.getColor(context, R.color.block))
            }
            return view
        }

        override fun getItem(position: Int): Any {
            return productVariants[position]
        }

        override fun getItemCount(): Int {
            return productVariants.size
        }

        /**
         * The spinner calls this for the view of its selected item. Besides building that view, it
         * writes the variant's price with "onwards" into the card's plz label. It also records
         * position as selectedPosition, so the drop-down highlights the same variant.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View = LayoutInflater.from(parent?.context).inflate(R.layout.variant_spinner_item, parent, false)
            val variant_name = view.findViewById<TextView>(R.id.variant_name)
            variant_name.text = productVariants[position].variantUnitLabel
            var gramPrice = ""

            gramPrice = fragment.decimalFormat.format(productVariants[position].variantPrice)
            plz.text = "₹" + gramPrice + " onwards "

            selectedPosition = position
            return view
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun isEmpty(): Boolean {
            return false
        }

        override fun registerDataSetObserver(observer: DataSetObserver?) {

        }

        override fun unregisterDataSetObserver(observer: DataSetObserver?) {

        }

    }

    /**
     * pos is the highlighted chip, with -1 meaning none. The fragment builds a new adapter for
     * every sub-category result, so each refresh starts with no chip highlighted.
     */
    class SubCategoriesAdapter(private val subCategoriesList : List<CategoriesModel>, val context: Context, val fragment: CategoriesFragment, val productsViewModel: ProductsViewModel, var pos : Int = -1)
        : RecyclerView.Adapter<SubCategoriesAdapter.SubCategoriesHolder>(){
        inner class SubCategoriesHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
            val subCategoryName : TextView = itemView.findViewById(R.id.sub_category_name)
        }

        override fun onBindViewHolder(holder: SubCategoriesHolder, position: Int) {
            val categoriesModel = subCategoriesList[position]

            holder.subCategoryName.text = categoriesModel.categoryName

            if (pos == position){
                holder.subCategoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.subCategoryName.background = ContextCompat.getDrawable(context, R.drawable.sub_cat_select)
            }
            else{
                holder.subCategoryName.setTextColor(ContextCompat.getColor(context, R.color.sub_cat_unselect_clor))
                holder.subCategoryName.background = ContextCompat.getDrawable(context, R.drawable.sub_cat_unselect)
            }

            // Tapping the highlighted chip clears it and requests the parent category with
            // subCategoryId 0. Tapping any other chip highlights it and requests that chip's id.
            // For example, with pos 2, tapping chip 2 gives pos -1 and id 0, while tapping chip 3
            // gives pos 3 and chip 3's id. The products come back through the fragment's
            // productsListResult observer.
            holder.subCategoryName.setOnClickListener {

                val subCategoryId: Int

                if (pos == position) {
                    subCategoryId = 0
                    pos = -1
                }
                else {
                    pos = position
                    subCategoryId = categoriesModel.categoryId ?: 0
                }

                notifyDataSetChanged()

                val categoryRequest = CategoriesModel()
                categoryRequest.categoryId = fragment.categoryId
                categoryRequest.subCategoryId = subCategoryId

                // The express filter is sent only when the fragment shows the express switch, the
                // same rule getProducts follows.
                if (fragment.expressStatus == true)
                    categoryRequest.filter = productsViewModel.sessionManager.getExpressDeliveryStatus()

                productsViewModel.getCategoryProducts(categoryRequest, "categories")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoriesHolder {
            return SubCategoriesHolder(LayoutInflater.from(parent.context).inflate(R.layout.sub_categories_list_item, parent, false))
        }

        override fun getItemCount(): Int {
            return subCategoriesList.size
        }
    }

    /**
     * Builds and shows the add-to-cart bottom sheet for one product: image, name, buy-once
     * variants, delivery options and the delivery address. The address part fills in only after
     * the address list arrives.
     */
    fun addToCart(productDetailsResponse: ProductDetailsResponse, context: Context) {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.add_to_cart_bottom_sheet)
        dialog.setCancelable(true)

        setFullHeight(context, dialog)

        val productImage = dialog.findViewById<ImageView>(R.id.product_image)
        val productName = dialog.findViewById<TextView>(R.id.product_name)
        val variantList = dialog.findViewById<RecyclerView>(R.id.variant_list)
        val goToCart = dialog.findViewById<LinearLayout>(R.id.go_to_cart)
        val continueLayout = dialog.findViewById<LinearLayout>(R.id.continue_layout)
        val slotsList = dialog.findViewById<RecyclerView>(R.id.slots_list)
        val userAddress = dialog.findViewById<TextView>(R.id.user_address)
        val deliveryAddress = dialog.findViewById<TextView>(R.id.delivery_address)
        val addAddress = dialog.findViewById<TextView>(R.id.add_address)
        val changeAddressView = dialog.findViewById<TextView>(R.id.change_address)
        val cutOffTime = dialog.findViewById<TextView>(R.id.cut_off_time)

        // deliveryTime is rendered as legacy-mode HTML, so any markup in it appears formatted.
        // Without it, the cut-off line is hidden.
        if (productDetailsResponse.deliveryTime != null){
            cutOffTime?.visibility = View.VISIBLE
            cutOffTime?.text = Html.fromHtml(productDetailsResponse.deliveryTime, Html.FROM_HTML_MODE_LEGACY)
        }
        else
            cutOffTime?.visibility = View.GONE

        Glide.with(context).load(productDetailsResponse.thumbnailImage)
            .placeholder(R.drawable.no_image)
            .into(productImage!!)

        productName?.text = productDetailsResponse.productName

        goToCart?.setOnClickListener {
            dialog.dismiss()
            context.startActivity(Intent(context, CartActivity::class.java))
        }

        // Clears the stored delivery choice and stores a cart count of 0 before the adapters are
        // built. The loop below stores a new choice only when an option's code contains the
        // product's deliveryCode. If none matches, the stored choice stays null.
        addToCartViewModel.sessionManager.saveDeliveryObject(null)
        addToCartViewModel.sessionManager.saveCartCount(0)



        // Lists only the variants that allow a one-time purchase, cheapest first.
        variantList?.adapter = ProductDetailsActivity.VariantAdapter(productDetailsResponse.productVariants.filter {
            it.buyOnceStatus == true
        }.sortedBy { it.variantPrice }, addToCartViewModel, addressViewModel, productDetailsResponse, context, productDetailsResponse.deliveryOptions, goToCart)
        variantList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // index marks the delivery option shown as checked and stays 0 when nothing matches. If
        // several options match, both index and the stored slot come from the last match. For
        // example, codes [Standard, Express] with deliveryCode Express give index 1.
        var index = 0

        for (option in productDetailsResponse.deliveryOptions) {
            if (option.deliveryCode!!.contains(productDetailsResponse.deliveryCode!!)) {
                index = productDetailsResponse.deliveryOptions.indexOf(option)

                var deliverySlot = DeliverySlots()
                deliverySlot.deliveryCode = option.deliveryCode
                deliverySlot.deliveryDate = option.deliveryDate
                deliverySlot.slotId = option.slotId
                addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlot)

            }
        }



        // startDate falls back to an empty string and productId to 0. deliveryChangeStatus is
        // passed as a plain true or false, with null counting as false.
        slotsList?.adapter = ProductDetailsActivity.DeliveryOptionsAdapter(productDetailsResponse.startDate ?: "", productDetailsResponse.deliveryOptions, index, context, productDetailsResponse.productId ?: 0, addToCartViewModel, productDetailsResponse.deliveryChangeStatus == true)
        slotsList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Cancel fires on back presses and outside taps because the sheet is cancelable. Plain
        // dismiss() calls do not trigger it, which is why Continue repeats the same reload of
        // products and cart count.
        dialog.setOnCancelListener {
            getProducts()
            addToCartViewModel.getMyCartCount()

        }

        continueLayout?.setOnClickListener {
            dialog.dismiss()
            getProducts()
            addToCartViewModel.getMyCartCount()

        }

        // Captured by the address observer below and used only inside it.
        var addressIdSelected = 0

        addressViewModel.getUserAddress()

        // removeObservers drops every observer this view lifecycle holds on the address result, so
        // this block runs once per sheet, for the first value delivered. It also clears any other
        // observer of that result tied to the same lifecycle.
        addressViewModel.addressesListResult()?.observe(viewLifecycleOwner){ addressList ->
            addressViewModel.addressesListResult()?.removeObservers(viewLifecycleOwner)

            if (addressList == null)
                return@observe

                if (addressList.isNotEmpty()) {
                    // A nonzero addressId on the product is used as it is, so 12 gives 12. An
                    // addressId of 0 falls back to the session's address id. The choice is saved
                    // as the selected address, which the Change button later passes to
                    // changeAddress.
                    addressIdSelected = if (productDetailsResponse.addressId == null || productDetailsResponse.addressId != 0)
                        productDetailsResponse.addressId ?: 0
                    else
                        addressViewModel.sessionManager.getAddressId() ?: 0

                    addressViewModel.sessionManager.saveSelectedAddressId(addressIdSelected)

                    // Fills the sheet from the address whose id matches; with no match, the
                    // address texts keep their layout values. A typed address hides Add address
                    // and shows Change only when multi-address is enabled. An untyped address
                    // shows Add address instead.
                    for (i in 0 until addressList.size) {
                        if (addressList[i].addressId == addressIdSelected) {
                            userAddress?.text = addressList[i].address
                            if (!addressList[i].addressType.isNullOrEmpty()) {
                                deliveryAddress?.text = "Delivery to ${addressList[i].addressType}"
                                addAddress?.visibility = View.GONE
                                if (addressViewModel.sessionManager.getMultiAddress())
                                    changeAddressView?.visibility = View.VISIBLE
                                else
                                    changeAddressView?.visibility = View.GONE
                            } else {
                                deliveryAddress?.text = "Delivery to "
                                addAddress?.visibility = View.VISIBLE
                                changeAddressView?.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    addAddress?.visibility = View.VISIBLE
                    changeAddressView?.visibility = View.GONE
                }

            // Both address buttons get their listeners only here, so they do nothing until the
            // address list has arrived. Dismissing the sheet does not cancel it, so no reload
            // happens here. onResume reloads products when an opened screen returns.
            addAddress?.setOnClickListener {
                dialog.dismiss()
                // With a stored guest id, a dialog offers login before an address can be added.
                // Without one, the map screen opens directly in cart mode.
                if (addToCartViewModel.sessionManager.getGuestId() != null) {
                    val builder = AlertDialog.Builder(context)
                    val dialogView = LayoutInflater.from(context).inflate(R.layout.go_to_login_dialog, null)
                    builder.setView(dialogView)

                    // Find views in the custom layout
                    val standardDialogTitle = dialogView.findViewById<TextView>(R.id.alertTitle)
                    val standardDialogMessage = dialogView.findViewById<TextView>(R.id.alertMessage)
                    val standardDialogBtnNegative = dialogView.findViewById<TextView>(R.id.btnNegative)
                    val standardDialogBtnPostive = dialogView.findViewById<TextView>(R.id.btnPositive)

                    standardDialogTitle.text = "Login"
                    standardDialogMessage.text = "Please login to continue"
                    standardDialogBtnNegative.text = "Cancel"
                    standardDialogBtnPostive.text = "Login"

                    val alertDialog = builder.create()
                    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    alertDialog.show()

                    standardDialogBtnNegative.setOnClickListener {
                        alertDialog.dismiss()
                    }

                    // Opens login with the current userId, or null when none is known, then clears
                    // the session through RemoveSessionData.
                    standardDialogBtnPostive.setOnClickListener {
                        context.startActivity(Intent(
                            context,
                            LoginActivity::class.java
                        ).putExtra(
                            "userId",
                            addToCartViewModel.userDto?.userId
                        ))
                        addToCartViewModel.sessionManager.RemoveSessionData()
                    }
                }
                else
                    context.startActivity(Intent(context, MapActivity::class.java).putExtra("from", "cart"))
            }

            // Uses the shared debounce like the other buttons. The opened sheet lists the same
            // addressList and marks the session's selected id, or 0 when none is stored.
            changeAddressView?.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                       mLastClickTime = SystemClock.elapsedRealtime()
                            changeAddress(addressList, productDetailsResponse.productId ?: 0, dialog, addressViewModel.sessionManager.getSelectedAddressId() ?: 0, context)
                    }
        }

        dialog.show()
    }

    /**
     * Same flow as ProductsListAdapter.changeAddress, but it uses the given context and the
     * fragment's addToCartViewModel. The main sheet must contain user_address and
     * delivery_address, or the !! lookups throw.
     */
    fun changeAddress(addressList: List<UserAddress>, productId: Int, bottomSheetDialogmain: BottomSheetDialog, selectedAddressId: Int, context: Context) {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.change_address_bottom_sheet)
        dialog.setCancelable(true)

        val addressRecycler = dialog.findViewById<RecyclerView>(R.id.address_list)
        val addNewAddress = dialog.findViewById<LinearLayout>(R.id.add_new_address)

        addNewAddress?.setOnClickListener {
            dialog.dismiss()
            bottomSheetDialogmain.dismiss()
            context.startActivity(Intent(context, MapActivity::class.java).putExtra("from", "cart"))
        }

        addressRecycler?.let {
            val userAddress = bottomSheetDialogmain.findViewById<TextView>(R.id.user_address)!!
            val deliveryAddress = bottomSheetDialogmain.findViewById<TextView>(R.id.delivery_address)!!
            it.adapter = ProductDetailsActivity.AddressAdapter(addressList, userAddress, deliveryAddress, dialog, productId, addToCartViewModel, selectedAddressId)
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        dialog.show()
    }

    /**
     * Requests the cart count and shows the cart bar with "N Items" when the count is above 0, so
     * 3 gives "3 Items". A count of 0 or null hides the bar. The bar's click listener is set
     * inside the observer, so it opens the cart only after a count has arrived.
     */
    fun cartCount(){
        addToCartViewModel.getMyCartCount()
        addToCartViewModel.cartCountResult()?.observe(viewLifecycleOwner) { cartCount ->

            if ((cartCount.cartCount ?: 0) > 0) {
                binding.cartLayout?.visibility = View.VISIBLE
                binding.totalItems.text = cartCount.cartCount.toString() + " Items"
            }

            else
                binding.cartLayout?.visibility = View.GONE

            binding.cartLayout.setOnClickListener {
                startActivity(Intent(context, CartActivity::class.java))
            }

        }
    }

    /**
     * When arguments are missing, the fields keep their declared defaults. When present, the id
     * and both flags hold concrete values because newInstance replaced nulls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        categoryId = it.getInt(CAT_ID)
        categoryName = it.getString(CAT_NAME)
        switchStatus = it.getBoolean(SWITCH_STATUS)
        expressStatus = it.getBoolean(EXP_STATUS)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentCategoriesBinding.inflate(inflater, container, false)

        // The same expressStatus flag also decides whether getProducts sends the express filter.
        if(expressStatus == true){
            binding.expressDeliverySwitch.visibility = View.VISIBLE
        }
        else{
            binding.expressDeliverySwitch.visibility = View.GONE
        }

        if (categoryName != null)
            binding.categoryName.text = "$categoryName Products"

        // Shares the category under the shared debounce. The answer comes back through the
        // shareResultRes observer below.
        binding.share.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            val model = ShareModel()
            model.navigationId = categoryId
            model.navigationCode = "CATEGORY"

            shareViewModel.getShareDetails(model)

        }

        // The progress bar is shown only here and hidden by the first product result, so later
        // reloads run without it.
        binding.progressBar.visibility = View.VISIBLE
        // Each non-null share answer is passed, with the hosting activity, to ShareUtils().share.
        shareViewModel.shareResultRes()?.observe(viewLifecycleOwner){
            it?.let {
                ShareUtils().share(requireActivity(),it)
            }


        }


        // The chip row appears only with two or more sub-categories; one or none hides it.
        // getProducts refetches sub-categories on every refresh, and each result builds a fresh
        // adapter, so the highlighted chip resets each time.
        productsViewModel.subCategoriesResult()?.observe(viewLifecycleOwner) { subCategories ->

            if (subCategories != null && subCategories.size > 1) {
                binding.view.visibility =View.VISIBLE
                binding.subCategoriesListRecycler.visibility = View.VISIBLE
                binding.subCategoriesListRecycler.adapter = SubCategoriesAdapter(subCategories, requireActivity(), this, productsViewModel)
                binding.subCategoriesListRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            }

            else {
                binding.view.visibility = View.GONE
                binding.subCategoriesListRecycler.visibility = View.GONE
            }
        }
        // Each result replaces productsList and builds a new two-column grid and a new adapter. An
        // empty list shows the empty-state layout instead of the grid.
        productsViewModel.productsListResult()?.observe(viewLifecycleOwner) { productsList ->

            binding.progressBar.visibility = View.GONE
            this.productsList = productsList

            if (this.productsList.isNotEmpty()) {
                binding.productsListRecycler.visibility = View.VISIBLE
                binding.emptyProductLayout.visibility = View.GONE

                val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                binding.productsListRecycler.layoutManager = layoutManager
                newProductItemAdapter = HomeFragment.NewProductItemAdapter(this.productsList, requireActivity(), "CATEGORY", productDetailsViewModel, this,
                    childFragmentManager, addToCartViewModel, homeViewModel, subscriptionViewModel, shareViewModel)
                binding.productsListRecycler.adapter = newProductItemAdapter
                // Restoring right after the adapter is attached lets the grid reopen where the
                // last item click saved it. Clearing the state afterwards keeps later reloads from
                // jumping back there.
                recyclerViewState?.let { layoutManager.onRestoreInstanceState(it) }
                recyclerViewState = null
                binding.productsListRecycler.setHasFixedSize(true)
            } else {
                binding.productsListRecycler.visibility = View.GONE
                binding.emptyProductLayout.visibility = View.VISIBLE
            }
        }




        // Called after binding exists, because the switch it configures lives in binding.
        setupExpressDeliverySwitch()

        return binding.root
    }

    /**
     * Shows the stored express preference in the switch, then makes each toggle store the new
     * value and reload products. The first call seeds the switch before any listener exists, so it
     * does not reload. On later calls from setUserVisibleHint, the previous listener is still
     * attached and fires if the stored value differs from the switch.
     */
    fun setupExpressDeliverySwitch() {
        binding.expressDeliverySwitch.isChecked = productsViewModel.sessionManager.getExpressDeliveryStatus()

        binding.expressDeliverySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            productsViewModel.sessionManager.expressDeliveryStatus(isChecked)
            getProducts()
        }
    }



    /**
     * Runs on every return to this fragment, for example from product details or the cart.
     * Addresses are refetched only when no guest id is stored, and then products and the cart bar
     * are refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (addressViewModel.sessionManager.getGuestId() == null)
            addressViewModel.getUserAddress()
        getProducts()
        cartCount()
    }

    /**
     * Always requests the whole category with no sub-category, so any refresh shows all products
     * even if a chip was highlighted. Sub-categories are refetched alongside and rebuild the chip
     * row.
     */
    fun getProducts() {
        var categoryRequest = CategoriesModel()
        categoryRequest.categoryId = categoryId
        if (expressStatus == true)
            categoryRequest.filter = productsViewModel.sessionManager.getExpressDeliveryStatus()

        productsViewModel.getCategoryProducts(categoryRequest, "categories")
        productsViewModel.getSubCategories(categoryId?:0)
    }

    /**
     * Runs for both showing and hiding, since isVisibleToUser is not checked.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setupExpressDeliverySwitch and cartCount use binding and viewLifecycleOwner, so they
        // only run once the view exists.
        if (view != null) {
            setupExpressDeliverySwitch()
            cartCount()
        }
    }

}
