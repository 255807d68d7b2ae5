/*
 * Handles clicks for several screens through one listener. The int action picks a behaviour, and
 * the three Object slots hold the views, fragments or dialogs that behaviour casts back to
 * concrete types. The behaviours are opening a hex colour dialog, reformatting and colour-tagging
 * code text, adding or editing a lucky wheel item, resetting two counters, saving a QR image
 * behind a storage permission check, opening the wheel item sheet, wrapping each line of a text
 * box, and replacing text in a field. A slot holding a type its action cannot cast to makes
 * onClick throw a ClassCastException.
 */
package app.colorpicker;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.ActionTarget;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView;

import content.ContextServices;

import app.tools3.DualCounterFragment;

import app.dialogs.HexColorInputDialog;
import app.dialogs.LuckyWheelAddItemDialog;
import app.dialogs.LuckyWheelEditItemDialog;
import app.dialogs.LuckyWheelItemsBottomSheet;
import app.dialogs.WheelItemsHolder;

import checks.NullChecks;
import runtime.ViewRef;

import app.wheel.ColorItemClickListener;

import app.random.LuckyWheelFragment;

import app.ui.units.SaveQrImageTask;

import app.util2.HeadersBuilder;
import app.util2.LinkRule;
import app.util2.LinkSpan;

import app.ui.text.TabSpaceFragment;

import strings.StringEqualsKt;

import com.obvarel.thetoolsapp.Adapters.LuckyWheelAdapter;

