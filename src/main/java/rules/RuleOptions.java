/*
 * The mutable color field starts at 0, which is transparent in ARGB, until a caller assigns it.
 */
package rules;

/**
 * Drawing options of one highlight rule: the colour that LinkSpan gives its text. The constructor's
 * argument is the mask of options left at their defaults.
 */
public final class RuleOptions {
    public int color;

    public RuleOptions(int defaults) {
    }
}
