/*
 * Pager adapter for five fixed about pages, each pairing the string at its position in the
 * about_us array with a matching drawable. Views removed by destroyItem are kept and handed out
 * again by instantiateItem, and a tag-attached holder spares repeated view lookups.
 */
package com.lorrerio.v2.presentation.info.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorrerio.R;

import java.util.ArrayList;
import java.util.List;

class AboutUsPagerAdapter extends PagerAdapter {

    /**
     * Indexed by page position together with texts; getCount assumes both hold at least five
     * entries, or bindPage goes out of bounds.
     */
    private final int[] imageResIds = new int[] {
            R.drawable.about_us_page_1, R.drawable.about_us_page_2, R.drawable.about_us_page_3, R.drawable.about_us_page_4, R.drawable.about_us_page_5
    };

    private final String[] texts;

    private List<View> recycledViews = new ArrayList<>();

    public AboutUsPagerAdapter(Context context) {
        texts = context.getResources().getStringArray(R.array.about_us);
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;

        // Takes the oldest detached view before inflating; inflate does not attach to the root
        // because addView below attaches it.
        if (this.recycledViews.size() > 0)
            view = this.recycledViews.remove(0);
        else {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            view = inflater.inflate(R.layout.e2_about_us_page, container, false);
        }

        bindPage(view, position);

        container.addView(view, 0);

        return view;
    }

    private void bindPage(View view, int position) {
        // A reused view already carries its holder as a tag; a new view gets one, which tags
        // itself.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        if (viewHolder == null)
            viewHolder = new ViewHolder(view);

        viewHolder.text.setText(texts[position]);
        viewHolder.image.setImageResource(imageResIds[position]);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;

        container.removeView(view);
        // Keeps the detached view for the next instantiateItem instead of dropping it.
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private class ViewHolder {
        final TextView text;
        final ImageView image;

        public ViewHolder(View view) {
            this.text = (TextView) view.findViewById(R.id.about_text);
            this.image = (ImageView) view.findViewById(R.id.about_img);

            view.setTag(this);
        }
    }

}
