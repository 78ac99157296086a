// Stand-in for class z of the Tencent location SDK's obfuscated package c.t.m.ga (not served):
// only the member that c.t.m.ga.u calls, so that u compiles. It does nothing.
package c.t.m.ga;

final class z {
    private z() {
    }

    static void a(Object first, Object second) {
    }
}
