// Stand-in for the ads library's client singleton j; its f reads flags, each at its set value.
package b.b.b.a.e.a;

public class zh2 {
    public static final zh2 j = new zh2();
    public final r f = new r();

    public static class r {
        public <T> T a(i<T> flag) {
            return flag.a;
        }
    }
}
