// Stand-in for the ads library's request configuration; -1 means not set.
package b.b.b.a.a;

public class o {
    public int a = -1;
    public int b = -1;
}
