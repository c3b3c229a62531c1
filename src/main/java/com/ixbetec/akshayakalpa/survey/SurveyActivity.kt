/*
 * Runs a survey screen: the view model fetches a survey, and each of its questions becomes a pager
 * page holding the input its fieldType calls for, built from the nested adapters below. Every
 * input reports through an onAnswer callback into the activity's answers map keyed by fieldId, so
 * answers outlive the page views that the pager destroys and recreates. Multi-part answers are
 * kept as comma-joined text, with grid cells written as "rowId:columnId". Finish checks the
 * required questions, then sends the answers to the view model one at a time, each after
 * saveSurveyResult reports the previous one, and closes the screen after the last.
 */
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
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivitySurveyBinding
import com.ixbetec.akshayakalpa.databinding.AllPollingLayoutBinding
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Owns the survey state; the nested adapters get callbacks that write into it rather than keeping
 * the final answers themselves.
 */
@AndroidEntryPoint
class SurveyActivity : Hilt_SurveyActivity() {

    /**
     * Set in onCreate before any observer runs; the pager adapter and the page buttons reach the
     * pager through it.
     */
    private lateinit var binding: ActivitySurveyBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while onCreate
     * attaches fresh observers.
     */
    private val surveyViewModel: SurveyViewModel by viewModels()
    private val ans: List<String> = java.util.ArrayList<String>()

    // Position of the spinner item equal to myString ignoring case, or 0 if none matches
    private fun getIndex(spinner: Spinner, myString: String?): Int {
        for (i in 0 until spinner.count) {
            if ((spinner.getItemAtPosition(i) as String).equals(myString, ignoreCase = true)) {
                return i
            }
        }
        return 0
    }

    /**
     * Renders a drawable resource into a new ARGB_8888 bitmap at the drawable's intrinsic size.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        // The !! throws when the id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!

        // createBitmap needs positive sizes; a drawable without an intrinsic size reports -1 and
        // makes this throw.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds match the bitmap so the drawable fills it; a drawable's default bounds are empty
        // and would draw nothing.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only an explicit true shows the progress bar; false or null hides it.
        surveyViewModel.loader.observe(this) {
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Each emitted survey replaces the pager adapter, and its pages are built from whatever
        // the answers map holds at that point.
        surveyViewModel.surveyResult().observe(this) { survey ->
            binding.title.text = survey.surveyTitle
            Glide.with(this).load(survey.surveyImage).into(binding.surveyBanner)
            binding.qstnViewPager.adapter = QuestionsPagerAdapter(survey)
        }
        // Each answer is sent on its own; the next one goes once the server has taken the last.
        surveyViewModel.saveSurveyResult().observe(this) { submitNext() }

        // Called after the observers are attached; the survey comes back through surveyResult.
        surveyViewModel.getSurvey()
    }

    /** The answers given so far, by question (fieldId), as the text sent in fieldValue. */
    private val answers = LinkedHashMap<Int, String>()
    /**
     * The answers still to send; submit fills it and submitNext takes from its head.
     */
    private var toSubmit: MutableList<SaveSurveyResponse> = mutableListOf()

