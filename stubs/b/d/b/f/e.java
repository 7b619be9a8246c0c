// Stand-in for PDFBox's PDPageTree under a renamed name: its dictionary d.
package b.d.b.f;

import org.apache.pdfbox.cos.COSDictionary;

public class e {
    public final b.d.b.a.d d;

    e(COSDictionary dictionary) {
        d = new b.d.b.a.d(dictionary);
    }
}
