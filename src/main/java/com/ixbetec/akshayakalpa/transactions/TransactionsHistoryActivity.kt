/*
 * Shows the user's wallet transactions grouped by month, lets them narrow the list by date range
 * and transaction type, and downloads the matching statement as a PDF. Loading goes through
 * TransactionHistoryViewModel. onResume clears the filter fields and loads the unfiltered list.
 * The filter sheet's apply button saves the choice to the "FilterTranHistory" preferences, copies
 * it into startDate, endDate and txType, and loads a filtered list. The download button sends
 * those same three fields to DownloadService, and a local broadcast receiver follows its progress
 * and opens the PDF when progress reaches 100. Results are drawn by a month-level adapter whose
 * rows each hold a nested list of that month's transactions.
 */
package com.ixbetec.akshayakalpa.transactions

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityTransactionsHistoryBinding
import com.ixbetec.akshayakalpa.download.Download
import com.ixbetec.akshayakalpa.download.DownloadService
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.utils.convertDateAndTimeFormatNew
import com.ixbetec.akshayakalpa.utils.convertDateFormat
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TransactionsHistoryActivity : Hilt_TransactionsHistoryActivity() {

    /**
     * Local broadcast action that both receivers match on; a broadcast with any other action is
     * ignored by them.
     */
    val MESSAGE_PROGRESS = "message_progress_invoice"
    /**
     * viewModels() creates the model lazily on first access and keeps it across configuration
     * changes. Its sessionManager supplies the mobile number sent with downloads and the
     * ledger-download flag that decides whether the PDF button shows.
     */
    private val transactionsHistoryViewModel: TransactionHistoryViewModel by viewModels()
    /**
     * Looked up by id in onCreate. If the layout has no such view it stays null, and the ?.
     * progress updates below are skipped.
     */
    private var mProgressBar: ProgressBar? = null
    /**
     * Holds the receiver that registerReceiver registered last, so it can be unregistered before
     * the next registration and in onDestroy.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * Filter values from the last apply, already converted by convertDateFormatNew, and read by
     * download(). Null means no bound or no type; onResume resets all three to null.
     */
    var startDate: String? = null
    var endDate: String? = null
    var txType: String? = null
    lateinit var binding: ActivityTransactionsHistoryBinding

    /**
     * Formats amounts with at most two fraction digits and no trailing zeros, e.g. 100.0 → "100",
     * 12.5 → "12.5", 3.456 → "3.46".
     */
    var formatter = DecimalFormat("#.##")

    /**
     * On a MESSAGE_PROGRESS broadcast, moves mProgressBar to the reported progress. Once progress
     * equals 100, it opens the named file from the public Downloads folder through FileProvider,
     * with a MIME type guessed from the file's extension. onResume and onDestroy unregister it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == MESSAGE_PROGRESS) {
                val download = intent.getParcelableExtra<Download>("download")
                val bundle = intent.extras!!
                // The "fName" extra names the file, which is resolved against the public Downloads
                // directory below.
                val fileName: String? = bundle.getString("fName")
                download?.let {
                    mProgressBar?.progress = it.progress
                }
                if (download?.progress == 100) {
                    Toast.makeText(
                        this@TransactionsHistoryActivity,
                        "File downloaded in Downloads folder",
                        Toast.LENGTH_LONG
                    ).show()

                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), fileName
                    )
                    // getFileExtensionFromUrl takes the text after the last dot, e.g.
                    // "statement.pdf" → "pdf", and the singleton then maps that to
                    // "application/pdf". An unknown extension yields a null MIME type.
                    val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
                    val mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    var outputFileUri: Uri? = null
                    // getUriForFile needs an authority matching a declared provider, here
                    // packageName plus ".provider", and a file that lies under one of its
                    // configured paths; otherwise it throws IllegalArgumentException.
                    outputFileUri = FileProvider.getUriForFile(
                        this@TransactionsHistoryActivity,
                        this@TransactionsHistoryActivity.getApplicationContext()
                            .packageName + ".provider",
                        file
                    );
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(outputFileUri, mimetype)
                        // Grants the receiving viewer temporary read access to the content URI;
                        // without it the viewer cannot read the file.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {

                        // Reached when no installed app handles ACTION_VIEW for this MIME type;
                        // the file stays in Downloads.
                        Toast.makeText(
                            this@TransactionsHistoryActivity,
                            "File downloaded in Downloads folder. plz install PDF App for display",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Starts DownloadService for a PDF covering the current filter. The progress receiver is
     * registered before the service starts, so broadcasts sent right after the start still reach
     * it.
     */
    private fun download() {
        registerReceiver()

        // Null fields mean no date bound or no type. That is the case after onResume, or after
        // applying a filter with both dates empty and the placeholder type.
        val request = PdfRequest()
        request.txnType = txType
        request.fromDate = startDate
        request.toDate = endDate

        val intent = Intent(this, DownloadService::class.java)

        // Handler() binds to the looper of the calling thread. This is the main thread here,
        // because download() runs from a click listener.
        intent.putExtra("receiver", DownloadReceiver(Handler()))

        // The request is sent to the service as a Gson JSON string, not as a parcelable object.
        intent.putExtra("pdfRequest", Gson().toJson(request))
        intent.putExtra("mobile", transactionsHistoryViewModel!!.sessionManager.getMobileNo())
        startService(intent)
    }

    /**
     * Result channel passed to DownloadService in the "receiver" extra. Its callbacks run on the
     * Handler it was built with.
     */
    private class DownloadReceiver internal constructor(handler: Handler?) :
        ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            super.onReceiveResult(resultCode, resultData)
            // Only the progress result code is inspected. Other codes fall through with no effect.
            if (resultCode == DownloadService.UPDATE_PROGRESS) {
                resultData.getInt("progress")
            }
        }
    }

    /**
     * Requests the unfiltered history and observes the result. An empty list shows the empty
     * layout and hides the list and the PDF button. A non-empty list shows the list, shows the PDF
     * button only when the session's ledger-download flag is set, and erases the saved filter.
     */
    private fun getTransactionsHistory() {
        this.transactionsHistoryViewModel!!.getTransactionHistory()
        val transactionHistoryDetailsResult =
            this.transactionsHistoryViewModel!!.transactionHistoryDetailsResult()
        // A null LiveData means nothing is observed, and the screen keeps whatever state it
        // already shows.
        if (transactionHistoryDetailsResult != null) {
            transactionHistoryDetailsResult.observe(
                this,
                Observer { transactionsHistoryDetailsResultResponse ->

                    if (transactionsHistoryDetailsResultResponse.isEmpty()) {
                        binding!!.emptyCartLayout.visibility = View.VISIBLE
                        binding!!.mainLayout.visibility = View.GONE
                        binding!!.pdfDownload.visibility = View.GONE
                    } else {
                        if (this.transactionsHistoryViewModel!!.sessionManager.getLedgerDownload()) {
                            binding.pdfDownload.visibility = View.VISIBLE
                        } else {
                            binding.pdfDownload.visibility = View.GONE
                        }
                        binding!!.emptyCartLayout.visibility = View.GONE
                        binding!!.mainLayout.visibility = View.VISIBLE
                        binding!!.transactionsHistoryRecyclerView.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        // A new adapter is built on every emission, so the whole list is replaced
                        // rather than updated in place.
                        binding!!.transactionsHistoryRecyclerView.adapter =
                            TransactionsHistoryAdapter(
                                transactionsHistoryDetailsResultResponse
                            )
                        binding!!.transactionsHistoryRecyclerView.setHasFixedSize(true)
                        // Erasing the saved filter after a non-empty unfiltered load means the
                        // next filter sheet opens with blank dates and the placeholder type.
                        val sharedPreferences =
                            this.getSharedPreferences("FilterTranHistory", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.clear()
                        editor.apply()
                    }
                }
            )
        }
    }

    /**
     * Opens the finished PDF by checking three locations in order: the app's own external
     * Downloads folder, the public Downloads folder and the cache directory. The first file that
     * exists and has non-zero length wins. For example, a zero-byte file in the first location is
     * skipped in favour of a full copy in the second.
     */
    private fun handleDownloadComplete(fileName: String) {
        // Try multiple possible file locations
        val possibleFiles = listOf(
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName),
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            ),
            File(cacheDir, fileName)
        )

        val file = possibleFiles.firstOrNull { it.exists() && it.length() > 0 }

        if (file != null) {
            // Android 10 (API 29) and newer take the chooser path; older versions open the default
            // viewer directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openPdfWithFileProvider(file)
            } else {
                openPdfDirect(file)
            }
        } else {
            // runOnUiThread posts the toast to the main thread when called from another thread; on
            // the main thread it runs at once.
            runOnUiThread {
                Toast.makeText(this, "File downloaded but could not be found", Toast.LENGTH_LONG)
                    .show()
            }
            Log.e("PDF", "File not found in any location")
        }
    }

    /**
     * Opens the PDF with the default handler for application/pdf. If no handler exists, or
     * building the URI fails, it sends the user to a viewer's store listing instead.
     */
    private fun openPdfDirect(file: File) {
        try {
            val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                openPlayStoreForPdfViewer()
            }
        } catch (e: Exception) {
            Log.e("PDF", "Error opening PDF directly", e)
            openPlayStoreForPdfViewer()
        }
    }

    /**
     * Builds the same URI and intent as openPdfDirect, but shows them through a chooser. The
     * chooser opens only after resolveActivity confirms that some app handles the intent.
     */
    private fun openPdfWithFileProvider(file: File) {
        try {
            val uri = FileProvider.getUriForFile(
                this,
                "${packageName}.provider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // CLEAR_TOP closes activities above an already running copy of the viewer, and
                // NO_HISTORY drops the viewer from the stack once the user leaves it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }

            // Create chooser to show PDF apps
            val chooser = Intent.createChooser(intent, "Open PDF with")
            // The chooser is a separate intent, so NEW_TASK is added to it as well.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Check if there's an app that can handle PDFs
            try {
                // The inner intent is checked rather than the chooser, because a chooser always
                // resolves to the system picker.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(chooser)
                } else {
                    // No PDF viewer found
                    openPlayStoreForPdfViewer()
                }
            } catch (e: Exception) {
                Log.e("PDF", "Error opening PDF viewer", e)
                openPlayStoreForPdfViewer()
            }

        } catch (e: Exception) {
            // Reached when getUriForFile or the intent setup throws, for example for a file
            // outside the provider's configured paths. The user sees the exception's message.
            Log.e("PDF", "Error creating file URI", e)
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Error opening PDF: ${e.localizedMessage}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sends the user to a PDF viewer's store listing. The market: scheme opens the Play Store app,
     * and when no app handles that scheme the same listing opens over https in a browser.
     */
    private fun openPlayStoreForPdfViewer() {
        try {
            // Try to open Play Store with Adobe Acrobat Reader
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.adobe.reader")
            )
            startActivity(playStoreIntent)
        } catch (e: ActivityNotFoundException) {
            // Play Store not available, open web version
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader")
            )
            startActivity(webIntent)
        }
    }

    /**
     * This receiver listens on LocalBroadcastManager for MESSAGE_PROGRESS. It drives mProgressBar
     * and opens the file once progress reaches exactly 100. Each call to download() replaces the
     * previously registered instance.
     */
    private fun registerReceiver() {
        // Unregistering the previous instance keeps a single receiver alive. Otherwise every
        // earlier download press would leave a receiver that also calls handleDownloadComplete at
        // 100, and the viewer would open several times.
        downloadReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == MESSAGE_PROGRESS) {
                        val download = intent.getParcelableExtra<Download?>("download")
                        // A missing "fName" extra falls back to "transaction.pdf", which is the
                        // name handleDownloadComplete then searches for.
                        val fileName = intent.getStringExtra("fName") ?: "transaction.pdf"

                        download?.let {
                            mProgressBar?.progress = it.progress

                            // Only a progress of exactly 100 opens the file; lower values only
                            // move the bar.
                            if (it.progress == 100) {
                                handleDownloadComplete(fileName)
                            }
                        }
                    }
                }
            }.also { downloadReceiver = it },
            IntentFilter(MESSAGE_PROGRESS)
        )
    }


    /**
     * SharedPreferences treats putString with null as a remove. Cleared fields then read back as
     * the "" default in showFilterDialog, and their views show the hint text.
     */
    private fun saveDetails(filter: FilterTranHistory) {
        // The same preferences file is cleared by getTransactionsHistory and by the clear-all
        // button, and read back by showFilterDialog.
        val sharedPreferences = this.getSharedPreferences("FilterTranHistory", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("fromDate", filter.fromDate)
        editor.putString("toDate", filter.toDate)
        editor.putString("txnType", filter.txnType)
        // apply() writes to disk in the background; readers of this preferences file see the new
        // values in memory at once.
        editor.apply()
    }

    /**
     * Opens a date picker for the start or end view. It starts on the date already shown in that
     * view, or on today when the view holds no date, and writes the pick back through
     * updateDateDisplay.
     */
    private fun showDatePickerDialog(
        isStartDate: Boolean, calendar: Calendar?,
        btnStartDate: TextView, btnEndDate: TextView,
    ) {
        var calendar = calendar
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }

        // View text is passed through convertDateFormatNew and then parsed with this yyyy-MM-dd
        // pattern, so that helper's output has to match this pattern.
        val pattern = "yyyy-MM-dd"
        val sdf: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())


        val selectedCal: Calendar = Calendar.getInstance()
        val selectedDate: Date
        if (isStartDate) {
            // The texts "Optional", "" and "null" all count as no date yet, so the picker opens on
            // today.
            selectedDate = if (btnStartDate.text.toString() == "Optional" ||
                btnStartDate.text.toString() == "" || btnStartDate.text.toString() == "null" || btnEndDate.text.toString()
                    .equals(null)
            ) {
                Date()
            } else {
                sdf.let {
                    it.parse(
                        convertDateFormatNew(btnStartDate.text.toString())
                    ) ?: Date()
                }
            }
        } else {
            selectedDate = if (btnEndDate.text.toString() == "Optional"
                || btnEndDate.text.toString() == ""
                || btnEndDate.text.toString() == "null"
                || btnEndDate.text.toString().equals(null)
            ) {
                Date()
            } else {
                sdf.let {
                    it.parse(convertDateFormatNew(btnEndDate.text.toString())) ?: Date()
                }
            }
        }
        // selectedCal only sets the dialog's starting year, month and day; the listener then
        // overwrites it with the picked date.
        selectedCal.setTime(selectedDate)

        // ContextThemeWrapper applies CustomDialogStyle to the dialog. DatePickerDialog months are
        // zero-based like Calendar.MONTH, so they pass through unchanged in both directions.
        val datePickerDialog = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDialogStyle),
            { _, year, month, dayOfMonth ->
                selectedCal.set(year, month, dayOfMonth)

                // Update text views
                updateDateDisplay(isStartDate, selectedCal, btnStartDate, btnEndDate)
            },
            selectedCal.get(Calendar.YEAR),
            selectedCal.get(Calendar.MONTH),
            selectedCal.get(Calendar.DAY_OF_MONTH)
        )


        val currentCalendar = Calendar.getInstance()
        if (isStartDate) {
            // A start date can be no later than today.
            datePickerDialog.datePicker.maxDate = currentCalendar.timeInMillis
        } else {
            // The end picker's upper bound is the later of now and the shown start date, read in
            // the dd/MM/yyyy display form. A start date in the past gives now as the bound. When
            // the start view is empty, parse throws, the catch prints the trace and no bound is
            // set.
            val pattern = "dd/MM/yyyy"
            val sdf: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            val pattern1 = "yyyy-MM-dd"
            val sdf1: DateFormat = SimpleDateFormat(pattern1, Locale.getDefault())
            var dateStr: String = btnStartDate.getText().toString()
            try {
                val dateObj: Date? = sdf.parse(dateStr)
                val fromDateParsed: Date = dateObj ?: Date()

                if (fromDateParsed.time < currentCalendar.timeInMillis) {
                    datePickerDialog.datePicker.maxDate = currentCalendar.timeInMillis
                } else {
                    datePickerDialog.datePicker.maxDate = fromDateParsed.time
                }

                val millis = fromDateParsed.time
                Log.d("TAG", "showDatePickerDialog: $millis")
                println("Milliseconds since epoch: $millis")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        datePickerDialog.show()
    }

    /**
     * Builds the filter bottom sheet, pre-filled from the saved "FilterTranHistory" values, and
     * wires its buttons. The two date views open pickers, clear-all erases the saved filter and
     * reloads the full list, and apply checks the dates, saves the filter and runs it.
     */
    private fun showFilterDialog() {
        val filterSheet =
            BottomSheetDialog(this)
        val inflater = this.layoutInflater
        @SuppressLint("InflateParams") val dialogView: View =
            inflater.inflate(R.layout.transaction_sheet_dialog, null)
        val btnStartDate = dialogView.findViewById<TextView>(R.id.btnStartDate)
        val btnEndDate = dialogView.findViewById<TextView>(R.id.btnEndDate)
        val cancelImage = dialogView.findViewById<ImageView>(R.id.cancel_img)
        val clearAll = dialogView.findViewById<TextView>(R.id.clearAll)
        val apply = dialogView.findViewById<TextView>(R.id.apply)
        val txnTypeSpinner =
            dialogView.findViewById<Spinner>(R.id.delivery_issues_spinner)

        // Clear-all does not reset startDate, endDate or txType; they keep the last applied values
        // until the next apply or onResume.
        clearAll.setOnClickListener(View.OnClickListener {
            filterSheet.dismiss()

            val sharedPreferences =
                this.getSharedPreferences("FilterTranHistory", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()

            getTransactionsHistory()
        })
        var startDateTime = Calendar.getInstance()
        startDateTime.add(Calendar.DAY_OF_MONTH, 1)
        val sharedPreferences =
            this.getSharedPreferences("FilterTranHistory", Context.MODE_PRIVATE)
        // Stored dates were saved after convertDateFormatNew and are turned back for display by
        // convertDateFormat. A missing key reads as "", which leaves the view empty with only its
        // hint.
        val fromDate = sharedPreferences.getString("fromDate", "")
        val toDate = sharedPreferences.getString("toDate", "")
        val txnType = sharedPreferences.getString("txnType", "")

        fromDate?.let {
            if (it.isNotEmpty()) {
                btnStartDate.text = it.let { convertDateFormat(it) }
            } else {
                btnStartDate.hint = "Select Start Date"
            }
        } ?: run {
            btnStartDate.hint = "Select Start Date"
        }

        toDate?.let {
            if (it.isNotEmpty()) {
                btnEndDate.text = it.let { convertDateFormat(it) }
            } else {
                btnEndDate.hint = "Select End Date"
            }
        } ?: run {
            btnEndDate.hint = "Select End Date"
        }

        val currentCalendar = Calendar.getInstance()

        fun updateTextViewState(
            currentCalendar: Calendar, dateTextView: TextView,
            date: Date?,
        ) {
            dateTextView.alpha = if (date != null && date.before(currentCalendar.time)) 0.5f else 1f
            dateTextView.isClickable = date == null || date.after(currentCalendar.time)
            dateTextView.isEnabled = dateTextView.isClickable
        }

        val txnTypeIdByName = HashMap<String, String>()
        val txnTypeNameById = HashMap<String, String>()
        val txnTypes = ArrayList<GenericListResponse>()
        val txnTypeOptions = ArrayList<String>()

        // A spinner selects its first option by default, so a saved type is placed first to show
        // it again; with nothing saved, the placeholder comes first. Example: a saved "debit" in
        // any case gives the order Debit, Credit, placeholder.
        if (txnType?.equals("Credit", ignoreCase = true) == true) {
            txnTypeOptions.add("Credit")
            txnTypeOptions.add("Debit")
            txnTypeOptions.add("Select Transaction Type")
        } else if (txnType.equals("Debit", ignoreCase = true)) {
            txnTypeOptions.add("Debit")
            txnTypeOptions.add("Credit")
            txnTypeOptions.add("Select Transaction Type")
        } else {
            txnTypeOptions.add("Select Transaction Type")
            txnTypeOptions.add("Credit")
            txnTypeOptions.add("Debit")

        }

        // txnTypeIdByName maps name to id and txnTypeNameById maps id to name, e.g. "Credit" →
        // "1" → "Credit".
        txnTypes.add(GenericListResponse(1, "Credit"))
        txnTypes.add(GenericListResponse(2, "Debit"))


        val txnTypeNames = ArrayList<String?>()
        if (!txnTypes.isEmpty()) {
            for (genericListResponse in txnTypes) {
                val identifier_name = genericListResponse.identifier_name
                identifier_name?.let { txnTypeNames.add(it) }
                val name = genericListResponse.identifier_name
                name?.let {
                    txnTypeIdByName[it] = genericListResponse.identifier_id.toString()
                }
                txnTypeNameById[genericListResponse.identifier_id.toString()] =
                    genericListResponse.identifier_name.toString()
            }

            // The adapter lists txnTypeOptions rather than the names from txnTypes, so the
            // placeholder is a selectable item.
            if (txnTypeSpinner != null) {
                txnTypeSpinner.adapter =
                    ArrayAdapter<String>(
                        this,
                        android.R.layout.simple_spinner_dropdown_item,
                        txnTypeOptions
                    )
            }
        }
        if (txnTypeSpinner != null) {
            txnTypeSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // The selection is only logged here; the apply button reads the spinner's
                        // selected item directly.
                        val selectedValue = parent?.getItemAtPosition(position).toString()
                        Log.d(
                            "dshdhjd1",
                            txnTypeNameById[txnTypeIdByName[selectedValue]].toString()
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }

        btnStartDate.setOnClickListener(View.OnClickListener {
            // Ignores a click that comes within releaseTime milliseconds of the last accepted one.
            // mLastClickTime is one shared value, so an accepted click on any debounced button in
            // this screen also blocks the others for that time.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@OnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(
                true,
                startDateTime, btnStartDate, btnEndDate
            )
        })

        btnEndDate.setOnClickListener(View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@OnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(
                false,
                startDateTime, btnStartDate, btnEndDate
            )
        })


        apply.setOnClickListener(View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@OnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // Apply goes ahead only when both dates are filled or both are empty. Hint text is not
            // view text, so a view showing only its hint counts as empty. Example: start filled
            // and end empty shows the toast below, and the sheet stays open.
            if ((btnStartDate.text.toString().length > 0 && btnEndDate.text.toString().length > 0)
                || (btnStartDate.text.toString() == "" && btnEndDate.text.toString() == "")
            ) {
                filterSheet.dismiss()
                val filterTranHistory =
                    FilterTranHistory()
                if (btnStartDate.text.toString().length > 0 && btnEndDate.text.toString().length > 0) {
                    filterTranHistory.fromDate =
                        btnStartDate.text.toString().let { convertDateFormatNew(it) }
                    filterTranHistory.toDate =
                        btnEndDate.text.toString().let { convertDateFormatNew(it) }
                } else if (btnStartDate.text.toString() == "" && btnEndDate.text.toString() == "") {
                    filterTranHistory.fromDate = null
                    filterTranHistory.toDate = null
                }
                var txnTypeSpin = txnTypeSpinner.getSelectedItem().toString();
                // The placeholder item becomes null, so no transaction type is sent.
                if (txnTypeSpin.contains("Select Transaction Type")) {
                    filterTranHistory.txnType = null
                } else {
                    filterTranHistory.txnType = txnTypeSpin
                }


                // Saving first lets the sheet reopen with this filter. The three fields then feed
                // download(), so the PDF covers the same filter as the list.
                this.saveDetails(filterTranHistory)
                startDate = filterTranHistory.fromDate
                endDate = filterTranHistory.toDate
                txType = filterTranHistory.txnType
                // The progress bar stays visible until the first filter result arrives in the
                // observer below.
                binding!!.progressBar.visibility = View.VISIBLE
                this.transactionsHistoryViewModel!!.filterTranHistory(filterTranHistory)
                val filterResult = this.transactionsHistoryViewModel!!.filterResult()
                if (filterResult != null) {
                    filterResult.observe(
                        this,
                        Observer { it ->
                            binding!!.progressBar.visibility = View.GONE
                            if (it.isEmpty() && it.size <= 0) {
                                binding!!.emptyCartLayout.visibility = View.VISIBLE
                                binding!!.mainLayout.visibility = View.GONE
                                binding!!.pdfDownload.visibility = View.GONE
                            } else {
                                binding!!.emptyCartLayout.visibility = View.GONE

                                if (this.transactionsHistoryViewModel!!.sessionManager.getLedgerDownload()) {
                                    binding.pdfDownload.visibility = View.VISIBLE
                                } else {
                                    binding.pdfDownload.visibility = View.GONE
                                }
                                binding!!.mainLayout.visibility = View.VISIBLE
                                binding!!.transactionsHistoryRecyclerView.layoutManager =
                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                                binding!!.transactionsHistoryRecyclerView.adapter =
                                    TransactionsHistoryAdapter(
                                        it
                                    )
                                binding!!.transactionsHistoryRecyclerView.setHasFixedSize(true)
                            }
                        }
                    )
                }
            } else {
                Toast.makeText(
                    this,
                    "Please select start and end date",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        cancelImage.setOnClickListener { filterSheet.dismiss() }

        filterSheet.setCancelable(true)
        filterSheet.setContentView(dialogView)
        filterSheet.show()
    }

    /**
     * Writes the picked date in dd/MM/yyyy and keeps the range in order. An end pick while the
     * start view is empty is dropped and the end hint is restored. After any pick, an end earlier
     * than the start is cleared. Example: start on day 12 and end on day 10 of one month empties
     * the end; equal days are kept.
     */
    private fun updateDateDisplay(
        isStartDate: Boolean, calendar: Calendar,
        btnStartDate: TextView, btnEndDate: TextView,
    ) {
        val pattern = "dd/MM/yyyy"
        val dateFormat: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())

        val currentDate = dateFormat.format(calendar.time)
        if (isStartDate) {
            btnStartDate.setText(currentDate)
        } else {
            if (btnStartDate.text.toString().length <= 0 && btnStartDate.text == "") {
                btnEndDate.hint = "Select End Date"
            } else {
                btnEndDate.setText(currentDate)
            }
        }

        val fromDateStr = btnStartDate.text.toString()

        // With no start date, the toast asks for one; this happens when the end is picked first.
        if (fromDateStr.length > 0) {
            val fromDate = dateFormat.parse(fromDateStr)
            if (btnEndDate.text.toString() != ""
                && btnEndDate.text.toString() != "null"
            ) {
                val toDate = dateFormat.parse(btnEndDate.getText().toString())
                if (fromDate == null) return
                if (fromDate.compareTo(toDate) <= 0) {
                    if (fromDate.compareTo(toDate) < 0) {
                        Log.d("TAG", "updateDateDisplay Start date is less than end date.: $toDate")
                    } else {
                        Log.d(
                            "TAG",
                            "updateDateDisplay Equal: $toDate $fromDate $currentDate"
                        )
                    }
                } else {
                    // Handle case where start date is greater than end date
                    Log.d("TAG", "updateDateDisplay Start date is greater than end date.: $fromDate")
                    // Clearing the end means it has to be picked again; until then, apply shows
                    // its toast.
                    btnEndDate.text = ""
                }
            } else {
                btnEndDate.text = ""
            }
        } else {
            Toast.makeText(this, "Please select start date", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * binding is lateinit, so it has to be inflated here before any listener reads it; reading it
     * earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // mProgressBar is looked up by id on the content view, not through binding.
        mProgressBar = findViewById(R.id.progress)

        binding!!.back.setOnClickListener { onBackPressed() }

        // Debounced through the shared mLastClickTime, like the other buttons.
        binding!!.filter.setOnClickListener(View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@OnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showFilterDialog()
        })

        binding.pdfDownload.setOnClickListener(View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@OnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            download()
        })
    }

    /**
     * Unregisters both receivers, so the LocalBroadcastManager singleton keeps no reference to
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance((this)).unregisterReceiver(broadcastReceiver)
        downloadReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        downloadReceiver = null
    }

    /**
     * Every return to the screen clears the applied filter from the download fields and reloads
     * the full list. An applied filter therefore lasts only while the screen stays in the
     * foreground; dismissing the bottom sheet does not trigger this.
     */
    override fun onResume() {
        super.onResume()
        startDate = null
        endDate = null
        txType = null
        getTransactionsHistory()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Month-level adapter. Each row shows a month label and hosts a nested RecyclerView with that
     * month's transactions.
     */
    class TransactionsHistoryAdapter internal constructor(private val list: List<TransactionHistoryResponse>) :
        RecyclerView.Adapter<TransactionsHistoryAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.transactions_history_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var transactionsHistorySubRecyclerView: RecyclerView

            /**
             * The nested list is looked up once per holder and reused each time the holder is
             * bound again.
             */
            init {
                transactionsHistorySubRecyclerView =
                    itemView.findViewById(R.id.transactions_history_sub_recycler_view)
            }

            fun bind(transactionHistoryResponse: TransactionHistoryResponse) {
                val monthLabel = itemView.findViewById<TextView>(R.id.monthLabel)
                monthLabel.text = transactionHistoryResponse.monthLabel
                // The cast succeeds only while the row's context is a TransactionsHistoryActivity;
                // any other context throws ClassCastException. The sub adapter uses the activity
                // for its shared formatter.
                transactionsHistorySubRecyclerView.adapter = TransactionsHistorySubAdapter(
                    transactionHistoryResponse.monthTransactions,
                    itemView.context as TransactionsHistoryActivity
                )
                transactionsHistorySubRecyclerView.layoutManager = LinearLayoutManager(
                    itemView.context, LinearLayoutManager.VERTICAL, false
                )
                transactionsHistorySubRecyclerView.setHasFixedSize(true)
            }
        }
    }

    /**
     * Transaction rows for one month, with amounts formatted by the activity's formatter.
     */
    class TransactionsHistorySubAdapter internal constructor(
        private val list: List<MonthTransactions>,
        val activity: TransactionsHistoryActivity,
    ) :
        RecyclerView.Adapter<TransactionsHistorySubAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.transactions_history_sub_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position], activity)
            // The last row hides its divider view; with three rows, only position 2 does.
            if (list.size == 1 + position) {
                holder.itemView.findViewById<View>(R.id.view).visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val rupeeSymbol: String = "\u20B9"

            @SuppressLint("SetTextI18n")
            fun bind(monthTransaction: MonthTransactions, activity: TransactionsHistoryActivity) {
                val txnDescription =
                    itemView.findViewById<TextView>(R.id.transaction_product_name)
                txnDescription.text = monthTransaction.txnDescription

                val transactionDatetime =
                    itemView.findViewById<TextView>(R.id.transaction_date_and_time)
                // A null txnTime is passed to the converter as "".
                transactionDatetime.text =
                    convertDateAndTimeFormatNew(monthTransaction.txnTime ?: "")

                val txnAmount = monthTransaction.txnAmount

                val transactionAmount =
                    itemView.findViewById<TextView>(R.id.transaction_amount_tv)


                val order_id_tv =
                    itemView.findViewById<TextView>(R.id.order_id_tv)

                val transaction_type_iv =
                    itemView.findViewById<ImageView>(R.id.transaction_type_iv)


                var walletAmount = itemView.findViewById<TextView>(R.id.wallet_amount)
                // The wallet balance appears on every row, in the same up-to-two-decimal format as
                // the amount.
                walletAmount.text = "Wallet Bal: "+rupeeSymbol + activity.formatter.format(monthTransaction.walletBalance)
                if (monthTransaction.txnType?.contains("Credit") == true) {
                    transactionAmount.text =
                        rupeeSymbol + activity.formatter.format(txnAmount)

                    order_id_tv.visibility = View.INVISIBLE
                    transactionAmount.setTextColor(
                        itemView.getContext().getResources().getColor(R.color.green)
                    )
                    transaction_type_iv.setImageResource(R.drawable.wallet_trans)
                    val transactionId =
                        itemView.findViewById<TextView>(R.id.transaction_id_tv)
                    transactionId.text = monthTransaction.txnLabel
                } else {
                    transactionAmount.text =
                        rupeeSymbol + activity.formatter.format(txnAmount)
                    val transactionId =
                        itemView.findViewById<TextView>(R.id.transaction_id_tv)
                    transactionId.text = monthTransaction.txnId
                    order_id_tv.visibility = View.VISIBLE
                    transactionAmount.setTextColor(
                        itemView.getContext().getResources().getColor(R.color.red)
                    )
                    transaction_type_iv.setImageResource(R.drawable.rupee_icon)
                }

            }
        }
    }
}
