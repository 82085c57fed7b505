/*
 * Binds the search criteria form module layout. It holds three labeled inputs for departure
 * places, arrival places and trip duration, a confirm button, and a swap button built from a
 * RelativeLayout with a separate icon. bind finds the six children in ID order, stops at the first
 * missing one and names it in a NullPointerException. inflate builds the layout detached, attaches
 * it when asked, and binds the new root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.LabeledInput;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewSearchCriteriaFormModuleBinding implements ViewBinding {
    public final LabeledInput arrivalPlaces;
    public final ThemedButton confirmButton;
    public final LabeledInput departurePlaces;
    private final RelativeLayout rootView;
    /**
     * A RelativeLayout rather than a button widget; the icon inside it is found and held
     * separately as swapButtonIcon.
     */
    public final RelativeLayout swapButton;
    public final ImageView swapButtonIcon;
    public final LabeledInput tripDuration;

    /**
     * After the root, parameters follow the IDs' alphabetical order: arrival, confirm, departure,
     * swap, icon, duration. Three share the LabeledInput type, so a mixed-up order still compiles
     * but would, for example, put the departure input into arrivalPlaces.
     */
    private ViewSearchCriteriaFormModuleBinding(RelativeLayout relativeLayout, LabeledInput labeledInput, ThemedButton themedButton, LabeledInput departureInput, RelativeLayout swapLayout, ImageView imageView, LabeledInput durationInput) {
        this.rootView = relativeLayout;
        this.arrivalPlaces = labeledInput;
        this.confirmButton = themedButton;
        this.departurePlaces = departureInput;
        this.swapButton = swapLayout;
        this.swapButtonIcon = imageView;
        this.tripDuration = durationInput;
    }

    public static ViewSearchCriteriaFormModuleBinding bind(View view) {
        // Holds the ID being searched; if arrival, confirm and departure are found but the swap
        // container is not, i is search_criteria_form_swap_button when the throw is reached.
        int i = R.id.search_criteria_form_arrival_places;
        LabeledInput arrivalPlaces = (LabeledInput) ViewBindings.findChildViewById(view, R.id.search_criteria_form_arrival_places);
        if (arrivalPlaces != null) {
            i = R.id.search_criteria_form_confirm_button;
            ThemedButton confirmButton = (ThemedButton) ViewBindings.findChildViewById(view, R.id.search_criteria_form_confirm_button);
            if (confirmButton != null) {
                i = R.id.search_criteria_form_departure_places;
                LabeledInput departurePlaces = (LabeledInput) ViewBindings.findChildViewById(view, R.id.search_criteria_form_departure_places);
                if (departurePlaces != null) {
                    i = R.id.search_criteria_form_swap_button;
                    RelativeLayout swapButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.search_criteria_form_swap_button);
                    if (swapButton != null) {
                        i = R.id.search_criteria_form_swap_button_icon;
                        ImageView swapButtonIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_criteria_form_swap_button_icon);
                        if (swapButtonIcon != null) {
                            i = R.id.search_criteria_form_trip_duration;
                            LabeledInput tripDuration = (LabeledInput) ViewBindings.findChildViewById(view, R.id.search_criteria_form_trip_duration);
                            if (tripDuration != null) {
                                // The root is cast only after all six children exist, so a root of
                                // another type throws ClassCastException instead of the
                                // missing-view error.
                                return new ViewSearchCriteriaFormModuleBinding((RelativeLayout) view, arrivalPlaces, confirmButton, departurePlaces, swapButton, swapButtonIcon, tripDuration);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewSearchCriteriaFormModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout parameters but not attached here; addView below attaches
        // the view only when attachToParent is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_search_criteria_form_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
