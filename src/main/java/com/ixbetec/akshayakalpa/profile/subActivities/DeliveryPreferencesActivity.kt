/*
 * Shows and edits the delivery preferences stored for the session's address. onCreate asks
 * ProfileViewModel to load the preferences for the saved address id. When a non-null result
 * arrives, it fills the instruction field and builds the adapter that lists one row per
 * preference. Tapping a row flips its selected flag and keeps the adapter's
 * selectedPreferencesList in step. Submit packs that list, the instruction text and the address id
 * into an UpdateDeliveryPreferences request and closes the screen when the update reports true.
 */
package com.ixbetec.akshayakalpa.profile.subActivities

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
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityDeliveryPreferencesBinding
import com.ixbetec.akshayakalpa.login.models.Preferences
import com.ixbetec.akshayakalpa.login.models.UpdateDeliveryPreferences
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
class DeliveryPreferencesActivity : Hilt_DeliveryPreferencesActivity() {

    private lateinit var binding: ActivityDeliveryPreferencesBinding

    private val profileViewModel: ProfileViewModel by viewModels()
    private lateinit var adapter: DeliveryPreferencesAdapter
    /**
     * Back is also wired to the on-screen back button, so both paths close the screen the same
     * way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { onBackPressed() }

        binding.deliveryPreferencesTitle.text = "Delivery Preferences"

        binding.additionalInstructionsEdt.hint = "Additional Instructions (Optional)"

        binding.submitBtn.setOnClickListener {
            // Ignore repeated taps within the release interval
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            // Nothing is sent until the preferences have loaded.
            if (!::adapter.isInitialized) return@setOnClickListener
            // The click time is stamped only after both guards pass, so taps made before the
            // preferences load don't start the release interval.
            mLastClickTime = SystemClock.elapsedRealtime()
            val updateDeliveryPreferences = UpdateDeliveryPreferences()
            // Reads the same session address id that the load in onCreate uses, so the update
            // targets the address whose preferences are shown.
            updateDeliveryPreferences.addressId = profileViewModel.sessionManager.getAddressId()
            updateDeliveryPreferences.instruction =
                binding.additionalInstructionsEdt.text.toString()
            // The list holds rows marked selected when they were bound, plus any toggles made by
            // tapping.
            updateDeliveryPreferences.preferences = adapter.selectedPreferencesList
            profileViewModel.updateDeliveryPreferences(updateDeliveryPreferences)
            // A true result shows a confirmation and finishes the activity; any other value leaves
            // the screen open so the user can submit again.
            profileViewModel.updateDeliveryPreferencesResult()?.observe(this) {
                if (it) {
                    Toast.makeText(
                        this,
                        "Delivery Preferences Updated Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }

        // With no stored address id nothing is requested, the adapter is never created and submit
        // stays inert.
        profileViewModel.sessionManager.getAddressId()?.let {
            profileViewModel.getDeliveryPreferences(
                it.toInt()
            )
        }

        // A null result is ignored. Each non-null result builds a new adapter, so selections made
        // in the previous adapter are dropped.
        profileViewModel.deliveryPreferencesResult()?.observe(this) {
            if (it != null) {
                binding.additionalInstructionsEdt.setText(it.instruction)
                adapter = DeliveryPreferencesAdapter(it.preferences)
                binding.deliveryPreferencesRv.adapter = adapter
                binding.deliveryPreferencesRv.setHasFixedSize(true)
                binding.deliveryPreferencesRv.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            }
        }

    }

    /**
     * Binds each Preferences entry to a row and collects the names of the selected ones for the
     * submit request.
     */
    class DeliveryPreferencesAdapter(private val deliveryPreferencesModel: List<Preferences>) :
        RecyclerView.Adapter<DeliveryPreferencesHolder>() {
        val selectedPreferencesList = ArrayList<String>()
        /**
         * Pool of eight badge backgrounds. One is picked at random on every bind, so a row's badge
         * can change when scrolling rebinds it.
         */
        var images: IntArray = intArrayOf(
            R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d,
            R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.h
        )
        private val random = Random()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPreferencesHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.delivery_preferences_item, parent, false)
            return DeliveryPreferencesHolder(view)
        }

        override fun onBindViewHolder(holder: DeliveryPreferencesHolder, i: Int) {
            val preferencesModel = deliveryPreferencesModel[i]
            // The badge shows the first character of the preference name, for example "L" for
            // "Leave at door".
            holder.letter.text = preferencesModel.preference?.get(0).toString()
            holder.letter.setBackgroundResource(images[random.nextInt(images.size)])

            // Hides the divider only on the last position, so with three rows only position 2
            // loses it.
            if (deliveryPreferencesModel.size == i + 1) {
                holder.view.visibility = View.GONE
            }

            // Rows the server marks as selected are added to selectedPreferencesList as they are
            // bound, once each, so the submitted list is built up from binding as well as from taps.
            if (preferencesModel.selected == true) {
                holder.image_view_check.setImageResource(R.drawable.radio_button_checked_green)
                preferencesModel.preference?.let { if (it !in selectedPreferencesList) selectedPreferencesList.add(it) }
            } else {
                holder.image_view_check.setImageResource(R.drawable.sqs_background)
            }
            holder.deliverypreferencestext.text = preferencesModel.preference

            holder.delivery_preferences_layout.setOnClickListener {
                val preference = preferencesModel.preference
                // The model's flag is flipped as well as the icon, so a row rebound after
                // scrolling shows the tapped state. Deselecting removes the name from
                // selectedPreferencesList and selecting adds it.
                if (preferencesModel.selected == true) {
                    preferencesModel.selected = false
                    holder.image_view_check.setImageResource(R.drawable.sqs_background)
                    preference?.let { selectedPreferencesList.remove(it) }
                } else {
                    preferencesModel.selected = true
                    holder.image_view_check.setImageResource(R.drawable.radio_button_checked_green)
                    preference?.let { selectedPreferencesList.add(it) }
                }
                Log.d(
                    "TAG",
                    "onBindViewHolder: $selectedPreferencesList"
                )
            }
        }

        override fun getItemCount(): Int {
            return deliveryPreferencesModel.size
        }
    }

    /**
     * Looks up the row's views once per inflated item so that onBindViewHolder can reuse them on
     * every bind.
     */
    class DeliveryPreferencesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var deliverypreferencestext: TextView = itemView.findViewById(R.id.delivery_preferences_text)
        var image_view_check: ImageView = itemView.findViewById(R.id.image_view_check)
        var delivery_preferences_layout: LinearLayout =
            itemView.findViewById(R.id.delivery_preferences_layout)
        var letter: TextView = itemView.findViewById(R.id.letter)
        var view: View = itemView.findViewById(R.id.view)

    }
}
