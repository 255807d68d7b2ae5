/*
 * Adapts several unrelated zero-argument actions to Kotlin's Function0. The invoke method switches
 * on kind, casts target to the type that branch needs, and either performs a side effect or
 * computes a value. Kind 0 reports the activity fully drawn and returns null, and kinds 1 and 2
 * act on an activity and return Unit. Kind 3, kind 4 and every other value compute a currency
 * symbol string for the region of a fragment's device. Both fields are final, so one instance
 * always runs the same branch.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.SectionsActivity;
import com.obvarel.thetoolsapp.ToolsContainerActivity;

import java.util.Currency;
import java.util.Locale;

/**
 * The pairing of kind and target is fixed at construction, and a target of the wrong class for its
 * kind fails with ClassCastException only when invoke runs.
 */
public final class e_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public e_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(kind) {
            case 0:
                ((ComponentActivity)target).reportFullyDrawn();
                return null;
            case 1:
                ((SectionsActivity)target).proceed();
                return unit;
            case 2: {
                Activity activity = (ToolsContainerActivity)target;
                activity.finish();
                return unit;
            }
            case 3: {
                // Currency symbol from the SIM, the network or the default locale; rupee sign for Indian languages or on failure.
                Fragment fragment = (Fragment)target;
                try {
                    // requireContext throws IllegalStateException when the fragment has no
                    // context, and that exception, like any other thrown in this block, ends in
                    // the rupee sign below.
                    TelephonyManager manager = (TelephonyManager)fragment.requireContext().getSystemService("phone");
                    // Country codes are upper-cased with Locale.ROOT, so a value such as "in"
                    // becomes "IN", the form Locale and Currency expect. Currency.getInstance
                    // throws IllegalArgumentException for a code it does not know, and the catch
                    // also turns that into the rupee sign.
                    String countryCode = manager.getSimCountryIso().toUpperCase(Locale.ROOT);
                    if (countryCode.length() == 0) {
                        countryCode = manager.getNetworkCountryIso().toUpperCase(Locale.ROOT);
                    }
                    if (countryCode.length() > 0) {
                        return Currency.getInstance(new Locale("", countryCode)).getSymbol();
                    }
                    // Reached only when neither the SIM nor the network gives a country, so the
                    // device's own locale decides next.
                    Locale defaultLocale = Locale.getDefault();
                    if (defaultLocale.getCountry().length() > 0) {
                        return Currency.getInstance(defaultLocale).getSymbol();
                    }
                    // A default locale with no country falls back to its language: "ta" alone
                    // gives the rupee sign after the try, while "en" alone gives "$".
                    if (!CollectionsKt.listOf(new String[]{"hi", "mr", "kn", "ta", "te"}).contains(defaultLocale.getLanguage())) {
                        return "$";
                    }
                } catch (Exception e) {
                }
                return "\u20b9";
            }
            // Same lookup and fallbacks as kind 3, so changing only one copy makes the kinds
            // disagree.
            case 4: {
                Fragment fragment = (Fragment)target;
                try {
                    TelephonyManager manager = (TelephonyManager)fragment.requireContext().getSystemService("phone");
                    String countryCode = manager.getSimCountryIso().toUpperCase(Locale.ROOT);
                    if (countryCode.length() == 0) {
                        countryCode = manager.getNetworkCountryIso().toUpperCase(Locale.ROOT);
                    }
                    if (countryCode.length() > 0) {
                        return Currency.getInstance(new Locale("", countryCode)).getSymbol();
                    }
                    Locale defaultLocale = Locale.getDefault();
                    if (defaultLocale.getCountry().length() > 0) {
                        return Currency.getInstance(defaultLocale).getSymbol();
                    }
                    if (!CollectionsKt.listOf(new String[]{"hi", "mr", "kn", "ta", "te"}).contains(defaultLocale.getLanguage())) {
                        return "$";
                    }
                } catch (Exception e) {
                }
                return "\u20b9";
            }
            // Any kind above 4 also lands here and returns a currency symbol.
            default: {
                Fragment fragment = (Fragment)target;
                try {
                    TelephonyManager manager = (TelephonyManager)fragment.requireContext().getSystemService("phone");
                    String countryCode = manager.getSimCountryIso().toUpperCase(Locale.ROOT);
                    if (countryCode.length() == 0) {
                        countryCode = manager.getNetworkCountryIso().toUpperCase(Locale.ROOT);
                    }
                    if (countryCode.length() > 0) {
                        return Currency.getInstance(new Locale("", countryCode)).getSymbol();
                    }
                    Locale defaultLocale = Locale.getDefault();
                    if (defaultLocale.getCountry().length() > 0) {
                        return Currency.getInstance(defaultLocale).getSymbol();
                    }
                    if (!CollectionsKt.listOf(new String[]{"hi", "mr", "kn", "ta", "te"}).contains(defaultLocale.getLanguage())) {
                        return "$";
                    }
                } catch (Exception e) {
                }
                return "\u20b9";
            }
        }
    }
}
