package com.ixbetec.akshayakalpa.survey

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivitySurveyBinding
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyActivity : Hilt_SurveyActivity() {

    private lateinit var binding: ActivitySurveyBinding
    private val surveyViewModel: SurveyViewModel by viewModels()
    private val ans: List<String> = java.util.ArrayList<String>()

    // Position of the spinner item equal to myString ignoring case, or 0 if none matches
    private fun getIndex(spinner: Spinner, myString: String?): Int {
        for (i in 0 until spinner.count) {
            // Items must be Strings or the cast throws; a null myString matches nothing, so 0 is
            // returned.
            if ((spinner.getItemAtPosition(i) as String).equals(myString, ignoreCase = true)) {
                return i
            }
        }
        return 0
    }

    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        // Throws if the id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!

        // Sized to the drawable's intrinsic size; createBitmap throws when either is not positive,
        // as with drawables that have no intrinsic size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds cover the whole canvas so the drawable fills the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView can use its root.
        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every creation, including recreation after a configuration change, while the
        // activity-scoped view model is kept.
        surveyViewModel.getSurvey()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Lists one checkbox per option with its value as the label.
     */
    class CheckBoxAdapter(private val genericBeans: List<GenericListResponse>, private val answer: String) :
        RecyclerView.Adapter<CheckBoxAdapter.CheckBoxHolder>() {
        /**
         * A comma-separated answer such as "a,b" gives ["a", "b"]; spaces around the commas are
         * kept.
         */
        private val answers: List<String> = answer.split(",")

        inner class CheckBoxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
            val textView: TextView = itemView.findViewById(R.id.check_box_name)

        }

        override fun onBindViewHolder(holder: CheckBoxHolder, position: Int) {
            val currentItem = genericBeans[position]
            holder.textView.text = currentItem.value
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxHolder {

            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.check_box_layout, parent, false)
            return CheckBoxHolder(v)
        }

        override fun getItemCount(): Int {
            return genericBeans.size
        }

    }

    /**
     * Header row of a grid question; the first entry is the row-label column.
     */
    class ColumnsAdapter(private val list: List<GenericListResponse>) :
        RecyclerView.Adapter<ColumnsAdapter.ColumnsHolder>() {

        inner class ColumnsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val columnText: TextView = itemView.findViewById(R.id.column_text)
        }

        override fun onBindViewHolder(holder: ColumnsHolder, position: Int) {
            if (position != 0) {
                val currentItem = list[position]
                holder.columnText.text = currentItem.value
            } else
                holder.columnText.visibility = View.INVISIBLE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnsHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.survey_columns_item, parent, false)
            return ColumnsHolder(v)
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Horizontal strip of checkboxes for one grid row, one per non-header column.
     */
    class QCheckBoxAdapter(
        private val list: List<GenericListResponse>, private val posi: Int,
        private val mQId: Int?,
    ) : RecyclerView.Adapter<QCheckBoxAdapter.QCheckBoxHolder>() {
        inner class QCheckBoxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val columnText: CheckBox = itemView.findViewById(R.id.checkbox)
        }

        override fun onBindViewHolder(holder: QCheckBoxHolder, position: Int) {
            // The first column is the header cell, so items are offset by one
            holder.columnText.text = list[(position + 1)].value
            // Uses the checkbox's last measured width but never less than 100 pixels; a view not
            // yet measured reports 0 and so gets 100.
            val textWidth =
                if ((holder.columnText.measuredWidth) > 100) holder.columnText.measuredWidth else 100
            val param = LinearLayout.LayoutParams(
                textWidth, ViewGroup.LayoutParams
                    .WRAP_CONTENT
            )
            param.gravity = Gravity.CENTER
            param.setMargins(20, 0, 0, 0)
            holder.columnText.layoutParams = param
            holder.columnText.setOnCheckedChangeListener { buttonView, isChecked ->
                val temp = mQId
                list[position + 1].id
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QCheckBoxHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.checkbox_item, parent, false)
            return QCheckBoxHolder(v)
        }

        /**
         * One fewer than the columns because column 0 is the header, so 4 columns give 3
         * checkboxes; binding reads list[position + 1] to match.
         */
        override fun getItemCount(): Int {
            return list.size - 1
        }
    }

    class CheckColumnsAdapter(private val list: List<GenericListResponse>) :
        RecyclerView.Adapter<CheckColumnsAdapter.CheckColumnsHolder>() {

        inner class CheckColumnsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val columnText: TextView = itemView.findViewById(R.id.column_text)
        }

        override fun onBindViewHolder(holder: CheckColumnsHolder, position: Int) {
            if (position != 0) {
                // Set explicitly because a recycled holder may have been hidden while bound at
                // position 0.
                holder.columnText.visibility = View.VISIBLE
                val currentItem = list[position]
                holder.columnText.text = currentItem.value

                // Same 100-pixel floor as the checkbox cells, so header cells and the checkboxes
                // under them get the same minimum width.
                val textWidth =
                    if ((holder.columnText.measuredWidth) > 100) holder.columnText.measuredWidth else 100
                val param = LinearLayout.LayoutParams(
                    textWidth, ViewGroup.LayoutParams
                        .WRAP_CONTENT
                )

                param.gravity = Gravity.CENTER
                param.setMargins(30, 0, 0, 0)
                holder.columnText.layoutParams = param

            } else
                holder.columnText.visibility = View.INVISIBLE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckColumnsHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.check_columns_item, parent, false)
            return CheckColumnsHolder(v)
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * Row of numbers where one can be highlighted, starting from the one equal to the answer,
     * ignoring case.
     */
    class RatingScaleAdapter(private val numbers: List<String>, private var answer: String) :
        RecyclerView.Adapter<RatingScaleAdapter.RatingScaleHolder>() {
        /**
         * -1 means no number is highlighted; it is set from the saved answer while binding, then
         * by taps.
         */
        private var sPos: Int = -1

        inner class RatingScaleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val number: TextView = itemView.findViewById(R.id.number)
        }

        override fun onBindViewHolder(holder: RatingScaleHolder, position: Int) {
            holder.number.text = numbers[position]
            if (numbers[position].equals(answer, true)) {
                sPos = position
                // Clearing the saved answer after its first match stops later rebinds from moving
                // the highlight back to it once the user has tapped another number.
                answer = "-1"
            }
            val background: Int
            val textColor: Int
            if (sPos == position) {
                background = R.drawable.squre_full_white
                textColor = Color.parseColor("#FFFFFF")
            } else {
                background = R.drawable.squre_white
                textColor = ContextCompat.getColor(holder.itemView.context, R.color.black)
            }

            holder.number.setBackgroundResource(background)
            holder.number.setTextColor(textColor)

            holder.number.setOnClickListener {
                sPos = position
                // Rebinds every cell so the earlier selection loses its filled background and the
                // tapped one gains it.
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingScaleHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rating_scale_layout, parent, false)
            return RatingScaleHolder(v)
        }

        override fun getItemCount(): Int {
            return numbers.size
        }
    }

    /**
     * One row of a single-choice grid, with a radio button for each non-header column.
     */
    class RowsAdapter(
        private val list: List<GenericListResponse>,
        private val columns: List<GenericListResponse>,
        private val qId: Int
    ) :
        RecyclerView.Adapter<RowsAdapter.RowsHolder>() {

        inner class RowsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rowText: TextView = itemView.findViewById(R.id.row_text)
            val radioGroup: RadioGroup = itemView.findViewById(R.id.radio_group)
        }

        override fun onBindViewHolder(holder: RowsHolder, position: Int) {
            val currentItem = list[position]
            holder.rowText.text = currentItem.value
            // A throwaway view measured unconstrained gives the width of the header column's text,
            // used as each button's base width; columns must not be empty.
            val tempText = TextView(holder.itemView.context)
            tempText.text = columns[0].value
            tempText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val textWidth = tempText.measuredWidth
            val param = LinearLayout.LayoutParams(
                textWidth, ViewGroup.LayoutParams
                    .WRAP_CONTENT, 1f
            )
            param.gravity = Gravity.CENTER
            param.setMargins(0, 0, 0, 0)
            // The weight sum counts the header column too, so the size - 1 buttons of weight 1
            // leave one share of the row's width unfilled.
            holder.radioGroup.weightSum = columns.size.toFloat()
            // One radio button per column, skipping the header column
            for (i in 1 until columns.size) {
                val rb = RadioButton(holder.itemView.context)
                // Each button's id is its column index, so checkedId in the listener indexes
                // columns directly, skipping the header at 0.
                rb.id = i
                rb.layoutParams = param
                rb.setPadding(5, 5, 5, 5)
                holder.radioGroup.addView(rb)
            }

            holder.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                list[position].id
                columns[checkedId].id
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowsHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.survey_rows_item, parent, false)
            return RowsHolder(v)
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * One row of a multiple-choice grid, holding a nested horizontal list of checkboxes.
     */
    class CheckRowsAdapter(
        private val list: List<GenericListResponse>,
        private val columns: List<GenericListResponse>, private val qId: Int
    ) :
        RecyclerView.Adapter<CheckRowsAdapter.CheckRowsHolder>() {

        inner class CheckRowsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rowText: TextView = itemView.findViewById(R.id.row_text)
            val radioGroup: RecyclerView = itemView.findViewById(R.id.radio_group)
        }

        override fun onBindViewHolder(holder: CheckRowsHolder, position: Int) {
            val currentItem = list[position]
            holder.rowText.text = currentItem.value
            val tempText = TextView(holder.itemView.context)
            tempText.text = columns[0].value
            tempText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val textWidth = tempText.measuredWidth

            val param = LinearLayout.LayoutParams(
                textWidth, ViewGroup.LayoutParams
                    .WRAP_CONTENT, 1f
            )
            param.gravity = Gravity.CENTER
            param.setMargins(10, 0, 0, 0)

            val rb = holder.radioGroup
            // Each row gets its own horizontal list over the full column list; QCheckBoxAdapter
            // drops the header column itself.
            rb.adapter = QCheckBoxAdapter(columns, position, list[position].id)
            rb.setHasFixedSize(true)
            rb.layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckRowsHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.check_rows_item, parent, false)
            return CheckRowsHolder(v)
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    class PollingAdapter(
        private val genericBeanList: List<GenericListResponse>,
        private val surveyQuestionBean: List<SurveyQuestions>, private val cId: Long,
        private val pos: Int, private val category: String?, private val title: String?
    ) :
        RecyclerView.Adapter<PollingAdapter.PollingHolder>() {

        inner class PollingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val pollingItem: TextView = itemView.findViewById(R.id.polling_item)
            val pollingPercent: TextView = itemView.findViewById(R.id.polling_percent)
            val qTick: ImageView = itemView.findViewById(R.id.ans_done_tick)
        }

        override fun onBindViewHolder(holder: PollingHolder, position: Int) {
            val currentItem = genericBeanList[position]

            holder.pollingItem.text = currentItem.value
            holder.pollingItem.setOnClickListener { v ->
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollingHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.polling_item_layout, parent, false)
            return PollingHolder(v)
        }

        override fun getItemCount(): Int {
            return genericBeanList.size
        }
    }
}
