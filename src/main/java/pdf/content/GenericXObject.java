/*
 * XObject for a subtype with no dedicated class; it only forwards the stream dictionary and
 * subtype to XObject.
 */
package pdf.content;

import pdf.objects.PdfName;
import pdf.objects.PdfStreamDict;

/**
 * A generic XObject.
 */
public final class GenericXObject extends XObject
{
    public GenericXObject(PdfStreamDict streamDict, PdfName subtype)
    {
        super(streamDict, subtype);
    }
}
