/*
 * Holds views removed from a pager so they can be reused. Each view type has its own SparseArray
 * of scrap, keyed by the position the view last showed. Views enter through addScrapView or
 * scrapActiveViews and leave through getScrapView, which prefers an exact position match.
 * trimScrap caps each array at the number of active view slots. setViewTypeCount must run first,
 * since only it creates the arrays.
 */
package com.lorrerio.v2.presentation.common.viewpager;

import android.util.SparseArray;
import android.view.View;

public class RecycleBin {
    /**
     * The same array as typedScrap[0], used directly when there is one view type.
     */
    private SparseArray<View> singleTypeScrap;
    private SparseArray<View>[] typedScrap;
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];
    private int viewTypeCount;

    private void trimScrap() {
        final int activeViewCount = activeViews.length;
        final int typeCount = viewTypeCount;
        final SparseArray<View>[] typedScrap = this.typedScrap;

        int extras;

        for (int i = 0; i < typeCount; ++i) {
            final SparseArray<View> scrap = typedScrap[i];
            final int scrapCount = scrap.size();
            extras = scrapCount - activeViewCount;
            int j = scrapCount - 1;

            for (int k = 0; k < extras; ++k) {
                // SparseArray keeps its keys sorted, so this drops the highest-position views
                // first. For example, 5 scraps and 2 active slots remove the 3 highest keys, and
                // when extras is 0 or less nothing is removed.
                scrap.remove(scrap.keyAt(j--));
            }
        }

    }

    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            for (int i = 0; i < size; ++i) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }

            // With no exact match, the view with the highest key is handed out instead.
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    void addScrapView(View scrap, int mPosition, int viewType) {
        SparseArray<View> scrapViews;
        if (this.viewTypeCount == 1) {
            scrapViews = this.singleTypeScrap;
        } else {
            scrapViews = this.typedScrap[viewType];
        }

        // A view already stored for this position and type is replaced.
        scrapViews.put(mPosition, scrap);
        scrap.setAccessibilityDelegate((View.AccessibilityDelegate)null);
    }

    View getScrapView(int position, int type) {
        SparseArray chosen;
        if (this.viewTypeCount == 1) {
            chosen = this.singleTypeScrap;
        } else {
            // Out-of-range types yield null only when there are several types; with one type, the
            // type argument is ignored.
            if (type < 0) {
                return null;
            }

            if (type >= this.typedScrap.length) {
                return null;
            }

            chosen = this.typedScrap[type];
        }

        return retrieveFromScrap(chosen, position);
    }

    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;
        // Stays singleTypeScrap unless there are several types.
        SparseArray<View> chosen = singleTypeScrap;

        // Each live slot is emptied and its view stored in scrap under the slot index. A view
        // whose type fails isValidViewType is dropped instead of scrapped.
        for(int i = activeViews.length -1; i >= 0; --i) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = activeViewTypes[i];
                activeViews[i] = null;
                activeViewTypes[i] = -1;
                if (this.isValidViewType(whichScrap)) {
                    if (multipleScraps) {
                        chosen = typedScrap[whichScrap];
                    }

                    chosen.put(i, victim);
                    victim.setAccessibilityDelegate((View.AccessibilityDelegate)null);
                }
            }
        }

        // Trimming after the move keeps each scrap array no larger than the active slot count.
        trimScrap();
    }


    protected boolean isValidViewType(int viewType) {
        return viewType >= 0;
    }

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        } else {
            // New arrays replace all existing scrap, so any stored views are discarded.
            SparseArray[] scrapViews = new SparseArray[viewTypeCount];

            for(int i = 0; i < viewTypeCount; ++i) {
                scrapViews[i] = new SparseArray();
            }

            this.viewTypeCount = viewTypeCount;
            this.singleTypeScrap = scrapViews[0];
            this.typedScrap = scrapViews;
        }
    }
}
