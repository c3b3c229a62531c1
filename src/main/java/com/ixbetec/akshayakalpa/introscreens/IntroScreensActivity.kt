/*
 * Shows a looping, auto-scrolling carousel of welcome pages and sends the user to login or into
 * guest mode. onCreate inflates the binding and calls init(), which sets up observers on the view
 * model's LiveData; onStart and dismiss() then trigger loads, and the observers fill the pager,
 * button labels and language name. All three click handlers share the top-level mLastClickTime
 * debounce from utils. The screen's session state lives in the view model's sessionManager: the
 * login path clears it, and the guest path builds or reuses a guest id and stores it.
 */
package com.ixbetec.akshayakalpa.introscreens

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.kenilt.loopingviewpager.scroller.AutoScroller
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityIntroScreensBinding
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.SelectCityActivity
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ThreadLocalRandom

/**
 * Implements DismissListner so a language picked in the bottom sheet can be applied here through
 * dismiss().
 */
@AndroidEntryPoint
class IntroScreensActivity : Hilt_IntroScreensActivity(),DismissListner {
    /**
     * Holds the session manager, the resources and the LiveData sources that init() observes.
     */
    internal val inroPagesViewModel: InroPagesViewModel by viewModels()
    private val mainApisViewModel: MainApisViewModel by viewModels()
    lateinit var autoScroller: AutoScroller
    private lateinit var binding: ActivityIntroScreensBinding
    private lateinit var autoScrollPagerAdapter: AutoScrollPagerAdapter
    /**
     * Kept so dismiss() can close the sheet that the language click opened.
     */
    var languageBottomSheet: LanguageBottomSheetDialogFragment? = null

