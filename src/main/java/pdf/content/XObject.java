/*
 * Base class for PDF XObjects. Each instance owns one PdfContent, and every constructor stamps its
 * stream dictionary with Type XObject and the given Subtype. The three constructors differ only in
 * the source of the content: an existing PdfContent, a bare stream dictionary or the document.
 * create reads the Subtype of a parsed object and builds an ImageXObject, FormXObject,
 * FormXObjectWithGroup or GenericXObject, returning null for anything else. toPdfObject hands back
 * the stamped dictionary.
 */
package pdf.content;

import app.calculator.MathHelpers;
import app.favorites.FavoriteToggleListener;
import app.logging.AppLog;

import pdf.document.PdfContext;
import pdf.document.ResourceRef;

import pdf.form.FormXObject;
import pdf.form.FormXObjectWithGroup;

import pdf.image.ImageXObject;

import pdf.objects.PdfDictionary;
import pdf.objects.PdfName;
import pdf.objects.PdfObject;
import pdf.objects.PdfStreamDict;

import pdf.serialize.PdfSerializable;

import pdf.stream.PdfContent;

/**
 * An XObject.
 */
public abstract class XObject implements PdfSerializable
{
    /**
     * Constructor.
     * 
     * @param content content
     * @param subtype subtype
     */
    public XObject(PdfContent content, PdfName subtype)
    {
        this.content = content;
        // content.object must be a PdfStreamDict, or this cast throws ClassCastException.
        PdfDictionary dict = (PdfStreamDict) content.object;
        dict.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        dict.setName(PdfName.SUBTYPE, subtype.name);
    }
    
    /**
     * Constructor.
     * 
     * @param streamDict stream dictionary
     * @param subtype subtype
     */
    public XObject(PdfStreamDict streamDict, PdfName subtype)
    {
        this.content = new PdfContent(streamDict);
        streamDict.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        streamDict.setName(PdfName.SUBTYPE, subtype.name);
    }

    /**
     * Constructor.
     * 
     * @param doc document
     * @param subtype subtype
     */
    public XObject(PdfContext doc, PdfName subtype)
    {
        this.content = new PdfContent(doc);
        PdfStreamDict dict = (PdfStreamDict) this.content.object;
        dict.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        dict.setName(PdfName.SUBTYPE, subtype.name);
    }

    /**
     * Creates an XObject of the right kind.
     * 
     * @param xobjectBase xobject base
     * @param resourceRef resources
     * @return the XObject, subclassed according to its subtype
     */
    public static XObject create(PdfObject xobjectBase, ResourceRef resourceRef)
    {
        // listener stays null unless a form is built with a non-null resourceRef; images receive
        // resourceRef itself.
        FavoriteToggleListener listener = null;
        if (xobjectBase == null)
        {
            return null;
        }

        if (xobjectBase instanceof PdfStreamDict)
        {
            PdfStreamDict streamDict = (PdfStreamDict) xobjectBase;
            // A Subtype that matches none of the three names is logged as invalid and yields null.
            String subtype = streamDict.getNameAsString(PdfName.SUBTYPE);
            if (PdfName.IMAGE.name.equals(subtype))
            {
                return new ImageXObject(new PdfContent(streamDict), resourceRef);
            }
            else if (PdfName.FORM.name.equals(subtype))
            {
                if (resourceRef != null)
                {
                    listener = resourceRef.listener;
                }
                PdfDictionary groupDict = streamDict.getDictionary(
                        PdfName.GROUP);
                // A form whose Group dictionary holds the special kind under GROUP_KIND becomes a
                // FormXObjectWithGroup. A form with no Group, or with any other kind, becomes a
                // plain FormXObject.
                if (groupDict != null && PdfName.SPECIAL_GROUP_KIND.equals(
                        groupDict.getItem(PdfName.GROUP_KIND)))
                {
                    return new FormXObjectWithGroup(streamDict, listener);
                }
                
                return new FormXObject(streamDict, listener);
            }
            else if (PdfName.GENERIC_SUBTYPE.name.equals(subtype))
            {
                return new GenericXObject(streamDict, PdfName.GENERIC_SUBTYPE);
            }
            AppLog.log(
                    MathHelpers.concatStrings("Invalid XObject Subtype: ", subtype));
        }
        else
        {
            // A non-stream object, such as a plain dictionary, is logged by class name and gives
            // null, just as a null input does.
            AppLog.log(
                    "Unexpected object type: " + xobjectBase.getClass().getName());
        }

        return null;
    }

    @Override
    public final PdfObject toPdfObject()
    {
        // Returns the stream dictionary held by content rather than a new object, so edits to it
        // change this XObject's content.
        return (PdfStreamDict) this.content.object;
    }

    public final PdfContent content;
}
