// Stand-in for PDFBox's PDDocumentCatalog under a renamed name.
package b.d.b.f;

import org.apache.pdfbox.pdmodel.PDDocumentCatalog;

public class d {
    private final PDDocumentCatalog catalog;

    d(PDDocumentCatalog catalog) {
        this.catalog = catalog;
    }

    // the page tree
    public e a() {
        return new e(catalog.getPages().getCOSObject());
    }
}
