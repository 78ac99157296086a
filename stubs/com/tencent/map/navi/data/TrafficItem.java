// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.TrafficItem (not served): the
// traffic state of a run of route points.
package com.tencent.map.navi.data;

public class TrafficItem {
    private int traffic;
    private int fromIndex;
    private int toIndex;

    public int getTraffic() {
        return traffic;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getToIndex() {
        return toIndex;
    }

    public void setToIndex(int toIndex) {
        this.toIndex = toIndex;
    }
}
