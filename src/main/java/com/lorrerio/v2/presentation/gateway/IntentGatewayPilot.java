package com.lorrerio.v2.presentation.gateway;

import android.app.Activity;
import android.net.Uri;

import com.lorrerio.v2.presentation.base.Pilot;

/**
 * Opens the screen the gateway's link points to and closes the gateway; when no screen of the app
 * handles the link, the view says so and its close mark leaves.
 */
public class IntentGatewayPilot extends Pilot<IntentGatewayView> {

    IntentGatewayScreen.Model model;

    @Override
    public void start(Activity activity) {
        super.start(activity);
        // The exit action is set before the link is tried, so the error's close mark always
        // finishes the gateway.
        view.setOnExitListener(activity::finish);
        Uri link = activity.getIntent().getData();
        if (model.open(link)) {
            // The gateway finishes at once, so going back from the opened screen does not return
            // here.
            activity.finish();
        } else {
            view.showError(model.errorHeader(), model.errorDescription());
        }
    }
}
