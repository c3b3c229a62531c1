/*
 * Collects shared app helpers: reformatting date strings between fixed patterns, ordinal day
 * suffixes, runtime permission requests, keyboard and dialog helpers, Gson conversion, analytics
 * events and log-request building. The top-level mutable vars hold session data shared between
 * functions. getUserDto fills them from SessionManager, and saveMoengage and createLogRequest read
 * them, so getUserDto has to run before saveMoengage can send any event. Several date converters
 * catch parse failures and return a fallback string, while getDayOfMonth, formatDateWithSuffix,
 * getdays and dateCompare let exceptions reach the caller. The permission helpers return at once,
 * and the user's answer arrives later through the activity's result callback.
 */
package com.ixbetec.akshayakalpa.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.databinding.DialogConfirmationBinding
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Both permission helpers pass this same request code, so a result callback can tell their
 * requests apart only by the permissions array it receives.
 */
const val REQUEST_ID_MULTIPLE_PERMISSIONS = 1

/**
 * Allow-list of event names that saveMoengage checks before sending. getUserDto replaces it as a
 * whole, and until then it is empty, so no event is sent.
 */
var moengageEventsList: MutableList<String> = mutableListOf()

var appVersion: String? = null
var mLastClickTime: Long = 0
/**
 * userDto, userMobile, userEmail and cityName are written by getUserDto, and saveMoengage
 * substitutes placeholder values when any of them is null.
 */
var userDto: UserDto? = null
var userMobile: String? = null
var userName: String? = null
var userEmail: String? = null
var cityName: String? = null

/**
 * Each call loads a new Typeface from the asset file, and nothing is cached between calls.
 */
fun getMontDBTypeface(context: Context): Typeface? {
    return Typeface.createFromAsset(context.assets, "fonts/nunito_bold.ttf")
}

fun getRegularTypeface(context: Context): Typeface? {
    return Typeface.createFromAsset(context.assets, "fonts/nunito_regular.ttf")
}

fun getMediumTypeface(context: Context): Typeface? {
    return Typeface.createFromAsset(context.assets, "fonts/nunito_medium.ttf")
}

/**
 * The 11..13 range is tested first so that 11, 12 and 13 get "th" rather than "st", "nd" or "rd".
 * For example, 21 gives "21st", 12 gives "12th" and 23 gives "23rd".
 */
fun getDayWithSuffix(day: Int): String {
    val suffix = when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }
    return "$day$suffix"
}
/**
 * Follows the same rule as getDayWithSuffix but returns only the suffix, e.g. 2 gives "nd" and 11
 * gives "th".
 */
