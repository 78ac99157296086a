// Stand-in for Tencent navigation SDK's com.tencent.map.navi.TencentRideNaviListener (not served).
package com.tencent.map.navi;

public interface TencentRideNaviListener extends TencentNaviListener {
}