    private fun init() {
        binding.launguageName.text=inroPagesViewModel.sessionManager.getAppLanguage()
        // Each emission builds a new adapter and rebinds the indicator, so reloads from onStart or
        // dismiss() replace the pages rather than append to them. Labels that come back null keep
        // the text from the layout.
        inroPagesViewModel.getwelcomeScreensListResul()?.observe(this) { introScreensModel ->
            autoScrollPagerAdapter =
                AutoScrollPagerAdapter(this, introScreensModel.welcomeScreens)

            if (introScreensModel.loginButtonLabel != null)
                binding.loginBtn.text = introScreensModel.loginButtonLabel
            if (introScreensModel.guestButtonLabel != null)
                binding.continueGuest.text = introScreensModel.guestButtonLabel
            if (introScreensModel.proceedLabel != null)
                binding.proceedLabel.text = introScreensModel.proceedLabel

            binding.viewPager.adapter = autoScrollPagerAdapter
            binding.indicator.setViewPager(binding.viewPager)
        }
        val allResources = inroPagesViewModel.allResources

        val primarycolor=allResources?.PRIMARYBUTTONCOLOR
        // Color.parseColor throws on a string it can't parse, so PRIMARYBUTTONCOLOR must be a
        // valid color string whenever it is non-null.
        if (primarycolor != null) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                binding.loginRegisterButton.setCardBackgroundColor(Color.parseColor(primarycolor))
            }
            else{
                binding.loginRegisterButton.setBackgroundColor(Color.parseColor(primarycolor))
            }
            binding.continueGuest.setTextColor(Color.parseColor(primarycolor))
        }
        Glide.with(this).load(inroPagesViewModel.allResources?.APPLOGO).into(binding.splashLogo)
        Glide.with(this).load(inroPagesViewModel.allResources?.INTROBG).into(binding.introBgImg)
        val activity=this
        binding.loginRegisterButton.setOnClickListener {
            // A click within releaseTime of the last accepted click is ignored. The timestamp is
            // shared by every button that uses it.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < releaseTime) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
                val moengageData = HashMap<String, String>()
                moengageData["Screen_Name"]="Intro_Screen"
                saveMoengage(this, moengageData, "login_screen_open_from_intro_screen")
                // Session data and any stored guest id are cleared before LoginActivity starts,
                // and finish() keeps this screen off the back stack.
                inroPagesViewModel.sessionManager.RemoveSessionData()
                inroPagesViewModel.sessionManager.saveGuestId(null)
                startActivity(Intent(activity, LoginActivity::class.java))
                finish()
            }
        }
        // The language click listener is set only once the languages list emits, and that emission
        // comes from getAppLanguages() below. Until then, tapping does nothing.
        inroPagesViewModel.languagesListResul()?.observe(this){list->
            binding.languageLayout.setOnClickListener {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Passes the language TextView and this activity to the sheet, then keeps the
                // sheet reference for dismiss().
                languageBottomSheet= LanguageBottomSheetDialogFragment.newInstance(binding.launguageName,this,true)
                languageBottomSheet?.show(supportFragmentManager, "LanguageBottomSheetDialog")


            }

        }
        inroPagesViewModel.getAppLanguages()
        // The scroller gets the activity lifecycle along with 4000.
        autoScroller = AutoScroller(binding.viewPager, lifecycle, 4000)
        autoScroller?.setEnable(true)
        binding.continueGuest.setOnClickListener {

            inroPagesViewModel.sessionManager.RemoveSessionData()
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // An existing guest id is reused. Otherwise one is built from an eight-digit random
            // number (nextInt excludes 99999999) followed by the current time in "ddMyyyyhhmmss".
            var guestId = ""

            if (inroPagesViewModel.sessionManager.getGuestId() != null)
                guestId = inroPagesViewModel.sessionManager.getGuestId().toString()
            else {
                val r: Int = ThreadLocalRandom.current()
                    .nextInt(10000000, 99999999)
                val date = SimpleDateFormat("ddMyyyyhhmmss").format(Date());
                guestId = r.toString() + date
            }

            // The observer is attached before getGuestToken runs. When the guest authentication
            // result arrives, the id is saved and SelectCityActivity opens with "from" set to
            // "intro".
            inroPagesViewModel.guestAuthenticationResult()?.observe(this) { userData ->
                inroPagesViewModel.sessionManager.saveGuestId(guestId)

                val intent = Intent(this, SelectCityActivity::class.java)
                intent.putExtra("from", "intro")
                startActivity(intent)
                finish()
            }
            inroPagesViewModel.getGuestToken(guestId)
        }
    }

    /**
     * Turns each WelcomeScreens entry into one inflated page. The page view itself is the key
     * object returned by instantiateItem, which is why isViewFromObject compares the two directly
     * and destroyItem casts back to View.
     */
    class AutoScrollPagerAdapter(
        private val context: AppCompatActivity,
        private val images: List<WelcomeScreens>
    ) :
        PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(context).inflate(R.layout.intro_screen_page,
                    container, false) //it is your item layout

            val image = view.findViewById<CircleImageView>(R.id.introImage)
            val title = view.findViewById<TextView>(R.id.introTitle)
            val description = view.findViewById<TextView>(R.id.description)

            // A null imageUrl, title or description leaves that view as the layout defines it.
            val imgObj = images[position]
            imgObj.imageUrl?.let { Glide.with(context).load(it).into(image) }
            imgObj.title?.let { title.text = it }
            imgObj.description?.let { description.text = it }

            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroScreensBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val moengageData = HashMap<String, String>()
        moengageData["Screen_Name"]="Intro_Screen"
        // The open event is logged before init() registers the observers and click handlers.
        saveMoengage(this, moengageData, "Intro_Screen_Open")
        init()

    }
    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, so the welcome content
        // is fetched again and the observer from init() rebuilds the pager.
        inroPagesViewModel.getWelcome()

    }

    override fun asiignDialog(languageBottomSheet: LanguageBottomSheetDialogFragment) {
        TODO("Not yet implemented")
    }

    override fun dismiss(language: String,appLanguage: String) {
        // The language is saved first, then the welcome content and app resources are reloaded and
        // the observers set up in init() refresh the screen.
        inroPagesViewModel.sessionManager.saveLanguage(language)
        inroPagesViewModel.sessionManager.saveAppLanguage(appLanguage)
        inroPagesViewModel?.getWelcome()
        // The label is read back from sessionManager, so it shows the value saved two lines above.
        binding.launguageName.text=inroPagesViewModel.sessionManager.getAppLanguage()
        // The resources are reloaded through mainApisViewModel. In this file, the colors and
        // images set in init() are applied only once, when init() runs.
        mainApisViewModel.getAppResources("api/ak-utils/getAppResources")
        languageBottomSheet?.dismiss()
    }

}
