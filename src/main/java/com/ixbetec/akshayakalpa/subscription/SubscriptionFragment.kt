/*
 * Shows the user's subscriptions grouped by delivery address, with active and inactive counts, and
 * lets the user add, change or end a delivery vacation for each address. SubscriptionFragment
 * sends requests to the activity-scoped SubscriptionViewModel and AddToCartViewModel and observes
 * their results, and onResume reloads the list and the cart count each time the screen comes back.
 * The nested SubscriptionsListAdapter builds one row per address and opens bottom sheets for the
 * vacation flows, which call the view model only after a confirmation sheet. Before each such call
 * the adapter sets the fragment's endVacation, addVacation or manageVacation flag, and the
 * matching observer in onCreateView clears it, refreshes the counts and shows the server message.
 */
package com.ixbetec.akshayakalpa.subscription

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.databinding.FragmentSubscriptionBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.utils.NegativeStockDialogListener
import com.ixbetec.akshayakalpa.utils.convertDateFormat
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.convertDateFormatToMonth
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffix
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.showNegativeStockDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Hosts the address list, the cart shortcut bar and the observers for vacation results. The
 * adapter reaches back into this instance to set the result flags and to read cutOffDate.
 */
class SubscriptionFragment : Fragment() {
    private lateinit var binding: FragmentSubscriptionBinding
    /**
     * Assigned only inside the list observer, so it must not be read before the first list result
     * arrives.
     */
    private lateinit var subscriptionsList: List<SubscriptionsModel>
    /**
     * Both view models are scoped to the host activity, so they and their last results outlive
     * this fragment's view. That is why the flags below are needed to tell fresh results from
     * stored ones.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    val addToCartViewModel: AddToCartViewModel by activityViewModels()

    private lateinit var subscriptionsListAdapter: SubscriptionsListAdapter

    private val calendar = Calendar.getInstance()
    /**
     * Set to true by the adapter just before it asks the view model to end a vacation, and reset
     * by the endVacationResult observer. A value delivered while the flag is false, such as one
     * kept from an earlier request, is ignored.
     */
    var endVacation = false
    /**
     * Same handshake as endVacation, for addVacationResult. It is set in the companion's confirm
     * handler right before addVacation is called.
     */
    var addVacation = false
    /**
     * Same handshake for manageVacationResult. It is set only when the item has a vacationId, so
     * it is raised only when an update request is actually sent.
     */
    var manageVacation = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view itself and the
        // framework attaches it.
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        val view = binding.root

        // Pull-to-refresh only asks again for the per-address counts. The spinner is turned off at
        // once rather than when the data comes back.
        binding.swipeRefreshLayout?.setOnRefreshListener {
            subscriptionViewModel.getSubscriptionCountsByAddress()
            binding.swipeRefreshLayout?.isRefreshing = false
        }

