// Stand-in for Tencent place search's com.tencent.lbssearch.httpresponse.BaseObject (not served):
// base type of the search answers.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
