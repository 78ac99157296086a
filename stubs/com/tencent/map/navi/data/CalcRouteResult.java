// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.CalcRouteResult (not served):
// outcome of an on-route recalculation, which this stand-in never makes.
package com.tencent.map.navi.data;

public class CalcRouteResult {
}
