// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds (not
// served): the box around a set of positions (0,0 when it was given none).
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private double south = Double.NaN;
        private double west;
        private double north;
        private double east;

        public Builder include(LatLng point) {
            if (point == null) return this;
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        public Builder include(Iterable<LatLng> points) {
            if (points != null) {
                for (LatLng p : points) include(p);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(south)) return new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