        // These observers are tied to the view lifecycle, so they are removed when the fragment's
        // view is gone. The flag makes each one react only to a result this
        // screen asked for.
        subscriptionViewModel.endVacationResult()?.observe(viewLifecycleOwner) {
            if (endVacation) {
                endVacation = false
                (activity as? HomeScreenActivity)?.walletAmountChange(TextView(requireContext()))
                subscriptionViewModel.getSubscriptionCountsByAddress()
                // This compares against "Success" with a capital S, while the add and manage
                // observers compare against "success". Both branches show the server message.
                if (it.status == "Success") {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    // The stock dialog appears only after a successful end that reports stock-out
                    // products. Its button starts HomeScreenActivity with a "pos" extra of 3.
                    if (it.stockOutProducts.size > 0) {
                        showNegativeStockDialog(
                            requireContext(),
                            it.message ?: "",
                            object : NegativeStockDialogListener {
                                override fun onButtonClick() {
                                    requireContext().startActivity(
                                        Intent(
                                            requireContext(),
                                            HomeScreenActivity::class.java
                                        ).putExtra("pos", 3)
                                    )
                                }
                            })
                    }
                } else {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The counts are reloaded and the message is shown whatever the status is. The flag alone
        // decides whether this observer reacts.
        subscriptionViewModel.addVacationResult()?.observe(viewLifecycleOwner) {
            if (addVacation) {
                addVacation = false
                (activity as? HomeScreenActivity)?.walletAmountChange(TextView(requireContext()))
                subscriptionViewModel.getSubscriptionCountsByAddress()
                if (it.status == "success") {
                } else {
                }
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        // Unlike the other two observers, this one does not refresh the wallet. It only reloads
        // the counts and shows the message.
        subscriptionViewModel.manageVacationResult()?.observe(viewLifecycleOwner) {
            if (manageVacation) {
                manageVacation = false
                subscriptionViewModel.getSubscriptionCountsByAddress()
                if (it.status == "success") {
                } else {
                }
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        // The request goes out before the observer is attached, and the observer stores
        // nextDeliveryDate in cutOffDate. The date pickers read that value later as their lower
        // limit, so a picker opened before the answer arrives uses the fallback limits.
        subscriptionViewModel.getCityNextOrderDate()
        subscriptionViewModel.getCityNextOrderDateResult()?.observe(viewLifecycleOwner) {
            cutOffDate = it.nextDeliveryDate
        }
        // A null cartCount counts as 0, which hides the bar. For example, a cartCount of 3 shows
        // the bar with the text "3 Items". The click listener is set again on each emission, so
        // only one listener is ever in place.
        addToCartViewModel.cartCountResult()?.observe(viewLifecycleOwner) {
            Log.d("cartCount", it.toString())
            if ((it.cartCount ?: 0) > 0) {
                binding.cartLayout.visibility = View.VISIBLE
                binding.totalItems.text = "${it.cartCount} Items"
            } else {
                binding.cartLayout.visibility = View.GONE
            }
            binding.cartLayout.setOnClickListener {
                // Drops any click that comes within releaseTime of the last one recorded in the
                // shared mLastClickTime. The same guard is used across this screen, so a quick tap
                // on one control can swallow a tap on another.
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                val intent = Intent(activity, CartActivity::class.java)
                startActivity(intent)
            }
        }

        return view
    }
    /**
     * Holds the next delivery date as text in yyyy-MM-dd form, because every reader parses it with
     * that pattern. It is null until getCityNextOrderDateResult emits.
     */
    var cutOffDate: String? = null

    /**
     * Shows the progress bar, requests the counts and then binds the list observer. Each emission
     * hides the progress bar, logs the list and either fills the RecyclerView or shows the empty
     * state.
     */
    private fun getSubscriptionList() {
        binding.progressBar?.visibility = View.VISIBLE
        subscriptionViewModel.getSubscriptionCountsByAddress()
        // This runs on every onResume, so old observers are removed before a new one is added.
        // Without that, each resume would add another observer, and one emission would rebuild the
        // adapter and log the event several times.
        subscriptionViewModel.subscriptionsListResult()?.removeObservers(viewLifecycleOwner)
        subscriptionViewModel.subscriptionsListResult()?.observe(viewLifecycleOwner) {
            binding.progressBar?.visibility = View.GONE
            subscriptionsList = it

            // The whole list goes into the event as Gson JSON under one key. Its size grows with
            // the number of addresses.
            val eventAttributes = HashMap<String, String>()
            eventAttributes["Screen_Name"] = "Subscription_Fragment"

// Serialize the list of SubscriptionsModel objects to JSON
            val gson = Gson()
            val subscriptionsListJson = gson.toJson(subscriptionsList)

            eventAttributes["My_Address_Subscriptions_List"] = subscriptionsListJson
            saveMoengage(requireContext(), eventAttributes, "My_Subscriptions")
            // A new adapter and layout manager are created on every emission. Rows are never
            // updated in place, so the adapter's list stays fixed for the adapter's whole life.
            if (subscriptionsList.isNotEmpty()) {
                binding?.emptySubscriptionList?.visibility = View.GONE
                binding.subscriptionsListRecycler?.visibility = View.VISIBLE
                subscriptionsListAdapter = SubscriptionsListAdapter(
                    requireActivity(),
                    subscriptionsList,
                    requireContext(),
                    subscriptionViewModel,
                    this@SubscriptionFragment
                )
                binding.subscriptionsListRecycler?.adapter = subscriptionsListAdapter
                binding.subscriptionsListRecycler?.layoutManager =
                    LinearLayoutManager(requireActivity())
            } else {
                binding?.emptySubscriptionList?.visibility = View.VISIBLE
                binding?.subscriptionsListRecycler?.visibility = View.GONE
                // The empty-state button opens CategoriesActivity with catId "0". It is set up
                // only when the list comes back empty.
                binding?.startShopping?.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    val intent = Intent(context, CategoriesActivity::class.java)
                    intent.putExtra("catId", "0")
                    startActivity(intent)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reloading here means that coming back from SubscriptionCartActivity, the cart or any other
     * screen shows fresh counts and cart size.
     */
    override fun onResume() {
        super.onResume()
        getSubscriptionList()
        addToCartViewModel.getMyCartCount()
    }


    /**
     * Binds one row per SubscriptionsModel and owns the vacation bottom sheets. It keeps
     * references to the host activity, the view model and the fragment so that sheets can be shown
     * and results can be flagged.
     */
    class SubscriptionsListAdapter(
        val hostActivity: FragmentActivity,
        private val subscriptionsLists: List<SubscriptionsModel>,
        val context: Context,
        val subscriptionViewModel: SubscriptionViewModel,
        val fragment: SubscriptionFragment,
    ) : RecyclerView.Adapter<SubscriptionsListAdapter.SubscriptionListHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SubscriptionListHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.subscription_list_item,
                parent, false
            )
            return SubscriptionListHolder(itemView)
        }

        override fun getItemCount(): Int {
            return subscriptionsLists.size
        }

        override fun onBindViewHolder(
            holder: SubscriptionListHolder,
            position: Int,
        ) {
            // Each bind sets every listener and visibility again, so a recycled holder shows
            // nothing left over from a previous item.
            val item = subscriptionsLists[position]
            holder.title.text = item.addressType
            holder.address.text = item.address
            // A null count shows as an empty text rather than 0.
            holder.active_count.text = item.activeCount?.toString() ?: ""
            holder.inactive_count.text = item.inActiveCount?.toString() ?: ""
            // Tapping the row opens SubscriptionCartActivity for this address, passing the
            // addressId extra. It is started through the context that was given to the adapter.
            holder.layout.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                val intent = Intent(context, SubscriptionCartActivity::class.java)
                intent.putExtra("addressId", item.addressId)
                ContextCompat.startActivity(context, intent, null)
            }


            holder.add_vacation.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                showVacationDialog("add", item)
            }
            // This picks add or manage based on vacationId. The vacationStatus block further down
            // runs afterwards and has the final say on add_vacation. For example, an item with a
            // vacationId but a vacationStatus that is not true keeps manage_vacation visible but
            // also shows add_vacation, while manage_vacation_layout stays hidden.
            if (item.vacationId != null) {
                holder.add_vacation.visibility = View.GONE
                holder.manage_vacation.visibility = View.VISIBLE
            } else {
                holder.add_vacation.visibility = View.VISIBLE
                holder.manage_vacation.visibility = View.GONE

            }
            holder.manage_vacation.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                showVacationDialog("edit", item)
            }

            holder.end_vacation.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()


                // The item is looked up again by the position that was captured when this row was
                // bound.
                val item = subscriptionsLists[position]
                val dialog = BottomSheetDialog(hostActivity)
                val view = hostActivity.layoutInflater.inflate(R.layout.vacation_confirm_dialog, null)
                val cancel = view.findViewById<TextView>(R.id.cancelBtn)
                val yes = view.findViewById<TextView>(R.id.yesBtn)
                val title = view.findViewById<TextView>(R.id.title)
                val message = view.findViewById<TextView>(R.id.message)
                title.text = "End Vacation"
                message.text = "Are you sure you want to end vacation?"

                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                // The flag is raised before the request so that the endVacationResult observer
                // accepts the reply. No request is sent when vacationId is null, but the event is
                // still logged. Null item fields go into the event as the text "null".
                yes.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    dialog.dismiss()
                    fragment.endVacation = true
                    item.vacationId?.let { it1 ->
                        subscriptionViewModel.endVacation(
                            it1
                        )
                    }
                    val eventAttributes = HashMap<String, String>()
                    eventAttributes["Vacation_Start_Date"] = (item.startDate).toString()
                    eventAttributes["Vacation_End_Date"] = (item.endDate).toString()
                    eventAttributes["Address_ID"] = (item.addressId).toString()
                    eventAttributes["Delivery_Address"] = (item.address).toString()
                    eventAttributes["Address_Type"] = (item.addressType).toString()
                    eventAttributes["Screen_Name"] = "Subscription_Fragment"
                    saveMoengage(context, eventAttributes, "End_Vacation")
                }
                dialog.setCancelable(true)
                dialog.setContentView(view)
                dialog.show()


            }
            // The vacation strip shows only when vacationStatus is exactly true, and a null value
            // counts as false. The start date is followed by " - ". A missing end date shows as
            // "N/A", which marks an open-ended vacation.
            if (item.vacationStatus == true) {
                holder.vacation_layout.visibility = View.VISIBLE
                holder.manage_vacation_layout.visibility = View.VISIBLE
                holder.add_vacation.visibility = View.GONE
                holder.from_vacation_date.text =
                    (item.startDate?.let { formatDateWithSuffix(it) } + " - ")
                if (item.endDate != null)
                    holder.to_vacation_date.text = item.endDate?.let { formatDateWithSuffix(it) }
                else
                    holder.to_vacation_date.text = "N/A"


                holder.active_vacation.text = "Active"
            } else {
                holder.vacation_layout.visibility = View.GONE
                holder.manage_vacation_layout.visibility = View.GONE


                holder.add_vacation.visibility = View.VISIBLE
            }

        }

        /**
         * Looks up every child view once per holder, so binding a row does no further view
         * searches.
         */
        inner class SubscriptionListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title = itemView.findViewById<TextView>(R.id.title)
            val address = itemView.findViewById<TextView>(R.id.address)
            val active_count = itemView.findViewById<TextView>(R.id.active_count)
            val inactive_count = itemView.findViewById<TextView>(R.id.inactive_count)
            val add_vacation = itemView.findViewById<TextView>(R.id.add_vacation)
            val manage_vacation = itemView.findViewById<TextView>(R.id.manage_vacation)
            val end_vacation = itemView.findViewById<TextView>(R.id.end_vacation)
            val layout = itemView.findViewById<LinearLayout>(R.id.layout)
            val vacation_layout = itemView.findViewById<LinearLayout>(R.id.vacation_layout)
            val from_vacation_date = itemView.findViewById<TextView>(R.id.from_vacation_date)
            val to_vacation_date = itemView.findViewById<TextView>(R.id.to_vacation_date)
            val active_vacation = itemView.findViewById<TextView>(R.id.active_vacation)
            val manage_vacation_layout =
                itemView.findViewById<LinearLayout>(R.id.manage_vacation_layout)
        }

        /**
         * Builds the add or manage vacation sheet for one address. A status of "add" shows the add
         * button, and any other value shows the end and update buttons. The date buttons hold the
         * chosen dates as display text, which the pickers, the consistency check and the confirm
         * handlers all read back.
         */
        private fun showVacationDialog(
            status: String,
            item: SubscriptionsModel,
        ) {
            val dialog = BottomSheetDialog(hostActivity)
            val view = hostActivity.layoutInflater.inflate(R.layout.vacation_item_sheet_dialog, null)
            val close_img = view.findViewById<ImageView>(R.id.close_img)
            val btnStartDate = view.findViewById<TextView>(R.id.btnStartDate)
            val btnEndDate = view.findViewById<TextView>(R.id.btnEndDate)
            val title = view.findViewById<TextView>(R.id.title)
            val address = view.findViewById<TextView>(R.id.address)
            val addVacationBtn = view.findViewById<CardView>(R.id.addVactionBtn)
            val cancel_img = view.findViewById<ImageView>(R.id.cancel_img)
            val manageVacBtnLayout = view.findViewById<LinearLayout>(R.id.manageVacBtnLayout)
            val btnEndVacation = view.findViewById<TextView>(R.id.btnEndVacation)
            val btnUpdateDate = view.findViewById<TextView>(R.id.btnUpdateDate)
            // The close icon clears only the end date, making the vacation open-ended. The start
            // date is kept.
            close_img.setOnClickListener {
                btnEndDate.text = ""
                btnEndDate.hint = "Select End Date"
            }

            if (status == "add") {
                manageVacBtnLayout.visibility = View.GONE
                addVacationBtn.visibility = View.VISIBLE
            } else {
                manageVacBtnLayout.visibility = View.VISIBLE
                addVacationBtn.visibility = View.GONE

            }
            val addressTitle = if (status == "add") {
                "Add Vacation"
            } else {
                "Manage Vacation"
            }

            // The address type is used as the sheet title when present. "Add Vacation" or "Manage
            // Vacation" appears only when it is null.
            title.text = item.addressType ?: addressTitle
            if (item.address != null) {
                address.visibility = View.VISIBLE
                address.text = item.address
            } else
                address.visibility = View.GONE
            // This is tomorrow's date. It is handed to the date pickers, but showDatePickerDialog
            // picks its own starting date from the button text.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val currentDate = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // Past dates are dimmed and cannot be changed
            fun updateTextViewState(textView: TextView, itemDate: Date?) {
                textView.alpha = if (itemDate?.before(currentDate.time) == true) 0.5f else 1.0f
                textView.isClickable = itemDate?.after(currentDate.time) != false
                textView.isEnabled = textView.isClickable
            }
            // Stored dates are parsed as yyyy-MM-dd, the same form the server fields are read in
            // elsewhere.
            val itemStartDate = item.startDate?.let { dateFormat.parse(it) }
            updateTextViewState(btnStartDate, itemStartDate)
            val itemEndDate = item.endDate?.let { dateFormat.parse(it) }
            updateTextViewState(btnEndDate, itemEndDate)

            btnStartDate.setOnClickListener {
                showDatePickerDialog(true, calendar, btnStartDate, btnEndDate)
            }
            btnEndDate.setOnClickListener {
                showDatePickerDialog(false, calendar, btnStartDate, btnEndDate)
            }
            // Adding goes through the companion's validateAndConfirmVacation, which needs this
            // adapter passed in explicitly to reach the host activity, the view model and the
            // fragment.
            addVacationBtn.setOnClickListener { clickedView ->
                validateAndConfirmVacation(
                    btnStartDate,
                    this@SubscriptionsListAdapter,
                    dialog,
                    btnEndDate,
                    item,
                    address,
                    clickedView
                )
            }
            // The edit sheet is dismissed before the confirm sheet opens, so only one sheet is on
            // screen at a time. The event attributes are read from the edit sheet's texts while
            // they still hold the shown dates.
            btnEndVacation.setOnClickListener {
                dialog.dismiss()
                val dialog = BottomSheetDialog(hostActivity)
                val view = hostActivity.layoutInflater.inflate(R.layout.vacation_confirm_dialog, null)
                val cancel = view.findViewById<TextView>(R.id.cancelBtn)
                val yes = view.findViewById<TextView>(R.id.yesBtn)
                val title = view.findViewById<TextView>(R.id.title)
                val message = view.findViewById<TextView>(R.id.message)
                title.text = "End Vacation"
                message.text = "Are you sure you want to end vacation?"

                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                yes.setOnClickListener {
                    dialog.dismiss()
                    fragment.endVacation = true

                    item.vacationId?.let { it1 ->
                        subscriptionViewModel.endVacation(
                            it1
                        )
                    }
                    val eventAttributes = HashMap<String, String>()
                    eventAttributes["Vacation_Start_Date"] = btnStartDate.text.toString()
                    eventAttributes["Vacation_End_Date"] = btnEndDate.text.toString()
                    eventAttributes["Address_ID"] = (item.addressId).toString()
                    eventAttributes["Delivery_Address"] = address.text.toString()
                    eventAttributes["Address_Type"] = title.text.toString()
                    eventAttributes["Screen_Name"] = "Subscription_Fragment"
                    saveMoengage(context, eventAttributes, "End_Vacation")


                }
                dialog.setCancelable(true)
                dialog.setContentView(view)
                dialog.show()
            }
            // Unlike adding, updating has no start-date check here. Whatever is in the start
            // button is converted and sent.
            btnUpdateDate.setOnClickListener {
                dialog.dismiss()
                val dialog = BottomSheetDialog(hostActivity)
                val view = hostActivity.layoutInflater.inflate(R.layout.vacation_confirm_dialog, null)
                val cancel = view.findViewById<TextView>(R.id.cancelBtn)
                val yes = view.findViewById<TextView>(R.id.yesBtn)
                val title = view.findViewById<TextView>(R.id.title)
                val message = view.findViewById<TextView>(R.id.message)
                title.text = "Update Vacation"
                message.text = "Are you sure you want to update vacation?"

                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                yes.setOnClickListener {
                    dialog.dismiss()
                    // A new model carries only addressId, startDate and endDate, and the vacation
                    // is identified by vacationId. The item itself is not changed.
                    val model = SubscriptionsModel()
                    model.addressId = item.addressId
                    model.startDate = convertDateFormatNew(btnStartDate.text.toString())
                    // Empty text or "Optional" maps to a null end date. Any other text goes
                    // through convertDateFormatNew.
                    model.endDate =
                        if (btnEndDate.text.toString() == "Optional" || btnEndDate.text.toString().isEmpty()) null else convertDateFormatNew(btnEndDate.text.toString())
                    // The flag is raised only when a request is actually sent, so a missing
                    // vacationId leaves the observer idle while the event is still logged.
                    item.vacationId?.let { it1 ->
                        fragment.manageVacation = true

                        subscriptionViewModel.manageVacation(
                            it1, model
                        )
                    }
                    val eventAttributes = HashMap<String, String>()
                    eventAttributes["Vacation_Start_Date"] = btnStartDate.text.toString()
                    eventAttributes["Vacation_End_Date"] = btnEndDate.text.toString()
                    eventAttributes["Address_ID"] = (item.addressId).toString()
                    eventAttributes["Delivery_Address"] = address.text.toString()
                    eventAttributes["Address_Type"] = title.text.toString()
                    eventAttributes["Screen_Name"] = "Subscription_Fragment"
                    saveMoengage(context, eventAttributes, "Update_Vacation")


                }
                dialog.setCancelable(true)
                dialog.setContentView(view)
                dialog.show()

            }
            cancel_img.setOnClickListener {
                dialog.dismiss()

            }
            val defaultDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
            // Later code parses the button text as dd/MM/yyyy, so convertDateFormat must produce
            // that form for the picker limits and the end-before-start check to work. A missing
            // date leaves empty text with a hint, which the other methods treat as "not chosen".
            if (item.startDate != null)
                btnStartDate.text = convertDateFormat(item.startDate.toString())
            else {
                btnStartDate.text = ""
                btnStartDate.hint = "Select Start Date"
            }
            if (item.endDate != null)
                btnEndDate.text = convertDateFormat(item.endDate.toString())
            else {
                btnEndDate.text = ""
                btnEndDate.hint = "Select End Date"
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        }

        /**
         * Opens a themed date picker for either the start or the end button. It sets the picker's
         * lower limit from cutOffDate and the chosen start date, and sets an upper limit only for
         * the start date. The picked value is written back through updateDateDisplay.
         */
        private fun showDatePickerDialog(
            isStartDate: Boolean,
            calendar: Calendar,
            btnStartDate: TextView,
            btnEndDate: TextView,
        ) {
            var selectedCalendar = calendar
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val previousStartDateCalendar = Calendar.getInstance()

            // Retrieve the previously chosen date from the TextView
            val previousStartDate = if (isStartDate) {
                if (btnStartDate.text.toString() != "Optional" && btnStartDate.text.toString()!="" && btnStartDate.text.toString()!="null"&& btnEndDate.text.toString()!=null) {
                    sdf.parse(convertDateFormatNew(btnStartDate.text.toString())) ?: Date()
                } else {
                    Date()
                }
            } else {
                if (btnEndDate.text.toString() != "Optional"&& btnEndDate.text.toString()!="" && btnEndDate.text.toString()!="null") {
                    sdf.parse(convertDateFormatNew(btnEndDate.text.toString())) ?: Date()
                } else {
                    Date()
                }
            }

            previousStartDateCalendar.time = previousStartDate

            // Use the previous date as the initial date for the DatePickerDialog
            selectedCalendar = previousStartDateCalendar

            // The themed wrapper gives the picker CustomDialogStyle. The callback changes
            // selectedCalendar in place and then passes it to updateDateDisplay for formatting and
            // the order check.
            val datePickerDialog = DatePickerDialog(
                ContextThemeWrapper(
                    hostActivity,
                    R.style.CustomDialogStyle
                ),
                { _, year, monthOfYear, dayOfMonth ->
                    selectedCalendar.set(year, monthOfYear, dayOfMonth)
                    updateDateDisplay(
                        isStartDate,
                        selectedCalendar,
                        btnStartDate,
                        btnEndDate
                    )
                },
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH)
            )

            // The latest selectable start date is 30 days after tomorrow
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)
            val maxStartDate = Calendar.getInstance()
            maxStartDate.timeInMillis = tomorrow.timeInMillis
            maxStartDate.add(Calendar.DAY_OF_MONTH, 30)

            if (isStartDate) {
                // cutOffDate is null until getCityNextOrderDate answers. Until then minDate falls
                // back to tomorrow. The latest start is tomorrow plus 30 days.
                datePickerDialog.datePicker.minDate = fragment.cutOffDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.time } ?: tomorrow.timeInMillis
                datePickerDialog.datePicker.maxDate = maxStartDate.timeInMillis
            } else {
                // When selecting the end date, allow the user to choose any date from the start date
                val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val currentStartDate = btnStartDate.text.toString()
                try {
                    if (currentStartDate == "") {
                        datePickerDialog.datePicker.minDate = fragment.cutOffDate?.let { outputDateFormat.parse(it)?.time } ?: 0L
                    } else {
                        val currentStartDateCalendar = inputDateFormat.parse(currentStartDate) ?: Date()
                        val cutOffDate = fragment.cutOffDate?.let { outputDateFormat.parse(it) }
                        if (currentStartDateCalendar.time < (cutOffDate?:Date()).time) {
                            datePickerDialog.datePicker.minDate = fragment.cutOffDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.time } ?: 0L
                        } else {
                            datePickerDialog.datePicker.minDate = currentStartDateCalendar.time
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Show the dialog
            datePickerDialog.show()
        }

        /**
         * Writes the picked date into the right button as dd/MM/yyyy, then checks that the start
         * is not after the end. An end that falls before the start is cleared, so the sheet never
         * holds a reversed range.
         */
        private fun updateDateDisplay(
            isStartDate: Boolean,
            calendar: Calendar,
            btnStartDate: TextView,
            btnEndDate: TextView
        ) {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formattedDate = dateFormat.format(calendar.time)

            // With no start date chosen yet, picking an end date only resets the end hint and
            // leaves the end text as it was.
            if (isStartDate) {
                btnStartDate.text = formattedDate
            } else {
                if (btnStartDate.text.isEmpty() && btnStartDate.text == "") {
                    btnEndDate.hint = "Select End Date"
                } else {
                    btnEndDate.text = formattedDate
                }
            }
            // For example, a start of 20/05/2024 with an end of 10/05/2024 clears the end. A start
            // equal to or before the end keeps both. When the start is empty, nothing is compared
            // and a toast asks for a start date.
            if (btnStartDate.text.toString().isNotEmpty()) {
                val startDate = dateFormat.parse(btnStartDate.text.toString())
                if (btnEndDate.text.toString() != "" && btnEndDate.text.toString() != "null") {
                    val endDate = dateFormat.parse(btnEndDate.text.toString())
                    if (startDate == null) {
                        return
                    }
                    if (startDate <= endDate) {
                        if (startDate < endDate) {
                            // Start date is less than end date
                            Log.d("TAG", "updateDateDisplay Start date is less than end date.: $endDate")
                        } else {
                            // Start date is equal to end date
                            Log.d("TAG", "updateDateDisplay Equal: $endDate $startDate $formattedDate")
                        }
                        return
                    }
                    // Start date is greater than end date
                    Log.d("TAG", "updateDateDisplay Start date is greater than end date.: $startDate")
                }
                btnEndDate.text = ""
            } else {
                Toast.makeText(hostActivity, "Please select start date", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * These functions live in the companion and have no adapter instance of their own, so
         * every adapter member they use comes through the adapter parameter.
         */
        companion object {
            /**
             * The public entry point for the add flow. It forwards every argument unchanged to
             * showAddVacationConfirm.
             */
            fun validateAndConfirmVacation(
                btnStartDate: TextView,
                adapter: SubscriptionsListAdapter,
                dialog: BottomSheetDialog,
                btnEndDate: TextView,
                item: SubscriptionsModel,
                address: TextView,
                view: View,
            ) {
                showAddVacationConfirm(
                    btnStartDate, adapter, dialog, btnEndDate, item, address, view
                )
            }

            /**
             * Checks that a start date is chosen, closes the edit sheet and shows a confirmation
             * whose text depends on whether an end date is set. On confirmation it sends
             * addVacation and logs an Add_Vacation event.
             */
            private fun showAddVacationConfirm(
                btnStartDate: TextView,
                adapter: SubscriptionsListAdapter,
                dialog: BottomSheetDialog,
                btnEndDate: TextView,
                item: SubscriptionsModel,
                address: TextView,
                view: View,
            ) {
                // This shares mLastClickTime with every other guarded control, so a second tap on
                // the add button within releaseTime does nothing.
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // The start date is the only required field. An empty start keeps the edit sheet
                // open and shows a toast.
                if (btnStartDate.text.toString().isNotEmpty()) {
                    dialog.dismiss()
                    val dialog = BottomSheetDialog(adapter.hostActivity)
                    val view = adapter.hostActivity.layoutInflater.inflate(R.layout.vacation_confirm_dialog, null)
                    val cancel = view.findViewById<TextView>(R.id.cancelBtn)
                    val yes = view.findViewById<TextView>(R.id.yesBtn)
                    val title = view.findViewById<TextView>(R.id.title)
                    val message = view.findViewById<TextView>(R.id.message)
                    title.text = "Add Vacation"
                    // Any end text other than "Optional" or empty gives a "from ... to ..."
                    // message. Otherwise the message names only the start, which describes an
                    // open-ended pause.
                    val msg = if (btnEndDate.text.toString() != "Optional" && btnEndDate.text.toString().isNotEmpty() && btnEndDate.text.toString() != "") {
                        "Are you sure want to add vacation? \nAll your orders and subscriptions will " +
                                "be paused from ${convertDateFormatToMonth(btnStartDate.text.toString())} to ${convertDateFormatToMonth(btnEndDate.text.toString())}"
                    } else {
                        "Are you sure want to add vacation? \nAll your orders and subscriptions will " +
                                "be paused from ${convertDateFormatToMonth(btnStartDate.text.toString())}"
                    }
                    message.text = msg

                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    // This click is guarded separately from the button that opened the sheet, so
                    // the confirm tap must come at least releaseTime after it.
                    yes.setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        dialog.dismiss()
                        val model = SubscriptionsModel()
                        model.addressId = item.addressId
                        model.startDate = convertDateFormatNew(btnStartDate.text.toString())
                        // As in the update path, empty text or "Optional" means no end date.
                        model.endDate =
                            if (btnEndDate.text.toString() == "Optional" || btnEndDate.text.toString().isEmpty()) null else convertDateFormatNew(btnEndDate.text.toString())
                        // Raised before the request so that the addVacationResult observer in
                        // onCreateView handles the reply, clears the flag and reloads the counts.
                        adapter.fragment.addVacation = true

                        adapter.subscriptionViewModel.addVacation(
                            model
                        )
                        val eventAttributes = HashMap<String, String>()
                        eventAttributes["Vacation_Start_Date"] =  (btnStartDate.text).toString()
                        eventAttributes["Vacation_End_Date"] = (btnEndDate.text).toString()
                        eventAttributes["Address_ID"] = (item.addressId).toString()
                        eventAttributes["Delivery_Address"] = (address.text).toString()
                        eventAttributes["Address_Type"] = title.text.toString()
                        eventAttributes["Screen_Name"] = "Subscription_Fragment"
                        saveMoengage(adapter.context, eventAttributes, "Add_Vacation")

                    }
                    dialog.setCancelable(true)
                    dialog.setContentView(view)
                    dialog.show()
                } else {
                    Toast.makeText(adapter.hostActivity, "Please select start date", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
