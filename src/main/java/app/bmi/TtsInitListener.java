/*
 * Completes TimerFragment's text-to-speech setup once the engine finishes initialising: on success
 * it sets US English, records in owner.ttsReady whether that language is usable, and if so tunes
 * speech rate and pitch. owner.tts must already be assigned when the callback arrives, or the null
 * checks fail.
 */
package app.bmi;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import runtime.NullChecks;

public final class TtsInitListener implements TextToSpeech.OnInitListener{

    public final TimerFragment owner;

    public TtsInitListener(TimerFragment TimerFragment){
        owner=TimerFragment;
    }

   @Override
   public void onInit(int status) {

            // Status 0 is TextToSpeech.SUCCESS; on failure ttsReady keeps whatever value it had.
            if (status == 0) {
                TextToSpeech textToSpeech = owner.tts;
                    boolean ttsReady=false;
                    int language;
                    if (textToSpeech != null) {
                        language = textToSpeech.setLanguage(Locale.US);
                    } else {
                        NullChecks.throwNullField("tts");
                        throw null;
                    }
                    // setLanguage returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED when US English
                    // cannot be used; any other result counts as ready.
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ttsReady = false;
                    } else {
                        ttsReady = true;
                    }
                owner.ttsReady = ttsReady;
                if (ttsReady) {
                    TextToSpeech textToSpeech2 = owner.tts;
                    if (textToSpeech2 != null) {
                        // Both values are relative to 1.0, the normal setting: speech slightly
                        // slower, pitch slightly higher.
                        textToSpeech2.setSpeechRate(0.95f);
                        TextToSpeech textToSpeech3 =owner.tts;
                        if (textToSpeech3 != null) {
                            textToSpeech3.setPitch(1.05f);
                        } else {
                            NullChecks.throwNullField("tts");
                            throw null;
                        }
                    } else {
                        NullChecks.throwNullField("tts");
                        throw null;
                    }
                }
            }
        }
}
