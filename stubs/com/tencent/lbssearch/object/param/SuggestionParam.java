// Stand-in for Tencent place search's com.tencent.lbssearch.object.param.SuggestionParam (not
// served): the text typed and the city to search in.
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    public final String keyword;
    public final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }
}
