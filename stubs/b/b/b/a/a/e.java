// Stand-in for the ads library's ad request; its builder a_2 fills in the request a and returns it.
package b.b.b.a.a;

public class e {
    public String n;

    public static class a_2 {
        public final e a = new e();

        public e a() {
            // Returns the same request object on every call, where the library builds a new one.
            return a;
        }
    }
}