fun getDayOfMonthSuffix(day: Int): String {
    return if (day in 11..13) "th"
    else when (day % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

@Throws(ParseException::class)
fun getDayOfMonth(inputDate: String): Int {
    // SimpleDateFormat is lenient by default, so an out-of-range field rolls over (month 13
    // becomes January of the next year). Malformed text throws ParseException to the caller.
    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
    val date = sdf.parse(inputDate)
    val cal = java.util.Calendar.getInstance().apply { time = date }
    return cal.get(java.util.Calendar.DAY_OF_MONTH)
}

fun getDayName(s: String?): String {
    // Uses the default locale for parsing. Any failure, including null input, is swallowed in the
    // catch block and leaves date null.
    val format = SimpleDateFormat("yyyy-MM-dd")
    var date: Date? = null
    try {
        date = format.parse(s)
    } catch (e: Exception) {
    }
    // The day name is always in English, whatever the device locale, and an unparsable input gives
    // an empty string.
    return if (date != null) SimpleDateFormat("EEEE", Locale.ENGLISH).format(date) else ""
}

fun formatDateWithSuffixDateAndMonth(inputDate: String): String {
    return try {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
        // Turns a null parse result into an exception, so it lands in the catch block below and
        // yields "Invalid date".
        val dateObj = inputFormat.parse(inputDate) ?: throw ParseException("Null date", 0)
        val day = getDayOfMonth(inputDate)
        val suffix = getDayOfMonthSuffix(day)
        // The suffix is wrapped in single quotes so that letters such as "st" or "th" are printed
        // literally and not read as pattern letters. Day 3 of March gives "3rd Mar", with the day
        // not zero-padded.
        val outputFormat = java.text.SimpleDateFormat("d'$suffix' MMM", java.util.Locale.getDefault())
        outputFormat.format(dateObj)
    } catch (e: Exception) {
        Log.e("DateParsingError", "Error parsing date: $inputDate", e)
        "Invalid date"
    }
}
/**
 * Unlike the function above, this one has no try block, so malformed input throws ParseException
 * to the caller. Day 22 of March gives "22nd Mar" followed by the year.
 */
fun formatDateWithSuffix(inputDate: String): String {
    val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
    val dateObj = inputFormat.parse(inputDate)
    val day = getDayOfMonth(inputDate)
    val suffix = getDayOfMonthSuffix(day)
    val outputFormat = java.text.SimpleDateFormat("d'$suffix' MMM yyyy", java.util.Locale.getDefault())
    return outputFormat.format(dateObj)
}

fun convertCalenderDateAndTimeFormatSpace(inputDate: String): String {
    // The input pattern matches the text Date.toString() produces. Parsing the zone name depends
    // on the default locale, and any failure returns an empty string.
    val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.getDefault())
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return try {
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun convertDateAndTimeFormatNew(inputDate: String): String {
    // Expects a local timestamp with a literal T and no zone or fraction. The output uses a
    // 12-hour clock with an AM/PM marker, and failure gives an empty string.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("EEE dd, MMM yyyy, hh:mm a", Locale.getDefault())
    return try {
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun convertDateAndTimeFormatSpace(inputDate: String): String {
    // Expects a space between the date and time parts, not a T. Output and failure handling are
    // the same as in convertDateAndTimeFormatNew.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s", Locale.getDefault())
    val outputFormat = SimpleDateFormat("EEE dd, MMM yyyy, hh:mm a", Locale.getDefault())
    return try {
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
/**
 * Reorders a yyyy-MM-dd date to dd/MM/yyyy. Any failure, including empty input, returns the word
 * "Optional" instead of throwing.
 */
fun convertDateFormat(inputDateStr: String): String {
    return try {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd")
        val date = inputFormat.parse(inputDateStr)

        val outputFormat = java.text.SimpleDateFormat("dd/MM/yyyy")
        outputFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        "Optional"
    }
}
/**
 * Reverses convertDateFormat for valid input, and failure gives an empty string.
 */
fun convertDateFormatNew(inputDate: String): String {
    val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return try {
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun convertDateFormatToMonth(inputDate: String): String {
    val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    // The month abbreviation follows the device's default locale.
    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    return try {
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Because the dialog is not cancelable, back presses and outside touches do not close it. The
 * action button calls the listener and then dismisses, while the close icon dismisses without
 * calling the listener.
 */
fun showNegativeStockDialog(context: Context, message: String, listener: NegativeStockDialogListener) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_negative_stock)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)

    val tvMessage: TextView = dialog.findViewById(R.id.tvMessage)
    val btnAction: TextView = dialog.findViewById(R.id.btnAction)
    val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
    tvMessage.text = message

    btnAction.setOnClickListener {
        listener.onButtonClick()
        dialog.dismiss()
    }

    ivClose.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * The !! throws when activity is null. Returns true only when both storage permissions are already
 * granted. Otherwise it requests just the missing ones and returns false, before the user has
 * answered.
 */
fun checkAndRequestPermissions(activity: AppCompatActivity?): Boolean {
    val writePermission =
        ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val readPermission =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)

    val listPermissionsNeeded = ArrayList<String>()

    if (writePermission != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    if (readPermission != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    if (listPermissionsNeeded.isNotEmpty()) {
        ActivityCompat.requestPermissions(
            activity,
            listPermissionsNeeded.toTypedArray(),
            REQUEST_ID_MULTIPLE_PERMISSIONS
        )
        return false
    }
    return true
}

/**
 * Follows the same flow as checkAndRequestPermissions for fine location only. It returns false
 * whenever a request is issued.
 */
fun checkAndRequestLocation(activity: AppCompatActivity?): Boolean {
    val locationPermission =
        ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)
    val listPermissionsNeeded = ArrayList<String>()

    if (locationPermission != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    if (listPermissionsNeeded.isNotEmpty()) {
        ActivityCompat.requestPermissions(
            activity,
            listPermissionsNeeded.toTypedArray(),
            REQUEST_ID_MULTIPLE_PERMISSIONS
        )
        return false
    }
    return true
}

/**
 * The wrapper removes itself after the first value it receives. A value the LiveData already holds
 * is delivered as soon as the owner becomes active, so the observer may fire only for that
 * existing value.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) =
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })

/**
 * This must be called before show(), because the sizing happens in the show listener. If the sheet
 * view is not found by its resource name, nothing is resized.
 */
fun setFullHeight(context: Context, bottomSheetDialog: BottomSheetDialog) {
    bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
    bottomSheetDialog.setOnShowListener {
        val d = it as BottomSheetDialog
        val bottomSheet = d.findViewById<FrameLayout>(context.resources.getIdentifier("design_bottom_sheet", "id", context.packageName))
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // The peek height is set to the full system screen height and the state is forced to
            // expanded, so the sheet opens at full height instead of partly peeked.
            behavior.peekHeight = screenHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Passes flags 0. The view's window token identifies which window's keyboard to close, so the
    // view should be attached.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because the input method shows for the focused view. SHOW_IMPLICIT
    // lets the system decline the request.
    view.requestFocus()
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * There are three outcomes. If the permission is granted, it returns true. If a rationale should
 * be shown, it requests again, and checkAndRequestLocation returns false because the permission is
 * missing. Otherwise it shows a dialog that links to the app's settings page and returns false.
 */
fun onRequestPermissionsResult(activity: AppCompatActivity): Boolean {
    val locationPermission =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
    return when {
        locationPermission == PackageManager.PERMISSION_GRANTED -> true
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) -> {
            checkAndRequestLocation(activity)
        }
        else -> {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("We need your location to be able to show your community and the goodness in it. Please enable in settings.")
                .setPositiveButton("Settings") { _, _ ->
                    activity.startActivity(
                        Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.ixbetec.akshayakalpa")
                        )
                    )
                }
            builder.create().show()
            false
        }
    }
}

fun getInitCaps(s: String?): String {
    val sb = StringBuilder(s)
    // Only the first character changes and the rest keeps its case, so "hELLO" becomes "HELLO".
    sb.setCharAt(0, sb[0].uppercaseChar())
    return sb.toString()
}

fun getAppVersion(context: Context): String? {
    try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Produces "versionName (versionCode)". When the package lookup fails, it prints the trace
        // and the function returns null.
        return "${packageInfo.versionName} (${packageInfo.versionCode})"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun getJson(bean: Any?): String {
    // A new Gson instance is created on every call. Serialization follows Gson's default field
    // rules.
    val gson = Gson()
    return gson.toJson(bean)
}

fun <T> getObject(json: String?, type: Class<T>?): T {
    val gson = Gson()
    return gson.fromJson(json, type)
}

/**
 * Returns true when date1 is today or a later day, comparing calendar days only, with no time of
 * day. date1 must have three numeric parts separated by "-", or toInt or the index lookup throws.
 */
fun dateCompare(date1: String): Boolean {
    val formatter = SimpleDateFormat("yyyy-MM-dd")
    val now = Date()
    val format = formatter.format(now)
    val todayParts = format.split("-")
    val dateParts = date1.split("-")
    val today = LocalDate.of(todayParts[0].toInt(), todayParts[1].toInt(), todayParts[2].toInt())
    val date = LocalDate.of(dateParts[0].toInt(), dateParts[1].toInt(), dateParts[2].toInt())
    return today.isBefore(date) || today.isEqual(date)
}

var releaseTime: Long = 1000

/**
 * Besides returning the DTO, this overwrites the shared email, mobile, city and event list.
 * userDto is replaced only when stored login data is non-empty, so otherwise the previous value is
 * returned.
 */
fun getUserDto(sessionManager: SessionManager): UserDto? {
    val dto = sessionManager.getLoginData()
    userEmail = sessionManager.getUserEmail()
    userMobile = sessionManager.getMobileNo()
    cityName = sessionManager.getCityName()
    val moEngageEvents = sessionManager.getMoEngageEvents()
    moengageEventsList =
        moEngageEvents?.filterNotNull()?.toMutableList() ?: mutableListOf()
    android.util.Log.d("MoEngage Utils", "MoEngage Events List: $moengageEventsList")
    if (dto != null && dto.isNotEmpty()) userDto = getObject(
        dto, UserDto::class.java
    )
    return userDto
}

fun theMonth(month: Int): String {
    val monthNames = arrayOf(
        "January",
        "February",
        "March",
        "April",
        "May",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December"
    )
    // Months are 1-based: 1 gives "January" and 12 gives "December". Anything else, such as 0 or
    // 13, returns "Invalid month".
    val monthIndex = month - 1
    return if (monthIndex in monthNames.indices) monthNames[monthIndex] else "Invalid month"
}

fun theMonthShort(month: Int): String {
    val monthNames = arrayOf(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sept",
        "Oct",
        "Nov",
        "Dec"
    )
    // Uses the same 1-based indexing as theMonth, so 9 gives "Sept".
    val monthIndex = month - 1
    return if (monthIndex in monthNames.indices) monthNames[monthIndex] else "Invalid month"
}

fun getCurrentDate(): String {
    val cal = Calendar.getInstance()
    // Formats the date in the device's default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(cal.time)
}

fun getDateTomorrow(date: String): String {
    var cal = Calendar.getInstance()
    // The offset is getdays(date), which already adds one. A date equal to today therefore gives
    // tomorrow, a date three days ahead gives four days ahead, and yesterday gives 0, which is
    // today.
    cal.add(Calendar.DAY_OF_YEAR, getdays(date))
    val tomorrow = cal.time
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(tomorrow)
}

/**
 * The count is the total span in days, not only the days part of a years-months-days split. A
 * target one month and two days ahead gives about 32. A target in the same month five days ahead
 * gives 5, and the +1 makes it 6. tempDate must be "yyyy-MM-dd" with three numeric parts, or toInt
 * or the index throws.
 */
fun getdays(tempDate: String): Int {
    val now = Calendar.getInstance().time
    val format = SimpleDateFormat("yyyy-MM-dd")
    val todayDate = format.format(now)
    val todayParts = todayDate.split("-")
    val today = LocalDate.of(
        todayParts[0].toInt(),
        todayParts[1].toInt(),
        todayParts[2].toInt()
    )
    val dateParts = tempDate.split("-")
    val date = LocalDate.of(
        dateParts[0].toInt(),
        dateParts[1].toInt(),
        dateParts[2].toInt()
    )
    // DAYS.between is negative when the target is in the past, e.g. -1 for yesterday, which the
    // next line turns into 0.
    var noofdays = ChronoUnit.DAYS.between(today, date).toInt()
    noofdays += 1
    return noofdays
}
/**
 * Gives the same text as formatDateWithSuffix, but builds the suffix with getDayWithSuffix and
 * returns "Optional" on failure instead of throwing.
 */
fun subConvertDateFormat(inputDateStr: String): String {
    return try {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd")
        val dateObj = inputFormat.parse(inputDateStr)

        val cal = java.util.Calendar.getInstance()
        cal.time = dateObj
        val day = cal.get(java.util.Calendar.DAY_OF_MONTH)

        val monthYearFormat = java.text.SimpleDateFormat("MMM yyyy")
        val monthYear = monthYearFormat.format(dateObj)

        getDayWithSuffix(day) + " " + monthYear
    } catch (e: Exception) {
        e.printStackTrace()
        "Optional"
    }
}

fun createLogRequest(logLevel: String, message: String, stackTrace: String, tag: String, sessionManager: SessionManager): LogRequest {
    // getUserDto also refreshes the shared user globals as a side effect, so calling this updates
    // what saveMoengage later sends.
    val userDto = getUserDto(sessionManager)
    val token = sessionManager.getTokenFromPrefs()

    // Each request carries exactly one entry, with the stored token used as the session id and the
    // current local time as the timestamp.
    val logEntry = LogRequest.LogEntry(
        logLevel = logLevel,
        message = message,
        stackTrace = stackTrace,
        tag = tag,
        sessionId = token,
        timestamp = getCurrentAppLogTimestamp()
    )

    return LogRequest(
        deviceId = sessionManager.getDeviceId(),
        appVersion = sessionManager.getAppVersion(),
        osType = "Android",
        userId = userDto?.userId,
        logs = listOf(logEntry)
    )
}

/** The same timestamp as getCurrentAppLogTimestamp, read as a property. */
@get:JvmName("currentAppLogTimestamp")
val currentAppLogTimestamp: String get() = getCurrentAppLogTimestamp()

/**
 * Formats the time in the device's local zone with no offset in the text, so anyone reading the
 * log must know the device's time zone.
 */
fun getCurrentAppLogTimestamp(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    sdf.timeZone = java.util.TimeZone.getDefault()
    return sdf.format(Date())
}

fun saveMoengage(applicationContext: Context, map: HashMap<String, String>, eventName: String) {
    val properties = Properties()

    // The user identity and app status are pushed to the analytics SDK on every call, before the
    // allow-list check, so they update even when the event itself is dropped.
    MoEAnalyticsHelper.setUniqueId(applicationContext, userDto?.userId ?: "0")
    val userId = userDto?.userId ?: "0"
    MoEAnalyticsHelper.setUserName(applicationContext, userDto?.userName ?: "Guest")
    val userName = userDto?.userName ?: "Guest"
    MoEAnalyticsHelper.setMobileNumber(applicationContext, userMobile ?: "0000000000")
    MoEAnalyticsHelper.setEmailId(applicationContext, userEmail ?: "")
    MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)
    val appVersion = getAppVersion(applicationContext)
    if (appVersion != null) {
        MoEAnalyticsHelper.setUserAttribute(applicationContext, "App Version", appVersion)
    }

    Log.d("MoEngageEvent", "User ID: $userId, User Name: $userName")
    Log.d("MoEngageEvent", "Tracking event: $eventName")

    // Fetch and include device-specific details with null checks
    properties.addAttribute("Device_Model", Build.MODEL ?: "Unknown")
    properties.addAttribute("Source", "App")
    properties.addAttribute("Device_Manufacturer", Build.MANUFACTURER ?: "Unknown")
    properties.addAttribute("Device_Brand", Build.BRAND ?: "Unknown")
    properties.addAttribute("Device_OS_Version", Build.VERSION.RELEASE ?: "Unknown")
    properties.addAttribute("SDK_Version", Build.VERSION.SDK_INT.toString())

    // App-specific details
    val packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
    properties.addAttribute("App_Version", packageInfo.versionName ?: "Unknown")
    properties.addAttribute("Operating_System", "Android")
    properties.addAttribute("Operating_System_Version", Build.VERSION.RELEASE ?: "Unknown")
    properties.addAttribute("App_Version_Code", packageInfo.versionCode.toString())

    // User-specific details
    properties.addAttribute("User_ID", userId)
    properties.addAttribute("User_Name", userName)
    // The mobile number is sent under two keys, with the same placeholder when it is unknown.
    properties.addAttribute("User_Mobile", userMobile ?: "0000000000")
    properties.addAttribute("Mobile_Number", userMobile ?: "0000000000")
    properties.addAttribute("User_Email", userEmail ?: "Not Provided")
    properties.addAttribute("User_City", cityName ?: "Not Provided")
    properties.addAttribute("App_Status", AppStatus.INSTALL.toString())

    // ANDROID_ID can be null, in which case "Unknown" is sent instead.
    val deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    properties.addAttribute("Device_ID", deviceId ?: "Unknown")

    // Add custom attributes
    for (entry in map.entries) {
        Log.d("MoEngageEvent", "Attribute -> Key: ${entry.key}, Value: ${entry.value}")
        properties.addAttribute(entry.key, entry.value)
    }

    // The event is sent only when its name is in the list loaded by getUserDto.
    if (moengageEventsList.contains(eventName)) {
        MoEAnalyticsHelper.trackEvent(applicationContext, eventName, properties)
    } else {
        Log.d("MoEngage", "Event not tracked: $eventName")
    }

    Log.d("MoEngageEvent", "Event '$eventName' tracked successfully with ${map.size} attributes.")
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The four button and title strings are set as given. Only the message is parsed as HTML, so tags
 * render and characters such as < and & need escaping.
 */
fun showConfirmationDialog(context: Context, btnNoTxt: String, btnYesTxt: String, title: String, message: String, listener: ConfirmationDialogListener) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

    val dialogBinding = DialogConfirmationBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(dialogBinding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)

    dialogBinding.apply {
        tvTitle.text = title
        tvMessage.text = Html.fromHtml(message)
        btnNo.text = btnNoTxt
        btnYes.text = btnYesTxt

        // Both buttons call their listener method first and then dismiss. Because the dialog is
        // not cancelable, these buttons are the only way to close it.
        btnYes.setOnClickListener {
            listener.onYesClick()
            dialog.dismiss()
        }

        btnNo.setOnClickListener {
            listener.onNoClick()
            dialog.dismiss()
        }
    }

    dialog.show()
}
