/*
 * Shows a swipeable pager of images and videos whose list arrives as JSON in the launching intent,
 * along with a start position and a title. The activity parses the list and hands it to a
 * FragmentPagerAdapter, which builds an image page or a video page for each entry. A one-based "n
 * of total" counter in the toolbar follows page changes. Video pages start playback when they
 * become visible. Image pages stop whatever the static shared video view is playing.
 */
package com.ixbetec.akshayakalpa.imageswipe

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.TouchImageView
import java.text.DecimalFormat

class StoreImageSwipeActivity : AppCompatActivity() {

    /**
     * Entries parsed from the intent; the adapter reads this same list, and its size is the total
     * shown in the toolbar.
     */
    var albumBeanList: List<ImageBean>? = null
    private var imgAmount: TextView? = null
    private var imgCnt: TextView? = null
    private var imgTitle: TextView? = null
    private var image_totcount: TextView? = null
    /**
     * Zero-based start page from the "pos" extra; onCreate increments it in place, so afterwards
     * it holds the one-based display number.
     */
    private var imagePosition = 0
    var formatter = DecimalFormat("#,###,###")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_swipe)

        // Kept in the companion object and cleared again in onDestroy.
        mTopToolbar = findViewById<View>(R.id.my_toolbar) as Toolbar?
        setSupportActionBar(mTopToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        mTopToolbar!!.setNavigationOnClickListener { v -> onBackPressed() }

        // The counter, title and total views belong to the toolbar layout, so they are looked up
        // through the toolbar.
        imgAmount = mTopToolbar!!.findViewById<View>(R.id.image_amount) as TextView
        imgCnt = mTopToolbar!!.findViewById<View>(R.id.image_count) as TextView
        imgTitle = mTopToolbar!!.findViewById<View>(R.id.image_title) as TextView
        image_totcount = mTopToolbar!!.findViewById<View>(R.id.image_totcount) as TextView

        // The "json" extra is expected to hold an object with an images array of url/type entries.
        val imagesResult = Gson().fromJson(intent.getStringExtra("json"), ImagesListResult::class.java)
        imagePosition = intent.getIntExtra("pos", 0)
        albumBeanList = imagesResult.images
        imgTitle?.text = intent.getStringExtra("title")?.replace("\n".toRegex(), "")


        val pager = findViewById<View>(R.id.view_pager) as ViewPager
        pager.adapter = ImageFragmentPagerAdapter(supportFragmentManager, albumBeanList)
        // Set after the adapter is attached so the page exists; pos 2 opens the third entry.
        pager.currentItem = imagePosition
        // The pre-increment turns the zero-based index into the shown number, so pos 2 displays
        // "3"; onPageSelected applies the same +1 later.
        val displayPosition = ++imagePosition
        imgCnt?.text = "" + displayPosition
        if (image_totcount != null) {
            image_totcount!!.text = "" + albumBeanList!!.size
        }

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                imgCnt?.text = "" + (position + 1)
            }
        })
    }

    /**
     * Companion fields outlive the activity, so they are cleared here to drop references to this
     * screen's toolbar and video view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTopToolbar = null
        videoView = null
    }

    /**
     * The fragment manager keeps the fragments this adapter creates, and getItem runs only for
     * positions it has no fragment for yet.
     */
    class ImageFragmentPagerAdapter(fm: FragmentManager?, var mlist: List<ImageBean>?) : FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {
            return mlist!!.size
        }

        override fun getItem(position: Int): Fragment {
            val frag:Fragment? = null

            // The type match ignores case, so "image" and "IMAGE" both give an image page. The
            // whole entry travels as JSON in the fragment arguments so the fragment can rebuild it
            // after recreation.
            if ("Image".equals(mlist!![position].type, ignoreCase = true)){
                return SwipeFragment.newInstance(Gson().toJson(mlist!![position]))
            }
            else if ("Video".equals(mlist!![position].type, ignoreCase = true)){
                return  SwipeVideoFragment.newInstance(Gson().toJson(mlist!![position]))
            }

            return frag!!
        }
    }

    /**
     * Image page: it decodes its entry from the "url" argument, which holds the whole bean as
     * JSON, and loads the entry's url with Glide without animation.
     */
    class SwipeFragment : Fragment(){
        var image: ImageBean? = null

        companion object {
            fun newInstance(s: String?): SwipeFragment {

                val f = SwipeFragment()
                val args = Bundle()
                args.putString("url", s)
                f.arguments = args
                return f
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.gal_swipe_frag, container, false)
            image = Gson().fromJson(arguments?.getString("url"), ImageBean::class.java)
            val imgDisplay = rootView.findViewById<View>(R.id.imgDisplay) as TouchImageView
            imgDisplay.visibility = View.VISIBLE
            Glide.with(this).load(image?.url).dontAnimate().into(imgDisplay)
            return rootView
        }

        /**
         * The pager calls this as pages come into view; showing an image page stops any playback
         * still running on the shared video view.
         */
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            if (isVisibleToUser) {
                if (videoView != null){
                    if (videoView!!.isPlaying){
                        videoView!!.stopPlayback()
                    }
                }
            }
        }
    }

    class SwipeVideoFragment : Fragment() {
        var url: ImageBean? = null
        private var mediaControls: MediaController? = null

        companion object {
            fun newInstance(s: String?): SwipeVideoFragment {

                val f = SwipeVideoFragment()
                val args = Bundle()
                args.putString("url", s)
                f.arguments = args
                return f
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.vid_swipe_frag, container, false)
            // This holds the parsed bean, not a string. Because it is set only here,
            // setUserVisibleHint uses its being non-null to tell whether the view has been
            // created.
            url = Gson().fromJson(arguments?.getString("url"), ImageBean::class.java)
            val rl_video_layout = rootView.findViewById<View>(R.id.video_layout) as RelativeLayout
            rl_video_layout.visibility = View.VISIBLE

            return rootView
        }

        /**
         * Puts this page's VideoView into the shared static field so image pages can stop it, then
         * points it at the entry's url and starts it. The MediaController is created once per
         * fragment and reused on later calls.
         */
        fun playVideo(){
            videoView = view?.findViewById<View>(R.id.video_player) as VideoView?
            if (videoView != null) {
                videoView!!.setVideoPath(url?.url)
            }
            videoView?.start()

            if (mediaControls == null) {

                mediaControls = MediaController(activity)
                mediaControls!!.setAnchorView(videoView)
            }

            videoView?.setMediaController(mediaControls)
            val audio = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 50, 0)
        }

        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            if (isVisibleToUser) {
                if (url != null){
                    playVideo()
                } else {
                    // The view may not be created yet; retry shortly
                    object : CountDownTimer(100,100){
                        override fun onTick(millisUntilFinished: Long) {}
                        /**
                         * The timer fires once after 100 ms; isAdded skips playback if the
                         * fragment has been detached in the meantime.
                         */
                        override fun onFinish() {
                            if (isAdded) {
                                playVideo()
                            }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * State shared by the activity and its fragments: playVideo writes videoView, SwipeFragment
     * reads it, and onDestroy clears both fields.
     */
    companion object {
        var mTopToolbar: Toolbar? = null
        var videoView: VideoView? = null
    }
}
