/*
 * Holds one gallery cell's image view and fills it from a URL string. The adapter builds it around
 * an inflated cell view and calls loadPhoto and setPhotoClickListener on each bind, so a reused
 * holder gets a new image request and replaces its old listener.
 */
package com.lorrerio.v2.presentation.hotels.details.gridgallery;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lorrerio.R;

class PhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.photo_view)
    ImageView photoView;

    PhotoViewHolder(View itemView) {
        super(itemView);
        // Must run before loadPhoto or setPhotoClickListener, since both use photoView, which
        // stays null until bound here.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Glide shows the placeholder while loading and the error drawable if the load fails, then
     * cross-fades the result in.
     */
    void loadPhoto(String url) {
        Glide.with(itemView.getContext())
                .load(Uri.parse(url))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.drawable.gallery_photo_placeholder)
                .error(R.drawable.gallery_photo_error)
                .transition(new DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoView);
    }

    void setPhotoClickListener(View.OnClickListener listener) {
        photoView.setOnClickListener(listener);
    }
}
