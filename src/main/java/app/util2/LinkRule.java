/*
 * Pairs a regex pattern with the RuleOptions whose color LinkSpan uses to draw links.
 */
package app.util2;

import rules.RuleOptions;

import java.util.regex.Pattern;

public final class LinkRule {
    public RuleOptions matcher;
    public Pattern pattern;
}
