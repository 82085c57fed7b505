/*
 * Pages a list of photos in a recycling pager, showing one zoomable image per page. setPhotos
 * replaces the adapter's own copy of the list and signals a change. createView reuses a recycled
 * page through the holder stored in its tag, or inflates a new one. The holder then loads the
 * photo URL with Glide and shows or hides the annotation.
 */
package com.lorrerio.v2.presentation.hotels.common.fullscreengallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.viewpager.RecyclingPagerAdapter;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class FullScreenGalleryAdapter extends RecyclingPagerAdapter {

    /**
     * The adapter's own copy; because setPhotos refills it, later changes to the caller's list
     * have no effect here.
     */
    private final List<FullScreenGalleryPhoto> photos = new ArrayList<>();
    /**
     * The inflater belongs to this adapter and uses the context given to it.
     */
    private final LayoutInflater inflater;

    public FullScreenGalleryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public View createView(int index, View view, ViewGroup parent) {
        final ViewHolder holder;

        if (view != null) {
            // Pages inflated below are tagged with their holder before being returned, so a reused
            // page gives back its holder without new view lookups.
            holder = (ViewHolder) view.getTag(R.id.hotel_details_full_screen_gallery_image);
        } else {
            view = inflater.inflate(R.layout.item_hotel_details_full_screen_gallery, parent, false);
            holder = new ViewHolder(view);
            view.setTag(R.id.hotel_details_full_screen_gallery_image, holder);
        }
        // Binding runs for new and reused pages alike, so a reused page loses its previous photo
        // and annotation state.
        holder.bind(photos.get(index));

        return view;
    }

    public void setPhotos(List<FullScreenGalleryPhoto> photos) {
        // Clearing before adding makes this a full replace; an empty list leaves getCount at zero.
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    private static ResourceListener resourceListener = new ResourceListener() {
    };

    public void setResourceListener(ResourceListener resourceListener) {
        FullScreenGalleryAdapter.resourceListener = resourceListener;
    }

    private static class ViewHolder {

        final PhotoView photoView;
        private final View annotationView;
        final Context context;

        public ViewHolder(View rootView) {
            this.photoView = rootView.findViewById(R.id.hotel_details_full_screen_gallery_image);
            this.annotationView = rootView.findViewById(R.id.hotel_details_full_screen_gallery_annotation);
            this.context = rootView.getContext();
        }

        public void bind(FullScreenGalleryPhoto fullScreenGalleryPhoto) {

            loadImage(fullScreenGalleryPhoto.getUrl());
            updateAnnotation(fullScreenGalleryPhoto);
        }

        private void updateAnnotation(FullScreenGalleryPhoto fullScreenGalleryPhoto) {
            // Photos without an annotation use GONE, so the annotation takes no layout space.
            int visibility = fullScreenGalleryPhoto.hasAnnotation() ? View.VISIBLE : View.GONE;
            annotationView.setVisibility(visibility);
        }

        private void loadImage(String url) {
            // PREFER_ARGB_8888 asks for full-colour decoding, DiskCacheStrategy.ALL keeps both
            // source and resized data on disk, and dontAnimate shows the image without a fade.
            // into replaces any earlier load on a reused PhotoView.
            Glide.with(context)
                    .load(url)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_gallery_placeholder))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoView);
        }
    }

    public interface ResourceListener {
    }
}
