// Stand-in for class r of the Tencent location SDK's obfuscated package c.t.m.ga (not served):
// only the member that c.t.m.ga.t calls, so that t compiles. It does nothing.
package c.t.m.ga;

import java.util.Map;

final class r {
    private r() {
    }

    static void access$5700(String cmd, int delay, int code, String url, Map headers, Map body, boolean orderByValue, int extra) {
    }
}
