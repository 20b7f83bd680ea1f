// Stand-in for Google Maps (Play services, not served): a circle the map keeps until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    public final LatLng center;
    public final double radius;
    public final int fillColor, strokeColor;

    public Circle(List<Circle> owner, CircleOptions options) {
        this.owner = owner;
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
    }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public void remove() { owner.remove(this); }
}
