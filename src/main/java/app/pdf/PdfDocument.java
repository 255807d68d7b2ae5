/*
 * Wraps one PDF object, normally a PdfDocumentDictionary, and reads typed entries from it: pages,
 * font file, media box and outlines, plus its stream data. The constructors decide how the root is
 * obtained: a fresh stream from a parser's document, an existing dictionary, a fresh stream filled
 * by copying an input stream, or, from an int, a new form dictionary. mode only changes
 * getRootObject's cast; every other accessor casts root to PdfDocumentDictionary. Checked
 * exceptions from stream work are rethrown unchecked through sneakyThrow.
 */
package app.pdf;

import com.google.android.gms.internal.ads.f9_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.calc.LineUtils;

import pdfmodel.PdfObjectHolder;

import ioutils.StreamUtils;

import pdfobjects.PdfArray;
import pdfobjects.PdfDictionary;
import pdfobjects.PdfDocumentDictionary;
import pdfobjects.PdfName;
import pdfobjects.PdfObject;
import pdfobjects.PdfOutputStream;

import pdfdecode.PdfReadOptions;

import pdfdocument.PdfOutlines;
import pdfdocument.PdfParser;

import pdfcontent.PdfArrayView;
import pdfcontent.PdfContentSource;
import pdfcontent.PdfPageList;

import pdfgeometry.PdfRect;

public final class PdfDocument implements PdfObjectHolder, PdfContentSource {
    /**
     * 0 or 1 means root is a PdfDocumentDictionary; other values make getRootObject treat it as a
     * PdfArray.
     */
    public final int mode;
    /**
     * Stays null when the int constructor gets 2.
     */
    public PdfObject root;

    public PdfDocument(PdfParser pdfParser) {
        this.mode = 1;
        this.root = pdfParser.document.createStream();
    }

    @Override
    public final PdfObject getRootObject() {
        int i = this.mode;
        PdfObject pdfObject = this.root;
        switch (i) {
            case 0:
                return (PdfDocumentDictionary) pdfObject;
            case 1:
                return (PdfDocumentDictionary) pdfObject;
            default:
                return (PdfArray) pdfObject;
        }
    }

    @Override
    public PdfArrayView getFontFile() {
        // Only an array value is wrapped; a missing entry or any other type gives null.
        PdfObject value = ((PdfDocumentDictionary) this.root).getDictionaryObject(PdfName.FONT_FILE);
        if (value instanceof PdfArray) {
            return new PdfArrayView((PdfArray) value);
        }
        return null;
    }

    @Override
    public PdfRect getMediaBox() {
        // The raw entry, possibly null, is passed straight to PdfRect.from.
        return PdfRect.from(((PdfDocumentDictionary) this.root).getDictionaryObject(PdfName.MEDIA_BOX));
    }

    public List getPages() {
        PdfDocumentDictionary pdfDocumentDictionary = (PdfDocumentDictionary) this.root;
        pdfDocumentDictionary.getClass();
        PdfName pdfName = PdfName.PAGES;
        PdfObject value = pdfDocumentDictionary.getDictionaryObject(pdfName);
        // A name value is handed to PdfPageList with this dictionary and the Pages key; an array
        // value is copied into a new list of its items, so changes to that list leave the array's
        // items list as it was; anything else gives null.
        if (value instanceof PdfName) {
            PdfName pdfName2 = (PdfName) value;
            return new PdfPageList(pdfName2, pdfName2, pdfDocumentDictionary, pdfName);
        } else if (value instanceof PdfArray) {
            return new ArrayList(((PdfArray) value).items);
        } else {
            return null;
        }
    }

    /**
     * Opens the raw stream, reads it fully with StreamUtils.toByteArray and closes it on both the
     * normal and the failing path before returning or rethrowing.
     */
    public byte[] readAllBytes() {
        try {
            InputStream stream = null;
            byte[] bytes;
            try {
                stream = openRawStream();
                bytes = StreamUtils.toByteArray(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.close();
                }
                throw th;
            }
            stream.close();
            return bytes;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Unlike openStream, this opens the stream without checking LineUtils.hasContent first.
     */
    public f9_2 openRawStream() {
        PdfDocumentDictionary pdfDocumentDictionary = (PdfDocumentDictionary) this.root;
        pdfDocumentDictionary.getClass();
        return pdfDocumentDictionary.createInputStream(PdfReadOptions.DEFAULT);
    }

    @Override
    public InputStream openStream() {
        PdfDocumentDictionary pdfDocumentDictionary = (PdfDocumentDictionary) this.root;
        // Returns null when LineUtils.hasContent reports no content for the dictionary.
        if (LineUtils.hasContent(pdfDocumentDictionary)) {
            return pdfDocumentDictionary.createInputStream(PdfReadOptions.DEFAULT);
        }
        return null;
    }

    @Override
    public PdfOutlines getOutlines() {
        PdfObject value = ((PdfDocumentDictionary) this.root).getDictionaryObject(PdfName.OUTLINES);
        if (value instanceof PdfDictionary) {
            return new PdfOutlines((PdfDictionary) value);
        }
        return null;
    }

    public PdfDocument(PdfDocumentDictionary pdfDocumentDictionary) {
        this.mode = 1;
        this.root = pdfDocumentDictionary;
    }

    /**
     * Creates an empty stream on the parser's document, makes it the root, then copies inputStream
     * into the output stream opened with pdfName; the output is closed before the input, and on
     * failure both are closed before the error is rethrown.
     */
    public PdfDocument(PdfParser pdfParser, InputStream inputStream, PdfName pdfName) {
        this.mode = 1;
        try {
            PdfOutputStream output = null;
            try {
                PdfDocumentDictionary stream = pdfParser.document.createStream();
                this.root = stream;
                output = stream.createOutputStream(pdfName);
                StreamUtils.copy(inputStream, output);
            } catch (Throwable th) {
                if (output != null) {
                    output.close();
                }
                inputStream.close();
                throw th;
            }
            output.close();
            inputStream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 2 leaves root null; any other value builds a new dictionary with Subtype Form, FormType
     * 1 and an empty Outlines dictionary.
     */
    public PdfDocument(int i) {
        this.mode = i;
        switch (i) {
            case 2:
                return;
            default:
                PdfDocumentDictionary pdfDocumentDictionary = new PdfDocumentDictionary();
                this.root = pdfDocumentDictionary;
                pdfDocumentDictionary.setName(PdfName.SUBTYPE, PdfName.FORM.name);
                pdfDocumentDictionary.setInt(PdfName.FORM_TYPE, 1);
                new HashMap<>();
                pdfDocumentDictionary.setItem(PdfName.OUTLINES, new PdfDictionary());
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and the original throwable propagates
        // unchanged; the declared RuntimeException return only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
