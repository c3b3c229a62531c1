package com.ixbetec.akshayakalpa.autoPlayVideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.databinding.ActivityPostImagesSwipeBinding
import com.ixbetec.akshayakalpa.imageswipe.StoreImageSwipeActivity
import com.ixbetec.akshayakalpa.utils.Result

/**
 * Full-screen pager over a post's images: the "json" extra holds a Result whose imageLists are the
 * pages, "pos" the page to open at and "title" the post's title. The counter is one-based.
 */
class PostImagesSwipeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPostImagesSwipeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostImagesSwipeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { onBackPressed() }

        val result = Gson().fromJson(intent.getStringExtra("json"), Result::class.java)
        val images: List<ImageBean> = result?.imageLists ?: emptyList()
        val position = intent.getIntExtra("pos", 0)
        // Line breaks are stripped so the title stays on one toolbar line.
        binding.imageTitle.text = intent.getStringExtra("title")?.replace("\n".toRegex(), "")

        binding.viewPager.adapter = ImagePagerAdapter(supportFragmentManager, images)
        binding.viewPager.currentItem = position
        binding.imageCount.text = "" + (position + 1)
        binding.imageTotcount.text = "" + images.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.imageCount.text = "" + (position + 1)
            }
        })
    }

    /**
     * Every page is an image, shown by the product gallery's image page.
     */
    class ImagePagerAdapter(fm: FragmentManager, private val images: List<ImageBean>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = images.size

        override fun getItem(position: Int): Fragment =
            StoreImageSwipeActivity.SwipeFragment.newInstance(Gson().toJson(images[position]))
    }
}
