// Stand-in for the lifecycle library's Lifecycle: its states, its events and adding an observer.
package a.n;

public abstract class d {
    public enum b_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /**
     * Lacks the library's ON_RESUME, ON_PAUSE and ON_ANY events.
     */
    public enum a_2 { ON_CREATE, ON_START, ON_STOP, ON_DESTROY }

    public abstract void a(f observer);
}
