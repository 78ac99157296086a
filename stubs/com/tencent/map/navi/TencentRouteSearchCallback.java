// Stand-in for Tencent navigation SDK's com.tencent.map.navi.TencentRouteSearchCallback (not
// served): the answer to a route search.
package com.tencent.map.navi;

import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface TencentRouteSearchCallback {
    void onRouteSearchFailure(int errorCode, String msg);

    void onRouteSearchSuccess(ArrayList<RouteData> routeDatas);

    void onCalcRouteSuccess(CalcRouteResult calcRouteResult);

    void onCalcRouteFailure(CalcRouteResult calcRouteResult);
}
