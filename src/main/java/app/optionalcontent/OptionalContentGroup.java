package app.optionalcontent;

import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pdfobjects.PdfArray;
import pdfobjects.PdfDictionary;
import pdfobjects.PdfName;
import pdfobjects.PdfObject;

/**
 * An optional content group.
 */
public final class OptionalContentGroup
            extends PDPropertyList
{
    /**
     * Creates a new optional content group dictionary.
     *
     * @param dict the optional content group dictionary
     */
    public OptionalContentGroup(PdfDictionary dict) {
        super(dict);
    }

    /**
     * Groups may be a single dictionary or an array. Array entries that are not dictionaries are
     * skipped. A missing entry or any other type gives an empty list.
     */
    public final List<PDPropertyList> getGroups() {
        PdfObject base = dict.getItem(PdfName.GROUPS);
        if (base instanceof PdfDictionary)
        {
            // The single-entry and empty results are immutable lists, while the array case returns
            // a new mutable list. Callers must not rely on being able to add to the result.
            return Collections.singletonList(
                    PDPropertyList.create((PdfDictionary) base));
        }
        else if (base instanceof PdfArray)
        {
            PdfArray array = (PdfArray) base;
            List<PDPropertyList> groups = new ArrayList<PDPropertyList>();
            for (int i = 0; i < array.objects.size(); i++)
            {
                PdfObject entry = array.getObject(i);
                if (entry instanceof PdfDictionary)
                {
                    groups.add(PDPropertyList.create((PdfDictionary) entry));
                }
            }
            return groups;
        }
        else
        {
            return Collections.emptyList();
        }
    }

    /**
     * Gets the intent of the optional content group.
     *
     * @return the name of the intent, or {@link PdfName#DEFAULT} when none is set
     */
    public final PdfName getIntent()
    {
        PdfObject base = dict.getItem(PdfName.INTENT);
        if (base instanceof PdfName)
        {
            return (PdfName) base;
        }
        // A missing Intent, or one that is not a name, falls back to DEFAULT rather than null.
        return PdfName.DEFAULT;
    }
}
