// Stand-in for class q of the Tencent location SDK's obfuscated package c.t.m.ga (not served):
// only the members that c.t.m.ga.u uses, so that u compiles. They do nothing and hold nothing.
package c.t.m.ga;

final class q {
    static Object b;
    static Object c_4;

    private q() {
    }

    static void access$5700() {
    }
}
