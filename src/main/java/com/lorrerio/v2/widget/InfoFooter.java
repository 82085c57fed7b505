package com.lorrerio.v2.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;

import java.util.Calendar;

/**
 * Footer of the info screen: the installed app version and the copyright line.
 */
public class InfoFooter extends LinearLayout {

    ThemedTextView versionLabel;
    ThemedTextView copyrightLabel;

    public InfoFooter(Context context) {
        this(context, null);
    }

    public InfoFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the layout's views directly under this vertical LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_info_footer, this, true);
        ButterKnife.bind(this);

        versionLabel.setText(context.getString(R.string.info_footer_version, versionName(context)));
        // The year comes from the device clock at construction, so the line does not change while
        // the view lives.
        copyrightLabel.setText(context.getString(R.string.info_footer_copyright, Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * An unknown package name yields an empty version rather than an exception.
     */
    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
