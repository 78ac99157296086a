// Stand-in for Tencent place search's com.tencent.lbssearch.object.result.SuggestionResultObject
// (not served): the places found for a text.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject extends BaseObject {
    public List<SuggestionData> data = new ArrayList<>();

    public static class SuggestionData {
        public String title;
        public LatLng latLng;

        public SuggestionData(String title, LatLng latLng) {
            this.title = title;
            this.latLng = latLng;
        }
    }
}
