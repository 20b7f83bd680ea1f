// Stand-in for Google Maps (Play services, not served).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;
    CustomCap startCap, endCap;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    /**
     * Only CustomCap, default null; Google Maps takes any Cap, default ButtCap.
     */
    public PolylineOptions startCap(CustomCap cap) { startCap = cap; return this; }
    public PolylineOptions endCap(CustomCap cap) { endCap = cap; return this; }
}
