/*
 * A horizontal row that rebuilds its star icons each time the rating is set, and remembers that
 * number for getRating().
 */
package com.lorrerio.v2.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrerio.R;

/**
 * A hotel's category as a row of star icons: one star per point of the rating.
 */
public class RatingBarSvg extends LinearLayout {
    private int rating;

    public RatingBarSvg(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public RatingBarSvg(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setRating(int rating) {
        this.rating = rating;
        // Old stars are removed first, so setting 3 after 5 leaves three stars, not eight; a
        // rating of zero or below leaves the row empty.
        removeAllViews();
        // Every star gets the same square size, taken from one dimension resource.
        int size = getResources().getDimensionPixelSize(R.dimen.hotel_details_star_size);
        for (int i = 0; i < rating; i++) {
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.ic_hotel_star);
            addView(star, new LayoutParams(size, size));
        }
    }

    public int getRating() {
        return rating;
    }
}
