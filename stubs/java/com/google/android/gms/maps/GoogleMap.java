// Stand-in for Google Maps' GoogleMap (play-services-maps needs Play services on a device): only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A map without rendering: it holds a camera (looking at 0,0 at zoom 0 on a new map) and a map
 * type (normal), and projects screen points through its camera.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Told on every step of a camera move. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Told when a camera move starts, with the reason for it. */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    /** Told when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f);
    private final int mapType = MAP_TYPE_NORMAL;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition);
    }
}
