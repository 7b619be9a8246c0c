// Stand-in for the billing library's BillingClient: the type MainActivity holds.
package b.a.a.a;

public abstract class c_2 {
}
