// Stand-in for an ads library flag: a value a read through zh2.j.f.
package b.b.b.a.e.a;

public class i<T> {
    final T a;

    public i(T a) {
        this.a = a;
    }
}
