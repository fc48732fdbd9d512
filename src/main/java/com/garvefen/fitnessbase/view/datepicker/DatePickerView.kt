/*
 * Shows the days from a first to a last date as rows of a list, with the chosen day at the list's
 * middle. setDate parses both bounds, fills days with every date in between, refreshes the adapter
 * and scrolls to the selected date. getDateString reads the date whose row lies under the view's
 * centre. Top and bottom padding of half the free height lets the first and last rows reach the
 * middle.
 */
package com.garvefen.fitnessbase.view.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A wheel of the days from a first to a last date ("yyyy-MM-dd"); the day at its middle is the
 * chosen one.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PickerView(context, attrs, defStyle) {
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val days = mutableListOf<String>()
    /**
     * Rows are 40 dp tall, e.g. 120 px at density 3.
     */
    private val itemHeight = (40 * resources.displayMetrics.density).toInt()

    init {
        // Turned off so rows can still be drawn inside the padding added in onSizeChanged.
        clipToPadding = false
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(PickerTextView(parent.context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, itemHeight)
                    gravity = Gravity.CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as PickerTextView).text = days[position]
            }

            override fun getItemCount() = days.size
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 600 px view with 120 px rows gets 240 px above and below, so a row can sit centred. A
        // view shorter than a row gets no padding.
        val edge = ((h - itemHeight) / 2).coerceAtLeast(0)
        setPadding(paddingLeft, edge, paddingRight, edge)
    }

    fun setDate(minDate: String, maxDate: String, selectedDate: String) {
        days.clear()
        // An unparseable bound is caught here, and the list is then left empty.
        val first = runCatching { format.parse(minDate) }.getOrNull()
        val last = runCatching { format.parse(maxDate) }.getOrNull()
        if (first != null && last != null) {
            val day = Calendar.getInstance().apply { time = first }
            // The last date is included, so bounds two days apart give three entries; a first date
            // after the last gives none.
            while (!day.time.after(last)) {
                days += format.format(day.time)
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        adapter?.notifyDataSetChanged()
        // A selected date not in the list gives index -1, which is raised to 0 so the list shows
        // its first day.
        scrollToPosition(days.indexOf(selectedDate).coerceAtLeast(0))
    }

    /** The day at the middle of the wheel, or the first day before the wheel is laid out. */
    fun getDateString(): String? {
        // Before layout no row lies under the centre, so the first day, or null for an empty list,
        // is returned.
        val middle = findChildViewUnder(width / 2f, height / 2f) ?: return days.firstOrNull()
        // getOrNull returns null when the row under the centre has no adapter position, which
        // getChildAdapterPosition reports as -1.
        return days.getOrNull(getChildAdapterPosition(middle))
    }
}
