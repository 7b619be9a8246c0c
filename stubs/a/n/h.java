// Stand-in for the lifecycle library's LifecycleRegistry: keeps the state and tells each observer of each event.
package a.n;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class h extends d {
    public d.b_2 b_4 = d.b_2.INITIALIZED;
    private final List<f> observers = new CopyOnWriteArrayList<>();

    @Override
    public void a(f observer) {
        // Unlike the library's registry, an observer added late is not sent the events it missed.
        observers.add(observer);
    }

    public void c(d.a_2 event, d.b_2 state) {
        b_4 = state;
        for (f observer : observers) {
            observer.c(event);
        }
    }
}
