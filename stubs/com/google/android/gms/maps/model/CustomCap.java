// Stand-in for Google Maps (Play services, not served): a line end drawn with a bitmap.
package com.google.android.gms.maps.model;

public final class CustomCap {
    public final BitmapDescriptor bitmapDescriptor;

    public CustomCap(BitmapDescriptor bitmapDescriptor) { this.bitmapDescriptor = bitmapDescriptor; }
}
