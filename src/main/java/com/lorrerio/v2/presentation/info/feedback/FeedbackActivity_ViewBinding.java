/*
 * Connects the three feedback option views in the activity layout to their click handlers on
 * FeedbackActivity, on top of the bindings the base class sets up. The constructor looks up each
 * view, failing if it is absent, and keeps a reference so unbind() can later detach the listeners
 * and release the views.
 */
package com.lorrerio.v2.presentation.info.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding
{
	private FeedbackActivity target;

	private View improveView;
	private View bugView;
	private View thoughtsView;

	public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source)
	{
		super(target, source);

		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.info_feedback_item_improve, "method 'onFeedbackItemImproveClick'");
		improveView = view;
		// DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
		// mail choosers.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onFeedbackItemImproveClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.info_feedback_item_bug, "method 'onFeedbackItemBug'");
		bugView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onFeedbackItemBug();
			}
		});
		view = Utils.findRequiredView(source, R.id.info_feedback_item_thoughts, "method 'onFeedbackItemThoughts'");
		thoughtsView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onFeedbackItemThoughts();
			}
		});
	}

	@Override
	public void unbind()
	{
		// A second call throws; listeners are cleared before super.unbind(), so the base bindings
		// are released last.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		improveView.setOnClickListener(null);
		improveView = null;
		bugView.setOnClickListener(null);
		bugView = null;
		thoughtsView.setOnClickListener(null);
		thoughtsView = null;

		super.unbind();
	}
}
