// Stand-in for the ads library's task that calls the init listener when initialisation is unavailable.
package b.b.b.a.e.a;

public class nk2 implements Runnable {
    private final Runnable listener;

    public nk2(lk2 manager, Runnable listener) {
        this.listener = listener;
    }

    public void run() {
        listener.run();
    }
}
