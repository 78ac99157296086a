/*
 * Runs q.access$5700, then z.a(q.c_4, q.b), swallowing any Throwable.
 */
package c.t.m.ga;

// 内部任务类 - 无Lambda
final class u implements Runnable {
    @Override
    public final void run() {
        try {
            q.access$5700();
            z.a(q.c_4, q.b);
        } catch (Throwable ignored) {}
    }
}
