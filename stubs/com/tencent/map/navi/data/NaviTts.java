// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.NaviTts (not served): a spoken
// prompt. This stand-in speaks none.
package com.tencent.map.navi.data;

public class NaviTts {
    private final String text;

    public NaviTts(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
