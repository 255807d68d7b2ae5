/*
 * Exposes a PdfDictionary as a PdfObjectProvider; getDelegate returns the dictionary passed to the
 * constructor.
 */
package app.wrap;

import pdf.PdfDictionary;
import pdf.PdfObject;

import wrappers.PdfObjectProvider;

public final class SourceWrapper implements PdfObjectProvider {
   public final PdfDictionary source;

   public SourceWrapper(PdfDictionary source) {
      this.source = source;
   }

   @Override
   public final PdfObject getDelegate() {
      return this.source;
   }
}
