// Stand-in for the request configuration parcel sent to the settings service.
package b.b.b.a.e.a;

public class gl2 {
    public final b.b.b.a.a.o a;

    public gl2(b.b.b.a.a.o config) {
        a = config;
    }
}
