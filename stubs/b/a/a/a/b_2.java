// Stand-in for the billing library's AcknowledgePurchaseResponseListener.
package b.a.a.a;

public interface b_2 {
    void a(g result);
}
