/*
 * Inflates the gallery layout into itself and gives its pager one FullScreenGalleryAdapter for the
 * widget's whole life. setPhotos hands the list to that adapter and then jumps to the chosen page.
 * getPager returns the bound pager itself.
 */
package com.lorrerio.v2.presentation.hotels.common.fullscreengallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorrerio.v2.databinding.ViewHotelDetailsFullScreenGalleryBinding;

import java.util.List;

/**
 * Photos filling the screen in a pager, one a page, opened at a chosen photo.
 */
public class FullScreenGalleryWidget extends FrameLayout {

    private final ViewHotelDetailsFullScreenGalleryBinding binding;
    private final FullScreenGalleryAdapter adapter;

    public FullScreenGalleryWidget(Context context) {
        this(context, null);
    }

    public FullScreenGalleryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHotelDetailsFullScreenGalleryBinding.inflate(LayoutInflater.from(context), this);
        adapter = new FullScreenGalleryAdapter(context);
        binding.pager.setAdapter(adapter);
    }

    public void setPhotos(List<FullScreenGalleryPhoto> photos, int currentIndex) {
        adapter.setPhotos(photos);
        // false jumps straight to the page without a scroll animation. The photos are set first,
        // so the adapter's count already covers the index when the pager moves.
        binding.pager.setCurrentItem(currentIndex, false);
    }

    public FullScreenGalleryViewPager getPager() {
        return binding.pager;
    }
}
