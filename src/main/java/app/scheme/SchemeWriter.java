/*
 * Implements the generic colour operators sc and SC. Variant 0 works on the non-stroking side of
 * the graphics state, and any other value on the stroking side. writeList reads the current colour
 * space, checks the operands, and stores a new PdfColor built from them. Subclasses set the space
 * first and then call this method.
 */
package app.scheme;

import color.PdfColor;
import color.PdfColorSpace;

import java.io.IOException;
import java.util.List;

import objects.PdfArray;
import objects.PdfObject;
import operator.ContentOperator;
import operator.OperatorHandler;
import support.StickerLayer;

public class SchemeWriter extends OperatorHandler {

    public final int variant;

    public SchemeWriter(int variant) {
        this.variant = variant;
    }

    @Override
    public String getSchemeName() {
        switch (variant) {
            case 0:
                return "sc";
            default:
                return "SC";
        }
    }

    @Override
    public void writeList(ContentOperator context, List list) throws IOException {
        final PdfColorSpace pattern;
        
        switch (variant) {
            case 0:
                pattern = engine.getGraphicsState().nonStrokingColorSpace;
                break;
            default:
                pattern = engine.getGraphicsState().strokingColorSpace;
                break;
        }
        
        // Too few operands are reported and nothing changes; DeviceRGB needs 3, for example, so
        // two operands are reported. Extra operands pass the check and are kept in the colour
        // array. When hasValidOperands fails, the operator is ignored without a report.
        if (list.size() < pattern.getComponentCount()) {
            StickerLayer.reportMissingOperands(context, list);
        } else if (OperatorHandler.hasValidOperands(list)) {
            PdfArray color = new PdfArray();
            color.items.addAll((List<PdfObject>) list);
            PdfColor colorFn = new PdfColor(color, pattern);
            switch (variant) {
                case 0:
                    engine.getGraphicsState().nonStrokingColor = colorFn;
                    break;
                default:
                    engine.getGraphicsState().strokingColor = colorFn;
                    break;
            }
        }
    }
}
