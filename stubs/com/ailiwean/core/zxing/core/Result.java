// Replacement for NBZxing's com.ailiwean.core.zxing.core.Result (not served): the text of a
// decoded code, taken from zxing core's result.
package com.ailiwean.core.zxing.core;

public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
