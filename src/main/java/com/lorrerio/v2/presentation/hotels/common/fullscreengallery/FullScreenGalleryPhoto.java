package com.lorrerio.v2.presentation.hotels.common.fullscreengallery;

/**
 * One photo of the full-screen gallery: its url and the annotation shown over it, if any.
 */
public class FullScreenGalleryPhoto {

    private final String url;
    private final String annotation;

    public FullScreenGalleryPhoto(String url, String annotation) {
        this.url = url;
        this.annotation = annotation;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasAnnotation() {
        // An empty annotation counts the same as a missing one.
        return annotation != null && !annotation.isEmpty();
    }
}
