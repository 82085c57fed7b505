/*
 * Binds the calendar layout to typed references: buttons, a header wrapper, two CalendarHeaderView
 * children, a months RecyclerView and a nested week-names binding. inflate builds the tree from
 * R.layout.view_calendar and passes it to bind. bind looks each child up by ID in a fixed order
 * and either returns a complete instance or throws on the first ID it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarHeaderView;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ThemedButton calendarAccept;

    public final ThemedButton calendarCancel;

    public final LinearLayout calendarHeaderWrapper;

    public final CalendarHeaderView calendarResetInbound;

    public final CalendarHeaderView calendarResetOutbound;

    public final RecyclerView monthsView;

    public final WeekNamesHeaderBinding weekNamesHeader;

    private ViewCalendarBinding(LinearLayout rootView, ThemedButton calendarAccept,
            ThemedButton calendarCancel, LinearLayout calendarHeaderWrapper,
            CalendarHeaderView calendarResetInbound,
            CalendarHeaderView calendarResetOutbound, RecyclerView monthsView,
            WeekNamesHeaderBinding weekNamesHeader) {
        this.rootView = rootView;
        this.calendarAccept = calendarAccept;
        this.calendarCancel = calendarCancel;
        this.calendarHeaderWrapper = calendarHeaderWrapper;
        this.calendarResetInbound = calendarResetInbound;
        this.calendarResetOutbound = calendarResetOutbound;
        this.monthsView = monthsView;
        this.weekNamesHeader = weekNamesHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCalendarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so parent only supplies layout
        // parameters and the addView below is the single attachment.
        View root = inflater.inflate(R.layout.view_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCalendarBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first missing view and skips all later lookups.
        missingId: {
            id = R.id.calendar_accept;
            ThemedButton calendarAccept = ViewBindings.findChildViewById(rootView, id);
            if (calendarAccept == null) {
                break missingId;
            }

            id = R.id.calendar_cancel;
            ThemedButton calendarCancel = ViewBindings.findChildViewById(rootView, id);
            if (calendarCancel == null) {
                break missingId;
            }

            id = R.id.calendar_header_wrapper;
            LinearLayout calendarHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
            if (calendarHeaderWrapper == null) {
                break missingId;
            }

            id = R.id.calendar_reset_inbound;
            CalendarHeaderView calendarResetInbound = ViewBindings.findChildViewById(rootView, id);
            if (calendarResetInbound == null) {
                break missingId;
            }

            id = R.id.calendar_reset_outbound;
            CalendarHeaderView calendarResetOutbound = ViewBindings.findChildViewById(rootView, id);
            if (calendarResetOutbound == null) {
                break missingId;
            }

            id = R.id.months_view;
            RecyclerView monthsView = ViewBindings.findChildViewById(rootView, id);
            if (monthsView == null) {
                break missingId;
            }

            id = R.id.weekNamesHeader;
            View weekNamesHeader = ViewBindings.findChildViewById(rootView, id);
            if (weekNamesHeader == null) {
                break missingId;
            }
            // The nested bind searches only this subtree and may throw for its own missing IDs
            // before this binding is built.
            WeekNamesHeaderBinding binding_weekNamesHeader = WeekNamesHeaderBinding.bind(weekNamesHeader);

            // The cast runs only after all lookups succeed, so a root that is not a LinearLayout
            // fails with a ClassCastException instead of the missing-view error.
            return new ViewCalendarBinding((LinearLayout) rootView, calendarAccept, calendarCancel,
                    calendarHeaderWrapper, calendarResetInbound, calendarResetOutbound, monthsView,
                    binding_weekNamesHeader);
        }
        // For example, if calendar_cancel is absent, id still holds R.id.calendar_cancel and the
        // message ends with a name of the form package:id/calendar_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
