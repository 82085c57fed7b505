/*
 * Binds the dashboard screen: three ComposeView children, a BottomNavigationView and nested
 * bindings for the bookings, profile and search sections. inflate attaches the layout's views
 * directly into parent and binds parent, so the binding's root is the caller's container. bind
 * looks up seven children in a fixed order and passes each section view to its own binding's bind.
 * It stops with an exception at the first missing ID or failing nested bind.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ViewDashboardScreenBinding implements ViewBinding {
    private final View rootView;

    public final ComposeView boardingPassesComposeView;

    public final BottomNavigationView bottomMenu;

    public final ComposeView kochavaConsentView;

    public final ComposeView marketContactScreenStub;

    /**
     * Nested binding whose root is the child with ID viewMyBookings; the field name differs from
     * that ID.
     */
    public final ViewMyBookingsBinding myBookings;

    public final ViewProfileBinding profile;

    public final ViewSearchBinding search;

    private ViewDashboardScreenBinding(View rootView,
            ComposeView boardingPassesComposeView,
            BottomNavigationView bottomMenu, ComposeView kochavaConsentView,
            ComposeView marketContactScreenStub, ViewMyBookingsBinding myBookings,
            ViewProfileBinding profile, ViewSearchBinding search) {
        this.rootView = rootView;
        this.boardingPassesComposeView = boardingPassesComposeView;
        this.bottomMenu = bottomMenu;
        this.kochavaConsentView = kochavaConsentView;
        this.marketContactScreenStub = marketContactScreenStub;
        this.myBookings = myBookings;
        this.profile = profile;
        this.search = search;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDashboardScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // parent cannot be null here because it both receives the inflated views and becomes the
        // binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_dashboard_screen, parent);
        return bind(parent);
    }

    public static ViewDashboardScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.boardingPassesComposeView;
            ComposeView boardingPassesComposeView = ViewBindings.findChildViewById(rootView, id);
            if (boardingPassesComposeView == null) {
                break missingId;
            }

            id = R.id.bottomMenu;
            BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.kochava_consent_view;
            ComposeView kochavaConsentView = ViewBindings.findChildViewById(rootView, id);
            if (kochavaConsentView == null) {
                break missingId;
            }

            id = R.id.market_contact_screen_stub;
            ComposeView marketContactScreenStub = ViewBindings.findChildViewById(rootView, id);
            if (marketContactScreenStub == null) {
                break missingId;
            }

            id = R.id.viewMyBookings;
            // Fetched as a plain View since only the nested binding, built next, gives typed
            // access to its children.
            View viewMyBookings = ViewBindings.findChildViewById(rootView, id);
            if (viewMyBookings == null) {
                break missingId;
            }
            // Runs before the profile and search lookups, so an error inside the bookings subtree
            // is reported even if later IDs are also missing.
            ViewMyBookingsBinding binding_viewMyBookings = ViewMyBookingsBinding.bind(viewMyBookings);

            id = R.id.viewProfile;
            View viewProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewProfile == null) {
                break missingId;
            }
            ViewProfileBinding binding_viewProfile = ViewProfileBinding.bind(viewProfile);

            id = R.id.viewSearch;
            View viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }
            ViewSearchBinding binding_viewSearch = ViewSearchBinding.bind(viewSearch);

            // No cast is needed because the root is kept as a plain View, so any ViewGroup
            // containing all seven children binds.
            return new ViewDashboardScreenBinding(rootView, boardingPassesComposeView, bottomMenu,
                    kochavaConsentView, marketContactScreenStub, binding_viewMyBookings,
                    binding_viewProfile, binding_viewSearch);
        }
        // For example, if viewProfile is missing, the bookings binding is already built but
        // discarded, and the message names the viewProfile resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