import util.StringUtils;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * First argument: for actions 0 to 7 a ViewRef whose value is the main view; for the fallback
     * action, the EditText holding the text to search for.
     */
    public final Object first;

    /**
     * Second argument: a ViewRef for most actions, the LuckyWheelView for action 6, the permission
     * launcher for action 5, and the replacement-text EditText for the fallback action.
     */
    public final Object second;

    /**
     * Third argument, usually the owning fragment or dialog; action 7 uses it as the ViewRef for
     * the end text, and the fallback action as the EditText whose text is rewritten.
     */
    public final Object third;

    /**
     * Selects the branch in onClick: values 0 to 7 each have their own case, and any other value
     * runs the text replacement.
     */
    public final int action;


    /**
     * Takes the two ViewRefs before the owner object, matching the field order.
     */
    public ActionClickListener(ViewRef first, ViewRef second, Object obj, int i) {
        this.action = i;
        this.first = first;
        this.second = second;
        this.third = obj;
    }

    /**
     * Fixes the action to 6; the wheel view goes to second and the fragment to third, the reverse
     * of the parameter order.
     */
    public ActionClickListener(ViewRef first, LuckyWheelFragment fragment, LuckyWheelView wheelView) {
        this.action = 6;
        this.first = first;
        this.third = fragment;
        this.second = wheelView;
    }

    /**
     * Takes the owner first and allows any type for first and second, so non-ViewRef values such
     * as EditTexts can be stored.
     */
    public ActionClickListener(Object obj, Object first, Object second, int i) {
        this.action = i;
        this.third = obj;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
        // Accumulates the output text for actions 1 and 7 and the fallback action, starting empty.
        String str = "";
        switch (this.action) {
            case 0:
                Fragment fragment = (ColorPickerFragment2) this.third;
                fragment.getContext();
                ViewRef colorHex = (ViewRef) this.first;
                ViewRef colorView = (ViewRef) this.second;
                String hexText = ((TextView) colorHex.value).getText().toString();
                // The dialog is given the hex text currently shown and a target wrapping the
                // colour view.
                ActionTarget actionTarget = new ActionTarget(colorView, 3);
                new HexColorInputDialog(hexText, actionTarget).show(fragment.getParentFragmentManager(), "ColorHexDialog");
                return;
            case 1:
                ViewRef inputRef = (ViewRef) this.first;
                ViewRef outputRef = (ViewRef) this.second;
                TabSpaceFragment tabSpaceFragment = (TabSpaceFragment) this.third;
                // Empty input leaves the output untouched and returns.
                if (((EditText) inputRef.value).getText().toString().length() != 0) {
                    TextView textView = (EditText) outputRef.value;
                    String code = ((EditText) inputRef.value).getText().toString();
                    AdapterView spinner = tabSpaceFragment.spaceSpinner;
                    if (spinner != null) {
                        // The indent step is the spinner position plus one, so position 1 indents
                        // each brace level by 2 spaces.
                        int selectedItemPosition = spinner.getSelectedItemPosition() + 1;
                        char[] charArray = code.toCharArray();
                        String lineSeparator = System.lineSeparator();
                        // inQuotes flips on every double quote so text between quotes is copied as
                        // is; nesting is the current indent width in spaces.
                        boolean inQuotes = false;
                        int nesting = 0;
                        for (int index = 0; index < charArray.length; index++) {
                            char c = charArray[index];
                            // Quotes are copied and flip the state before any other rule, so a
                            // quote itself is never reformatted.
                            if (c == '\"') {
                                str = str + c;
                                inQuotes = !inQuotes;
                                continue;
                            }
                            if (!inQuotes) {
                                // Outside quotes, a space is handed to StringUtils.appendSeparator
                                // instead of being appended directly.
                                if (c == ' ') {
                                    str = StringUtils.appendSeparator(str, " ");
                                    continue;
                                }
                                // A semicolon is followed by a line break and, when nesting is
                                // positive, padding for the current level; at nesting 0, a=b;
                                // becomes a = b; followed by a line break.
                                if (c == ';') {
                                    str = new StringBuilder().append(str).append(c).append(lineSeparator).append(nesting > 0 ? String.format(g5_2.n("%", nesting, "s"), "") : "").toString();
                                    continue;
                                }
                                // An equals sign gets one space on each side, so a=b becomes a =
                                // b.
                                if (c == '=') {
                                    str = str + " " + c + " ";
                                    continue;
                                }
                                // An opening brace raises the indent before padding, so with a
                                // step of 2, {x becomes {, a line break, two spaces, then x.
                                if (c == '{') {
                                    nesting += selectedItemPosition;
                                    str = new StringBuilder().append(str).append(c).append(lineSeparator).append(nesting > 0 ? String.format("%" + nesting + "s", "") : "").toString();
                                    continue;
                                }
                                // A closing brace starts a new line, lowers the indent by one step
                                // before its padding is added, and is followed by a line break.
                                if (c == '}') {
                                    StringBuilder closing = StringUtils.appendText(str, lineSeparator);
                                    nesting -= selectedItemPosition;
                                    str = closing.append(nesting > 0 ? String.format(g5_2.n("%", nesting, "s"), "") : "").append(c).append(lineSeparator).toString();
                                    continue;
                                }
                                // Other whitespace outside quotes, such as tabs and the input's
                                // own line breaks, is dropped, since the rules above rebuild the
                                // line structure.
                                if (Character.isWhitespace(c)) {
                                    continue;
                                }
                            }
                            // Any remaining character, and everything inside quotes except the
                            // quote itself, is copied.
                            StringBuilder builder = new StringBuilder().append(str).append(c);
                            String escaped = "";
                            // a backslash keeps the following character unchanged
                            if (c == '\\' && index + 1 < charArray.length) {
                                // Advancing the index here means an escaped quote does not flip
                                // inQuotes and an escaped brace does not change the indent.
                                index++;
                                escaped = "" + charArray[index];
                            }
                            str = builder.append(escaped).toString();
                        }
                        // The formatted text is shown first because the highlighting below reads
                        // it back from the same view.
                        textView.setText(str);
                        HeadersBuilder spanManager = new HeadersBuilder();
                        // The loop below walks this same list after the addRule calls, taking each
                        // entry as a LinkRule.
                        ArrayList list = new ArrayList<>();
                        spanManager.entries = list;
                        // Twelve rules are registered, each pairing a pattern held by the fragment
                        // with an int value.
                        spanManager.addRule(tabSpaceFragment.hexPattern, -3355444);
                        spanManager.addRule(tabSpaceFragment.singleQuotePattern, -3355444);
                        spanManager.addRule(tabSpaceFragment.doubleQuotePattern, -65536);
                        spanManager.addRule(tabSpaceFragment.numberPattern, -16711681);
                        spanManager.addRule(tabSpaceFragment.keywordPattern, -65536);
                        spanManager.addRule(tabSpaceFragment.symbolPattern, -16776961);
                        spanManager.addRule(tabSpaceFragment.lineCommentPattern, -16711936);
                        spanManager.addRule(tabSpaceFragment.blockCommentPattern, -16711936);
                        spanManager.addRule(tabSpaceFragment.annotationPattern, -12303292);
                        spanManager.addRule(tabSpaceFragment.genericPattern, -12303292);
                        spanManager.addRule(tabSpaceFragment.todoPattern, -256);
                        spanManager.addRule(tabSpaceFragment.operatorPattern, -12303292);
                        TextView textView2 = (TextView) outputRef.value;
                        CharSequence text = textView2.getText();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        int size = list.size();
                        for (int ruleIndex = 0; ruleIndex < size; ruleIndex++) {
                            LinkRule rule = (LinkRule) list.get(ruleIndex);
                            // Every match of each rule gets its own LinkSpan carrying that rule,
                            // so matches from different rules that overlap stay as separate spans.
                            Matcher matcher = rule.pattern.matcher(spannableStringBuilder);
                            while (matcher.find()) {
                                int start = matcher.start();
                                int end = matcher.end();
                                LinkSpan span = new LinkSpan();
                                span.rule = rule;
                                spannableStringBuilder.setSpan(span, start, end, 0);
                            }
                        }
                        textView2.setText(spannableStringBuilder);
                        // LinkMovementMethod lets the text view pass taps on to clickable spans in
                        // its text.
                        textView2.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                    // With no spinner, reportNull runs and throw null raises a
                    // NullPointerException.
                    NullChecks.reportNull("spaces");
                    throw null;
                }
                return;
            case 2:
                ViewRef bin = (ViewRef) this.first;
                ViewRef dlg_wheel_add_item_color = (ViewRef) this.second;
                LuckyWheelAddItemDialog dialog = (LuckyWheelAddItemDialog) this.third;
                // An empty name fails this test, so the field shows an error and the dialog stays
                // open.
                if (!Pattern.compile("").matcher(((EditText) bin.value).getText().toString()).matches()) {
                    LuckyItem item = new LuckyItem();
                    item.topText = ((EditText) bin.value).getText().toString();
                    Drawable background = ((View) dlg_wheel_add_item_color.value).getBackground();
                    // getClass() throws a NullPointerException when the swatch has no background;
                    // the cast then needs a ColorDrawable to read the colour.
                    background.getClass();
                    item.color = ((ColorDrawable) background).getColor();
                    WheelItemsHolder wheelHolder = dialog.wheel;
                    if (wheelHolder != null) {
                        LuckyWheelItemsBottomSheet wheelSheet = wheelHolder.wheelSheet;
                        ArrayList<LuckyItem> items = wheelSheet.items;
                        // The item is added only if the sheet already holds a list, but the
                        // adapter and the wheel are refreshed either way.
                        if (items != null) {
                            items.add(item);
                        }
                        ((LuckyWheelAdapter) wheelHolder.holder.x).notifyDataSetChanged();
                        // The wheel is redrawn from the list in the listener's ViewRef, which
                        // action 6 supplied from the fragment's wheel item ViewRef.
                        ColorItemClickListener wheelListener = wheelSheet.wheelView;
                        if (wheelListener != null) {
                            ((LuckyWheelView) wheelListener.first).setData((List<LuckyItem>) ((ViewRef) wheelListener.second).value);
                        }
                    }
                    // The dialog closes only after a non-empty name, and it closes even when no
                    // wheel holder is attached.
                    dialog.dismiss();
                    return;
                }
                ((EditText) bin.value).setError("Please Fill The Name Box!");
                return;
            case 3:
                ViewRef dlg_wheel_item_name = (ViewRef) this.first;
                ViewRef dlg_wheel_item_color = (ViewRef) this.second;
                LuckyWheelEditItemDialog dialog2 = (LuckyWheelEditItemDialog) this.third;
                if (!Pattern.compile("").matcher(((EditText) dlg_wheel_item_name.value).getText().toString()).matches()) {
                    LuckyItem editedItem = new LuckyItem();
                    editedItem.topText = ((EditText) dlg_wheel_item_name.value).getText().toString();
                    Drawable background2 = ((View) dlg_wheel_item_color.value).getBackground();
                    background2.getClass();
                    editedItem.color = ((ColorDrawable) background2).getColor();
                    WheelItemsHolder wheelHolder2 = dialog2.wheel;
                    if (wheelHolder2 != null) {
                        // The slot replaced is the static selectedIndex, shared by every edit
                        // dialog; an index outside the list makes set throw
                        // IndexOutOfBoundsException.
                        int selectedIndex = LuckyWheelEditItemDialog.selectedIndex;
                        LuckyWheelItemsBottomSheet wheelSheet2 = wheelHolder2.wheelSheet;
                        ArrayList<LuckyItem> arrayList = wheelSheet2.items;
                        // Unlike the add case, a missing list throws here instead of being
                        // skipped.
                        arrayList.getClass();
                        arrayList.set(selectedIndex, editedItem);
                        ((LuckyWheelAdapter) wheelHolder2.holder.x).notifyDataSetChanged();
                        ColorItemClickListener wheelListener2 = wheelSheet2.wheelView;
                        if (wheelListener2 != null) {
                            ((LuckyWheelView) wheelListener2.first).setData((List<LuckyItem>) ((ViewRef) wheelListener2.second).value);
                        }
                    }
                    dialog2.dismiss();
                    return;
                }
                ((EditText) dlg_wheel_item_name.value).setError("Please Fill The Name Box!");
                return;
            case 4:
                DualCounterFragment fragment2 = (DualCounterFragment) this.third;
                ViewRef firstView = (ViewRef) this.first;
                ViewRef secondView = (ViewRef) this.second;
                // Both stored counts return to 0, and each view shows 0.
                fragment2.firstValue = 0;
                fragment2.secondValue = 0;
                ((TextView) firstView.value).setText(String.valueOf(0));
                ((TextView) secondView.value).setText(String.valueOf(fragment2.secondValue));
                return;
            case 5:
                SaveQrImageTask qrcodesimpleimpl = (SaveQrImageTask) this.third;
                ViewRef qrImg = (ViewRef) this.first;
                ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) this.second;
                // From API 29 the image is saved without checking the storage permission; below
                // that, a check result of 0 saves at once, and any other result asks the launcher
                // to request it.
                if (Build.VERSION.SDK_INT >= 29) {
                    qrcodesimpleimpl.invoke();
                } else if (ContextServices.checkPermission(((View) qrImg.value).getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    qrcodesimpleimpl.invoke();
                } else {
                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
            case 6:
                ViewRef wheelItems = (ViewRef) this.first;
                LuckyWheelFragment fragment3 = (LuckyWheelFragment) this.third;
                LuckyWheelView luckyWheelView = (LuckyWheelView) this.second;
                ArrayList<LuckyItem> wheelData = (ArrayList<LuckyItem>) wheelItems.value;
                wheelData.getClass();
                LuckyWheelItemsBottomSheet bottomSheetDialogFragment = new LuckyWheelItemsBottomSheet();
                Bundle bundle = new Bundle();
                // The current item list goes to the sheet as a serializable argument under the key
                // data.
                bundle.putSerializable("data", wheelData);
                bottomSheetDialogFragment.setArguments(bundle);
                bottomSheetDialogFragment.show(fragment3.getParentFragmentManager(), "fragment_lucky_wheel_bottom_dialog");
                // The sheet keeps a listener wrapping the wheel view and this same ViewRef, which
                // actions 2 and 3 read to redraw the wheel.
                bottomSheetDialogFragment.wheelView = new ColorItemClickListener(luckyWheelView, 7, wheelItems);
                return;
            case 7:
                ViewRef edit = (ViewRef) this.first;
                ViewRef start = (ViewRef) this.second;
                ViewRef end = (ViewRef) this.third;
                EditText ed = (EditText) edit.value;
                String str2 = ed.getText().toString();
                String str3 = ((EditText) start.value).getText().toString();
                String str4 = ((EditText) end.value).getText().toString();
                // Splitting on line feeds drops trailing empty parts, so a\n\n gives one line,
                // empty text gives one empty line, and a lone \n gives none.
                String[] asList = str2.split("\n");
                for (int lineIndex = 0; lineIndex < asList.length; lineIndex++) {
                    // Each pass hands the accumulated text and the start text to appendText, then
                    // adds the line, the end text and a line feed, so the result ends with a line
                    // feed whenever the split yields a line.
                    str = StringUtils.appendText(str, str3).append(asList[lineIndex]).append(str4).toString().concat("\n");
                }
                ed.setText(str);
                return;
            default:
                EditText odlfragment = (EditText) this.third;
                EditText et = (EditText) this.first;
                EditText ev = (EditText) this.second;
                String original = odlfragment.getText().toString();
                String ot = et.getText().toString();
                String nt = ev.getText().toString();
                // StringEqualsKt.replace receives the full text, the search text and the
                // replacement, and its result becomes the field's new text.
                str = StringEqualsKt.replace(original, ot, nt);
                odlfragment.setText(str);
                return;
        }
    }
}
