// Stand-in for Tencent place search's com.tencent.lbssearch.TencentSearch (not served): no place
// data of its own. A keyword "latitude,longitude" is that point; other text goes to the platform
// Geocoder (names in the given city first). Answers on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TencentSearch {
    private static final Pattern POINT = Pattern.compile("\\s*(-?\\d{1,2}(?:\\.\\d+)?)\\s*[,，]\\s*(-?\\d{1,3}(?:\\.\\d+)?)\\s*");
    private static final int MAX_RESULTS = 10;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        new Thread(() -> {
            try {
                SuggestionResultObject result = search(param);
                // Success always reports status 200 and failure always -1, since no HTTP request
                // is made; the library passes on the status of its web service call.
                main.post(() -> listener.onSuccess(200, result));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(-1, String.valueOf(e.getMessage()), e));
            }
        }, "TencentSearch").start();
    }

    private SuggestionResultObject search(SuggestionParam param) throws java.io.IOException {
        SuggestionResultObject result = new SuggestionResultObject();
        String keyword = param.keyword == null ? "" : param.keyword.trim();
        Matcher m = POINT.matcher(keyword);
        if (m.matches()) {
            double lat = Double.parseDouble(m.group(1));
            double lon = Double.parseDouble(m.group(2));
            if (Math.abs(lat) <= 90 && Math.abs(lon) <= 180) {
                result.data.add(new SuggestionResultObject.SuggestionData(keyword, new LatLng(lat, lon)));
            }
            return result;
        }
        if (keyword.isEmpty() || !Geocoder.isPresent()) return result;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> found = null;
        if (param.region != null && !param.region.isEmpty()) {
            found = geocoder.getFromLocationName(param.region + " " + keyword, MAX_RESULTS);
        }
        if (found == null || found.isEmpty()) {
            found = geocoder.getFromLocationName(keyword, MAX_RESULTS);
        }
        if (found == null) return result;
        for (Address a : found) {
            if (!a.hasLatitude() || !a.hasLongitude()) continue;
            String title = a.getFeatureName() != null ? a.getFeatureName()
                    : a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : keyword;
            result.data.add(new SuggestionResultObject.SuggestionData(title, new LatLng(a.getLatitude(), a.getLongitude())));
        }
        return result;
    }
}
