// Stand-in for PDFBox's InvalidPasswordException under its renamed name.
package b.d.b.f.g;

import java.io.IOException;

public class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }
}
