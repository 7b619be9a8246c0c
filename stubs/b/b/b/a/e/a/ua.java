// Stand-in for the ads library's adapter creator handed to the settings service; none are created.
package b.b.b.a.e.a;

public class ua {
}
