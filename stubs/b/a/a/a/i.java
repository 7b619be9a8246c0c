// Stand-in for the billing library's PurchasesUpdatedListener.
package b.a.a.a;

import java.util.List;

public interface i {
    void B(g result, List<h> purchases);
}
