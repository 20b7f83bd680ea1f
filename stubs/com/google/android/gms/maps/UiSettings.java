// Stand-in for Google Maps (Play services, not served): the map's controls and gestures.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true, zoomControlsEnabled = true, compassEnabled = true;
    private boolean gesturesEnabled = true;

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    /**
     * One flag here, read by gesturesEnabled; Google Maps keeps a separate flag per gesture.
     */
    public void setAllGesturesEnabled(boolean enabled) { gesturesEnabled = enabled; }
    public boolean gesturesEnabled() { return gesturesEnabled; }
}
