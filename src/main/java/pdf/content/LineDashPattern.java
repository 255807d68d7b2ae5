package pdf.content;

import java.util.Arrays;

import pdf.objects.PdfArray;
import pdf.objects.PdfInteger;
import pdf.objects.PdfNumber;
import pdf.objects.PdfObject;

import pdf.serialize.PdfSerializable;

/**
 * A line dash pattern.
 */
public final class LineDashPattern implements PdfSerializable
{
    /**
     * Default line dash pattern: solid line.
     */
    public LineDashPattern()
    {
        // An empty dash array with phase 0 draws a solid line.
        dashArray = new float[0];
        phase = 0;
    }

    /**
     * Creates a new LineDashPattern object with the given array and phase.
     * 
     * @param dashArray array of dashes: lengths of alternating dashes and gaps
     * @param phase start phase
     */
    public LineDashPattern(PdfArray dashArray, int phase)
    {
        this.dashArray = dashArray.toFloatArray();
        this.phase = phase;
    }

    @Override
    public final PdfObject toPdfObject()
    {
        // Serialized as [dashArray phase]. For example, [3 2] 0 gives dashes 3 units long and gaps
        // 2 units long, starting at the first dash.
        PdfArray array = new PdfArray();

        PdfArray innerDashArray = new PdfArray();
        innerDashArray.items.clear();
        for (float f : dashArray)
        {
            innerDashArray.add(new PdfNumber(f));
        }
        array.add(innerDashArray);
        array.add(PdfInteger.valueOf(phase));

        return array;
    }

    @Override
    public final String toString()
    {
        return "PDLineDashPattern{" + "array=" + Arrays.toString(dashArray)
                + ", phase=" + phase + "}";
    }

    /**
     * The array of dashes (lengths of alternating dashes and gaps).
     */
    public final float[] dashArray;

    /**
     * The phase at which the dash pattern starts.
     */
    public final int phase;
    
}
