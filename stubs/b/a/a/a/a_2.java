// Stand-in for the billing library's AcknowledgePurchaseParams: the purchase token.
package b.a.a.a;

public class a_2 {
    /**
     * Nothing checks that the token is set, while the library's builder throws when it is missing.
     */
    public String a;

    public a_2(Object unused) {
    }
}
