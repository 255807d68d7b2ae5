/*
 * Clickable span whose link color comes from its LinkRule; clicking only redraws the view.
 */
package app.util2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public LinkRule rule;

    @Override
    public final void onClick(View view) {
        rule.getClass();
        view.invalidate();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The color is set before calling super so that ClickableSpan's draw state picks up this
        // link color.
        textPaint.linkColor = rule.matcher.color;
        super.updateDrawState(textPaint);
    }
}
