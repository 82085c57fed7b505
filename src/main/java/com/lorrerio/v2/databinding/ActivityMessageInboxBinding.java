/*
 * Gives typed access to the activity_message_inbox layout: its LinearLayout root and the
 * MessageInboxScreenView with ID message_inbox_screen, stored as messageInboxScreen. Instances
 * come only from inflate or bind. inflate creates the tree and delegates to bind, which throws if
 * that child cannot be found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.inbox.screen.MessageInboxScreenView;

public final class ActivityMessageInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageInboxScreenView messageInboxScreen;

  private ActivityMessageInboxBinding(@NonNull LinearLayout rootView,
      @NonNull MessageInboxScreenView messageInboxScreen) {
    this.rootView = rootView;
    this.messageInboxScreen = messageInboxScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to that
    // parent, while keeping the layout root as the return value for bind.
    View root = inflater.inflate(R.layout.activity_message_inbox, parent, false);
    // Attaching needs a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInboxBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.message_inbox_screen;
      // A view with this ID but a different class fails here with ClassCastException rather than
      // the missing-view exception below.
      MessageInboxScreenView messageInboxScreen = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxScreen == null) {
        break missingId;
      }

      return new ActivityMessageInboxBinding((LinearLayout) rootView, messageInboxScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
