/*
 * A bottom sheet that lists the app's languages from the activity-scoped InroPagesViewModel and
 * reports the tapped one to a DismissListner. It has to be built through newInstance, which puts
 * the TextView and listener into plain fields. When the view is created, the sheet asks the view
 * model to load the languages. It then observes the list, and on each emission builds a
 * LanguageAdapter. Each row of that adapter calls the listener and, when updateLabel is set,
 * rewrites the TextView.
 */
package com.ixbetec.akshayakalpa.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.introscreens.DismissListner
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel
import com.ixbetec.akshayakalpa.login.models.Languages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageBottomSheetDialogFragment : Hilt_LanguageBottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this sheet shares the view model instance that the activity
     * and its other fragments get.
     */
    private val inroPagesViewModel: InroPagesViewModel by activityViewModels()
    private var launguageName: TextView? = null
    /**
     * When true, tapping a row also copies that row's text into launguageName.
     */
    private var updateLabel: Boolean = false
    private var dismissListner: DismissListner? = null

    companion object {
        private const val ARG_STATUS = "status"

        fun newInstance(
            launguageName: TextView,
            dismissListner: DismissListner,
            updateLabel: Boolean,
        ): LanguageBottomSheetDialogFragment {
            val fragment = LanguageBottomSheetDialogFragment()
            fragment.launguageName = launguageName
            fragment.dismissListner = dismissListner
            fragment.updateLabel = updateLabel
            // Only updateLabel goes into the arguments; the TextView and listener live in fields
            // and are null after the system recreates the fragment.
            val args = Bundle()
            args.putBoolean(ARG_STATUS, updateLabel)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores updateLabel from the arguments, falling back to false when the key is absent.
        arguments?.let {
            updateLabel = it.getBoolean(ARG_STATUS, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is only set through newInstance and is not kept in the arguments
        if (dismissListner == null) {
            // A sheet the system recreated ends up here, so it closes at once instead of showing
            // rows whose taps would report to nobody.
            dismiss()
            return
        }
        inroPagesViewModel.getAppLanguages()
        // If languagesListResul() returns null, nothing is observed and the sheet stays empty.
        // Each emission replaces both the layout manager and the adapter.
        inroPagesViewModel.languagesListResul()?.observe(viewLifecycleOwner) { languages ->
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewLanguages)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets the current field values, so it keeps the same TextView, listener
            // and flag for its whole life.
            val adapter = LanguageAdapter(languages, launguageName, dismissListner, updateLabel)
            recyclerView.adapter = adapter
        }

    }

    /**
     * Shows one row per Languages entry, using item_language for each row. The TextView, listener
     * and flag come from the sheet that creates it.
     */
    class LanguageAdapter(
        private val languages: List<Languages>,
        val launguageName: TextView?,
        val dismissListner: DismissListner?,
        val updateLabel: Boolean,
    ) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
            return LanguageViewHolder(view)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val language = languages[position]
            holder.bind(language)
        }

        override fun getItemCount(): Int {
            return languages.size
        }

        inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val languageTextView: TextView = itemView.findViewById(R.id.languageTextView)

            fun bind(language: Languages) {
                languageTextView.text = language.language
                languageTextView.setOnClickListener {
                    // A missing code or name falls back to a default. For example, an entry with
                    // code null and language "Hindi" sends ("ENGLISH", "Hindi").
                    dismissListner?.dismiss(language.code ?: "ENGLISH", language.language ?: "English")
                    // Runs after the listener, and copies the text that bind put on the row rather
                    // than reading language again.
                    if (updateLabel && launguageName != null) launguageName!!.text = languageTextView.text
                }
            }
        }
    }

    data class Language(val name: String, val code: String = "")
}
