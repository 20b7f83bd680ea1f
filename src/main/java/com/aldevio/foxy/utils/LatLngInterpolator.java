/*
 * Computes the point a given fraction of the way from one LatLng to another. Linear blends
 * latitude and longitude directly. LinearFixed does the same but takes the shorter longitude step
 * across the 180th meridian. Spherical follows the great circle with a slerp over unit vectors.
 * Each returns a new LatLng, except Spherical, which returns its start point when the sine of the
 * angle between the points is near zero.
 */
package com.aldevio.foxy.utils;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // A fraction of 0 gives a and 1 gives b, while values outside 0..1 extrapolate along
            // the same line. Longitude is blended without wrapping, so going from 170 to -170 runs
            // the long way through 0.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = (b.longitude - a.longitude) * fraction + a.longitude;

            return new LatLng(lat, lng);
        }
    }


    class LinearFixed implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;

            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // Subtracting 360 with the sign of the delta brings it back within -180..180. A
                // delta of exactly 180 is left unchanged.
                lngDelta -= Math.signum(lngDelta) * 360;
            }

            // With a at 170 and b at -170, lngDelta is -340, corrected to 20. At fraction 0.5 the
            // longitude is 180, which LatLng wraps to -180.
            double lng = lngDelta * fraction + a.longitude;

            return new LatLng(lat, lng);
        }
    }

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // A near-zero sine means the points coincide or are nearly antipodal, where the
            // coefficients below would divide by almost zero. In both cases from is returned
            // unchanged.
            if (sinAngle < 1E-6) {
                return from;
            }
            // Slerp weights: at fraction 0, a is 1 and b is 0, and at fraction 1 the reverse. For
            // a 90 degree angle at fraction 0.5, both equal sin(45°), about 0.707.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            // atan2 returns radians in -pi..pi, so the longitude comes back already within
            // -180..180 degrees.
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        /**
         * Returns the central angle in radians between the two points, from 0 to pi. It feeds both
         * the degenerate-case check and the slerp weights.
         */
        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            double h = hav(dLat) + Math.cos(fromLat) * Math.cos(toLat) * hav(dLng);
            return 2 * Math.asin(Math.sqrt(h));
        }

        /**
         * Returns haversine(angle-in-radians).
         * hav(x) == (1 - cos(x)) / 2 == sin(x / 2)^2.
         */
        private double hav(double x) {
            double sinHalf = Math.sin(x * 0.5);
            return sinHalf * sinHalf;
        }
    }
}
