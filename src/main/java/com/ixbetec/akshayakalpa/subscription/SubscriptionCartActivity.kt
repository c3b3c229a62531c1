/*
 * Shows the product subscriptions of one delivery address and runs the pause, pause-change, resume
 * and stop actions on them through SubscriptionViewModel. A bar shows the cart count from
 * AddToCartViewModel. onCreate registers each LiveData observer once, and onResume reloads the
 * rows and the cart count every time the screen comes to the front. Every action reply goes
 * through onActionResult, which hides the spinner, shows a toast and reloads. ProductsAdapter
 * binds the rows and opens the bottom sheets. The pause and stop flows share the activity's
 * cancelReason field: newReasonsRequest clears it, cancelReason(reason) sets it, and chosenReason
 * reads it when the user submits.
 */
package com.ixbetec.akshayakalpa.subscription

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.utils.convertDateFormat
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.showNegativeStockDialog
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The subscriptions of one delivery address ("addressId" extra, a String): modify a subscription
 * through ModifySubscriptionBottomSheet, pause it for a period with a reason, change or end the
 * pause, and stop it with a reason.
 */
@AndroidEntryPoint
class SubscriptionCartActivity : Hilt_SubscriptionCartActivity(), SubscriptionCancelListner {

    /**
     * Created on first access, in the activity's own ViewModelStore with its default factory. The
     * null producer makes SubscriptionCartExtras fall back to the activity's default creation
     * extras.
     */
    val subscriptionViewModel: SubscriptionViewModel by ViewModelLazy(
        SubscriptionViewModel::class,
        SubscriptionCartStore(this),
        SubscriptionCartFactory(this),
        SubscriptionCartExtras(null, this)
    )
    /**
     * Lives in the same store as subscriptionViewModel. The store keeps one instance per
     * view-model class, so the two do not collide.
     */
    val addToCartViewModel: AddToCartViewModel by ViewModelLazy(
        AddToCartViewModel::class,
        SubscriptionCartStore(this),
        SubscriptionCartFactory(this),
        SubscriptionCartExtras(null, this)
    )

