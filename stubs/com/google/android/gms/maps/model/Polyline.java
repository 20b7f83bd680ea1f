// Stand-in for Google Maps (Play services, not served): a line the map keeps until removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    public final List<LatLng> points;
    public final float width;
    public final int color;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }

    public List<LatLng> getPoints() { return points; }
    public void remove() { owner.remove(this); }
}
