/*
 * Shows the feedback screen with three options: bug, idea and thoughts. Tapping one records the
 * choice in analytics and opens a mail chooser with a subject for that type and a fixed body.
 * BaseActivity drives setup through the overridden hooks, using the component built here for
 * injection and the layout and back navigation chosen here.
 */
package com.lorrerio.v2.presentation.info.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lorrerio.R;
import com.lorrerio.v2.App;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.services.tomCatalyst.model.type.FeedbackType;
import com.lorrerio.v2.utils.IntentHelper;

public class FeedbackActivity extends BaseActivity
{
	@Override
	protected BaseActivityComponent createComponent()
	{
		// Uses the app-wide ServicesComponent instance; the builder throws if it is null.
		return DaggerFeedbackActivity_FeedbackActivityComponent.builder()
				.servicesComponent(ServicesComponent.Companion.getInstance())
				.build();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_info_feedback;
	}

	@Override
	protected void initView()
	{
	}

	@Override
	protected void initPilot()
	{
	}

	@Override
	protected boolean hasBackNavigation()
	{
		return true;
	}


	interface FeedbackActivityComponent extends BaseActivityComponent
	{
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setToolbarTitle(R.string.info_main_send_feedback);

		// A non-null bundle means the activity is being recreated, for example after rotation, so
		// the screen view is tracked only on first creation.
		if (savedInstanceState == null)
		{
			uiContext.applicationServices().analyticsService().trackFeedbackScreen();
		}
	}

	public static Intent createIntent(Context context)
	{
		return new Intent(context, FeedbackActivity.class);
	}

	@OnClick(R.id.info_feedback_item_bug)
	public void onFeedbackItemBug()
	{
		sendFeedback(FeedbackType.BUG, R.string.mail_feedback_title_bugs_android);
	}

	@OnClick(R.id.info_feedback_item_improve)
	public void onFeedbackItemImproveClick()
	{
		sendFeedback(FeedbackType.IDEA, R.string.mail_feedback_title_ideas_android);
	}

	@OnClick(R.id.info_feedback_item_thoughts)
	public void onFeedbackItemThoughts()
	{

		sendFeedback(FeedbackType.THOUGHTS, R.string.mail_feedback_title_thoughts_android);
	}

	private void sendFeedback(FeedbackType feedbackType, int subjectId)
	{
		// The analytics event is sent before the chooser opens, so it is recorded even if the user
		// then cancels the mail.
		uiContext.applicationServices().analyticsService().trackFeedbackType(feedbackType.getValue());

		String subject = formatVersionTitle(subjectId);
		String message = App.resourceString(R.string.mail_feedback_android);

		Intent intent = IntentHelper.INSTANCE.createMailIntent(subject, message, null);
		Intent selectorIntent = new Intent(intent);
		startActivity(Intent.createChooser(selectorIntent, null));
	}

	// The title resource holds a placeholder for the app version.
	private String formatVersionTitle(final int feedbackTitleId)
	{
		String versionTitle = App.resourceString(feedbackTitleId);
		// Any placeholder in the title is filled with this literal, so the version in the subject
		// changes only when this string is edited.
		return String.format(versionTitle, "2.8.13");
	}
}
