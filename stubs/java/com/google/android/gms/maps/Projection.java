// Stand-in for Google Maps' Projection (play-services-maps needs Play services on a device): only the members this app calls.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between screen points and places by the Web Mercator projection of one camera: the world is
 * 256 * 2^zoom pixels wide, and the camera target is at screen point (0, 0), as this stand-in
 * map has no view to center it in.
 */
public final class Projection {

    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    /** The place shown at the given screen point. */
    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256.0 * Math.pow(2.0, camera.zoom);
        double x = worldX(camera.target, worldSize) + point.x;
        double y = worldY(camera.target, worldSize) + point.y;
        double longitude = x / worldSize * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }

    /** The screen point that shows the given place. */
    public Point toScreenLocation(LatLng place) {
        double worldSize = 256.0 * Math.pow(2.0, camera.zoom);
        return new Point((int) Math.round(worldX(place, worldSize) - worldX(camera.target, worldSize)),
                (int) Math.round(worldY(place, worldSize) - worldY(camera.target, worldSize)));
    }

    private static double worldX(LatLng place, double worldSize) {
        return (place.longitude + 180.0) / 360.0 * worldSize;
    }

    private static double worldY(LatLng place, double worldSize) {
        double sinLat = Math.sin(Math.toRadians(place.latitude));
        return (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
    }
}
