/*
 * One TextWatcher class serves several screens, chosen by mode. It casts target to the type that
 * mode expects, so a wrong pairing throws ClassCastException on the first edit. onTextChanged
 * handles mode 0 (clear icon on the widget search field), mode 1 (a SearchView query relayed to a
 * currency picker's filter) and every value outside 0 to 5 (currency conversion). afterTextChanged
 * handles mode 0 (rebuilding the tool list), 2 (clear icon), 3 (adapter filter), 4 (editor icon)
 * and 5 (text statistics).
 */
package app.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Filter;
import android.widget.TextView;

import search.SearchView;

import app.converter.CurrencyConverterFragment;
import app.data.Segment;
import app.dialogs.BarcodeDecodeTask;
import app.dialogs.CurrencyPickerDialog;
import app.home.tools.CurrencyListAdapter;
import app.home.tools.ItemFilter;
import app.home.tools.ToolListAdapter;
import parsing.DoubleParser;
import strings.StringSearchKt;
import checks.NullChecks;
import app.util.ViewRef;

import com.obvarel.thetoolsapp.Fragments.TextTools.TextCounterTool;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

import eltos.simpledialogfragment.list.ClearableEditText;

import app.editor.TextEditorFragment;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputTextWatcher implements TextWatcher {
    
    public final int mode;
    public final Object target;
    
    public InputTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {}
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
        switch (mode) {
            case 0: {
                ConfigurableWidgetConfigureActivity activity =
                        (ConfigurableWidgetConfigureActivity) target;
                int edittxt = s.length();
                TextView tv = activity.searchInput;
                // Non-empty text gets the close drawable on the right, which
                // MultiModeTouchListener mode 0 treats as the clear button; empty text shows only
                // the search icon.
                if (edittxt > 0) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close, 0);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                }
                break;
            }
            case 1: {
                SearchView v = (SearchView) target;
                // The L text is assigned to x0, and emptiness is taken from that value rather than
                // from s.
                boolean empty =
                        TextUtils.isEmpty(v.x0 = v.L.getText());
                
                v.v(!empty);
                // 8 is View.GONE and 0 is View.VISIBLE. S is shown and Q hidden only when v0 is
                // set, o0_3 is not, and the query is empty; otherwise S is hidden and Q is left as
                // it is.
                int i = 8;
                if (v.v0 && !v.o0_3 && empty) {
                    v.Q.setVisibility(8);
                    i = 0;
                }
                v.S.setVisibility(i);
                v.r();
                v.u();
                // The listener is reached only when s differs from w0, the text from the previous
                // call, so a repeat does not refilter; w0 is updated afterwards either way.
                if (v.j0 != null &&
                        !TextUtils.equals(s, v.w0))
                {
                    SearchView.OnQueryTextListener listener = v.j0;
                    String newText = s.toString();
                    // The listener must be a BarcodeDecodeTask whose host is a
                    // CurrencyPickerDialog, or these casts throw; while the dialog has no adapter,
                    // nothing is filtered.
                    CurrencyPickerDialog dialog = ((CurrencyPickerDialog) ((BarcodeDecodeTask) listener).host);
                    
                    CurrencyListAdapter adapter = dialog.adapter;
                    if (adapter != null) {
                        new ItemFilter(adapter, 0).filter(newText);
                    }
                }
                v.w0 = s.toString();
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                CurrencyConverterFragment fragment = (CurrencyConverterFragment) target;
                String text;
                if (s == null || (text = s.toString()) == null) {
                    text = "0";
                }
                Double amount = DoubleParser.toDoubleOrNull(text);
                fragment.amount = amount != null ? amount.doubleValue() : 0.0;
                String from = StringSearchKt.trim(fragment.getFromUnitTV().getText().toString()).toString();
                // Locale.ROOT makes uppercasing independent of the device language, so "usd"
                // becomes "USD" everywhere.
                Locale locale = Locale.ROOT;
                fragment.fromCurrency = from.toUpperCase(locale);
                String to = StringSearchKt.trim(fragment.getToUnitTV().getText().toString()).toString().toUpperCase(locale);
                fragment.toCurrency = to;
                // When rates are already loaded, the result is converted and shown at once.
                // Otherwise fetchRates is called, and resultTV is not updated on this keystroke.
                if (fragment.exchangeRates != null) {
                    String result = CurrencyConverterFragment.formatAmount(
                            fragment.convert(fragment.fromCurrency, to, fragment.amount));
                    TextView resultView = fragment.resultTV;
                    if (resultView != null) {
                        resultView.setText(result);
                    }
                    break;
                }
                fragment.fetchRates();
                break;
            }
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0: {
                ConfigurableWidgetConfigureActivity activity =
                        (ConfigurableWidgetConfigureActivity) target;
                // out is cleared before all is read, so filteredItems and allItems must be
                // separate lists; every path ends with notifyDataSetChanged.
                String query = s.toString();
                java.util.List<Segment> all = activity.allItems;
                List<Segment> out = activity.filteredItems;
                out.clear();
                if (TextUtils.isEmpty(query)) {
                    out.addAll(all);
                } else {
                    String lower = query.toLowerCase(Locale.getDefault());
                    int targetOffset = -1;
                    boolean found = false;
                    int i = 0;
                    int n = all.size();
                    // Enabled segments act as group headers. The first header whose label contains
                    // the query, case-insensitively in the default locale, supplies its offset as
                    // the group key.
                    while (i < n) {
                        Segment it = all.get(i++);
                        if (it.enabled && it.label.toLowerCase(Locale.getDefault()).contains(lower)) {
                            targetOffset = it.offset;
                            found = true;
                            break;
                        }
                    }
                    // A header match keeps its whole group, meaning every segment with that
                    // offset, in list order. For example, "math" on [Math header, Calculator,
                    // Timer], all with offset 2, keeps all three.
                    if (found) {
                        int j = 0, n2 = all.size();
                        while (j < n2) {
                            Segment it = all.get(j++);
                            if (it.offset == targetOffset) {
                                out.add(it);
                            }
                        }
                    } else {
                        // This second pass runs when no header matched. currentHeader tracks the
                        // latest header, and each matching item is added after its header.
                        Segment currentHeader = null;
                        int j = 0, n2 = all.size();
                        while (j < n2) {
                            Segment it = all.get(j++);
                            if (it.enabled) {
                                currentHeader = it;
                            } else if (it.label.toLowerCase(Locale.getDefault())
                                    .contains(lower))
                            {
                                // Items before any header are added without one. The scan of out
                                // adds each header only once when several of its items match;
                                // "calc" on the list above gives [Math header, Calculator].
                                if (currentHeader != null) {
                                    boolean headerAdded = false;
                                    int k = 0, filteredSize = out.size();
                                    while (k < filteredSize) {
                                        Segment existing = out.get(k++);
                                        if (existing.enabled && existing.offset == currentHeader.offset) {
                                            headerAdded = true;
                                            break;
                                        }
                                    }
                                    if (!headerAdded) {
                                        out.add(currentHeader);
                                    }
                                }
                                out.add(it);
                            }
                        }
                        // The placeholder is enabled, so ToolItemViewType gives it the full header
                        // span of 3.
                        if (out.isEmpty()) {
                            out.add(new Segment(-1, R.drawable.icon_text, -1, 0, "No tools found", true));
                        }
                    }
                }
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 1:
                break;
            case 2: {
                ClearableEditText v = (ClearableEditText) target;
                // The clear icon is updated only while the field has focus, and it shows for any
                // non-empty text.
                if (v.isFocused()) {
                    v.setClearIconVisible(s != null && s.length() > 0);
                }
                break;
            }
            case 3: {
                // target is a ViewRef whose view is a ToolListAdapter. Its Filter does its work
                // asynchronously, and this step is skipped while the Filter is null.
                Filter filterable = ((ToolListAdapter) ((ViewRef) target).view).toolEventListener;
                if (filterable != null) {
                    filterable.filter(s);
                }
                break;
            }
            case 4: {
                ((TextEditorFragment) target).refreshTextOverlayDeleteIcon();
                break;
            }
            case 5: {
                // The local target shadows the field from here on. Counters are set in order, so
                // if a later view is missing, NullChecks throws after the earlier counters have
                // already been updated.
                TextCounterTool fragment = (TextCounterTool) target;
                TextView target = fragment.CharacterCounter;
                if (target == null) {
                    NullChecks.throwUninitialized("CharacterCounter");
                    throw null;
                }
                target.setText(String.valueOf(String.valueOf(s).length()));
                target = fragment.WordCounter;
                if (target == null) {
                    NullChecks.throwUninitialized("WordCounter");
                    throw null;
                }
                // Words are the pieces between single whitespace characters, so "hello big world"
                // gives 3.
                target.setText(String.valueOf(String.valueOf(s).split("\\s").length));
                
                target = fragment.LinesCounter;
                if (target == null) {
                    NullChecks.throwUninitialized("LinesCounter");
                    throw null;
                }
                // Lines are split on the platform line separator, which is "\n" on Android, so
                // "a\nb" gives 2.
                target.setText(String.valueOf(String.valueOf(s).split(System.getProperty("line.separator")).length));
                
                target = fragment.SentenceCounter;
                if (target == null) {
                    NullChecks.throwUninitialized("SentenceCounter");
                    throw null;
                }
                String text = String.valueOf(s);
                // A sentence end is ".", "!" or "?" followed by one whitespace character and any
                // run of capitals. "Hi. Bye! Ok" has two such ends and shows 3.
                Matcher matcher = Pattern.compile("([.!?])([\\s\\n])([A-Z]*)").matcher(text);
                int sentences = 0;
                while (matcher.find()) {
                    sentences++;
                }
                // the last sentence has no following separator
                sentences++;
                target.setText(String.valueOf(sentences));
                break;
            }
        }
    }
}
