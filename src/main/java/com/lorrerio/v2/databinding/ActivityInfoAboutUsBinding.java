/*
 * Wraps the views of the activity_info_about_us layout so an about-us screen can reach its spacer,
 * ViewPager, CirclePageIndicator, toolbar and toolbar title as typed fields under a RelativeLayout
 * root. The constructor is private, so inflate and bind are the ways to get an instance. inflate
 * builds the view tree and hands its root to bind, which resolves each child by ID and throws if
 * any is absent. A returned binding therefore never holds a null field.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrerio.R;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityInfoAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View aboutUsSpace;

  @NonNull
  public final ViewPager aboutUsViewPager;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ActivityInfoAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull View aboutUsSpace, @NonNull ViewPager aboutUsViewPager,
      @NonNull CirclePageIndicator indicator, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutUsSpace = aboutUsSpace;
    this.aboutUsViewPager = aboutUsViewPager;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a standalone root with no layout parameters supplied
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_info_about_us, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAboutUsBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Breaking out leaves id set to the lookup that failed; with several views absent, only the
    // earliest in this order, starting at about_us_space, is named.
    missingId: {
      id = R.id.about_us_space;
      View aboutUsSpace = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsSpace == null) {
        break missingId;
      }

      id = R.id.about_us_view_pager;
      ViewPager aboutUsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityInfoAboutUsBinding((RelativeLayout) rootView, aboutUsSpace,
          aboutUsViewPager, indicator, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
