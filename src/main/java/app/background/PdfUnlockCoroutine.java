package app.background;

import android.net.Uri;

import app.tools3.PdfUnlockFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background part of the PDF unlock, as the block that the unlock button launches: it runs
 * unlockPdf (PdfUnlockCoroutine.kt) with the picked document and the password.
 */
public final class PdfUnlockCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PdfUnlockFragment fragment;
    public final Uri uri;
    public final String password;

    public PdfUnlockCoroutine(PdfUnlockFragment fragment, Uri uri, String password, Continuation continuation, int kind) {
        this.fragment = fragment;
        this.uri = uri;
        this.password = password;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PdfUnlockCoroutineKt.unlockPdf(fragment, uri, password, continuation);
    }
}
