// Short name that the code's merged helpers (MathHelpers.createPair, createTriple) use for
// pdfbox's COSName, a PDF name object; it hands on to pdfbox-android's own name table.
package pdf;

import com.tom_roush.pdfbox.cos.COSName;

public final class PdfName {
    public final COSName name;

    /** fixedName says the name is one of the library's own constants; pdfbox keeps both alike. */
    public PdfName(String name, boolean fixedName) {
        this.name = COSName.getPDFName(name);
    }

    @Override
    public String toString() {
        return name.getName();
    }
}
