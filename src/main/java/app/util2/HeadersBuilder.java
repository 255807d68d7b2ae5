/*
 * Collects header entries in one flat list and turns them into a Headers object. Names and values
 * are stored as alternating elements, with the name at an even index and its value right after, so
 * removeAll walks the list two at a time and build passes it on as a String array. add validates
 * through HeaderValidator, while addChecked does its own character check and only logs a warning
 * when it rejects; both then hand off to addUnchecked. addRule appends a LinkRule to the same
 * entries list.
 */
package app.util2;

import logging.AppLog;

import rules.RuleOptions;

import java.util.ArrayList;
import java.util.regex.Pattern;

import strings.StringSearchKt;
import http.Headers;
import util.StringUtils;
import validation.HeaderValidator;

public final class HeadersBuilder {
    public ArrayList entries;
    /** As Play Billing's pricing phases of a subscription offer: the phases. */
    public ArrayList phases;

    /**
     * Kind 2 preallocates room for 20 elements, which is ten name/value pairs; any other kind uses
     * the default capacity.
     */
    public HeadersBuilder(int i) {
        switch (i) {
            case 2:
                this.entries = new ArrayList(20);
                break;
            default:
                this.entries = new ArrayList();
                break;
        }
    }

    public final void add(String str, String str2) {
        str.getClass();
        str2.getClass();
        HeaderValidator.checkName(str);
        HeaderValidator.checkValue(str2, str);
        addUnchecked(str, str2);
    }

    public final void addUnchecked(String str, String str2) {
        str.getClass();
        str2.getClass();
        ArrayList arrayList = this.entries;
        arrayList.add(str);
        arrayList.add(StringSearchKt.trim(str2).toString());
    }

    public final void addRule(Pattern pattern, int i) {
        RuleOptions ruleOptions = new RuleOptions(9);
        ruleOptions.color = i;
        ArrayList arrayList = this.entries;
        LinkRule linkRule = new LinkRule();
        linkRule.pattern = pattern;
        linkRule.matcher = ruleOptions;
        arrayList.add(linkRule);
    }

    public final void addChecked(String str, String str2) {
        str.getClass();
        str2.getClass();
        if (str.length() <= 0) {
            AppLog.warnEmpty("name is empty");
            return;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Only visible ASCII from '!' (0x21) to '~' (0x7E) is accepted; for "X Y" the space at
            // index 1 is logged as 0x20 and nothing is added.
            if ('!' > charAt || charAt >= 127) {
                AppLog.warnInvalid(
                        StringUtils.format(
                                "Unexpected char %#04x at %d in header name: %s", (int) charAt, i, str));
                return;
            }
        }
        addUnchecked(str, str2);
    }

    public final Headers build() {
        Object[] array = this.entries.toArray(new String[0]);
        return new Headers((String[]) array);
    }

    public final void removeAll(String str) {
        ArrayList arrayList = this.entries;
        int size = arrayList.size();
        for (int i = 0; i < size; i += 2) {
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                // Both removals use index i because the value shifts into that slot once the name
                // is gone; stepping i back by 2 makes the loop recheck the pair that moved there.
                arrayList.remove(i);
                arrayList.remove(i);
                size -= 2;
                i -= 2;
            }
        }
    }

    public HeadersBuilder() {}
}
