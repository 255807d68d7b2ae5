package app.optionalcontent;

import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;

import pdfobjects.PdfDictionary;
import pdfobjects.PdfName;

import util.StringUtils;

/**
 * Optional content entry whose state is read from its usage dictionary.
 */
public final class OptionalContentUsage
        extends PDPropertyList
{
    /**
     * Creates a new entry for the given dictionary.
     *
     * @param dict the optional content dictionary
     */
    public OptionalContentUsage(PdfDictionary dict)
    {
        super(dict);
    }

    @Override
    public final String toString()
    {
        return super.toString() +
               " (" + dict.getNameAsString(PdfName.TYPE) + ")";
    }

    /**
     * Reads the state from the Usage dictionary. The check with 3 runs first, so the print state
     * wins even when the check with 2 would also hold. Returns null when there is no Usage entry
     * or no state is found. A Usage entry that is not a dictionary throws ClassCastException.
     */
    public final OptionalContentState getUsageState(int baseState) {
        PdfName state = null;
        PdfDictionary usage =
            (PdfDictionary) dict.getItemByName("Usage");
        if(usage != null)
        {
            if (StringUtils.hasFlag(3, baseState))
            {
                PdfDictionary print =
                    (PdfDictionary) usage.getItemByName("Print");
                if (print != null)
                {
                    state = (PdfName) print.getItemByName("PrintState");
                }
            }
            else if (StringUtils.hasFlag(2, baseState))
            {
                PdfDictionary view =
                    (PdfDictionary) usage.getItemByName("View");
                if (view != null)
                {
                    state = (PdfName) view.getItemByName("ViewState");
                }
            }
            // fall back to the export state when no print or view state applies
            if(state == null)
            {
                PdfDictionary export =
                    (PdfDictionary) usage.getItemByName("Export");
                if (export != null)
                {
                    state = (PdfName) export.getItemByName("ExportState");
                }
            }
        }
        // The name is upper-cased to match the enum constant. A name with no matching constant
        // makes valueOf throw IllegalArgumentException.
        return state == null ? null : OptionalContentState.valueOf(state.name.toUpperCase());
    }
}
