// Stand-in for the activity library's ActivityResultCallback.
package a.a.e;

public interface b_2<O> {
    void a(O result);
}
