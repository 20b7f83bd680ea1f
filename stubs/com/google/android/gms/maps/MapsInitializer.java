// Stand-in for Google Maps (Play services, not served): nothing to set up here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static int initialize(Context context) { return 0; }
}
