/*
 * Wraps a PDF dictionary as a stream object of type FORM and reads or writes some of its entries.
 * Every accessor works on document.root cast to PdfDocumentDictionary, so a root of another type
 * throws ClassCastException. The getters read MATRIX, BBOX and RESOURCES back as a PdfRect, a
 * PdfArrayView and a PdfOutlines, and the setters write BBOX and MATRIX. The resource cache is
 * fixed at construction and stays null unless the two-argument constructor is used.
 */
package pdf.annotation;

import app.pdf.PdfDocument;

import cache.ResourceCache;

import geom.Transform;

import java.io.InputStream;

import pdfapi.PdfObjectHolder;

import pdfcontent.Appearance;

import pdffilter.PdfReadOptions;

import pdfgeometry.PdfArrayView;

import pdfmath.PdfRect;

import pdfmodel.PdfOutlines;
import pdfmodel.PdfParser;

import pdfobjects.PdfArray;
import pdfobjects.PdfDictionary;
import pdfobjects.PdfDocumentDictionary;
import pdfobjects.PdfFloat;
import pdfobjects.PdfName;

import pdfxobject.PdfStreamObject;

public class PdfAnnotationWrapper extends PdfStreamObject implements PdfObjectHolder {
    public final ResourceCache resources;
    public Appearance appearance;

    public PdfAnnotationWrapper(PdfDocumentDictionary annot) {
        super(annot, PdfName.FORM);
        this.resources = null;
    }

    @Override
    public PdfRect getColor() {
        // Reads the MATRIX entry, not a color entry, and converts it with PdfRect.fromObject.
        return PdfRect.fromObject(((PdfDocumentDictionary)document.root).getObject(PdfName.MATRIX));
    }

    @Override
    public PdfArrayView getAppearance() {
        // A missing BBOX gives null; a BBOX holding something other than a PdfArray throws
        // ClassCastException here.
        PdfArray appearance = (PdfArray) ((PdfDocumentDictionary)document.root).getObject(PdfName.BBOX);
        return appearance != null ? new PdfArrayView(appearance) : null;
    }

    @Override
    public InputStream getContentStream() {
        return ((PdfDocumentDictionary)document.root).createInputStream(PdfReadOptions.DEFAULT);
    }

    @Override
    public PdfOutlines getBorder() {
        PdfDocumentDictionary annot = (PdfDocumentDictionary)document.root;
        // There are three outcomes. A RESOURCES dictionary gives outlines built with the cached
        // resources. If getDictionary yields null but the key is still in entries, the result is
        // an empty PdfOutlines. No key at all gives null.
        PdfDictionary border = annot.getDictionary(PdfName.RESOURCES);
        if (border != null) {
            return new PdfOutlines(border, this.resources);
        } else {
            return annot.entries.containsKey(PdfName.RESOURCES) ? new PdfOutlines() : null;
        }
    }

    public void setAppearance(PdfArrayView href) {
        PdfDocument doc =  this.document;
        // A null view removes BBOX; otherwise the view's underlying array is stored under BBOX.
        if (href == null) {
            ((PdfDocumentDictionary)doc.root).removeItem(PdfName.BBOX);
        } else {
            ((PdfDocumentDictionary)doc.root).setItem(PdfName.BBOX, href.array);
        }

    }

    public void setMatrix(Transform value) {
        PdfDocument doc =  this.document;
        PdfArray valueArray = new PdfArray();
        double[] matrix = new double[6];
        // getMatrix fills the six-slot array. Each value is narrowed from double to float and
        // stored in order as a six-element MATRIX array, replacing any earlier one.
        value.getMatrix(matrix);

        for(int i = 0; i < 6; ++i) {
            valueArray.add(new PdfFloat((float)matrix[i]));
        }

        ((PdfDocumentDictionary)doc.root).setItem(PdfName.MATRIX, valueArray);
    }

    /**
     * This is the only constructor that keeps a resource cache; getBorder passes it on to
     * PdfOutlines.
     */
    public PdfAnnotationWrapper(PdfDocumentDictionary annot, ResourceCache resources) {
        super(annot, PdfName.FORM);
        this.resources = resources;
    }

    public PdfAnnotationWrapper(PdfParser p) {
        super(p, PdfName.FORM);
        this.resources = null;
    }
}
