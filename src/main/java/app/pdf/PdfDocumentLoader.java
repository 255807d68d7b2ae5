/*
 * Wraps one PDF object, held in the public root field, and exposes it through the PdfObjectHolder
 * and ContentSource interfaces. Depending on the constructor, root is a stream copied from an
 * input stream, a fresh stream from the document's store, a given stream, or a new form-type
 * stream built by the int constructor. The mode field then decides whether getRoot casts root to a
 * stream or to an array. Every other accessor casts root to PdfStream, so it throws
 * ClassCastException when root holds anything else. The reading helpers open the stream with the
 * default decode options.
 */
package app.pdf;

import app.calculator.MathHelpers;

import com.google.android.gms.internal.ads.f9_2;

import content.ContentSource;
import content.DestinationArray;
import content.EntryList;

import filter.DecodeOptions;

import geometry.PageBox;

import holder.PdfObjectHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import objects.PdfArray;
import objects.PdfDictionary;
import objects.PdfName;
import objects.PdfObject;
import objects.PdfStream;
import objects.PdfStreamOutput;

import pdfdoc.AcroForm;
import pdfdoc.DocumentModel;

import streams.StreamUtils;

public final class PdfDocumentLoader implements PdfObjectHolder, ContentSource {

    public PdfObject root;

    /**
     * Every constructor except the int one sets this to 1; getRoot treats 0 and 1 as a stream and
     * any other value as an array.
     */
    public final int mode;

    /**
     * Creates a stream in the document's store and makes it root at once. It then copies the whole
     * input into that stream's output, opened with pdfName. Both streams are closed on success and
     * on failure, and any error is rethrown unchecked.
     */
    public PdfDocumentLoader(DocumentModel document, InputStream inputStream, PdfName pdfName) {
        mode = 1;
        try {
            PdfStreamOutput output = null;
            try {
                PdfStream stream = document.store.createStream();
                root = stream;
                output = stream.createOutputStream(pdfName);
                StreamUtils.copy(inputStream, output);
            } catch (Throwable e) {
                if (output != null) {
                    output.close();
                }
                inputStream.close();
                throw e;
            }
            output.close();
            inputStream.close();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public PdfDocumentLoader(DocumentModel document) {
        mode = 1;
        root = document.store.createStream();
    }

    public PdfDocumentLoader(PdfStream dictionary) {
        mode = 1;
        root = dictionary;
    }

    /**
     * Mode 2 leaves root null until someone assigns it. Every other mode builds a stream marked as
     * a form with form type 1 and an empty AcroForm dictionary, which getAcroForm later wraps.
     */
    public PdfDocumentLoader(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                break;
            default:
                PdfDictionary dictionary = new PdfStream();
                root = dictionary;
                dictionary.setName(PdfName.SUBTYPE, PdfName.FORM.name);
                dictionary.setInt(PdfName.FORM_TYPE, 1);
                // Allocated but never used.
                new HashMap<>();
                dictionary.setItem(PdfName.ACRO_FORM, new PdfDictionary());
                break;
        }
    }

    @Override
    public final PdfObject getRoot() {
        // Each cast throws ClassCastException if root holds the other kind of object; a null root
        // passes either cast.
        switch (mode) {
            case 0:
                return (PdfStream) root;
            case 1:
                return (PdfStream) root;
            default:
                return (PdfArray) root;
        }
    }

    @Override
    public PageBox getPageBox() {
        return PageBox.fromObject(((PdfStream) root).getItem(PdfName.PAGE_BOX));
    }

    @Override
    public DestinationArray getDestinations() {
        // Returns null when the entry is absent or is not an array.
        PdfObject item = ((PdfStream) root).getItem(PdfName.DESTINATIONS);
        if (item instanceof PdfArray) {
            return new DestinationArray((PdfArray) item);
        }
        return null;
    }

    @Override
    public InputStream getContentStream() {
        PdfStream pattern = (PdfStream) root;
        // Returns null when MathHelpers.isNotNull rejects the stream; otherwise the content is
        // opened with the default decode options.
        if (MathHelpers.isNotNull(pattern)) {
            return pattern.createInputStream(DecodeOptions.DEFAULT);
        }
        return null;
    }

    @Override
    public AcroForm getAcroForm() {
        PdfObject item = ((PdfStream) root).getItem(PdfName.ACRO_FORM);
        if (item instanceof PdfDictionary) {
            return new AcroForm((PdfDictionary) item);
        }
        return null;
    }

    public f9_2 openStream() {
        PdfStream stream = (PdfStream) root;
        return stream.createInputStream(DecodeOptions.DEFAULT);
    }

    /**
     * When the fields entry is a single name, this returns an EntryList. When it is an array, it
     * returns a new list copied from the array's items, so changes to that list do not touch the
     * array. In every other case it returns null.
     */
    public List getFields() {
        PdfStream stream = (PdfStream) root;
        PdfName pdfName = PdfName.FIELDS;
        PdfObject item = stream.getItem(pdfName);
        if (item instanceof PdfName) {
            return new EntryList((PdfName) item, (PdfName) item, stream, pdfName);
        } else if (item instanceof PdfArray) {
            return new ArrayList(((PdfArray) item).items);
        } else {
            return null;
        }
    }

    /**
     * Reads the whole stream from openStream into memory and closes it afterwards, also when
     * reading fails; errors are rethrown unchecked.
     */
    public byte[] readBytes() {
        try {
            InputStream openStream = null;
            byte[] bytes;
            try {
                openStream = openStream();
                bytes = StreamUtils.toByteArray(openStream);
            } catch (Throwable e) {
                if (openStream != null) {
                    openStream.close();
                }
                throw e;
            }
            openStream.close();
            return bytes;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked exceptions leave without a
        // throws clause. The declared return type lets callers write throw sneakyThrow(e), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
