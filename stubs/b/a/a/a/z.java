// Stand-in for the billing library's BillingClientStateListener: told the result of the connection.
package b.a.a.a;

public interface z {
    /**
     * Has no disconnect callback, unlike the library's listener.
     */
    void a(g result);
}
