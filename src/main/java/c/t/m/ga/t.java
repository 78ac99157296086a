/*
 * Runnable that holds seven constructor arguments and, when run, passes them unchanged to
 * r.access$5700 along with a trailing 0.
 */
package c.t.m.ga;

import java.util.Map;

// 内部任务类 - 无Lambda
final class t implements Runnable {
    private String a;
    private int b;
    private int c_4;
    private String d;
    private Map e;
    private Map f;
    private boolean g;

    t(String cmd, int delay, int code, String url, Map headers, Map body, boolean orderByValue) {
        this.a = cmd;
        this.b = delay;
        this.c_4 = code;
        this.d = url;
        this.e = headers;
        this.f = body;
        this.g = orderByValue;
    }

    @Override
    public final void run() {
        // Fields go in constructor order, so a change to either signature must keep this argument
        // order in step.
        r.access$5700(a, b, c_4, d, e, f, g, 0);
    }
}
