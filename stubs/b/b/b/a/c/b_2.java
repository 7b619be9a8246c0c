// Stand-in for the ads library's object wrapper: holds one object for a service call.
package b.b.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
