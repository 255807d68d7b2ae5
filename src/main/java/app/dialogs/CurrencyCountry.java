/*
 * Value type holding a country name, a currency symbol and a currency code. equals, hashCode and
 * toString are defined over all three fields. CurrencyPickerDialog builds instances as map entries
 * keyed by their code.
 */
package app.dialogs;

import app.calculator.MathHelpers;

import runtime.NullChecks;

public final class CurrencyCountry {

    public final String country;

    public final String symbol;

    public final String code;

    public CurrencyCountry(String country, String symbol, String code) {
        // A null symbol or code throws NullPointerException here. country is not checked, but
        // equals and hashCode dereference it, so a null country fails there instead.
        symbol.getClass();
        code.getClass();
        this.country = country;
        this.symbol = symbol;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrencyCountry) {
                CurrencyCountry other = (CurrencyCountry) obj;
                if (this.country.equals(other.country) && NullChecks.areEqual(this.symbol, other.symbol) && NullChecks.areEqual(this.code, other.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The combined value works out to country·961 + symbol·31 + code, using the same fields as
        // equals, so equal objects hash alike.
        int i = this.country.hashCode() * 31;
        int i1 = (this.symbol.hashCode() + i) * 31;
        return this.code.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return MathHelpers.appendTwoStrings(MathHelpers.buildFiveString("CurrencyCountry(country=", this.country, ", symbol=", this.symbol, ", code="), this.code, ")");
    }
}
