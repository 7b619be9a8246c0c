// Stand-in for the lifecycle library's LifecycleEventObserver.
package a.n;

public interface f {
    /**
     * Gets only the event, without the lifecycle owner that the library passes.
     */
    void c(d.a_2 event);
}
