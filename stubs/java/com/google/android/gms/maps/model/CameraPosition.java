// Stand-in for Google Maps' CameraPosition (play-services-maps needs Play services on a device): only the members this app calls.
package com.google.android.gms.maps.model;

/** Where the map camera looks: the point at the center of the map and the zoom level. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
