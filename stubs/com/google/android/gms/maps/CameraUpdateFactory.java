// Stand-in for Google Maps (Play services, not served).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** Side in pixels of the viewport the stand-in fits bounds into. */
    private static final int VIEWPORT = 1024;

    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }

    /** The zoom at which the bounds, with padding on each side, fill the viewport. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        double zoom = span <= 0 ? 21 : Math.log((VIEWPORT - 2.0 * padding) / 256 * 360 / span) / Math.log(2);
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), (float) Math.max(0, Math.min(21, zoom))));
    }
}
