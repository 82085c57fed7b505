/*
 * Shows photos as a three-column grid and reports taps to one listener. The constructor inflates
 * the layout and creates the adapter with a callback that forwards each tap. It then puts the
 * adapter in the recycler view with a grid layout, and setPhotos hands the list to that adapter.
 * AccommodationDetailsPhoto carries a thumbnail URL and a high-resolution URL and compares by
 * both.
 */
package com.lorrerio.v2.presentation.hotels.details.gridgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrerio.v2.databinding.WidgetGridGalleryBinding;

import java.util.List;
import java.util.Objects;

/**
 * The hotel's photos as a grid of thumbnails; a tap on one reports that photo and its position.
 */
public class GridGalleryWidget extends FrameLayout {

    private static final int COLUMNS = 3;

    private final PhotosListAdapter adapter;

    public GridGalleryWidget(Context context) {
        this(context, null);
    }

    public GridGalleryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        WidgetGridGalleryBinding binding = WidgetGridGalleryBinding.inflate(inflater, this, true);
        // The callback reads listener at tap time, so a listener set or replaced after
        // construction is used, and taps with no listener are ignored.
        adapter = new PhotosListAdapter(inflater, (photo, position) -> {
            if (listener != null) listener.onPhotoSelected(photo, position);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Holds one listener; each call to setOnPhotoSelectedListener replaces it, and passing null
     * stops reporting.
     */
    private OnPhotoSelectedListener listener;

    public void setOnPhotoSelectedListener(OnPhotoSelectedListener listener) {
        this.listener = listener;
    }

    public void setPhotos(List<AccommodationDetailsPhoto> photos) {
        adapter.setPhotos(photos);
    }

    public interface OnPhotoSelectedListener {
        void onPhotoSelected(AccommodationDetailsPhoto photo, int position);
    }

    public static class AccommodationDetailsPhoto {
        public final String url;
        public final String highResUrl;

        public AccommodationDetailsPhoto(String url, String highResUrl) {
            this.url = url;
            // A null highResUrl is stored as the empty string so equals can call highResUrl.equals
            // without a null check; a photo built with null therefore equals one built with the
            // empty string.
            this.highResUrl = highResUrl == null ? "" : highResUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AccommodationDetailsPhoto)) return false;
            AccommodationDetailsPhoto other = (AccommodationDetailsPhoto) o;
            // url may be null, so it is compared with Objects.equals. hashCode uses the same two
            // fields, keeping the hashes of equal photos equal.
            return Objects.equals(url, other.url) && highResUrl.equals(other.highResUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, highResUrl);
        }
    }
}
