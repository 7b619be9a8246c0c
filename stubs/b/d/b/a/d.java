// Stand-in for PDFBox's COSDictionary under a renamed name.
package b.d.b.a;

import org.apache.pdfbox.cos.COSDictionary;

public class d {
    private final COSDictionary dictionary;

    public d(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public int C(i key, int defaultValue) {
        return dictionary.getInt(key.name, defaultValue);
    }
}
