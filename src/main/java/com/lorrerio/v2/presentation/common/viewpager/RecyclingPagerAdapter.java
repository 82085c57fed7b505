package com.lorrerio.v2.presentation.common.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Подкласс {@link androidx.viewpager.widget.PagerAdapter} с
 * повторным использованием view (паттерн ViewHolder)
 * Элемент страницы view может быть создан с помощью именно {@link #createView}.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final RecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    RecyclingPagerAdapter(RecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        // Called from the constructor before subclass fields are set. Overrides must not depend on
        // instance state.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        position = mapPosition(position);
        final int viewType = getItemViewType(position);
        // A view type of -1 opts the page out of recycling.
        if (viewType != -1) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The mapped position is used for both the type and the scrap lookup passed to createView.
        position = mapPosition(position);
        int viewType = getItemViewType(position);
        View view = viewType != -1? recycleBin.getScrapView(position, viewType) : null;
        view = createView(position, view, container);
        container.addView(view);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    /**
     * Return view-representation for the <code>position</code> of data set.
     * <p></p>
     * <code>recycledView</code> can be used and can be NULL i.e. no such view to be recycled.
     * Implementation should check if <code>recycledView</code> is not NULL and create new view otherwise.
     *
     * @param position    Position within data set
     * @param recycledView view to be recycled
     * @param container   {@see PagerAdapter instantiateItem(ViewGroup container, int position) in class PagerAdapter}
     * @return View object
     */
    public abstract View createView(int position, View recycledView, ViewGroup container);

    /**
     * Inform adapter about changing in data set.
     */
    @Override
    public void notifyDataSetChanged() {
        // Active views are moved to scrap before the pager re-queries items.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    /**
     * Method takes into account position, and calculations can be implemented
     *
     * @param position Position in data set
     * @return mapped position
     */
    protected int mapPosition(int position) {
        return position;
    }


    public int getItemViewType(int position){
        return 0;
    }
    public int getViewTypeCount(){
        return 1;
    }
}
