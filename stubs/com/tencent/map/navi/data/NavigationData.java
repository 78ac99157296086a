// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.NavigationData (not served):
// guidance for the current position.
package com.tencent.map.navi.data;

import android.graphics.Bitmap;

public class NavigationData {
    private final String nextRoadName;
    private final int distanceToNextRoad;
    private final int nextTurnIcon;
    private final Bitmap turnIcon;

    public NavigationData(String nextRoadName, int distanceToNextRoad, int nextTurnIcon, Bitmap turnIcon) {
        this.nextRoadName = nextRoadName;
        this.distanceToNextRoad = distanceToNextRoad;
        this.nextTurnIcon = nextTurnIcon;
        this.turnIcon = turnIcon;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    /** Metres to the next point of the guidance. */
    public int getDistanceToNextRoad() {
        return distanceToNextRoad;
    }

    public int getNextTurnIcon() {
        return nextTurnIcon;
    }

    public Bitmap getTurnIcon() {
        return turnIcon;
    }

    @Override
    public String toString() {
        return "NavigationData{nextRoadName=" + nextRoadName + ", distanceToNextRoad=" + distanceToNextRoad + "}";
    }
}
