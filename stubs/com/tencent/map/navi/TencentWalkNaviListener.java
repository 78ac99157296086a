// Stand-in for Tencent navigation SDK's com.tencent.map.navi.TencentWalkNaviListener (not served).
package com.tencent.map.navi;

public interface TencentWalkNaviListener extends TencentNaviListener {
}
