/*
 * Parses through BigInteger, so any length works: "ff" from 16 to 2 gives "11111111", and a digit
 * invalid in fromBase throws NumberFormatException.
 */
package com.obvarel.thetoolsapp.Utils;

import java.math.BigInteger;
import java.util.Locale;

/** Writes a whole number given in one base (2 to 16) in another. */
public final class BaseConverter {
    private BaseConverter() {
    }

    public static String baseConverter(String number, int fromBase, int toBase) {
        return new BigInteger(number, fromBase).toString(toBase).toUpperCase(Locale.ROOT);
    }
}