    /**
     * Set once in onCreate. It chooses which counts entry supplies the heading, it is the key
     * every reload of the rows uses, and it is handed to each new ProductsAdapter.
     */
    private var addressId: String = ""
    /**
     * The label last set through cancelReason(). Empty means nothing has been picked yet. The
     * pause and stop sheets both use it, so newReasonsRequest clears it before each new sheet.
     */
    private var cancelReason: String = ""
    /**
     * Shown while a load or an action is running. The rows observer and onActionResult hide it. It
     * is lateinit and onResume touches it, which is safe only because onCreate assigns it first.
     */
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_cart)

        // Every caller sends the address id as a String; without one the current address is used.
        addressId = intent.getStringExtra("addressId")
            ?: subscriptionViewModel.sessionManager.getAddressId().toString()

        progressBar = findViewById(R.id.progressBar)
        val title: TextView = findViewById(R.id.title)
        val address: TextView = findViewById(R.id.address)
        val recycler: RecyclerView = findViewById(R.id.subscription_cart_recycler_view)
        val emptyLayout: LinearLayout = findViewById(R.id.emptySubscriptionList)
        val cartLayout: LinearLayout = findViewById(R.id.cart_layout)
        val totalItems: TextView = findViewById(R.id.total_items)
        recycler.layoutManager = LinearLayoutManager(this)

        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }

        // The counts for all addresses arrive here. Only the entry whose addressId matches this
        // screen's fills the heading. With no match, the title and address keep their layout text.
        subscriptionViewModel.subscriptionsListResult().observe(this, SubscriptionCartObserver { list ->
            list.firstOrNull { it.addressId == addressId }?.let {
                title.text = it.addressType ?: "My Subscriptions"
                address.text = it.address
            }
        })
        // Each emission builds a new ProductsAdapter instead of updating the old one, so the rows
        // always match the latest reload. An empty list shows the empty layout and hides the
        // recycler.
        subscriptionViewModel.subscriptionsAddresListResult().observe(this, SubscriptionCartObserver { list ->
            progressBar.visibility = View.GONE
            emptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            recycler.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            recycler.adapter = ProductsAdapter(this, list, subscriptionViewModel, this, addressId)
        })
        addToCartViewModel.cartCountResult().observe(this, SubscriptionCartObserver { count ->
            if ((count.cartCount ?: 0) > 0) {
                cartLayout.visibility = View.VISIBLE
                totalItems.text = "${count.cartCount} Items"
            } else {
                cartLayout.visibility = View.GONE
            }
        })
        cartLayout.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }

        // Each action answers with a VacationResult; the list is reloaded whatever the status.
        subscriptionViewModel.pauseSubscriptionResult().observe(this, SubscriptionCartObserver(::onActionResult))
        subscriptionViewModel.managePauseResult().observe(this, SubscriptionCartObserver(::onActionResult))
        subscriptionViewModel.stopSubscriptionResult().observe(this, SubscriptionCartObserver(::onActionResult))
        subscriptionViewModel.resumeSubscriptionResult().observe(this, SubscriptionCartObserver { result ->
            onActionResult(result)
            // Resuming can find products out of stock; those are listed with a way to the orders.
            if (result.status == "Success" && result.stockOutProducts.size > 0) {
                showNegativeStockDialog(this, result.message ?: "", SubscriptionCartStockDialogListener(this))
            }
        })

        // This fills only the heading observer. The rows themselves are first loaded in onResume,
        // which runs after onCreate.
        subscriptionViewModel.getSubscriptionCountsByAddress()
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown before the rows are requested. The rows observer hides it again
        // when the reply arrives.
        progressBar.visibility = View.VISIBLE
        subscriptionViewModel.getAddressSubscriptions(addressId)
        addToCartViewModel.getMyCartCount()
    }

    /**
     * The shared end of the pause, pause-change, stop and resume flows. It issues both loads
     * again, so the heading counts and the rows show the new state. The toast shows result.message
     * as it comes.
     */
    private fun onActionResult(result: VacationResult) {
        progressBar.visibility = View.GONE
        Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
        subscriptionViewModel.getSubscriptionCountsByAddress()
        subscriptionViewModel.getAddressSubscriptions(addressId)
    }

    /**
     * Only stores the label. chosenReason reads it when the user submits, so a later tap replaces
     * an earlier one.
     */
    override fun cancelReason(reason: String) {
        cancelReason = reason
    }

    override fun cancelSubscription(
        bottomSheetDialog: BottomSheetDialog,
        subscription: SubscriptionsModel?,
        productAmount: String?
    ) {
        // Returns while the sheet is still open when no reason can be found, so the user can pick
        // or type one and submit again.
        val reason = chosenReason(bottomSheetDialog) ?: return
        bottomSheetDialog.dismiss()
        // A null subscription only closes the sheet; nothing is sent.
        subscription?.let {
            it.reason = reason
            progressBar.visibility = View.VISIBLE
            // The reply arrives on stopSubscriptionResult and ends in onActionResult.
            subscriptionViewModel.stopSubscription(it)
            // Event attributes sent with saveMoengage under the name Stop_Subscription. A null
            // productAmount is sent as an empty string.
            val map = HashMap<String, String>()
            map["Screen_Name"] = "Subscription_Cart_Screen"
            map["Subscription_ID"] = it.subscriptionId.toString()
            map["Amount"] = productAmount ?: ""
            map["Reason"] = reason
            saveMoengage(this, map, "Stop_Subscription")
        }
    }

    /**
     * The reason picked in the reasons sheet: the typed text for "Other", else the tapped label,
     * else the first label (the row the sheet shows checked). Null, with a toast, when empty.
     */
    fun chosenReason(reasonsSheet: BottomSheetDialog): String? {
        // Writes the fallback back into the field, so later reads see it too. If the reasons list
        // has not loaded yet, the field stays empty and the toast below fires.
        if (cancelReason.isEmpty()) {
            cancelReason = subscriptionViewModel.reasonsResult().value?.firstOrNull()?.label ?: ""
        }
        // "Other" switches to the typed text, trimmed. For example, "  late  " becomes "late", and
        // a blank box gives an empty reason.
        val reason = if (cancelReason == "Other") {
            reasonsSheet.findViewById<EditText>(R.id.other_address_edittext)?.text.toString().trim()
        } else cancelReason
        if (reason.isEmpty()) {
            Toast.makeText(this, "Please select a reason", Toast.LENGTH_SHORT).show()
            return null
        }
        return reason
    }

    /** Opens the reasons sheet for a fresh choice; reasons of [type] are requested. */
    fun newReasonsRequest(type: String) {
        // With the pick cleared, chosenReason falls back to the first label of the new list.
        cancelReason = ""
        // A fresh LiveData, so a list loaded for an earlier sheet is not replayed to this one.
        subscriptionViewModel.reasonsResult = null
        // The order matters: reset, then create, then request. The caller observes reasonsResult()
        // right after this method returns and must attach to the same LiveData that this request
        // fills.
        subscriptionViewModel.reasonsResult()
        subscriptionViewModel.getReasons(type)
    }

    /**
     * Binds one row for each product subscription of the address and owns the dialogs a row opens.
     * context is the activity itself; the adapter uses its progressBar, its reason helpers and its
     * fragment manager.
     */
    class ProductsAdapter(
        val context: SubscriptionCartActivity,
        private val subscriptions: List<SubscribeAddressModel>,
        val subscriptionViewModel: SubscriptionViewModel,
        val cancelListener: SubscriptionCancelListner,
        val addressId: String
    ) : RecyclerView.Adapter<ProductsAdapter.ProductsHolder>() {

        /**
         * "#.##" drops trailing zeros and keeps at most two decimals. For example, 45.0 shows 45,
         * 45.5 shows 45.5, and 45.678 rounds to 45.68.
         */
        private val decimalFormat = DecimalFormat("#.##")

        /**
         * Looks each view up once, when the row is created, so binding does not search the view
         * tree again.
         */
        inner class ProductsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val productImage: ImageView = itemView.findViewById(R.id.product_image)
            val itemName: TextView = itemView.findViewById(R.id.item_name)
            val portionSize: TextView = itemView.findViewById(R.id.portion_size)
            val portionQty: TextView = itemView.findViewById(R.id.portion_qty)
            val price: TextView = itemView.findViewById(R.id.price)
            val frequency: TextView = itemView.findViewById(R.id.frequency)
            val startDate: TextView = itemView.findViewById(R.id.start_date)
            val endDate: TextView = itemView.findViewById(R.id.end_date)
            val deliveryTime: TextView = itemView.findViewById(R.id.subscription_delivery_time)
            val weekRecycler: RecyclerView = itemView.findViewById(R.id.week_recycler)
            val active: TextView = itemView.findViewById(R.id.active)
            val inactive: TextView = itemView.findViewById(R.id.inactive)
            val pauseLayout: LinearLayout = itemView.findViewById(R.id.pause_subscription_layout)
            val pauseStartDate: TextView = itemView.findViewById(R.id.pause_start_date)
            val pauseEndDate: TextView = itemView.findViewById(R.id.pause_end_date)
            val modify: LinearLayout = itemView.findViewById(R.id.modify)
            val pause: LinearLayout = itemView.findViewById(R.id.pause)
            val managePause: LinearLayout = itemView.findViewById(R.id.manage_pause)
            val stop: LinearLayout = itemView.findViewById(R.id.delete_Product)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsHolder =
            ProductsHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.sub_prod_item, parent, false)
            )

        override fun getItemCount(): Int = subscriptions.size

        override fun onBindViewHolder(holder: ProductsHolder, position: Int) {
            val item = subscriptions[position]
            Glide.with(context).load(item.productImage).placeholder(R.drawable.no_image)
                .into(holder.productImage)
            // A null title falls back to the product name. A null frequency label and a null slot
            // fall back the same way, to frequency and deliveryTime.
            holder.itemName.text = item.productTitle ?: item.productName
            holder.portionSize.text = item.qtyLabel
            // A null price is shown as ₹0.
            holder.price.text = "₹" + decimalFormat.format(item.priceAfterDiscount ?: 0.0)
            holder.frequency.text = item.frequencyLabel ?: item.frequency
            // Null dates become empty strings before subConvertDateFormat sees them.
            holder.startDate.text = subConvertDateFormat(item.startDate ?: "")
            holder.endDate.text = subConvertDateFormat(item.endDate ?: "")
            holder.deliveryTime.text = item.slot ?: item.deliveryTime

            // A custom plan shows its quantity per weekday; the others one quantity a delivery.
            if ("Custom".equals(item.frequency, ignoreCase = true)) {
                holder.portionQty.visibility = View.GONE
                holder.weekRecycler.visibility = View.VISIBLE
                holder.weekRecycler.adapter = WeekAdapter(item.customFrequencyQty)
                holder.weekRecycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            } else {
                // Both branches set both views because rows are recycled. A row reused from a
                // custom plan must hide its week list again.
                holder.weekRecycler.visibility = View.GONE
                holder.portionQty.visibility = View.VISIBLE
                holder.portionQty.text = "Qty: ${item.noOfQty ?: 0}"
            }

            // A row counts as paused only when it has a pauseId and at least one of the two flags
            // is true; a null flag counts as false. For example, pauseId 7 with is_pause_active
            // null and pauseState true is paused. A null pauseId is active whatever the flags say.
            val paused = item.pauseId != null &&
                    (item.is_pause_active == true || item.pauseState == true)
            // These five views are set both ways on every bind, so a recycled row never keeps its
            // old paused or active state.
            holder.active.visibility = if (paused) View.GONE else View.VISIBLE
            holder.inactive.visibility = if (paused) View.VISIBLE else View.GONE
            holder.pauseLayout.visibility = if (paused) View.VISIBLE else View.GONE
            holder.pause.visibility = if (paused) View.GONE else View.VISIBLE
            holder.managePause.visibility = if (paused) View.VISIBLE else View.GONE
            // The pause dates are written only for paused rows; their layout is hidden otherwise.
            if (paused) {
                holder.pauseStartDate.text = subConvertDateFormat(item.pauseFrom ?: "")
                holder.pauseEndDate.text = subConvertDateFormat(item.pauseTo ?: "")
            }

            // The listeners are set again on each bind, so each one captures this row's item and
            // not that of an earlier row.
            holder.modify.setOnClickListener {
                // Debounce: a tap within releaseTime of the last accepted tap is dropped.
                // mLastClickTime is a shared top-level value, so a tap on any guarded button
                // blocks the others for that time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                // The sheet receives the row as Gson JSON. Both callbacks are built around this
                // adapter.
                val sheet = ModifySubscriptionBottomSheet.newInstance(Gson().toJson(item))
                sheet.onSubscriptionModified = SubscriptionCartProductsAdapterRefresh1(this)
                sheet.onSubscriptionComplete = SubscriptionCartProductsAdapterRefresh2(this)
                sheet.show(context.supportFragmentManager, "ModifySubscriptionBottomSheet")
            }
            holder.pause.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                // "add" opens a new pause. The manage button passes "edit", which showPauseSheet
                // treats as any status other than "add".
                showPauseSheet("add", item)
            }
            holder.managePause.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                showPauseSheet("edit", item)
            }
            holder.stop.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                showStopConfirm(item)
            }
        }

        /** The reasons sheet: its list, the "Other" text box and submit/cancel. */
        private fun reasonsSheet(title: String): BottomSheetDialog {
            // Returned without being shown. The caller attaches submit, requests the reasons and
            // registers the observer that receives this dialog.
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(R.layout.reasons_bottom_sheet)
            dialog.findViewById<TextView>(R.id.title_change_address)?.text = title
            // The "Other" text box starts hidden.
            dialog.findViewById<LinearLayout>(R.id.other_msg_layout)?.visibility = View.GONE
            dialog.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener { dialog.dismiss() }
            return dialog
        }

        /**
         * "add" pauses from a start date to an optional end date; any other status changes the
         * pause dates (MANAGE_PAUSE) or ends the pause (RESUME_SUBSCRIPTION).
         */
        private fun showPauseSheet(status: String, item: SubscribeAddressModel) {
            val dialog = BottomSheetDialog(context)
            val view = context.layoutInflater.inflate(R.layout.vacation_item_sheet_dialog, null)
            val btnStartDate = view.findViewById<TextView>(R.id.btnStartDate)
            val btnEndDate = view.findViewById<TextView>(R.id.btnEndDate)
            val addPauseBtn = view.findViewById<CardView>(R.id.addVactionBtn)
            val manageLayout = view.findViewById<LinearLayout>(R.id.manageVacBtnLayout)
            view.findViewById<TextView>(R.id.title).text =
                if (status == "add") "Pause Subscription" else "Manage Pause"
            view.findViewById<TextView>(R.id.address).text = item.productTitle ?: item.productName
            view.findViewById<TextView>(R.id.btnAddVacation).text = "Pause"
            view.findViewById<TextView>(R.id.btnEndVacation).text = "Resume"
            view.findViewById<ImageView>(R.id.cancel_img).setOnClickListener { dialog.dismiss() }
            view.findViewById<ImageView>(R.id.close_img).setOnClickListener {
                btnEndDate.text = ""
                btnEndDate.hint = "Select End Date"
            }
            // "add" shows only the Pause button; any other status shows the update and resume
            // pair.
            addPauseBtn.visibility = if (status == "add") View.VISIBLE else View.GONE
            manageLayout.visibility = if (status == "add") View.GONE else View.VISIBLE
            // Editing prefills the current pause. A null pauseTo leaves the end box empty, which
            // means no set end.
            if (status != "add") {
                btnStartDate.text = convertDateFormat(item.pauseFrom ?: "")
                btnEndDate.text = if (item.pauseTo != null) convertDateFormat(item.pauseTo ?: "") else ""
            }
            // The hints are set after any prefill, so an empty box shows a prompt.
            btnEndDate.hint = "Select End Date"
            btnStartDate.hint = "Select Start Date"

            // The first day a pause can start: the subscription's validation date, else tomorrow.
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            // validationDate must be yyyy-MM-dd, the same pattern used for tomorrow, because
            // showStartDatePicker parses it that way. For example, with no validationDate a pause
            // can start tomorrow at the earliest.
            val minDate = item.validationDate
                ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.time)
            // One calendar serves every start-date pick in this sheet, so each pick opens from
            // state the last one left.
            val calendar = Calendar.getInstance()
            btnStartDate.setOnClickListener(
                ProductsAdapterClickListener(this, calendar, btnStartDate, btnEndDate, item, minDate)
            )
            btnEndDate.setOnClickListener { showEndDatePicker(btnStartDate, btnEndDate) }

            // Reads both date boxes when tapped. A start date is required. An empty end box gives
            // a null endDate, which is a pause with no set end.
            fun pauseModel(): SubscriptionsModel? {
                if (btnStartDate.text.toString().isEmpty()) {
                    Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show()
                    return null
                }
                return SubscriptionsModel(
                    subscriptionId = item.subscriptionId,
                    startDate = convertDateFormatNew(btnStartDate.text.toString()),
                    endDate = btnEndDate.text.toString().takeIf { it.isNotEmpty() }
                        ?.let { convertDateFormatNew(it) }
                )
            }

            // The model is built before the reasons sheet opens, so dates changed after this tap
            // are not picked up by the submit below.
            addPauseBtn.setOnClickListener {
                val model = pauseModel() ?: return@setOnClickListener
                val reasons = reasonsSheet("Why do you want to pause?")
                reasons.findViewById<TextView>(R.id.submitBtn)?.setOnClickListener {
                    // chosenReason shows a toast and returns null when no reason is found, which
                    // keeps both sheets open.
                    model.reason = context.chosenReason(reasons) ?: return@setOnClickListener
                    reasons.dismiss()
                    dialog.dismiss()
                    context.progressBar.visibility = View.VISIBLE
                    subscriptionViewModel.pauseSubscription(model)
                }
                // Reset and request first, then observe, so the observer attaches to the LiveData
                // this request fills.
                context.newReasonsRequest("Pause_Subscription")
                subscriptionViewModel.reasonsResult().observe(
                    context,
                    SubscriptionCartObserver(
                        SubscriptionCartProductsAdapterReasonsLoaded(
                            this,
                            reasons.findViewById(R.id.reasons_list),
                            reasons.findViewById(R.id.other_msg_layout),
                            reasons
                        )
                    )
                )
            }
            // Sends the new dates under the existing pause id. The reply lands on
            // managePauseResult and goes through onActionResult.
            view.findViewById<TextView>(R.id.btnUpdateDate).setOnClickListener {
                val model = pauseModel() ?: return@setOnClickListener
                dialog.dismiss()
                context.progressBar.visibility = View.VISIBLE
                subscriptionViewModel.managePause(item.pauseId ?: 0, model)
            }
            // Resume needs no dates and no reason. Its reply can list products out of stock, which
            // the resume observer in onCreate handles.
            view.findViewById<TextView>(R.id.btnEndVacation).setOnClickListener {
                dialog.dismiss()
                context.progressBar.visibility = View.VISIBLE
                subscriptionViewModel.resumeSubscription(item.pauseId ?: 0)
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        }

        /**
         * Opens on the current end date, or on the start date when none is set, and disables every
         * day before the start.
         */
        private fun showEndDatePicker(btnStartDate: TextView, btnEndDate: TextView) {
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val start = btnStartDate.text.toString()
            if (start.isEmpty()) {
                Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show()
                return
            }
            val startDate = format.parse(start) ?: Date()
            val initial = Calendar.getInstance().apply {
                time = btnEndDate.text.toString().takeIf { it.isNotEmpty() }?.let { format.parse(it) }
                    ?: startDate
            }
            val picker = DatePickerDialog(
                ContextThemeWrapper(context, R.style.CustomDialogStyle),
                { _, year, month, day ->
                    initial.set(year, month, day)
                    btnEndDate.text = format.format(initial.time)
                },
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH)
            )
            // A pause ends on or after the day it starts.
            picker.datePicker.minDate = startDate.time
            picker.show()
        }

        /**
         * Two steps: a yes/no sheet, then the reasons sheet. The confirm sheet is not dismissed
         * here; it is handed to SubscriptionCartProductsAdapterConfirmReasons along with the
         * reasons sheet.
         */
        private fun showStopConfirm(item: SubscribeAddressModel) {
            val confirmDialog = BottomSheetDialog(context)
            confirmDialog.setContentView(R.layout.remove_subscription_dialog)
            confirmDialog.findViewById<TextView>(R.id.title)?.text = "Stop Subscription"
            confirmDialog.findViewById<TextView>(R.id.message)?.text =
                "Are you sure you want to stop the subscription of ${item.productTitle ?: item.productName}?"
            confirmDialog.findViewById<RecyclerView>(R.id.reasonsRecyclerView)?.visibility = View.GONE
            confirmDialog.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener { confirmDialog.dismiss() }
            confirmDialog.findViewById<TextView>(R.id.yesBtn)?.setOnClickListener {
                val reasons = reasonsSheet("Why do you want to stop?")
                reasons.findViewById<TextView>(R.id.submitBtn)?.setOnClickListener {
                    // cancelListener is the activity. Only the subscription id goes in;
                    // cancelSubscription adds the reason and sends the request. The amount uses
                    // the same "#.##" format as the row price.
                    cancelListener.cancelSubscription(
                        reasons,
                        SubscriptionsModel(subscriptionId = item.subscriptionId),
                        decimalFormat.format(item.priceAfterDiscount ?: 0.0)
                    )
                }
                context.newReasonsRequest("Stop_Subscription")
                subscriptionViewModel.reasonsResult().observe(
                    context,
                    SubscriptionCartObserver(
                        SubscriptionCartProductsAdapterConfirmReasons(
                            this,
                            reasons.findViewById(R.id.reasons_list),
                            reasons.findViewById(R.id.other_msg_layout),
                            confirmDialog,
                            reasons
                        )
                    )
                )
            }
            confirmDialog.show()
        }

        companion object {
            /**
             * Picks the pause start date ([startDateView], dd/MM/yyyy), not before [minDateText]
             * (yyyy-MM-dd); an end date ([endDateView]) before the new start is cleared.
             */
            @JvmStatic
            fun showStartDatePicker(
                adapter: ProductsAdapter,
                calendar: Calendar,
                startDateView: TextView,
                endDateView: TextView,
                subscription: SubscribeAddressModel,
                minDateText: String,
                view: View
            ) {
                // The picker opens on the shown start date, else on minDate, else on today.
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val minDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(minDateText)
                val shown = startDateView.text.toString()
                calendar.time = (if (shown.isNotEmpty()) format.parse(shown) else null) ?: minDate ?: Date()
                val picker = DatePickerDialog(
                    ContextThemeWrapper(adapter.context, R.style.CustomDialogStyle),
                    { _, year, month, day ->
                        calendar.set(year, month, day)
                        startDateView.text = format.format(calendar.time)
                        val end = endDateView.text.toString()
                        // Both dates are compared as dd/MM/yyyy text parsed to midnight, so an end
                        // date equal to the new start is kept and only an earlier one is cleared.
                        if (end.isNotEmpty() && (format.parse(end) ?: calendar.time).before(format.parse(startDateView.text.toString()))) {
                            endDateView.text = ""
                        }
                    },
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Days before minDate are disabled, so the user cannot pick a start earlier than
                // the validation date or tomorrow.
                if (minDate != null) picker.datePicker.minDate = minDate.time
                picker.show()
            }
        }
    }
}
