// Stand-in for Tencent navigation SDK's com.tencent.map.navi.ride.RideRouteSearchOptions (not
// served): 1 plans for an e-bike, 0 for a bicycle.
package com.tencent.map.navi.ride;

public class RideRouteSearchOptions {
    int type;

    public RideRouteSearchOptions type(int type) {
        this.type = type;
        return this;
    }
}
