// Short name that the code uses for Retrofit's built-in converters (package-private there); a real
// Retrofit adds its own, so this one converts nothing itself.
package rest;

import retrofit2.Converter;

public final class StandardConverters extends Converter.Factory {
    public final int kind;

    public StandardConverters(int kind) {
        this.kind = kind;
    }
}