    /** A required question must be answered before moving on. */
    private fun answered(question: SurveyQuestions): Boolean {
        // A missing or blank entry fails only a required question; optional questions always pass.
        if (question.required == true && answers[question.fieldId].isNullOrBlank()) {
            Toast.makeText(this, "Please answer: ${question.fieldTitle}", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun submit(survey: SurveyResponse) {
        // Only questions with a non-blank answer are sent, in question order. For example, three
        // questions answered only for fieldIds 11 and 13 give a queue of two items. A surveyUserId
        // that is not a number is sent as null.
        toSubmit = survey.surveyQuestions.filter { !answers[it.fieldId].isNullOrBlank() }.map {
            SaveSurveyResponse(fieldId = it.fieldId, fieldKey = it.fieldKey, fieldValue = answers[it.fieldId],
                surveyUserId = survey.surveyUserId?.toIntOrNull())
        }.toMutableList()
        // Sends the first item; each later one is sent from the saveSurveyResult observer.
        submitNext()
    }

    private fun submitNext() {
        // Taking the head keeps the sends in question order.
        if (toSubmit.isNotEmpty()) {
            surveyViewModel.saveSurveys(toSubmit.removeAt(0))
        } else if (answers.isNotEmpty()) {
            Toast.makeText(this, "Thank you for taking the survey", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * One page per question: its title and count, the input its fieldType calls for, and the
     * previous / next / finish steps.
     */
    inner class QuestionsPagerAdapter(private val survey: SurveyResponse) : PagerAdapter() {
        private val questions = survey.surveyQuestions

        /**
         * One page per question, in the order the survey lists them.
         */
        override fun getCount(): Int = questions.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * Builds a page from scratch whenever the pager asks for it. The current answer is read
         * from the answers map, so a page that is recreated after being scrolled away shows what
         * was entered before.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = AllPollingLayoutBinding.inflate(layoutInflater, container, false)
            val question = questions[position]
            // A question without a fieldId is stored under 0.
            val qId = question.fieldId ?: 0
            val answer = answers[qId] ?: ""
            // Each input passes the whole answer for this question, which replaces the previous
            // entry.
            val onAnswer: (String) -> Unit = { answers[qId] = it }
            page.question.text = question.fieldTitle
            // For example, the third of five questions shows 3/5.
            page.questionsCount.text = "${position + 1}/${questions.size}"
            val options = question.options
            // Any other or null field type falls through to the free-text field.
            when (question.fieldType) {
                "Check_Box" -> page.checkBoxRecycler.adapter = CheckBoxAdapter(options, answer, onAnswer)
                "Multiple_Choice_Grid" -> {
                    page.columnsRe.adapter = ColumnsAdapter(question.columns)
                    page.rowsRe.adapter = RowsAdapter(options, question.columns, qId, answer, onAnswer)
                }
                "Check_Box_Grid" -> {
                    page.columnsRe.adapter = CheckColumnsAdapter(question.columns)
                    page.rowsRe.adapter = CheckRowsAdapter(options, question.columns, qId, answer, onAnswer)
                }
                "Rating_Scale" -> {
                    page.scaleLayout.visibility = View.VISIBLE
                    // The first and last option labels name the ends of the scale, while the
                    // buttons show the option values; an absent value becomes empty text.
                    page.scaleRatingFirstName.text = options.firstOrNull()?.label
                    page.scaleRatingSecondName.text = options.lastOrNull()?.label
                    page.ratingScaleRecycler.adapter = RatingScaleAdapter(options.map { it.value ?: "" }, answer, onAnswer)
                }
                "Polling" -> page.pollingRecycler.adapter =
                    PollingAdapter(options, questions, qId.toLong(), position, question.fieldKey, question.fieldTitle, onAnswer)
                else -> {
                    page.commentEditText.visibility = View.VISIBLE
                    page.commentEditText.setText(answer)
                    // Added after setText, so restoring the stored answer does not write it back.
                    // Every edit then stores the trimmed text.
                    page.commentEditText.addTextChangedListener(object : android.text.TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: android.text.Editable?) { onAnswer(s.toString().trim()) }
                    })
                }
            }
            // Layout managers are set on every list whatever the field type; a list that got no
            // adapter shows nothing.
            for (list in listOf(page.checkBoxRecycler, page.rowsRe, page.pollingRecycler))
                list.layoutManager = LinearLayoutManager(this@SurveyActivity)
            for (list in listOf(page.columnsRe, page.ratingScaleRecycler))
                list.layoutManager = LinearLayoutManager(this@SurveyActivity, LinearLayoutManager.HORIZONTAL, false)
            // On the first page, INVISIBLE keeps the space of the Previous button, while Next and
            // Finish replace each other through GONE.
            page.prev.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            page.next.visibility = if (position < questions.size - 1) View.VISIBLE else View.GONE
            page.finish.visibility = if (position == questions.size - 1) View.VISIBLE else View.GONE
            page.prev.setOnClickListener { binding.qstnViewPager.currentItem = position - 1 }
            page.next.setOnClickListener {
                // Only the current question is checked before moving forward; moving back is never
                // blocked.
                if (answered(question)) binding.qstnViewPager.currentItem = position + 1
            }
            page.finish.setOnClickListener {
                // all stops at the first failing question, so only that question's toast shows.
                if (questions.all { answered(it) }) submit(survey)
            }
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * The page last measured, compared by identity.
         */
        private var shown: View? = null

        /** The pager takes the height of the page on show. */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // The pager calls this often for the same page; measuring only when the page changes
            // avoids measuring again on every call.
            if (shown !== `object`) {
                shown = `object` as View
                binding.qstnViewPager.measureCurrentView(shown)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A check box list whose answer is the ticked option values joined with commas, in the order
     * they were added. For example, a stored "B" followed by ticking A gives "B,A".
     */
    class CheckBoxAdapter(private val genericBeans: List<GenericListResponse>, private val answer: String,
                          private val onAnswer: (String) -> Unit = {}) :
        RecyclerView.Adapter<CheckBoxAdapter.CheckBoxHolder>() {
        private val answers: List<String> = answer.split(",")
        // Empty parts are dropped, so an empty answer gives an empty set rather than one blank
        // entry.
        private val checked = LinkedHashSet(answers.filter { it.isNotEmpty() })

        inner class CheckBoxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
            val textView: TextView = itemView.findViewById(R.id.check_box_name)

        }

        override fun onBindViewHolder(holder: CheckBoxHolder, position: Int) {
            val currentItem = genericBeans[position]
            holder.textView.text = currentItem.value
            // The listener is replaced before isChecked is set. Any change this fires on a reused
            // holder then refers to this row's value and only repeats what the set already holds.
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checked.add(currentItem.value ?: "") else checked.remove(currentItem.value)
                onAnswer(checked.joinToString(","))
            }
            holder.checkBox.isChecked = currentItem.value in checked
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
     * The header row of a multiple-choice grid, with one cell per column.
     */
    class ColumnsAdapter(private val list: List<GenericListResponse>) :
        RecyclerView.Adapter<ColumnsAdapter.ColumnsHolder>() {

        inner class ColumnsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val columnText: TextView = itemView.findViewById(R.id.column_text)
        }

        override fun onBindViewHolder(holder: ColumnsHolder, position: Int) {
            // Cell 0 lies over the row-title column; INVISIBLE keeps its width so that the other
            // cells line up with the radio buttons.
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
     * One row of check cells in a check box grid, with one cell per column after the header.
     * onCheck receives "mQId:columnId" and the ticked state, and CheckRowsAdapter passes the row
     * id as mQId.
     */
    class QCheckBoxAdapter(
        private val list: List<GenericListResponse>, private val posi: Int,
        private val mQId: Int?,
        private val onCheck: (String, Boolean) -> Unit = { _, _ -> },
    ) : RecyclerView.Adapter<QCheckBoxAdapter.QCheckBoxHolder>() {
        inner class QCheckBoxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
        }

        override fun onBindViewHolder(holder: QCheckBoxHolder, position: Int) {
            // The first column is the header cell, so items are offset by one
            holder.checkBox.text = list[(position + 1)].value
            // Uses the measured width when it is above 100 px, and 100 otherwise; a view that has
            // not been laid out yet measures 0 and gets 100.
            val textWidth =
                if ((holder.checkBox.measuredWidth) > 100) holder.checkBox.measuredWidth else 100
            val param = LinearLayout.LayoutParams(
                textWidth, ViewGroup.LayoutParams
                    .WRAP_CONTENT
            )
            param.gravity = Gravity.CENTER
            param.setMargins(20, 0, 0, 0)
            holder.checkBox.layoutParams = param
            // For example, row id 3 and a column id of 8 give "3:8", the same form that
            // CheckRowsAdapter keeps in ticked.
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheck("$mQId:${list[position + 1].id}", isChecked)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QCheckBoxHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.checkbox_item, parent, false)
            return QCheckBoxHolder(v)
        }

        override fun getItemCount(): Int {
            // The header column is left out, so four columns give three cells.
            return list.size - 1
        }
    }

    /**
     * The header row of a check box grid, sized like the check cells beneath it with a minimum
     * width of 100 px.
     */
    class CheckColumnsAdapter(private val list: List<GenericListResponse>) :
        RecyclerView.Adapter<CheckColumnsAdapter.CheckColumnsHolder>() {

        inner class CheckColumnsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val columnText: TextView = itemView.findViewById(R.id.column_text)
        }

        override fun onBindViewHolder(holder: CheckColumnsHolder, position: Int) {
            if (position != 0) {
                // Set back to VISIBLE because a reused holder may come from position 0, which was
                // hidden.
                holder.columnText.visibility = View.VISIBLE
                val currentItem = list[position]
                holder.columnText.text = currentItem.value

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
     * A single-choice row of scale values whose answer is the tapped value.
     */
    class RatingScaleAdapter(private val numbers: List<String>, private var answer: String,
                             private val onAnswer: (String) -> Unit = {}) :
        RecyclerView.Adapter<RatingScaleAdapter.RatingScaleHolder>() {
        // The picked position, or -1 when none is picked.
        private var sPos: Int = -1

        inner class RatingScaleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val number: TextView = itemView.findViewById(R.id.number)
        }

        override fun onBindViewHolder(holder: RatingScaleHolder, position: Int) {
            holder.number.text = numbers[position]
            // The stored answer marks a pick only once. For example, with numbers 1 to 5 and
            // answer "3", binding position 2 sets sPos to 2 and answer to "-1". After the user
            // taps 5, rebinding position 2 no longer matches and the pick stays on 5.
            if (numbers[position].equals(answer, true)) {
                sPos = position
                answer = "-1"
            }
            val background: Int
            val textColor: Int
            // The picked number is filled with white text; the others are outlined with black
            // text.
            if (sPos == position) {
                background = R.drawable.squre_full_white
                textColor = Color.WHITE
            } else {
                background = R.drawable.squre_white
                textColor = ContextCompat.getColor(holder.itemView.context, R.color.black)
            }

            holder.number.setBackgroundResource(background)
            holder.number.setTextColor(textColor)

            holder.number.setOnClickListener {
                sPos = position
                onAnswer(numbers[position])
                // Rebinds every number so the previous pick loses its fill.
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
     * The rows of a multiple-choice grid, one radio group per row. The answer holds one
     * "rowId:columnId" per answered row, joined with commas.
     */
    class RowsAdapter(
        private val list: List<GenericListResponse>,
        private val columns: List<GenericListResponse>,
        private val qId: Int,
        answer: String,
        private val onAnswer: (String) -> Unit = {}
    ) :
        RecyclerView.Adapter<RowsAdapter.RowsHolder>() {
        /** The column picked in each row, as "rowId:columnId", starting from the stored answer. */
        private val picked = answer.split(",").filter { it.isNotEmpty() }
            .associateByTo(LinkedHashMap<Int?, String>()) { it.substringBefore(":").toIntOrNull() }

        inner class RowsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rowText: TextView = itemView.findViewById(R.id.row_text)
            val radioGroup: RadioGroup = itemView.findViewById(R.id.radio_group)
        }

        override fun onBindViewHolder(holder: RowsHolder, position: Int) {
            val currentItem = list[position]
            holder.rowText.text = currentItem.value
            // Measures the header column's text off screen; that width becomes the base width of
            // each button.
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
            // The weight sum counts the header column as well, so with four columns the three
            // buttons share three quarters of the spare width.
            holder.radioGroup.weightSum = columns.size.toFloat()
            // A rebound holder drops the buttons of the row it showed before.
            holder.radioGroup.setOnCheckedChangeListener(null)
            // Because the listener was removed above, clearing the group and adding checked
            // buttons below does not write into picked.
            holder.radioGroup.clearCheck()
            holder.radioGroup.removeAllViews()
            // One radio button per column, skipping the header column
            for (i in 1 until columns.size) {
                val rb = RadioButton(holder.itemView.context)
                // The button id is the column index, so checkedId in the listener indexes columns
                // directly.
                rb.id = i
                rb.layoutParams = param
                rb.setPadding(5, 5, 5, 5)
                // Checked when this row's stored entry names this column.
                rb.isChecked = picked[list[position].id] == "${list[position].id}:${columns[i].id}"
                holder.radioGroup.addView(rb)
            }

            // Set only after the buttons are added, so a restored check does not fire it. For
            // example, for row id 3, tapping the second button gives checkedId 2, so picked[3]
            // becomes "3:" followed by columns[2].id, replacing any earlier pick for that row.
            holder.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                picked[list[position].id] = "${list[position].id}:${columns[checkedId].id}"
                onAnswer(picked.values.joinToString(","))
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
     * The rows of a check box grid, each holding a horizontal list of check cells from
     * QCheckBoxAdapter. Every cell change rewrites the whole answer from ticked.
     */
    class CheckRowsAdapter(
        private val list: List<GenericListResponse>,
        private val columns: List<GenericListResponse>, private val qId: Int, answer: String,
        private val onAnswer: (String) -> Unit = {}
    ) :
        RecyclerView.Adapter<CheckRowsAdapter.CheckRowsHolder>() {
        /** The ticked cells of the grid, as "rowId:columnId", starting from the stored answer. */
        private val ticked = LinkedHashSet(answer.split(",").filter { it.isNotEmpty() })

        inner class CheckRowsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rowText: TextView = itemView.findViewById(R.id.row_text)
            val cellList: RecyclerView = itemView.findViewById(R.id.radio_group)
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

            val cellList = holder.cellList
            // Creates a new cell adapter on each bind, keyed by this row's id.
            cellList.adapter = QCheckBoxAdapter(columns, position, list[position].id) { cell, on ->
                if (on) ticked.add(cell) else ticked.remove(cell)
                onAnswer(ticked.joinToString(","))
            }
            cellList.setHasFixedSize(true)
            cellList.layoutManager =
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

    /**
     * A single-choice poll list that shows each option's vote percentage; the answer is the tapped
     * option's value.
     */
    class PollingAdapter(
        private val genericBeanList: List<GenericListResponse>,
        private val surveyQuestionBean: List<SurveyQuestions>, private val cId: Long,
        private val pos: Int, private val category: String?, private val title: String?,
        private val onAnswer: (String) -> Unit = {}
    ) :
        RecyclerView.Adapter<PollingAdapter.PollingHolder>() {
        // The tapped position, -1 until the first tap; it decides which row shows the tick.
        private var picked = -1

        inner class PollingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val pollingItem: TextView = itemView.findViewById(R.id.polling_item)
            val pollingPercent: TextView = itemView.findViewById(R.id.polling_percent)
            val qTick: ImageView = itemView.findViewById(R.id.ans_done_tick)
        }

        override fun onBindViewHolder(holder: PollingHolder, position: Int) {
            val currentItem = genericBeanList[position]

            holder.pollingItem.text = currentItem.value
            // When there is no percentage, the text is set to null and shows empty.
            holder.pollingPercent.text = currentItem.votePecent?.let { "$it%" }
            holder.qTick.visibility = if (position == picked) View.VISIBLE else View.GONE
            holder.pollingItem.setOnClickListener { v ->
                picked = position
                onAnswer(currentItem.value ?: "")
                // Rebinds all rows so that only the tapped one keeps its tick.
                notifyDataSetChanged()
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
