// Stand-in for the billing library's acknowledge timeout: tells the listener SERVICE_TIMEOUT.
package b.a.a.a;

public class h0 implements Runnable {
    private final b_2 lis;

    public h0(b_2 listener) {
        lis = listener;
    }

    @Override
    public void run() {
        lis.a(v.m);
    }
}
