/*
 * Handles the non-stroking colour operators scn, k, g and rg by reusing SchemeWriter's
 * non-stroking path (variant 0). For k, g and rg it first installs the matching device colour
 * space in the graphics state. The base class then checks the operand count against that space and
 * stores the colour. For scn the space already current is kept.
 */
package app.scheme;

import color.PdfColorSpace;

import java.io.IOException;
import java.util.List;

import objects.PdfName;
import operator.ContentOperator;

public final class NamedSchemeWriter extends SchemeWriter {

    public final int variant2;

    /**
     * The variant picks the operator: 0 is scn, 1 is k, 2 is g, and 3 or any other value is rg.
     */
    public NamedSchemeWriter(int variant) {
        super(0);
        this.variant2 = variant;
    }

    @Override
    public final String getSchemeName() {
        switch (variant2) {
            case 0:
                return "scn";
            case 1:
                return "k";
            case 2:
                return "g";
            default:
                return "rg";
        }
    }

    @Override
    public void writeList(ContentOperator context, List list) throws IOException {
        final PdfColorSpace spec;

        // The space is set before super.writeList so the operand count is checked against it; for
        // example, k with 4 operands is checked against CMYK. The new space stays set even if the
        // operands are then rejected. Variant 0 and any value other than 1 to 3 keep the current
        // space.
        switch (variant2) {
            case 1:
                spec = engine.resources.getColorSpace(PdfName.DEVICE_CMYK, false);
                engine.getGraphicsState().nonStrokingColorSpace = spec;
                super.writeList(context, list);
                break;
            case 2:
                spec = engine.resources.getColorSpace(PdfName.DEVICE_GRAY, false);
                engine.getGraphicsState().nonStrokingColorSpace = spec;
                super.writeList(context, list);
                break;
            case 3:
                spec = engine.resources.getColorSpace(PdfName.DEVICE_RGB, false);
                engine.getGraphicsState().nonStrokingColorSpace = spec;
                super.writeList(context, list);
                break;
            default:
                super.writeList(context, list);
                break;
        }
    }
}
