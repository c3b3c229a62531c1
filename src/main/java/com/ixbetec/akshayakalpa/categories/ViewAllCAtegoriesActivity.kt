/*
 * Shows all categories in a two-column grid, a share button for this screen and a cart bar with
 * the item count. Categories are requested once in onCreate, and the grid is built only when the
 * observed list is non-empty. The cart count is requested again in every onResume, so the bar
 * picks up changes made on other screens. When the screen was launched with the extra "from" set
 * to "share", back navigation opens HomeScreenActivity instead of returning to the previous
 * screen.
 */
package com.ixbetec.akshayakalpa.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.databinding.ActivityViewAllCategoriesBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllCAtegoriesActivity : Hilt_ViewAllCAtegoriesActivity() {

    private val categoriesViewModel : CategoriesViewModel by viewModels()
    /**
     * Assigned only inside the categories observer, so reading it before the first emission
     * throws.
     */
    private lateinit var categoriesList : List<CategoriesModel>
    private lateinit var binding: ActivityViewAllCategoriesBinding
    val shareViewModel: ShareViewModel  by viewModels()
    private val addToCartViewModel : AddToCartViewModel by viewModels()


    override fun onBackPressed() {
        val extras: Bundle? = intent.extras
        // With no extras the value is null, and the nullable equals returns false, so the default
        // back behaviour runs.
        if(extras?.getString("from").equals("share")){
            // Unlike the back button, this starts the home screen without task flags, so the
            // existing back stack stays.
            startActivity(Intent(this@ViewAllCAtegoriesActivity,HomeScreenActivity::class.java))
            finish()
        }else{
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            val extras: Bundle? = intent.extras
            if(extras?.getString("from").equals("share")){
                // Opened from a shared link: restart the home screen as a fresh task
                startActivity(Intent(this@ViewAllCAtegoriesActivity,HomeScreenActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }else{
                // In this branch "from" is not "share", so onBackPressed falls through to super.
                onBackPressed()
            }

        }


        categoriesViewModel.getCategories()
        // If the result is null, no observer is registered and the grid stays empty; each emission
        // replaces the layout manager and adapter.
        categoriesViewModel.categoriesListResult()?.observe(this) {
            categoriesList = it

            // An empty list leaves whatever adapter is already set untouched.
            if(categoriesList.isNotEmpty()){
                binding.recyclerview.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                binding.recyclerview.adapter = CategoriesAdapter(categoriesList, this)
            }

        }

        binding.share.setOnClickListener {
            // mLastClickTime is shared through utils, so a tap within releaseTime milliseconds of
            // the last recorded tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            shareViewModel.getShareDetails(ShareModel().apply {
                navigationCode = "ALL_CATEGORIES"
            })
            // A new observer is added on every accepted tap, and its first callback removes every
            // observer this activity holds on that result, so each request shares at most once.
            shareViewModel.shareResultRes()?.observe(this@ViewAllCAtegoriesActivity, Observer { model ->
                shareViewModel.shareResultRes()?.removeObservers(this@ViewAllCAtegoriesActivity)
                model?.apply {
                    ShareUtils().share(this@ViewAllCAtegoriesActivity, model)
                }
            })
        }


        addToCartViewModel.cartCountResult()?.observe(this, Observer {
            // A null count counts as zero and hides the bar.
            if((it.cartCount ?: 0) > 0){
                binding.cartLayout?.visibility = View.VISIBLE
                binding.totalItems.text = "${it.cartCount} Items"
            }else{
                binding.cartLayout.visibility = View.GONE
            }
            // The click listener is set again on every emission, replacing the previous one.
            binding.cartLayout.setOnClickListener{
                startActivity(Intent(this, CartActivity::class.java))

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This only triggers the request; the observer set up in onCreate updates the bar.
        addToCartViewModel.getMyCartCount()
    }

    /**
     * The context is used both for Glide loads and for starting CategoriesActivity from a tile
     * tap.
     */
    class CategoriesAdapter (val categoriesList: List<CategoriesModel>, val context: Context) :
        RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
            return CategoriesHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.categories_item2,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
            val model = categoriesList[position]
            holder.category_name.text = model.categoryName
            // If the image fails to load, the no_image drawable is shown instead.
            Glide.with(context).load(model.categoryImage)
                .error(R.drawable.no_image)
                .into(holder.category_image)

            holder.category_item_layout.setOnClickListener {
                // Uses the position captured at bind time, which matches the item because the list
                // is fixed for this adapter.
                val catItem = categoriesList[position]
                HashMap<String,String>().apply {
                    put("Screen_Name","View_All_Categories_Screen")
                    put("Category_ID",catItem.categoryId.toString())
                    // A null name is logged as an empty string.
                    put("Category_Name",catItem.categoryName ?: "")
                    // Sends the filled map as a "Category_View" event before navigating.
                    saveMoengage(context,this,"Category_View")
                }

                context.startActivity(
                    Intent(
                        context,
                        CategoriesActivity::class.java
                    ).apply {
                        // CategoriesActivity receives the id under the key "catId".
                        putExtra("catId", catItem.categoryId)

                    })

            }
        }





        /**
         * Looks up each child view once per holder, so rebinding does no further lookups.
         */
        inner class CategoriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val category_name: TextView = itemView.findViewById(R.id.category_name)
            val category_image: ImageView = itemView.findViewById(R.id.category_image)
            val category_item_layout : CardView = itemView.findViewById(R.id.category_item_layout)
        }

        override fun getItemCount(): Int {
            return categoriesList.size
        }

    }
}
