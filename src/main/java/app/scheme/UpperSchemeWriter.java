/*
 * The stroking counterpart of NamedSchemeWriter, handling SCN, K, G and RG through SchemeWriter's
 * stroking path (variant 1). K, G and RG first put the DeviceCMYK, DeviceGray or DeviceRGB space
 * into the stroking colour space. The base class then validates the operands and sets the stroking
 * colour. SCN uses the space already in place.
 */
package app.scheme;

import color.PdfColorSpace;

import java.io.IOException;
import java.util.List;

import objects.PdfName;
import operator.ContentOperator;

public final class UpperSchemeWriter extends SchemeWriter {

    public final int variant3;

    public UpperSchemeWriter(int variant) {
        super(1);
        this.variant3 = variant;
    }

    @Override
    public final String getSchemeName() {
        switch (variant3) {
            case 0:
                return "SCN";
            case 1:
                return "K";
            case 2:
                return "G";
            default:
                return "RG";
        }
    }

    @Override
    public void writeList(ContentOperator context, List list) throws IOException {
        final PdfColorSpace family;

        // Setting the space first makes the base class's count check use it; RG, for example,
        // needs three operands. The space change remains even if the operands are rejected.
        // Variant 0 and any value other than 1 to 3 leave the space as it is.
        switch (variant3) {
            case 1:
                family = engine.resources.getColorSpace(PdfName.DEVICE_CMYK, false);
                engine.getGraphicsState().strokingColorSpace = family;
                super.writeList(context, list);
                break;
            case 2:
                family = engine.resources.getColorSpace(PdfName.DEVICE_GRAY, false);
                engine.getGraphicsState().strokingColorSpace = family;
                super.writeList(context, list);
                break;
            case 3:
                family = engine.resources.getColorSpace(PdfName.DEVICE_RGB, false);
                engine.getGraphicsState().strokingColorSpace = family;
                super.writeList(context, list);
                break;
            default:
                super.writeList(context, list);
                break;
        }
    }
}
