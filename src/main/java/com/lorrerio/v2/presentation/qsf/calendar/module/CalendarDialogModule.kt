/*
 * Each show call builds the dialog in order: it computes the window of days that can be picked,
 * fits the incoming picks into it, and lays out the headers, the weekday row and a list of months.
 * The picks then live in the from and to fields, which the header clicks, the day taps and accept
 * all read and write. After each change the code calls render, which refreshes the headers, the
 * accept button and every bound month. The dialog comes from present, which a subclass can
 * replace; accept dismisses it before onAccept runs.
 */
package com.lorrerio.v2.presentation.qsf.calendar.module

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewCalendarBinding
import com.lorrerio.v2.databinding.ViewCalendarListItemBinding
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarModule.Mode
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The search forms' calendar, shown as a full-screen dialog ([present]): months from today's on (or,
 * for a date in the past, the months up to today's), a day picked for the outbound trip and, for a range, one for the return (a day before the outbound
 * starts over). The headers show the picks and reset them when clicked; accept hands the picks on
 * once the dates the mode needs are there, cancel leaves them.
 */
open class CalendarDialogModule(
    private val context: Context,
    private val config: CalendarConfig,
    private val today: LocalDate,
) : CalendarModule {

    /**
     * The picks of the open calendar; each show call resets them, and the closures of that call
     * read and change them.
     */
    private var from: LocalDate? = null
    /**
     * The return pick stays null in Single mode and while there is no outbound pick.
     */
    private var to: LocalDate? = null

    /**
     * The public entry names the first header "outbound" and offers the window from today on.
     */
    override fun show(
        mode: Mode,
        selectedFrom: LocalDate?,
        selectedTo: LocalDate?,
        onAccept: (from: LocalDate, to: LocalDate?) -> Unit
    ) = show(mode, selectedFrom, selectedTo, R.string.calendar_outbound, false, onAccept)

    /** As [show], with the first date's header named [label]; [past]: the days before today, up to today, instead of the days from today on. */
    protected fun show(
        mode: Mode,
        selectedFrom: LocalDate?,
        selectedTo: LocalDate?,
        label: Int,
        past: Boolean,
        onAccept: (from: LocalDate, to: LocalDate?) -> Unit
    ) {
        // The window to pick from: with the default 12, it runs from today to the same day twelve
        // months on, or, for past, from twelve months back to today.
        val first = if (past) today.minusMonths(config.monthsAhead.toLong()) else today
        val last = if (past) today else today.plusMonths(config.monthsAhead.toLong())
        // An incoming outbound outside the window is dropped, and then so is the return, since the
        // return is kept only in Range mode, with an outbound, and not before it.
        val start = selectedFrom?.takeIf { !it.isBefore(first) && !it.isAfter(last) }
        from = start
        to = if (mode == Mode.Range && start != null) selectedTo?.takeIf { !it.isBefore(start) } else null
        // There are monthsAhead + 1 months, counted from the window's first month, so both ends
        // are covered: with 12, thirteen entries, from first's month to last's.
        val months = (0..config.monthsAhead).map { YearMonth.from(first).plusMonths(it.toLong()) }

        val binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), null, false)
        val formatter = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.getDefault())
        // Accept is on only with an outbound and, in Range mode, a return; notifyDataSetChanged
        // rebinds every month so the highlighting follows the picks.
        fun render() {
            binding.calendarResetOutbound.setValue(from?.format(formatter), context.getString(R.string.calendar_pick_date))
            binding.calendarResetInbound.setValue(to?.format(formatter), context.getString(R.string.calendar_pick_date))
            binding.calendarAccept.isEnabled = from != null && (mode == Mode.Single || to != null)
            binding.monthsView.adapter?.notifyDataSetChanged()
        }

        binding.calendarResetOutbound.setLabel(context.getString(label))
        binding.calendarResetInbound.setLabel(context.getString(R.string.calendar_inbound))
        binding.calendarResetInbound.visibility = if (mode == Mode.Range) android.view.View.VISIBLE else android.view.View.GONE
        // The outbound header clears both picks, because a return is not kept without an outbound;
        // the inbound header clears only the return.
        binding.calendarResetOutbound.setOnClickListener { from = null; to = null; render() }
        binding.calendarResetInbound.setOnClickListener { to = null; render() }

        (0 until 7).forEach {
            // Seven weekday names from firstDayOfWeek; DayOfWeek.plus wraps, so SUNDAY gives
            // Sunday to Saturday, and each name takes an equal share of the width.
            binding.weekNamesHeader.root.addView(TextView(context).apply {
                text = config.firstDayOfWeek.plus(it.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault())
                gravity = android.view.Gravity.CENTER
            }, android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }

        // In Range mode, with an outbound and no return, a day on or after the outbound becomes
        // the return; any other tap starts over with that day as the outbound. E.g. outbound the
        // 10th: the 14th becomes the return, the 8th becomes a new outbound, and with both set a
        // third tap starts over.
        val onDay: (LocalDate) -> Unit = { day ->
            val start = from
            if (mode == Mode.Range && start != null && to == null && !day.isBefore(start)) {
                to = day
            } else {
                from = day
                to = null
            }
            render()
        }
        binding.monthsView.layoutManager = LinearLayoutManager(context)
        binding.monthsView.adapter = object : RecyclerView.Adapter<MonthHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(
                ViewCalendarListItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.view_calendar_list_item, parent, false))
            )

            override fun getItemCount() = months.size

            override fun onBindViewHolder(holder: MonthHolder, position: Int) {
                val month = months[position]
                holder.binding.monthTitle.text = month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()))
                // The month gets the picks as they are at bind time, so it shows a change only
                // after a rebind, which render triggers.
                holder.binding.calendarMonthItem.show(month, config.firstDayOfWeek, first, last, from, to, onDay)
            }
        }
        // In the past window today's month is the last entry, so the list opens at its end.
        if (past) binding.monthsView.scrollToPosition(months.lastIndex)

        // Cancel and accept both close the dialog through the function present returns.
        val dismiss = present(binding.root)
        binding.calendarCancel.setOnClickListener { dismiss() }
        binding.calendarAccept.setOnClickListener {
            // Accept does nothing without an outbound pick.
            val start = from ?: return@setOnClickListener
            dismiss()
            onAccept(start, to)
        }
        render()
    }

    /** Shows the calendar [content]; returns what takes it away again. */
    protected open fun present(content: View): () -> Unit {
        // A full-screen dialog in the app theme, without a title bar.
        val dialog = Dialog(context, R.style.AppTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
        }
        dialog.show()
        return dialog::dismiss
    }

    private class MonthHolder(val binding: ViewCalendarListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
