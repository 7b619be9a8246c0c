// Stand-in for PDFBox's PDDocument under its renamed name; hands on to Apache PDFBox.
package b.d.b.f;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class b_2 implements Closeable {
    private final PDDocument document;

    public b_2() {
        this(new PDDocument());
    }

    private b_2(PDDocument document) {
        this.document = document;
    }

    // Loads a document; a wrong or missing password throws c_2.
    public static b_2 i(InputStream input, String password) throws IOException {
        try {
            return new b_2(PDDocument.load(input, password));
        } catch (InvalidPasswordException ex) {
            throw new b.d.b.f.g.c_2(ex.getMessage());
        }
    }

    public d f() {
        return new d(document.getDocumentCatalog());
    }

    public PDPage h(int index) {
        return document.getPage(index);
    }

    public void b(PDPage page) {
        document.addPage(page);
    }

    public void j(File file) throws IOException {
        document.save(file);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }
}
