// Stand-in for the init status kept by lk2 when initialisation is unavailable.
package b.b.b.a.e.a;

public class mk2 {
    public mk2(lk2 manager) {
    }
}
