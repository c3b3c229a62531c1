/*
 * Shows a sideways-scrolling list of delivery products, one card per product with its name, help
 * label and status text drawn in the status colour. The list reaches the fragment through its
 * constructor, and newInstance adds a section index in the arguments bundle. onCreateView attaches
 * the RecyclerView to the nested adapter only when the list has entries. The adapter binds each
 * row by position, and tapping a row shows that product's name in a toast.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.FragmentDeliveriesBinding
import com.ixbetec.akshayakalpa.maps.FetchAddressIntentService
import com.ixbetec.akshayakalpa.ordersModify.DeliveryProducts

/**
 * With the default empty list, onCreateView attaches no layout manager or adapter, so the list
 * shows nothing.
 */
class DeliveriesFragment(private val deliveryProducts: ArrayList<DeliveryProducts> = ArrayList()) : Fragment() {

    private var sectionNumber: Int = 0
    /**
     * Nullable and filled in onCreateView, so it is only usable once the view has been created.
     */
    private var binding: FragmentDeliveriesBinding? = null
    private lateinit var deliveriesAdapter: DeliveryItemsAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliveriesBinding.inflate(inflater,container,false)
        // The generated binding's root is a RecyclerView, so the inflated view can be returned as
        // is.
        val root: RecyclerView = binding!!.root

        // When this is false, deliveriesAdapter is never assigned, and reading it would throw
        // UninitializedPropertyAccessException.
        if (deliveryProducts.isNotEmpty()){

            binding?.deliveriesListRecycler?.visibility = View.VISIBLE
            binding?.deliveriesListRecycler?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            binding?.deliveriesListRecycler?.setHasFixedSize(true)
            deliveriesAdapter = DeliveryItemsAdapter(deliveryProducts,context)
            binding?.deliveriesListRecycler?.adapter = deliveriesAdapter
            Log.i(FetchAddressIntentService.TAG, "deliveries : $deliveryProducts")

            deliveriesAdapter.notifyDataSetChanged()

        }

        return root
    }

    companion object{

        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Only the index goes into the arguments bundle; the product list is held only by the
         * constructor.
         */
        fun newInstance(index: Int,deliveryProducts: ArrayList<DeliveryProducts>): DeliveriesFragment {
            //newInstance whenever we want to instantiate this fragment.
            return DeliveriesFragment(deliveryProducts).apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, index)

                }

            }
        }

    }



    class DeliveryItemsAdapter(private val productsList : List<DeliveryProducts>,
    val context: Context?) : RecyclerView.Adapter<DeliveryItemsAdapter.DeliveryItemsHolder>() {


        override fun onBindViewHolder(holder: DeliveryItemsHolder, position: Int) {
            val currentItem = productsList[position]
            holder.product_name.text = currentItem.productName
            holder.need_help.text = currentItem.needHelpLabel
            // This is a colour int, not a resource id; parseColor accepts forms like "#RRGGBB" or
            // "#AARRGGBB" and throws IllegalArgumentException on any other string.
            val infoColorResId = Color.parseColor(currentItem.orderStatusColor)
            val infoBackground: Drawable = holder.delivery_info.background

            holder.delivery_info.text = currentItem.orderStatus
            holder.delivery_info.setTextColor(infoColorResId)
            // The listener keeps the position from this bind, so a tap reads productsList at that
            // index.
            holder.delivery_itemView.setOnClickListener {

                Toast.makeText(context,productsList[position].productName,Toast.LENGTH_LONG).show()



            }



        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemsHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.delivery_items_item,parent,false)
            return DeliveryItemsHolder(itemView)
        }

        override fun getItemCount(): Int {
            return productsList.size
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }


        /**
         * Each row's four views are looked up once, when the row is inflated; the casts throw if
         * an id is missing or belongs to a different view type.
         */
        inner class DeliveryItemsHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            var product_name : TextView = itemView.findViewById<View>(R.id.product_name) as TextView
            var delivery_info: TextView = itemView.findViewById<View>(R.id.delivery_info) as TextView
            var need_help: TextView = itemView.findViewById<View>(R.id._need_help) as TextView
            var delivery_itemView : LinearLayout = itemView.findViewById<View>(R.id.delivery_itemView) as LinearLayout
        }


    }



}
