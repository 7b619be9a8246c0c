// Stand-in for PDFBox's COSName under a renamed name: A is Count.
package b.d.b.a;

import org.apache.pdfbox.cos.COSName;

public class i {
    public static final i A = new i(COSName.COUNT);
    final COSName name;

    private i(COSName name) {
        this.name = name;
    }
}
