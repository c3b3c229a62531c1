/*
 * Shows the profile tab: the user's name and mobile number, the app version, a menu from
 * ProfileViewModel split into three top cards and a vertical list, and dialogs for login, logout
 * and account deletion. onCreateView registers observers on view models shared with the host
 * activity, then calls getProfileList. onResume asks for a fresh menu and, for non-guest sessions,
 * for user details, and the observers render what arrives. A session counts as guest whenever
 * sessionManager.getGuestId() is non-null: guests lose the menu ids 11 and 15 and get a login
 * prompt in place of several destinations. Language changes come back through DismissListner,
 * whose dismiss saves the choice and restarts HomeScreenActivity.
 */
package com.ixbetec.akshayakalpa.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity
import com.ixbetec.akshayakalpa.databinding.FragmentProfileBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.introscreens.DismissListner
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.LoginViewModel
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.Languages
import com.ixbetec.akshayakalpa.policies.PoliciesActivity
import com.ixbetec.akshayakalpa.profile.subActivities.AddressRequestsActivity
import com.ixbetec.akshayakalpa.profile.subActivities.DeliveryPreferencesActivity
import com.ixbetec.akshayakalpa.profile.subActivities.FaqsActivity
import com.ixbetec.akshayakalpa.profile.subActivities.MonthlyBillActivity
import com.ixbetec.akshayakalpa.profile.subActivities.OffersAndBenefitsActivity
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryActivity
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point that also acts as the DismissListner for the language bottom sheet opened from
 * the list adapter.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), DismissListner {

    /**
     * Assigned in onCreateView and used by every observer and click handler, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Handed to ProfileListAdapter when it is built; the adapter keeps its own var and reassigns
     * that, so this field is not updated by opening the sheet.
     */
    var languageBottomSheet: LanguageBottomSheetDialogFragment? = null
    /**
     * The sheet currently on screen, stored by asiignDialog so that dismiss can close it after a
     * language is picked.
     */
    var shownLanguageSheet: LanguageBottomSheetDialogFragment? = null
    /**
     * activityViewModels scopes this to the host activity, so the fragment and both adapters share
     * one instance, including its sessionManager and userDto.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()
    private val inroPagesViewModel: InroPagesViewModel by activityViewModels()
    private val mainApisViewModel: MainApisViewModel by activityViewModels()
    /**
     * Filled asynchronously by the languagesListResul observer; getProfileList passes whatever
     * value it holds when the adapter is built, which may still be null.
     */
    var languagesList: List<Languages>? = null
    private lateinit var profileListAdapter: ProfileListAdapter
    val loginViewModel: LoginViewModel by activityViewModels()
    private lateinit var profileTopThreeAdapter: ProfileTopThreeAdapter
    /**
     * Latest menu from profileMenuResult, already filtered for guests before it is split into top
     * cards and list rows.
     */
    private lateinit var menuItems: ArrayList<GenericListResponse>

    /**
     * Rebuilds both menu adapters on every emission of profileMenuResult, so each menu refresh
     * from onResume or dismiss re-renders the whole menu.
     */
    private fun getProfileList() {
        binding.progressBar.visibility = View.VISIBLE
        // With the safe call, a null LiveData means no observer is attached and the progress bar
        // shown here stays visible.
        profileViewModel.profileMenuResult()?.observe(viewLifecycleOwner) { data ->
            menuItems = data as ArrayList<GenericListResponse>
            binding.progressBar.visibility = View.GONE


            // Requires the host to be HomeScreenActivity; the cast throws with any other host, and
            // both adapters receive this reference.
            val activity = activity as HomeScreenActivity


            // Guests never see the entries with ids 11 and 15, which the list adapter routes to
            // deleteDialog and logoutDialog. For example, a menu with ids 1 to 15 reaches the
            // adapters as 13 items.
            if(profileViewModel.sessionManager.getGuestId() != null){
                menuItems =  ArrayList(menuItems.filter{it.id != 11 && it.id != 15})
            }

            // The first three items go to the top cards, the rest to the list
            val remainingItems = menuItems.drop(3)

                // Built anew on every emission with the current languagesList and
                // languageBottomSheet. After filtering, a 13-item menu yields 3 top cards and 10
                // rows; with fewer than 3 items, take returns them all and drop returns an empty
                // list.
                profileListAdapter = ProfileListAdapter(
                    remainingItems,
                    activity,
                    profileViewModel,
                    languageBottomSheet,
                    inroPagesViewModel,
                    viewLifecycleOwner,
                    childFragmentManager,
                    this,
                    languagesList,
                    requireActivity(),
                    loginViewModel
                )
                binding.profileListsRcylr.adapter = profileListAdapter
                binding.profileListsRcylr.layoutManager = LinearLayoutManager(requireActivity())

            val top3 = menuItems.take(3)


            profileTopThreeAdapter = ProfileTopThreeAdapter(top3,requireContext(),profileViewModel,activity,requireActivity())
            binding.profileTopThreeRcyl.adapter = profileTopThreeAdapter
            // A span count of 1 with HORIZONTAL orientation lays the top items out as a single row
            // that scrolls sideways.
            binding.profileTopThreeRcyl.layoutManager = GridLayoutManager(requireContext(),1,GridLayoutManager.HORIZONTAL,false)

        }
    }

    /**
     * Called by ProfileListAdapter right after it shows the language sheet, so the later dismiss
     * call can close that same instance.
     */
    override fun asiignDialog(languageBottomSheet: LanguageBottomSheetDialogFragment) {
        shownLanguageSheet = languageBottomSheet
    }


    /**
     * Order matters: the menu is re-requested and both language values are saved before app
     * resources are fetched and HomeScreenActivity is relaunched with extra "pos" set to 4;
     * finishing the current activity leaves only the new instance.
     */
    override fun dismiss(language: String, appLanguage: String) {
        profileViewModel.profileMenu()
        inroPagesViewModel.sessionManager.saveLanguage(language)
        inroPagesViewModel.sessionManager.saveAppLanguage(appLanguage)
        mainApisViewModel.getAppResources("api/ak-utils/getAppResources")
        shownLanguageSheet?.dismiss()
        context?.startActivity(
            Intent(
                context,
                HomeScreenActivity::class.java
            ).putExtra("pos", 4)
        )
        activity?.finish()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Keeps languagesList current for adapters built later; adapters that already exist keep
        // the list they were given.
        inroPagesViewModel.languagesListResul()?.observe(viewLifecycleOwner) { data ->
            languagesList = data
        }

        // If the package lookup throws NameNotFoundException, pInfo stays null and the label reads
        // "App Ver. null".
        var pInfo: PackageInfo? = null
        try {
            pInfo =
                requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        binding.appversion.setText("App Ver. ${pInfo?.versionName}")

        // Shown until the user profile observer or the menu observer hides it.
        binding.progressBar.visibility = View.VISIBLE

        // Initial state only; the user profile observer sets this visibility again whenever data
        // arrives.
        if (profileViewModel.sessionManager.getGuestId() != null) {
            binding.guestLogin.isVisible = true
        } else {
            binding.guestLogin.isVisible = false

        }

        // Debounced through the shared top-level mLastClickTime: a tap within releaseTime of the
        // last accepted tap on any debounced control is dropped.
        binding.guestLogin.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            activity?.let { act ->
                act.startActivity(
                    Intent(
                        act,
                        LoginActivity::class.java
                    ).putExtra("userId", profileViewModel.userDto?.userId)

                )

            }
            // The session is cleared after the login intent is built, so the userId extra still
            // comes from the current userDto.
            profileViewModel.sessionManager.RemoveSessionData()
            activity?.finish()

        }

        // Each emission hides the progress bar, shows "Not Updated" for a null or empty name or
        // mobile number, and sets visibility by guest state.
        profileViewModel.userProfileResult()?.observe(viewLifecycleOwner) { data ->
            binding.progressBar.visibility = View.GONE
            if (data?.userName.isNullOrEmpty()) {
                binding.userName.setText("Not Updated")
            } else {
                binding.userName.setText(data?.userName)
            }

            if(profileViewModel.sessionManager.getGuestId() != null){
                binding.mobileNo.isVisible = false
                binding.guestLogin.isVisible = true
            } else {
                binding.mobileNo.isVisible = true
                binding.guestLogin.isVisible = false
            }

            if (data?.mobileNumber.isNullOrEmpty()) {
                binding.mobileNo.setText("Not Updated")
            } else {
                binding.mobileNo.setText(data?.mobileNumber)
            }

        }

        // A true value logs a Delete_Account event, opens LoginActivity with the current userId,
        // clears the session and finishes the host; false only shows a retry toast.
        profileViewModel.accountDeleteRequest()?.observe(viewLifecycleOwner) { data ->
            if(data){
                // A missing mobile number is sent as an empty string, because the attribute map
                // holds only non-null values.
                val attrs = hashMapOf<String, String>(
                    "Screen_Name" to "Profile_Screen",
                    "Mobile_Number" to (profileViewModel?.userDto?.mobileNumber ?: "")
                )
                saveMoengage(requireContext(), attrs, "Delete_Account")
                Toast.makeText(
                    getContext(),
                    "Account deletion request has been submitted",
                    Toast.LENGTH_SHORT
                ).show()
                getContext()?.let { act ->
                    act.startActivity(
                        Intent(
                            getContext(),
                            LoginActivity::class.java
                        ).putExtra("userId", profileViewModel.userDto?.userId)
                    )
                }
                profileViewModel.sessionManager.RemoveSessionData()
                activity?.finish()
            }else{
                Toast.makeText(
                    getContext(),
                    "Try after some time",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Guests get the same login prompt the adapters use; signed-in users go to
        // ViewProfileDetailsActivity.
        binding.editProfile.setOnClickListener {

            if (profileViewModel.sessionManager.getGuestId() != null) {

                val builder = AlertDialog.Builder(requireContext())
                val dialogView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.go_to_login_dialog, null)
                builder.setView(dialogView)
                val titleText = dialogView.findViewById<TextView>(R.id.alertTitle)
                val messageText = dialogView.findViewById<TextView>(R.id.alertMessage)
                val negativeBtn = dialogView.findViewById<TextView>(R.id.btnNegative)
                val positiveBtn = dialogView.findViewById<TextView>(R.id.btnPositive)

                titleText.text = "Login"
                messageText.text = "Please login to continue"
                negativeBtn.text = "Cancel"
                positiveBtn.text = "Login"

                val alertDialog = builder.create()
                // A transparent window background means only the inflated layout's own background
                // is drawn.
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.show()
                negativeBtn.setOnClickListener {
                    alertDialog.dismiss()
                }
                positiveBtn.setOnClickListener {
                    startActivity(
                        Intent(
                            getContext(),
                            LoginActivity::class.java
                        ).putExtra("userId", profileViewModel.userDto?.userId)
                    )
                    // Clears the session after starting LoginActivity and finishes the host, so
                    // back navigation does not return to this profile.
                    profileViewModel.sessionManager.RemoveSessionData()
                    activity?.finish()
                }
            } else {
                startActivity(Intent(getContext(), ViewProfileDetailsActivity::class.java))
            }
        }

        // Called last so that every observer above is already registered when the menu starts
        // loading.
        getProfileList()
        return root
    }


    /**
     * Shows the delete-request notes in deleteDialog, one row per string.
     */
    class NoteAdapter(private val notes: List<String>) : RecyclerView.Adapter<NoteViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_note, parent, false)
            return NoteViewHolder(view)
        }

        override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
            val note = notes[position]
            // Each note gets a bullet prefix, so "Note A" is shown as "•  Note A".
            holder.noteText.text = "•  $note"
        }

        override fun getItemCount() = notes.size
    }
    /**
     * Caches the single text view of an item_note row.
     */
    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noteText: TextView = itemView.findViewById(R.id.noteText)
    }
    /**
     * Renders the menu rows after the top three and turns each tap into an action keyed on the
     * item id. The fragment passes in its view models, lifecycle owner, child fragment manager and
     * itself as listener, so dialogs and the language sheet can act on fragment state.
     */
    class ProfileListAdapter(
        private val profileList: List<GenericListResponse>,
        var context: Context,
        var profileViewModel: ProfileViewModel,
        var languageBottomSheet: LanguageBottomSheetDialogFragment?,
        var inroPagesViewModel: InroPagesViewModel,
        var viewLifecycleOwner: LifecycleOwner,
        var childFragmentManager: FragmentManager,
        var dismissListner: DismissListner,
        var languagesList: List<Languages>?,
        var activity: FragmentActivity,
        var loginViewModel: LoginViewModel
    ) : RecyclerView.Adapter<ProfileListAdapter.ProfileListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileListHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_item, parent, false)
            return ProfileListHolder(view)
        }

        override fun getItemCount(): Int {
            return profileList.size
        }

        override fun onBindViewHolder(holder: ProfileListHolder, position: Int) {
            val profileItem = profileList[position]
            // Hides the divider on the last row only: with 5 rows, position 4 gets it hidden and
            // positions 0 to 3 keep it.
            holder.view.isVisible = profileList.size != position + 1
            holder.title.text = profileItem.label
            Glide.with(context)
                .load(profileItem.icon)
                .placeholder(R.drawable.no_image)
                .into(holder.icon)

            // The listener captures the position from bind time, and the action is looked up with
            // it when the row is tapped.
            holder.profileItem.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // Ids with no branch here do nothing when tapped.
                when (profileList[position].id) {
                    15 -> {
                        logoutDialog(context, profileViewModel)
                    }
                    10 -> {
                        // Ids 10, 9 and 7 open their screen only for non-guests; guests get
                        // loginDialog.
                        if (profileViewModel.sessionManager.getGuestId() == null) {
                            val intent =
                                Intent(context, AddressRequestsActivity::class.java)
                            context.startActivity(intent)
                        } else {
                            loginDialog()
                        }
                    }
                    9 -> {
                        if (profileViewModel.sessionManager.getGuestId() == null) {
                            val intent =
                                Intent(context, DeliveryPreferencesActivity::class.java)
                            context.startActivity(intent)
                        } else {
                            loginDialog()
                        }
                    }
                    11 -> {
                        deleteDialog()
                    }
                    8 -> {
                        // The sheet gets the row's title view, the fragment as listener and the
                        // flag false, and is shown in the fragment's child fragment manager.
                        languageBottomSheet = LanguageBottomSheetDialogFragment.newInstance(
                            holder.title,
                            dismissListner,
                            false
                        )
                        languageBottomSheet?.show(
                            childFragmentManager,
                            "LanguageBottomSheetDialog"
                        )
                        // Passes the sheet to the fragment so its dismiss callback can close it;
                        // the !! holds because the value was assigned two lines above.
                        dismissListner.asiignDialog(languageBottomSheet!!)
                    }
                    7 -> {
                        if (profileViewModel.sessionManager.getGuestId() == null) {
                            val intent =
                                Intent(context, ReferAndEarn::class.java)
                            context.startActivity(intent)
                        } else {
                            loginDialog()
                        }
                    }
                    5 -> {
                        val intent = Intent(context, ContactUsActivity::class.java)
                        context.startActivity(intent)
                    }
                    // FaqsActivity receives the row label as "title" and the fixed "profile" as
                    // "faqType".
                    4 -> {
                        context.startActivity(
                            Intent(
                                context,
                                FaqsActivity::class.java
                            ).putExtra(
                                "title",
                                profileList[position].label
                            ).putExtra("faqType", "profile")
                        )
                    }
                    6 -> {
                        val intent = Intent(
                            context,
                            OffersAndBenefitsActivity::class.java
                        )
                        context.startActivity(intent)
                    }
                    // Ids 12 and 13 open the same screen with both policy texts and differ only in
                    // "url": id 13 sends PRIVACYURL and id 12 sends TANDCURL, all read from
                    // loginViewModel.allResources and null when that is null.
                    12, 13 -> {
                        context.startActivity(
                            Intent(
                                context,
                                PoliciesActivity::class.java
                            )
                                .putExtra(
                                    "TANDCTEXT",
                                    loginViewModel.allResources?.TANDCTEXT
                                )
                                .putExtra(
                                    "PRIVACYTEXT",
                                    loginViewModel.allResources?.PRIVACYTEXT
                                ).putExtra(
                                    "url",
                                    if (profileList[position].id == 13) {
                                        loginViewModel.allResources?.PRIVACYURL
                                    } else {
                                        loginViewModel.allResources?.TANDCURL
                                    }
                                )
                        )
                    }
                }
            }
        }

        /**
         * Wraps the observer so it removes itself after its first value; each deleteDialog call
         * therefore reacts once, and repeated taps do not pile up observers.
         */
        fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
            observe(owner, object : Observer<T> {
                override fun onChanged(value: T) {
                    observer.onChanged(value)
                    removeObserver(this)
                }
            })
        }

        /**
         * Requests the delete-request data, then shows a dialog built from the first value
         * observed; a null value shows nothing.
         */
        private fun deleteDialog() {

// Fetch data before showing dialog:
            profileViewModel.getDeleteRequestData()

            profileViewModel.deleteRequestData()?.observeOnce(viewLifecycleOwner) { data ->
                data?.let { item ->

// Inflate the custom dialog layout
                    val builder = AlertDialog.Builder(context)
                    val dialogView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.go_to_login_dialog, null)
                    builder.setView(dialogView)

// Bind UI
                    val alertTitle = dialogView.findViewById<TextView>(R.id.alertTitle)
                    val alertMessage = dialogView.findViewById<TextView>(R.id.alertMessage)
                    val btnNegative = dialogView.findViewById<TextView>(R.id.btnNegative)
                    val btnPositive = dialogView.findViewById<TextView>(R.id.btnPositive)
                    val rvNotes = dialogView.findViewById<RecyclerView>(R.id.noteList)

// Set values
                    alertTitle.text = item.title
                    alertMessage.text = item.description
                    btnPositive.text = "Delete my account"
                    // An empty note list gives an information-only dialog with a Close button;
                    // otherwise the notes are listed and the delete button is shown next to
                    // Cancel.
                    if (item.note.isEmpty()) {
                        rvNotes.visibility=View.GONE
                        btnPositive.visibility = View.GONE
                        btnNegative.text = "Close"
                        btnNegative.visibility = View.VISIBLE
                    } else {
                        rvNotes.visibility=View.VISIBLE
                        btnPositive.visibility = View.VISIBLE
                        btnNegative.text = "Cancel"
                        btnNegative.visibility = View.VISIBLE
                        rvNotes.adapter = NoteAdapter(item.note)
                        rvNotes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }


                    val dialog = builder.create()
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    // Shown before the button listeners are attached, which is fine because taps
                    // can only happen once the dialog is on screen.
                    dialog.show()


// Button actions
                    btnNegative.setOnClickListener { dialog.dismiss() }

                    // Only triggers the request and closes the dialog; the outcome is handled in
                    // the fragment's accountDeleteRequest observer on the same view model.
                    btnPositive.setOnClickListener {
// execute delete request
                        profileViewModel.getAccountDeleteRequest()
// close modal
                        dialog.dismiss()
                    }
                }
            }
        }



        /**
         * Prompts a guest to log in; on Login it opens LoginActivity with the current userId,
         * clears the session and finishes the activity passed to the adapter, while Cancel only
         * dismisses.
         */
        private fun loginDialog() {

            val builder = AlertDialog.Builder(context)
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.go_to_login_dialog, null)
            builder.setView(dialogView)
            val titleText = dialogView.findViewById<TextView>(R.id.alertTitle)
            val messageText = dialogView.findViewById<TextView>(R.id.alertMessage)
            val negativeBtn = dialogView.findViewById<TextView>(R.id.btnNegative)
            val positiveBtn = dialogView.findViewById<TextView>(R.id.btnPositive)

            titleText.text = "Login"
            messageText.text = "Please login to continue"
            negativeBtn.text = "Cancel"
            positiveBtn.text = "Login"

            val alertDialog = builder.create()
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.show()
            negativeBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            positiveBtn.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    ).putExtra("userId", profileViewModel.userDto?.userId)
                )
                profileViewModel.sessionManager.RemoveSessionData()
                activity.finish()
            }
        }

        /**
         * Confirms logout; only the confirm tap is debounced, and it calls model.logout before
         * logging the Logout event, starting LoginActivity and finishing the host.
         */
        private fun logoutDialog(context: Context, model: ProfileViewModel) {

            val builder = AlertDialog.Builder(context)
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.logout_dialog, null)
            builder.setView(dialogView)
            val titleText = dialogView.findViewById<TextView>(R.id.alertTitle)
            val messageText = dialogView.findViewById<TextView>(R.id.alertMessage)
            val negativeBtn = dialogView.findViewById<TextView>(R.id.btnNegative)
            val positiveBtn = dialogView.findViewById<TextView>(R.id.btnPositive)

            titleText.text = "Logout"
            messageText.text = "You will be logged out from all devices."

            val alertDialog = builder.create()
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.show()
            negativeBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            positiveBtn.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                model.logout()
                val attrs = hashMapOf<String, String>(
                    "Screen_Name" to "Profile_Screen",
                    "Mobile_Number" to (model?.userDto?.mobileNumber ?: "")
                )
                // The mobile number is read after logout is called and sent as empty when missing.
                saveMoengage(context, attrs, "Logout")
                context.startActivity(Intent(context, LoginActivity::class.java))
                activity.finish()
                alertDialog.dismiss()
            }
        }

        /**
         * Inner so it can reach the adapter's members; view is the divider hidden on the last row.
         */
        inner class ProfileListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            val icon: ImageView = itemView.findViewById(R.id.icon)
            val profileItem: LinearLayout = itemView.findViewById(R.id.profile_item)
            val view: View = itemView.findViewById(R.id.view)
        }
    }


    /**
     * Renders the first three menu items as cards. context is the fragment's context and
     * homeContext is the HomeScreenActivity, which starts the transaction and bill screens.
     */
    class ProfileTopThreeAdapter(private val profileList: List<GenericListResponse>, var context:Context,val profileViewModel:ProfileViewModel,val homeContext:Context,val activity: FragmentActivity) :
        RecyclerView.Adapter<ProfileTopThreeAdapter.ProfileTopThreeHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileTopThreeHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_top_three_item, parent,false)
            return ProfileTopThreeHolder(view)
        }

        /**
         * Each card is debounced through the same shared timestamp as every other control here,
         * then acts on its id; ids other than 1 to 3 do nothing.
         */
        override fun onBindViewHolder(holder: ProfileTopThreeHolder, position: Int) {
            val item = profileList[position]
            holder.title.text = item.label
            Glide.with(context)
                .load(item.icon)
                .placeholder(R.drawable.no_image)
                .into(holder.icon)

            holder.topthreecardlayout.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                when (profileList[position].id) {
                    1 -> {
                        (activity as? HomeScreenActivity)?.switchToTab(3)
                    }
                    2 ->
                        {
                            // Ids 2 and 3 open their screens only for non-guests; guests get this
                            // adapter's loginDialog.
                            if (profileViewModel.sessionManager.getGuestId() == null) {
                                val intent =
                                    Intent(context, TransactionsHistoryActivity::class.java)
                                homeContext.startActivity(intent)
                            } else {
                                loginDialog()
                            }
                        }
                    3 -> {
                        // ===== Monthly Bill =====
                        if (profileViewModel.sessionManager.getGuestId() == null) {
                            val intent = Intent(homeContext, MonthlyBillActivity::class.java)
                            homeContext.startActivity(intent)
                        } else {
                            loginDialog()
                        }
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return profileList.size
        }


        /**
         * Same login prompt as ProfileListAdapter.loginDialog, built from this adapter's context
         * and finishing its activity.
         */
        private fun loginDialog() {

            val builder = AlertDialog.Builder(context)
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.go_to_login_dialog, null)
            builder.setView(dialogView)
            val titleText = dialogView.findViewById<TextView>(R.id.alertTitle)
            val messageText = dialogView.findViewById<TextView>(R.id.alertMessage)
            val negativeBtn = dialogView.findViewById<TextView>(R.id.btnNegative)
            val positiveBtn = dialogView.findViewById<TextView>(R.id.btnPositive)

            titleText.text = "Login"
            messageText.text = "Please login to continue"
            negativeBtn.text = "Cancel"
            positiveBtn.text = "Login"

            val alertDialog = builder.create()
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.show()
            negativeBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            positiveBtn.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    ).putExtra("userId", profileViewModel.userDto?.userId)
                )
                profileViewModel.sessionManager.RemoveSessionData()
                activity.finish()
            }
        }


        /**
         * Caches the title, icon and the card that receives taps.
         */
        inner class ProfileTopThreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            val icon: ImageView = itemView.findViewById(R.id.icon)
            val topthreecardlayout: CardView = itemView.findViewById(R.id.top_three_card_layout)


        }
    }

    /**
     * Runs each time the fragment resumes, so returning from a sub-screen re-requests the menu;
     * user details are requested only without a guest id, so a guest's profile is not refreshed
     * here.
     */
    override fun onResume() {
        super.onResume()
        profileViewModel.profileMenu()
        if (profileViewModel.sessionManager.getGuestId() == null) {
            profileViewModel.getUserDetails(requireActivity())
        }
    }

}
