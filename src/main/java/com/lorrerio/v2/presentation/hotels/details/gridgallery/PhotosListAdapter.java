/*
 * Feeds a grid of hotel photos to a RecyclerView. setPhotos copies the given list into the
 * adapter's own list, which drives the item count and binding. Each bind loads the photo's
 * high-res URL, or its plain URL when that is empty, and makes a tap report the photo and its
 * position to the listener given at construction.
 */
package com.lorrerio.v2.presentation.hotels.details.gridgallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrerio.R;

import java.util.ArrayList;
import java.util.List;

class PhotosListAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

    private final LayoutInflater inflater;
    private final List<GridGalleryWidget.AccommodationDetailsPhoto> photos;
    private final GridGalleryWidget.OnPhotoSelectedListener listener;

    PhotosListAdapter(LayoutInflater inflater, GridGalleryWidget.OnPhotoSelectedListener selectedListener) {
        this.inflater = inflater;
        listener = selectedListener;
        photos = new ArrayList<>();
    }

    private void onPhotoClicked(GridGalleryWidget.AccommodationDetailsPhoto photo, int position,  View v) {
        listener.onPhotoSelected(photo, position);
    }

    private String getPhotoUrl(GridGalleryWidget.AccommodationDetailsPhoto photo) {
        // Example: with highResUrl empty, url is used, and any non-empty highResUrl wins.
        // highResUrl must not be null, because isEmpty is called on it.
        return photo.highResUrl.isEmpty() ? photo.url : photo.highResUrl;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.view_grid_gallery_photo, parent, false);
        return new PhotoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder viewHolder, int position) {
        GridGalleryWidget.AccommodationDetailsPhoto photo = photos.get(position);

        viewHolder.loadPhoto(getPhotoUrl(photo));
        // The position is captured at bind time, so a tap reports the index the photo had when its
        // cell was last bound.
        viewHolder.setPhotoClickListener(view -> onPhotoClicked(photo, position, view));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    void setPhotos(List<GridGalleryWidget.AccommodationDetailsPhoto> data) {
        if (data == null) return;
        // An equal list skips both the copy and the full refresh, and a null list leaves the
        // current photos shown.
        if (photos.equals(data)) return;
        photos.clear();
        photos.addAll(data);
        notifyDataSetChanged();
    }
}
