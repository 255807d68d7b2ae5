/*
 * Creates and fills list rows in one of three modes fixed by viewType at construction. Mode 0
 * shows each stored text wrapped in a decoration picked by its position, mode 1 restyles each
 * stored text either letter by letter through a static char table or by inserting separators and
 * brackets, and any other value shows unit names. g chooses the row layout and holder class from
 * viewType, f sends each position to bindDecoratedText, bindTransformedText or the unit-name
 * branch, and a returns the item count. The two text binders read the TextHolder at the bound
 * position, build the styled text in a StringBuilder, store it back into that holder's text field
 * and then display it, so the shared items list holds the styled results and later binds of the
 * same position start from them.
 */
package app.home.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;

import app.clicks.ClickHandler;
import app.data.TextHolder;
import kotlin.jvm.internal.Intrinsics;
import r1.a0_2;
import r1.x0_2;
import util.StringBuilderHelper;

import java.util.ArrayList;

import static lf.g_2.b0;

/**
 * The three row kinds share one items list but expect different element types. Modes 0 and 1 need
 * TextHolder elements, and any other viewType needs Converter.UnitDefinition elements. A
 * mismatched element makes the cast in f or in a binder throw ClassCastException when the row is
 * bound, not when the adapter is built, so the list and the mode must be chosen together by
 * whoever constructs the adapter.
 */
public final class StylishTextAdapter extends a0_2 {
    /**
     * Read by g and f on every call and final after construction, so one adapter never mixes row
     * kinds. 0 and 1 select the two text modes, and every other value, such as the 2 set by the
     * one-argument constructor, selects the units mode.
     */
    public final int viewType;
    /**
     * Held by reference exactly as passed in. The text binders assign new strings to TextHolder
     * elements inside it, so the caller's list sees the styled strings once rows are bound, and a
     * reports its current size on each call.
     */
    public final ArrayList items;
    /**
     * Assigned only by the three-argument constructor and left null by the one-argument one;
     * declared as Object, so any reader needs a cast back to Context.
     */
    public Object context;
    /** Where a units row's pick goes (the units chooser sheet sets it). */
    public app.callbacks.ActionTarget listener;

    /**
     * Takes the row mode explicitly: viewType 0 or 1 pairs with a list of TextHolder elements, and
     * any other value pairs with unit definitions.
     */
    public StylishTextAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;

        // Calling getClass on the list throws NullPointerException right here when items is null,
        // so a missing list fails at construction instead of later, when a counts rows or a binder
        // reads an element.
        items.getClass();

        this.context = context;
        this.items = items;
    }
    /**
     * Builds the units mode directly: viewType is fixed at 2, which matches no numbered case in g
     * or f and so takes their default branches. There is no null check on items here, so a null
     * list only fails once a calls size.
     */
    public StylishTextAdapter(ArrayList items) {
        this.viewType = 2;

        this.items = items;
    }

    /**
     * Creates a row for the adapter's own viewType; the int argument is never consulted, so every
     * row this adapter creates has the same layout and holder class. Modes 0 and 1 inflate the
     * same layout but wrap it in different holder classes, and f later casts to exactly these
     * classes, so changing the class on one side without the other breaks binding with
     * ClassCastException.
     */
    @Override
    public final x0_2 g(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // g5_2.j receives the parent twice and false as its last argument; the View it
                // returns becomes the root handed to the TitleViewHolder below.
                View inflate = g5_2.j(viewGroup, R.layout.recyclerview_item_stylish_text, viewGroup, false);
                // Fails fast with NullPointerException if no View came back, instead of handing a
                // null root to the holder constructor.
                java.util.Objects.requireNonNull(inflate);
                // bindDecoratedText, reached from f for viewType 0, casts the holder back to
                // TitleViewHolder, so this class must stay in step with that cast.
                return new TitleViewHolder(inflate);

            case 1:
                View inflate2 = g5_2.j(viewGroup, R.layout.recyclerview_item_stylish_text, viewGroup, false);
                java.util.Objects.requireNonNull(inflate2);
                // Same layout as mode 0, but wrapped in a TitleHolder, which is the type f casts
                // to before calling bindTransformedText.
                return new TitleHolder(inflate2);

            default:
                // Every viewType other than 0 and 1 uses the unit-conversion layout with a
                // SubtitleHolder, whose subtitleView f fills with a unit name.
                View inflate3 = g5_2.j(viewGroup, R.layout.recyclerview_item_units_convertion, viewGroup, false);
                java.util.Objects.requireNonNull(inflate3);
                return new SubtitleHolder(inflate3);
        }
    }

    /**
     * Binds position i of the shared list to a holder made by g, switching again on the stored
     * viewType so the cast here matches the class g produces for this adapter. The two text modes
     * delegate to their binders, which also set their own click handlers; the units mode is
     * handled inline and writes nothing back into the list.
     */
    @Override
    public final void f(x0_2 componentHolder, int i) {
        switch (this.viewType) {
            case 0:
                // The holder and position go straight through; the binder reads the element,
                // styles it by position and attaches the click handler itself.
                bindDecoratedText((TitleViewHolder) componentHolder, i);
                break;

            case 1:
                bindTransformedText((TitleHolder) componentHolder, i);
                break;

            default:
                // Units mode: the element at i must be a Converter.UnitDefinition, and its UNIT
                // supplies the name shown. Unlike the text modes, nothing is stored back into the
                // list, so rebinding shows the same name every time.
                SubtitleHolder holder = (SubtitleHolder) componentHolder;
                holder.subtitleView.setText(((Converter.UnitDefinition) items.get(i)).UNIT.getUnitName());
                // A new listener is built on every bind with this adapter, the bound position and
                // the code 4. The text modes pass codes 3 and 5 together with a holder instead of
                // a position, so the receiving code gets a position only from unit rows.
                holder.a.setOnClickListener(new ActionClickListener(this, i, 4));
                break;
        }
    }

    // Wraps the item's text in the decoration of its position. The preview sample is always
    // decorated; other text only when it does not already carry the decoration.
    public void bindDecoratedText(TitleViewHolder holder, int pos) {
        // The cast needs a TextHolder at this position. The holder's text field is assigned only
        // after the switch, so both the sample comparison and the b0 test in every case see the
        // unstyled input of this bind.
        TextHolder componentHolder = (TextHolder) items.get(pos);
        // The builder starts as a copy of the current text; every decoration below works on this
        // copy, and the holder keeps its old text until the write-back after the switch.
        StringBuilder builder = new StringBuilder(componentHolder.getText());
        // Position alone selects the decoration, so the list order must line up with these cases:
        // positions 0 through 103 each have one, and any higher position matches none, leaving the
        // builder untouched so the text is written back and shown as it was.
        switch (pos) {
            case 0:
                // For position 0 the prefix, the suffix and the marker passed to b0 are one and
                // the same string, so the marker choice cannot differ from the wrapped sides. If
                // the stored result differs from the sample string after this bind, every later
                // bind of position 0 is decided by the b0 test on the else branch instead of by
                // this comparison.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u0131ll\u0131ll\u0131", "\u0131ll\u0131ll\u0131");
                else if(!b0(componentHolder.getText(), "\u0131ll\u0131ll\u0131")) StringBuilderHelper.wrap(builder, 0, "\u0131ll\u0131ll\u0131", "\u0131ll\u0131ll\u0131");
                break;
            case 1:
                // Prefix and suffix differ here, and the marker tested with b0 on the else branch
                // is the suffix, the last string passed to wrap. Positions 2 and 3 make the same
                // choice; from position 7 on the prefix is tested instead.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2726\u2727\u2727", "\u2727\u2727\u2726");
                else if(!b0(componentHolder.getText(), "\u2727\u2727\u2726")) StringBuilderHelper.wrap(builder, 0, "\u2726\u2727\u2727", "\u2727\u2727\u2726");
                break;
            case 2:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 ", "\u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581");
                else if(!b0(componentHolder.getText(), "\u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581")) StringBuilderHelper.wrap(builder, 0, "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588", "\u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581");
                break;
            case 3:
                // The suffix holds the same five characters as the prefix in reverse order, and
                // the b0 marker is again the suffix string.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25e6\u2022\u25cf\u25c9\u273f", "\u273f\u25c9\u25cf\u2022\u25e6");
                else if(!b0(componentHolder.getText(), "\u273f\u25c9\u25cf\u2022\u25e6")) StringBuilderHelper.wrap(builder, 0, "\u25e6\u2022\u25cf\u25c9\u273f", "\u273f\u25c9\u25cf\u2022\u25e6");
                break;
            case 4:
                // When prefix and suffix are the same string, as here, the marker tested with b0
                // is that string too, so it does not matter which side it is taken from.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u2665\u203f\u2665)", "(\u2665\u203f\u2665)");
                else if(!b0(componentHolder.getText(), "(\u2665\u203f\u2665)")) StringBuilderHelper.wrap(builder, 0, "(\u2665\u203f\u2665)", "(\u2665\u203f\u2665)");
                break;
            case 5:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u1d54\u1d25\u1d54)(\u1d54\u1d25\u1d54)", "(\u1d54\u1d25\u1d54)(\u1d54\u1d25\u1d54)");
                else if(!b0(componentHolder.getText(), "(\u1d54\u1d25\u1d54)(\u1d54\u1d25\u1d54)")) StringBuilderHelper.wrap(builder, 0, "(\u1d54\u1d25\u1d54)(\u1d54\u1d25\u1d54)", "(\u1d54\u1d25\u1d54)(\u1d54\u1d25\u1d54)");
                break;
            case 6:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1", "\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1");
                else if(!b0(componentHolder.getText(), "\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1")) StringBuilderHelper.wrap(builder, 0, "\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1", "\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1\u25a0\u25a1");
                break;
            case 7:
                // Prefix and suffix differ, and unlike positions 1 to 3 the marker passed to b0 is
                // the prefix; every later case whose two strings differ also tests the prefix.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2729\uff61:\u2022.\u2500\u2500\u2500\u2500\u2500  \u2741", "\u2741  \u2500\u2500\u2500\u2500\u2500.\u2022:\uff61\u2729");
                else if(!b0(componentHolder.getText(), "\u2729\uff61:\u2022.\u2500\u2500\u2500\u2500\u2500  \u2741")) StringBuilderHelper.wrap(builder, 0, "\u2729\uff61:\u2022.\u2500\u2500\u2500\u2500\u2500  \u2741", "\u2741  \u2500\u2500\u2500\u2500\u2500.\u2022:\uff61\u2729");
                break;
            case 8:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2727\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e", "\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\u2727");
                else if(!b0(componentHolder.getText(), "\u2727\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e")) StringBuilderHelper.wrap(builder, 0, "\u2727\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e", "\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\ua29e\u25cb\u2727\u00a4");
                break;
            case 9:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2022\u266b\u2022\u266c\u2022", "\u2022\u266b\u2022\u266c\u2022");
                else if(!b0(componentHolder.getText(), "\u2022\u266b\u2022\u266c\u2022")) StringBuilderHelper.wrap(builder, 0, "\u2022\u266b\u2022\u266c\u2022", "\u2022\u266b\u2022\u266c\u2022");
                break;
            case 10:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2580\u2584\u2580\u2584\u2580\u2584", "\u2584\u2580\u2584\u2580\u2584\u2580");
                else if(!b0(componentHolder.getText(), "\u2580\u2584\u2580\u2584\u2580\u2584")) StringBuilderHelper.wrap(builder, 0, "\u2580\u2584\u2580\u2584\u2580\u2584", "\u2584\u2580\u2584\u2580\u2584\u2580");
                break;
            case 11:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002", "\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002");
                else if(!b0(componentHolder.getText(), "\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002")) StringBuilderHelper.wrap(builder, 0, "\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002", "\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002\u00b0\u3002");
                break;
            case 12:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u3010\uff61_\uff61\u3011", "\u3010\uff61_\uff61\u3011");
                else if(!b0(componentHolder.getText(), "\u3010\uff61_\uff61\u3011")) StringBuilderHelper.wrap(builder, 0, "\u3010\uff61_\uff61\u3011", "\u3010\uff61_\uff61\u3011");
                break;
            case 13:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\uff61\u25d5\u203f\u203f\u25d5\uff61)", "(\uff61\u25d5\u203f\u203f\u25d5\uff61)");
                else if(!b0(componentHolder.getText(), "(\uff61\u25d5\u203f\u203f\u25d5\uff61)")) StringBuilderHelper.wrap(builder, 0, "(\uff61\u25d5\u203f\u203f\u25d5\uff61)", "(\uff61\u25d5\u203f\u203f\u25d5\uff61)");
                break;
            case 14:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2554\u2500\u2500\u2500\u2500\u2500\u2500 \u00a4 \u25ce", "\u25ce \u00a4 \u2500\u2500\u2500\u2500\u2500\u2500\u2557");
                else if(!b0(componentHolder.getText(), "\u2554\u2500\u2500\u2500\u2500\u2500\u2500 \u00a4 \u25ce")) StringBuilderHelper.wrap(builder, 0, "\u2554\u2500\u2500\u2500\u2500\u2500\u2500 \u00a4 \u25ce", "\u25ce \u00a4 \u2500\u2500\u2500\u2500\u2500\u2500\u2557");
                break;
            case 15:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25cf\u25ac\u25ac\u25ac\u25ac\u0e51\u06e9", "\u06e9\u0e51\u25ac\u25ac\u25ac\u25ac\u25ac\u25cf");
                else if(!b0(componentHolder.getText(), "\u25cf\u25ac\u25ac\u25ac\u25ac\u0e51\u06e9")) StringBuilderHelper.wrap(builder, 0, "\u25cf\u25ac\u25ac\u25ac\u25ac\u0e51\u06e9", "\u06e9\u0e51\u25ac\u25ac\u25ac\u25ac\u25ac\u25cf");
                break;
            case 16:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764(\uff61\u25d5\u203f\u25d5\uff61)\u2764", "\u2764(\uff61\u25d5\u203f\u25d5\uff61)\u2764");
                else if(!b0(componentHolder.getText(), "\u2764(\uff61\u25d5\u203f\u25d5\uff61)\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764(\uff61\u25d5\u203f\u25d5\uff61)\u2764", "\u2764(\uff61\u25d5\u203f\u25d5\uff61)\u2764");
                break;
            case 17:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25bc\u25b3\u25bc\u25b3\u25bc\u25b3\u25bc", "\u25bc\u25b3\u25bc\u25b3\u25bc\u25b3\u25bc");
                else if(!b0(componentHolder.getText(), "\u25bc\u25b3\u25bc\u25b3\u25bc\u25b3\u25bc")) StringBuilderHelper.wrap(builder, 0, "\u25bc\u25b3\u25bc\u25b3\u25bc\u25b3\u25bc", "\u25bc\u25b3\u25bc\u25b3\u25bc\u25b3\u25bc");
                break;
            case 18:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u3010\u30c4\u3011", "\u3010\u30c4\u3011");
                else if(!b0(componentHolder.getText(), "\u3010\u30c4\u3011")) StringBuilderHelper.wrap(builder, 0, "\u3010\u30c4\u3011", "\u3010\u30c4\u3011");
                break;
            case 19:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb", "\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb");
                else if(!b0(componentHolder.getText(), "\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb")) StringBuilderHelper.wrap(builder, 0, "\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb", "\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb");
                break;
            case 20:
                // Six identical characters on each side, so prefix, suffix and marker are all the
                // same string.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2593\u2593\u2593\u2593\u2593\u2593", "\u2593\u2593\u2593\u2593\u2593\u2593");
                else if(!b0(componentHolder.getText(), "\u2593\u2593\u2593\u2593\u2593\u2593")) StringBuilderHelper.wrap(builder, 0, "\u2593\u2593\u2593\u2593\u2593\u2593", "\u2593\u2593\u2593\u2593\u2593\u2593");
                break;
            case 21:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u27b6\u27b6\u27b6\u27b6\u27b6", "\u27b7\u27b7\u27b7\u27b7\u27b7");
                else if(!b0(componentHolder.getText(), "\u27b6\u27b6\u27b6\u27b6\u27b6")) StringBuilderHelper.wrap(builder, 0, "\u27b6\u27b6\u27b6\u27b6\u27b6", "\u27b7\u27b7\u27b7\u27b7\u27b7");
                break;
            case 22:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\uff61\u25d5\u203f\u203f\u25d5\uff61)", "(\uff61\u25d5\u203f\u203f\u25d5\uff61)");
                else if(!b0(componentHolder.getText(), "(\uff61\u25d5\u203f\u203f\u25d5\uff61)")) StringBuilderHelper.wrap(builder, 0, "(\uff61\u25d5\u203f\u203f\u25d5\uff61)", "(\uff61\u25d5\u203f\u203f\u25d5\uff61)");
                break;
            case 23:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "`\u2022.\u00b8\u00b8.\u2022\u00b4\u00b4\u00af`\u2022\u2022._.\u2022", "\u2022._.\u2022\u2022`\u00af\u00b4\u00b4\u2022.\u00b8\u00b8.\u2022`");
                else if(!b0(componentHolder.getText(), "`\u2022.\u00b8\u00b8.\u2022\u00b4\u00b4\u00af`\u2022\u2022._.\u2022")) StringBuilderHelper.wrap(builder, 0, "`\u2022.\u00b8\u00b8.\u2022\u00b4\u00b4\u00af`\u2022\u2022._.\u2022", "\u2022._.\u2022\u2022`\u00af\u00b4\u00b4\u2022.\u00b8\u00b8.\u2022`");
                break;
            case 24:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2742\u273f\u2742\u273f\u2742", "\u2742\u273f\u2742\u273f\u2742");
                else if(!b0(componentHolder.getText(), "\u2742\u273f\u2742\u273f\u2742")) StringBuilderHelper.wrap(builder, 0, "\u2742\u273f\u2742\u273f\u2742", "\u2742\u273f\u2742\u273f\u2742");
                break;
            case 25:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f", "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f");
                else if(!b0(componentHolder.getText(), "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f")) StringBuilderHelper.wrap(builder, 0, "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f", "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f");
                break;
            case 26:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f", "\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f");
                else if(!b0(componentHolder.getText(), "\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f")) StringBuilderHelper.wrap(builder, 0, "\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f", "\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f");
                break;
            case 27:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2591\u2592\u2593\u2588", "\u2588\u2593\u2592\u2591");
                else if(!b0(componentHolder.getText(), "\u2591\u2592\u2593\u2588")) StringBuilderHelper.wrap(builder, 0, "\u2591\u2592\u2593\u2588", "\u2588\u2593\u2592\u2591");
                break;
            case 28:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u10e6\u02d8\u2323\u02d8\u10e6)", "(\u10e6\u02d8\u2323\u02d8\u10e6)");
                else if(!b0(componentHolder.getText(), "(\u10e6\u02d8\u2323\u02d8\u10e6)")) StringBuilderHelper.wrap(builder, 0, "(\u10e6\u02d8\u2323\u02d8\u10e6)", "(\u10e6\u02d8\u2323\u02d8\u10e6)");
                break;
            case 29:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f", "\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f");
                else if(!b0(componentHolder.getText(), "\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f")) StringBuilderHelper.wrap(builder, 0, "\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f", "\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f\ufe35\u203f");
                break;
            case 30:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc", "\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc");
                else if(!b0(componentHolder.getText(), "\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc")) StringBuilderHelper.wrap(builder, 0, "\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc", "\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc");
                break;
            case 31:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7", "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7");
                else if(!b0(componentHolder.getText(), "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7")) StringBuilderHelper.wrap(builder, 0, "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7", "\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7\u25c6\u25c7");
                break;
            case 32:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u3010\uff61_\uff61\u3011", "\u3010\uff61_\uff61\u3011");
                else if(!b0(componentHolder.getText(), "\u3010\uff61_\uff61\u3011")) StringBuilderHelper.wrap(builder, 0, "\u3010\uff61_\uff61\u3011", "\u3010\uff61_\uff61\u3011");
                break;
            case 33:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u00af\\_(\u30c4)_/\u00af", "\u00af\\_(\u30c4)_/\u00af");
                else if(!b0(componentHolder.getText(), "\u00af\\_(\u30c4)_/\u00af")) StringBuilderHelper.wrap(builder, 0, "\u00af\\_(\u30c4)_/\u00af", "\u00af\\_(\u30c4)_/\u00af");
                break;
            case 34:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\uffe2_\uffe2)", "(\uffe2_\uffe2)");
                else if(!b0(componentHolder.getText(), "(\uffe2_\uffe2)")) StringBuilderHelper.wrap(builder, 0, "(\uffe2_\uffe2)", "(\uffe2_\uffe2)");
                break;
            case 35:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\ufe35\u203f\ufe35\u203f\u0b68", "\u0b67\u203f\ufe35\u203f\ufe35");
                else if(!b0(componentHolder.getText(), "\ufe35\u203f\ufe35\u203f\u0b68")) StringBuilderHelper.wrap(builder, 0, "\ufe35\u203f\ufe35\u203f\u0b68", "\u0b67\u203f\ufe35\u203f\ufe35");
                break;
            case 36:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764(\u2741\u00b4\u25e1`\u2741)\u2764", "\u2764(\u2741\u00b4\u25e1`\u2741)\u2764");
                else if(!b0(componentHolder.getText(), "\u2764(\u2741\u00b4\u25e1`\u2741)\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764(\u2741\u00b4\u25e1`\u2741)\u2764", "\u2764(\u2741\u00b4\u25e1`\u2741)\u2764");
                break;
            case 37:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~", "~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-");
                else if(!b0(componentHolder.getText(), "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~")) StringBuilderHelper.wrap(builder, 0, "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~", "~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-");
                break;
            case 38:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u1da4 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64", "\u1da4 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64");
                else if(!b0(componentHolder.getText(), "\u1da4 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64")) StringBuilderHelper.wrap(builder, 0, "\u1da4 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64", "\u1da4 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64");
                break;
            case 39:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0", "\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0");
                else if(!b0(componentHolder.getText(), "\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0")) StringBuilderHelper.wrap(builder, 0, "\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0", "\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0\u2022\u00b0");
                break;
            case 40:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2af7", "\u2af8");
                else if(!b0(componentHolder.getText(), "\u2af7")) StringBuilderHelper.wrap(builder, 0, "\u2af7", "\u2af8");
                break;
            case 41:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u255a\u2550| ~ \u0ca0 \u2092 \u0ca0 ~ |\u2550\u255d", "\u255a\u2550| ~ \u0ca0 \u2092 \u0ca0 ~ |\u2550\u255d");
                else if(!b0(componentHolder.getText(), "\u255a\u2550| ~ \u0ca0 \u2092 \u0ca0 ~ |\u2550\u255d")) StringBuilderHelper.wrap(builder, 0, "\u255a\u2550| ~ \u0ca0 \u2092 \u0ca0 ~ |\u2550\u255d", "\u255a\u2550| ~ \u0ca0 \u2092 \u0ca0 ~ |\u2550\u255d");
                break;
            case 42:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u273f\u25e1\u203f\u25e1", "\u25e1\u203f\u25e1\u273f");
                else if(!b0(componentHolder.getText(), "\u273f\u25e1\u203f\u25e1")) StringBuilderHelper.wrap(builder, 0, "\u273f\u25e1\u203f\u25e1", "\u25e1\u203f\u25e1\u273f");
                break;
            case 43:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "<(\u25b0\u02d8\u25e1\u02d8\u25b0)>", "<(\u25b0\u02d8\u25e1\u02d8\u25b0)>");
                else if(!b0(componentHolder.getText(), "<(\u25b0\u02d8\u25e1\u02d8\u25b0)>")) StringBuilderHelper.wrap(builder, 0, "<(\u25b0\u02d8\u25e1\u02d8\u25b0)>", "<(\u25b0\u02d8\u25e1\u02d8\u25b0)>");
                break;
            case 44:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u3013\u3013\u3013\u3013\u3013", "\u3013\u3013\u3013\u3013\u3013");
                else if(!b0(componentHolder.getText(), "\u3013\u3013\u3013\u3013\u3013")) StringBuilderHelper.wrap(builder, 0, "\u3013\u3013\u3013\u3013\u3013", "\u3013\u3013\u3013\u3013\u3013");
                break;
            case 45:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f", "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f");
                else if(!b0(componentHolder.getText(), "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f")) StringBuilderHelper.wrap(builder, 0, "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f", "\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f");
                break;
            case 46:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764\u2606(\u25d2\u203f\u25d2)\u2606\u2764", "\u2764\u2606(\u25d2\u203f\u25d2)\u2606\u2764");
                else if(!b0(componentHolder.getText(), "\u2764\u2606(\u25d2\u203f\u25d2)\u2606\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764\u2606(\u25d2\u203f\u25d2)\u2606\u2764", "\u2764\u2606(\u25d2\u203f\u25d2)\u2606\u2764");
                break;
            case 47:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u274f \u2750 \u2751 \u2752 \u274f \u2750", "\u274f \u2750 \u2751 \u2752 \u274f \u2750");
                else if(!b0(componentHolder.getText(), "\u274f \u2750 \u2751 \u2752 \u274f \u2750")) StringBuilderHelper.wrap(builder, 0, "\u274f \u2750 \u2751 \u2752 \u274f \u2750", "\u274f \u2750 \u2751 \u2752 \u274f \u2750");
                break;
            case 48:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25e4\u25e2\u25e3\u25e5\u25e4\u25e2\u25e3\u25e5\u25e4", "\u25e4\u25e2\u25e3\u25e5\u25e4\u25e2\u25e3\u25e5\u25e4");
                else if(!b0(componentHolder.getText(), "\u25e4\u25e2\u25e3\u25e5\u25e4\u25e2\u25e3\u25e5\u25e4")) StringBuilderHelper.wrap(builder, 0, "\u25e4\u25e2\u25e3\u25e5\u25e4\u25e2\u25e3\u25e5\u25e4", "\u25e4\u25e2\u25e3\u25e5\u25e4\u25e2\u25e3\u25e5\u25e4");
                break;
            case 49:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2570\u2500\u2500\u2500\u2500\u256f", "\u2570\u2500\u2500\u2500\u2500\u256f");
                else if(!b0(componentHolder.getText(), "\u2570\u2500\u2500\u2500\u2500\u256f")) StringBuilderHelper.wrap(builder, 0, "\u2570\u2500\u2500\u2500\u2500\u256f", "\u2570\u2500\u2500\u2500\u2500\u256f");
                break;
            case 50:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u0186 \u02d8\u2323\u02d8)\u2665", "\u2665(\u02d8\u2323\u02d8 C)");
                else if(!b0(componentHolder.getText(), "(\u0186 \u02d8\u2323\u02d8)\u2665")) StringBuilderHelper.wrap(builder, 0, "(\u0186 \u02d8\u2323\u02d8)\u2665", "\u2665(\u02d8\u2323\u02d8 C)");
                break;
            case 51:
                // The only decoration built entirely from ASCII characters; prefix, suffix and
                // marker are the same five-character string.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(O_o)", "(O_o)");
                else if(!b0(componentHolder.getText(), "(O_o)")) StringBuilderHelper.wrap(builder, 0, "(O_o)", "(O_o)");
                break;
            case 52:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u2741\u00b4\u25e1`\u2741)", "(\u2741\u00b4\u25e1`\u2741)");
                else if(!b0(componentHolder.getText(), "(\u2741\u00b4\u25e1`\u2741)")) StringBuilderHelper.wrap(builder, 0, "(\u2741\u00b4\u25e1`\u2741)", "(\u2741\u00b4\u25e1`\u2741)");
                break;
            case 53:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u261c\u2661\u261e", "\u261c\u2661\u261e");
                else if(!b0(componentHolder.getText(), "\u261c\u2661\u261e")) StringBuilderHelper.wrap(builder, 0, "\u261c\u2661\u261e", "\u261c\u2661\u261e");
                break;
            case 54:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "-`\u10e6\u00b4--`\u10e6\u00b4-", "-`\u10e6\u00b4--`\u10e6\u00b4-");
                else if(!b0(componentHolder.getText(), "-`\u10e6\u00b4--`\u10e6\u00b4-")) StringBuilderHelper.wrap(builder, 0, "-`\u10e6\u00b4--`\u10e6\u00b4-", "-`\u10e6\u00b4--`\u10e6\u00b4-");
                break;
            case 55:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2661\uff3e\u25bd\uff3e\u2661", "\u2661\uff3e\u25bd\uff3e\u2661");
                else if(!b0(componentHolder.getText(), "\u2661\uff3e\u25bd\uff3e\u2661")) StringBuilderHelper.wrap(builder, 0, "\u2661\uff3e\u25bd\uff3e\u2661", "\u2661\uff3e\u25bd\uff3e\u2661");
                break;
            case 56:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u3002\u2661\u203f\u2661\u3002)", "(\u3002\u2661\u203f\u2661\u3002)");
                else if(!b0(componentHolder.getText(), "(\u3002\u2661\u203f\u2661\u3002)")) StringBuilderHelper.wrap(builder, 0, "(\u3002\u2661\u203f\u2661\u3002)", "(\u3002\u2661\u203f\u2661\u3002)");
                break;
            case 57:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2665\u203f\u2665", "\u2665\u203f\u2665");
                else if(!b0(componentHolder.getText(), "\u2665\u203f\u2665")) StringBuilderHelper.wrap(builder, 0, "\u2665\u203f\u2665", "\u2665\u203f\u2665");
                break;
            case 58:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u00b4\u30fb_\u30fb`)", "(\u00b4\u30fb_\u30fb`)");
                else if(!b0(componentHolder.getText(), "(\u00b4\u30fb_\u30fb`)")) StringBuilderHelper.wrap(builder, 0, "(\u00b4\u30fb_\u30fb`)", "(\u00b4\u30fb_\u30fb`)");
                break;
            case 59:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u273f\u25e0\u203f\u25e0\u273f)", "(\u273f\u25e0\u203f\u25e0\u273f)");
                else if(!b0(componentHolder.getText(), "(\u273f\u25e0\u203f\u25e0\u273f)")) StringBuilderHelper.wrap(builder, 0, "(\u273f\u25e0\u203f\u25e0\u273f)", "(\u273f\u25e0\u203f\u25e0\u273f)");
                break;
            case 60:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2763\u2665(\uff61\u25d5\u203f\u25d5\uff61)\u2665\u2763", "\u2763\u2665(\uff61\u25d5\u203f\u25d5\uff61)\u2665\u2763");
                else if(!b0(componentHolder.getText(), "\u2763\u2665(\uff61\u25d5\u203f\u25d5\uff61)\u2665\u2763")) StringBuilderHelper.wrap(builder, 0, "\u2763\u2665(\uff61\u25d5\u203f\u25d5\uff61)\u2665\u2763", "\u2763\u2665(\uff61\u25d5\u203f\u25d5\uff61)\u2665\u2763");
                break;
            case 61:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u10da\u2763\u2606(\u2741\u203f\u2741)\u2606\u2763\u10da", "\u10da\u2763\u2606(\u2741\u203f\u2741)\u2606\u2763\u10da");
                else if(!b0(componentHolder.getText(), "\u10da\u2763\u2606(\u2741\u203f\u2741)\u2606\u2763\u10da")) StringBuilderHelper.wrap(builder, 0, "\u10da\u2763\u2606(\u2741\u203f\u2741)\u2606\u2763\u10da", "\u10da\u2763\u2606(\u2741\u203f\u2741)\u2606\u2763\u10da");
                break;
            case 62:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u273f\u2740\u2741(\u25e0\u203f\u25e0)\u2741\u2740\u273f", "\u273f\u2740\u2741(\u25e0\u203f\u25e0)\u2741\u2740\u273f");
                else if(!b0(componentHolder.getText(), "\u273f\u2740\u2741(\u25e0\u203f\u25e0)\u2741\u2740\u273f")) StringBuilderHelper.wrap(builder, 0, "\u273f\u2740\u2741(\u25e0\u203f\u25e0)\u2741\u2740\u273f", "\u273f\u2740\u2741(\u25e0\u203f\u25e0)\u2741\u2740\u273f");
                break;
            case 63:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u270c\u270c(\u2022\u0e34\u203f\u2022\u0e34)\u270c\u270c", "\u270c\u270c(\u2022\u0e34\u203f\u2022\u0e34)\u270c\u270c");
                else if(!b0(componentHolder.getText(), "\u270c\u270c(\u2022\u0e34\u203f\u2022\u0e34)\u270c\u270c")) StringBuilderHelper.wrap(builder, 0, "\u270c\u270c(\u2022\u0e34\u203f\u2022\u0e34)\u270c\u270c", "\u270c\u270c(\u2022\u0e34\u203f\u2022\u0e34)\u270c\u270c");
                break;
            case 64:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2746\u2746\u2267\u25e0\u203f\u25e0\u2266\u2746\u2746", "\u2746\u2746\u2267\u25e0\u203f\u25e0\u2266\u2746\u2746");
                else if(!b0(componentHolder.getText(), "\u2746\u2746\u2267\u25e0\u203f\u25e0\u2266\u2746\u2746")) StringBuilderHelper.wrap(builder, 0, "\u2746\u2746\u2267\u25e0\u203f\u25e0\u2266\u2746\u2746", "\u2746\u2746\u2267\u25e0\u203f\u25e0\u2266\u2746\u2746");
                break;
            case 65:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764\u2763\u2665\u203f\u2665\u2763\u2764", "\u2764\u2763\u2665\u203f\u2665\u2763\u2764");
                else if(!b0(componentHolder.getText(), "\u2764\u2763\u2665\u203f\u2665\u2763\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764\u2763\u2665\u203f\u2665\u2763\u2764", "\u2764\u2763\u2665\u203f\u2665\u2763\u2764");
                break;
            case 66:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u270e\ufe4f\ufe4f", "\ufe4f\ufe4f");
                else if(!b0(componentHolder.getText(), "\u270e\ufe4f\ufe4f")) StringBuilderHelper.wrap(builder, 0, "\u270e\ufe4f\ufe4f", "\ufe4f\ufe4f");
                break;
            case 67:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u261c\u2606\u261e", "\u261c\u2606\u261e");
                else if(!b0(componentHolder.getText(), "\u261c\u2606\u261e")) StringBuilderHelper.wrap(builder, 0, "\u261c\u2606\u261e", "\u261c\u2606\u261e");
                break;
            case 68:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25cf\u2661\u25ac\u25ac\u2661", "\u2661\u25ac\u25ac\u2661\u25cf");
                else if(!b0(componentHolder.getText(), "\u25cf\u2661\u25ac\u25ac\u2661")) StringBuilderHelper.wrap(builder, 0, "\u25cf\u2661\u25ac\u25ac\u2661", "\u2661\u25ac\u25ac\u2661\u25cf");
                break;
            case 69:
                // The prefix ends with "» [" and the suffix starts with "] «", so the text ends up
                // between literal ASCII square brackets inside the other characters; the prefix is
                // the marker.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2763\u2764---\u00bb [", "] \u00ab---\u2764\u2763");
                else if(!b0(componentHolder.getText(), "\u2763\u2764---\u00bb [")) StringBuilderHelper.wrap(builder, 0, "\u2763\u2764---\u00bb [", "] \u00ab---\u2764\u2763");
                break;
            case 70:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "(\u25b0\u02d8\u25e1\u02d8\u25b0)", "(\u25b0\u02d8\u25e1\u02d8\u25b0)");
                else if(!b0(componentHolder.getText(), "(\u25b0\u02d8\u25e1\u02d8\u25b0)")) StringBuilderHelper.wrap(builder, 0, "(\u25b0\u02d8\u25e1\u02d8\u25b0)", "(\u25b0\u02d8\u25e1\u02d8\u25b0)");
                break;
            case 71:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2600(\u10e6\u02d8\u2323\u02d8\u10e6)\u2600", "\u2600(\u10e6\u02d8\u2323\u02d8\u10e6)\u2600");
                else if(!b0(componentHolder.getText(), "\u2600(\u10e6\u02d8\u2323\u02d8\u10e6)\u2600")) StringBuilderHelper.wrap(builder, 0, "\u2600(\u10e6\u02d8\u2323\u02d8\u10e6)\u2600", "\u2600(\u10e6\u02d8\u2323\u02d8\u10e6)\u2600");
                break;
            case 72:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2600\u2764\u25d5 \u203f \u25d5\u2764\u2600", "\u2600\u2764\u25d5 \u203f \u25d5\u2764\u2600");
                else if(!b0(componentHolder.getText(), "\u2600\u2764\u25d5 \u203f \u25d5\u2764\u2600")) StringBuilderHelper.wrap(builder, 0, "\u2600\u2764\u25d5 \u203f \u25d5\u2764\u2600", "\u2600\u2764\u25d5 \u203f \u25d5\u2764\u2600");
                break;
            case 73:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u0f3a\u2550\u2500\u2500", "\u2500\u2500\u2550\u0f3b");
                else if(!b0(componentHolder.getText(), "\u0f3a\u2550\u2500\u2500")) StringBuilderHelper.wrap(builder, 0, "\u0f3a\u2550\u2500\u2500", "\u2500\u2500\u2550\u0f3b");
                break;
            case 74:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2744\u2665\u203f\u2665\u2744", "\u2744\u2665\u203f\u2665\u2744");
                else if(!b0(componentHolder.getText(), "\u2744\u2665\u203f\u2665\u2744")) StringBuilderHelper.wrap(builder, 0, "\u2744\u2665\u203f\u2665\u2744", "\u2744\u2665\u203f\u2665\u2744");
                break;
            case 75:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2600\u2600\uff61\u25d5\u203f\u203f\u25d5\uff61\u2600\u2600", "\u2600\u2600\uff61\u25d5\u203f\u203f\u25d5\uff61\u2600\u2600");
                else if(!b0(componentHolder.getText(), "\u2600\u2600\uff61\u25d5\u203f\u203f\u25d5\uff61\u2600\u2600")) StringBuilderHelper.wrap(builder, 0, "\u2600\u2600\uff61\u25d5\u203f\u203f\u25d5\uff61\u2600\u2600", "\u2600\u2600\uff61\u25d5\u203f\u203f\u25d5\uff61\u2600\u2600");
                break;
            case 76:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u21ab\u2763(\u25d5\u03c9\u25d5)\u2763\u21ac", "\u21ab\u2763(\u25d5\u03c9\u25d5)\u2763\u21ac");
                else if(!b0(componentHolder.getText(), "\u21ab\u2763(\u25d5\u03c9\u25d5)\u2763\u21ac")) StringBuilderHelper.wrap(builder, 0, "\u21ab\u2763(\u25d5\u03c9\u25d5)\u2763\u21ac", "\u21ab\u2763(\u25d5\u03c9\u25d5)\u2763\u21ac");
                break;
            case 77:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u261c\u2606\u261e(\u25e0\u203f\u25e0)", "(\u25e0\u203f\u25e0)\u261c\u2606\u261e");
                else if(!b0(componentHolder.getText(), "\u261c\u2606\u261e(\u25e0\u203f\u25e0)")) StringBuilderHelper.wrap(builder, 0, "\u261c\u2606\u261e(\u25e0\u203f\u25e0)", "(\u25e0\u203f\u25e0)\u261c\u2606\u261e");
                break;
            case 78:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u00b0\u2022. \u00b0\u2022. \u00b0\u2022", ".\u2022\u00b0 .\u2022\u00b0 .\u2022\u00b0");
                else if(!b0(componentHolder.getText(), "\u00b0\u2022. \u00b0\u2022. \u00b0\u2022")) StringBuilderHelper.wrap(builder, 0, "\u00b0\u2022. \u00b0\u2022. \u00b0\u2022", ".\u2022\u00b0 .\u2022\u00b0 .\u2022\u00b0");
                break;
            case 79:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764", "\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764");
                else if(!b0(componentHolder.getText(), "\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764", "\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764");
                break;
            case 80:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764", "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764");
                else if(!b0(componentHolder.getText(), "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764", "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764");
                break;
            case 81:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u27b3\u2665\u27b3\u2665\u27b3", "\u27b3\u2665\u27b3\u2665\u27b3");
                else if(!b0(componentHolder.getText(), "\u27b3\u2665\u27b3\u2665\u27b3")) StringBuilderHelper.wrap(builder, 0, "\u27b3\u2665\u27b3\u2665\u27b3", "\u27b3\u2665\u27b3\u2665\u27b3");
                break;
            case 82:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u273f\u25e1\u203f\u25e1\u273f", "\u273f\u25e1\u203f\u25e1\u273f");
                else if(!b0(componentHolder.getText(), "\u273f\u25e1\u203f\u25e1\u273f")) StringBuilderHelper.wrap(builder, 0, "\u273f\u25e1\u203f\u25e1\u273f", "\u273f\u25e1\u203f\u25e1\u273f");
                break;
            case 83:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25cf\u25ac\u0d60\u0d60\u25ac", "\u25ac\u0d60\u0d60\u25ac\u25cf");
                else if(!b0(componentHolder.getText(), "\u25cf\u25ac\u0d60\u0d60\u25ac")) StringBuilderHelper.wrap(builder, 0, "\u25cf\u25ac\u0d60\u0d60\u25ac", "\u25ac\u0d60\u0d60\u25ac\u25cf");
                break;
            case 84:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]", "[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]");
                else if(!b0(componentHolder.getText(), "[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]")) StringBuilderHelper.wrap(builder, 0, "[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]", "[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]");
                break;
            case 85:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2730(\u2764\u02d8\u2323\u02d8\u2764)\u2730", "\u2730(\u2764\u02d8\u2323\u02d8\u2764)\u2730");
                else if(!b0(componentHolder.getText(), "\u2730(\u2764\u02d8\u2323\u02d8\u2764)\u2730")) StringBuilderHelper.wrap(builder, 0, "\u2730(\u2764\u02d8\u2323\u02d8\u2764)\u2730", "\u2730(\u2764\u02d8\u2323\u02d8\u2764)\u2730");
                break;
            case 86:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764\u25c9\u25e1\u25c9\u2764", "\u2764\u25c9\u25e1\u25c9\u2764");
                else if(!b0(componentHolder.getText(), "\u2764\u25c9\u25e1\u25c9\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764\u25c9\u25e1\u25c9\u2764", "\u2764\u25c9\u25e1\u25c9\u2764");
                break;
            case 87:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u272c\u272c\uff08\u2312\u25bd\u2312\uff09\u272c\u272c", "\u272c\u272c\uff08\u2312\u25bd\u2312\uff09\u272c\u272c");
                else if(!b0(componentHolder.getText(), "\u272c\u272c\uff08\u2312\u25bd\u2312\uff09\u272c\u272c")) StringBuilderHelper.wrap(builder, 0, "\u272c\u272c\uff08\u2312\u25bd\u2312\uff09\u272c\u272c", "\u272c\u272c\uff08\u2312\u25bd\u2312\uff09\u272c\u272c");
                break;
            case 88:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2763\u2363\u25d5\u203f\u25d5\u2363\u2763", "\u2763\u2363\u25d5\u203f\u25d5\u2363\u2763");
                else if(!b0(componentHolder.getText(), "\u2763\u2363\u25d5\u203f\u25d5\u2363\u2763")) StringBuilderHelper.wrap(builder, 0, "\u2763\u2363\u25d5\u203f\u25d5\u2363\u2763", "\u2763\u2363\u25d5\u203f\u25d5\u2363\u2763");
                break;
            case 89:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2740\u0ccb\u2550\u2550\u2022", "\u2022\u2550\u2550\u0ccb\u2740");
                else if(!b0(componentHolder.getText(), "\u2740\u0ccb\u2550\u2550\u2022")) StringBuilderHelper.wrap(builder, 0, "\u2740\u0ccb\u2550\u2550\u2022", "\u2022\u2550\u2550\u0ccb\u2740");
                break;
            case 90:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u10e6\u10e6(\u2229_\u2229)\u10e6\u10e6", "\u10e6\u10e6(\u2229_\u2229)\u10e6\u10e6");
                else if(!b0(componentHolder.getText(), "\u10e6\u10e6(\u2229_\u2229)\u10e6\u10e6")) StringBuilderHelper.wrap(builder, 0, "\u10e6\u10e6(\u2229_\u2229)\u10e6\u10e6", "\u10e6\u10e6(\u2229_\u2229)\u10e6\u10e6");
                break;
            case 91:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2603\uff08*^_^*\uff09\u2603", "\u2603\uff08*^_^*\uff09\u2603");
                else if(!b0(componentHolder.getText(), "\u2603\uff08*^_^*\uff09\u2603")) StringBuilderHelper.wrap(builder, 0, "\u2603\uff08*^_^*\uff09\u2603", "\u2603\uff08*^_^*\uff09\u2603");
                break;
            case 92:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u272e{\u25d5 \u25e1 \u25d5}\u272e", "\u272e{\u25d5 \u25e1 \u25d5}\u272e");
                else if(!b0(componentHolder.getText(), "\u272e{\u25d5 \u25e1 \u25d5}\u272e")) StringBuilderHelper.wrap(builder, 0, "\u272e{\u25d5 \u25e1 \u25d5}\u272e", "\u272e{\u25d5 \u25e1 \u25d5}\u272e");
                break;
            case 93:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2051\u263e\u02d9\u2740\u203f\u2740\u02d9\u263d\u2051", "\u2051\u263e\u02d9\u2740\u203f\u2740\u02d9\u263d\u2051");
                else if(!b0(componentHolder.getText(), "\u2051\u263e\u02d9\u2740\u203f\u2740\u02d9\u263d\u2051")) StringBuilderHelper.wrap(builder, 0, "\u2051\u263e\u02d9\u2740\u203f\u2740\u02d9\u263d\u2051", "\u2051\u263e\u02d9\u2740\u203f\u2740\u02d9\u263d\u2051");
                break;
            case 94:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2665\u2661\u25d9\u203f\u25d9\u2661\u2665", "\u2665\u2661\u25d9\u203f\u25d9\u2661\u2665");
                else if(!b0(componentHolder.getText(), "\u2665\u2661\u25d9\u203f\u25d9\u2661\u2665")) StringBuilderHelper.wrap(builder, 0, "\u2665\u2661\u25d9\u203f\u25d9\u2661\u2665", "\u2665\u2661\u25d9\u203f\u25d9\u2661\u2665");
                break;
            case 95:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2744\uff61\u25d5 \u203f \u25d5\uff61\u2744", "\u2744\uff61\u25d5 \u203f \u25d5\uff61\u2744");
                else if(!b0(componentHolder.getText(), "\u2744\uff61\u25d5 \u203f \u25d5\uff61\u2744")) StringBuilderHelper.wrap(builder, 0, "\u2744\uff61\u25d5 \u203f \u25d5\uff61\u2744", "\u2744\uff61\u25d5 \u203f \u25d5\uff61\u2744");
                break;
            case 96:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2763\u10da\u0298\u203f\u0298\u10da\u2763", "\u2763\u10da\u0298\u203f\u0298\u10da\u2763");
                else if(!b0(componentHolder.getText(), "\u2763\u10da\u0298\u203f\u0298\u10da\u2763")) StringBuilderHelper.wrap(builder, 0, "\u2763\u10da\u0298\u203f\u0298\u10da\u2763", "\u2763\u10da\u0298\u203f\u0298\u10da\u2763");
                break;
            case 97:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2764(\u25cf'\u25e1'\u25cf)\u2764", "\u2764(\u25cf'\u25e1'\u25cf)\u2764");
                else if(!b0(componentHolder.getText(), "\u2764(\u25cf'\u25e1'\u25cf)\u2764")) StringBuilderHelper.wrap(builder, 0, "\u2764(\u25cf'\u25e1'\u25cf)\u2764", "\u2764(\u25cf'\u25e1'\u25cf)\u2764");
                break;
            case 98:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u266a\u250f(\u00b0.\u00b0)\u251b", "\u266a\u250f(\u00b0.\u00b0)\u251b");
                else if(!b0(componentHolder.getText(), "\u266a\u250f(\u00b0.\u00b0)\u251b")) StringBuilderHelper.wrap(builder, 0, "\u266a\u250f(\u00b0.\u00b0)\u251b", "\u266a\u250f(\u00b0.\u00b0)\u251b");
                break;
            case 99:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u273f\u25d5 \u203f \u25d5\u273f", "\u273f\u25d5 \u203f \u25d5\u273f");
                else if(!b0(componentHolder.getText(), "\u273f\u25d5 \u203f \u25d5\u273f")) StringBuilderHelper.wrap(builder, 0, "\u273f\u25d5 \u203f \u25d5\u273f", "\u273f\u25d5 \u203f \u25d5\u273f");
                break;
            case 100:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "=\u3002:.\uff9f(\u25cf\u00f6\u25e1\u00f6\u25cf):.\uff61+\uff9f", "=\u3002:.\uff9f(\u25cf\u00f6\u25e1\u00f6\u25cf):.\uff61+\uff9f");
                else if(!b0(componentHolder.getText(), "=\u3002:.\uff9f(\u25cf\u00f6\u25e1\u00f6\u25cf):.\uff61+\uff9f")) StringBuilderHelper.wrap(builder, 0, "=\u3002:.\uff9f(\u25cf\u00f6\u25e1\u00f6\u25cf):.\uff61+\uff9f", "=\u3002:.\uff9f(\u25cf\u00f6\u25e1\u00f6\u25cf):.\uff61+\uff9f");
                break;
            case 101:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u2282\u25c9\u203f\u25c9\u3064", "\u2282\u25c9\u203f\u25c9\u3064");
                else if(!b0(componentHolder.getText(), "\u2282\u25c9\u203f\u25c9\u3064")) StringBuilderHelper.wrap(builder, 0, "\u2282\u25c9\u203f\u25c9\u3064", "\u2282\u25c9\u203f\u25c9\u3064");
                break;
            case 102:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u25ce \u2550\u2550\u2550\u2550", "\u2550\u2550\u2550\u2550 \u25ce");
                else if(!b0(componentHolder.getText(), "\u25ce \u2550\u2550\u2550\u2550")) StringBuilderHelper.wrap(builder, 0, "\u25ce \u2550\u2550\u2550\u2550", "\u2550\u2550\u2550\u2550 \u25ce");
                break;
            case 103:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())) StringBuilderHelper.wrap(builder, 0, "\u21aa\u21aa\u21aa", "\u21a9\u21a9\u21a9");
                else if(!b0(componentHolder.getText(), "\u21aa\u21aa\u21aa")) StringBuilderHelper.wrap(builder, 0, "\u21aa\u21aa\u21aa", "\u21a9\u21a9\u21a9");
                break;
        }
        // Replaces the holder's text with the styled string, so the next bind of this position
        // starts from the styled text instead of the unstyled one; that is why each case needs its
        // sample comparison and b0 test rather than decorating unconditionally.
        componentHolder.text = builder.toString();
        // Shown after the write-back, so the row displays the value read back from the holder
        // rather than the builder directly.
        holder.getTitleView().setText(componentHolder.getText());
        // The handler gets this adapter, the code 3 and the holder rather than the position;
        // bindTransformedText passes 5 in the same argument slot.
        holder.a.setOnClickListener(new ClickHandler(this, 3, holder));
    }

    // Restyles the item's text for its position: either every letter is swapped for a
    // look-alike, or separators and brackets are inserted around the letters of each word.
    public void bindTransformedText(TitleHolder holder, int i) {
        // As in bindDecoratedText, the element must be a TextHolder, and all styling happens on a
        // StringBuilder copy that is stored back only after the switch.
        TextHolder componentHolder = (TextHolder) items.get(i);
        StringBuilder builder = new StringBuilder(componentHolder.getText());
        // Position picks one of 35 styles, 0 through 34, and any other position matches no case,
        // so its text is stored and shown unchanged. Positions 0 to 9 and 24 to 32 map letters one
        // for one through the static tables, positions 10, 17 to 20, 33 and 34 put a separator
        // after each non-space character, and positions 11 to 16 and 21 to 23 enclose each
        // non-space character in an opening and a closing bracket.
        switch (i) {
            // setCharAt replaces in place, so the length never changes and the index needs no
            // adjustment. No guard against restyling is needed: every value these tables return is
            // either a non-ASCII char, which falls to the table's default and comes back
            // unchanged, or an ASCII letter the same table maps to itself, so running a table over
            // its own stored output changes nothing. Example: "Hi 2" becomes the chars with codes
            // 65352 and 65353, with the space and '2' untouched.
            case 0:
                // index <= length - 1 is the same bound as index < length; for empty text length -
                // 1 is -1 and the body never runs, so the empty string is stored back as it was.
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toFullWidth(builder.charAt(index)));
                }
                break;

            // Letters that toSyllabics keeps in the Latin alphabet come out upper-case, so "eg"
            // shows as "EG"; 'q' is the exception and returns lower-case 'q' for both cases.
            case 1:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toSyllabics(builder.charAt(index)));
                }
                break;

            // Only 'A' and 'M', in either case, come back as ASCII, both upper-case, so "am" shows
            // as "AM"; every other letter becomes the escaped value listed in toHookedCapitals.
            case 2:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toHookedCapitals(builder.charAt(index)));
                }
                break;

            case 3:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toCircled(builder.charAt(index)));
                }
                break;

            // toCurrencySigns returns plain decimal codes; 'j', 'q' and 'v' come back as 'J', 'Q'
            // and 'V' (codes 74, 81 and 86), so "jq" shows as "JQ", while every other letter
            // leaves ASCII.
            case 4:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toCurrencySigns(builder.charAt(index)));
                }
                break;

            case 5:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toCherokeeMixedCase(builder.charAt(index)));
                }
                break;

            case 6:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toDotted(builder.charAt(index)));
                }
                break;

            case 7:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toGreekLookalike(builder.charAt(index)));
                }
                break;

            case 8:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toAccentedCapitals(builder.charAt(index)));
                }
                break;

            // toSyllabicsAlt returns the same values as toSyllabics for A, B, F, H, L, R and X but
            // differs for the rest; 'K' and 'S' are its only ASCII results.
            case 9:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toSyllabicsAlt(builder.charAt(index)));
                }
                break;

            case 10:
                // Both branches run the same loop and differ only in the entry test. After one
                // bind the stored sample holds inserted separators, so it can no longer equal the
                // sample string, and later binds of this position are decided by the b0 test.
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        // At a space that is not the last char, the index moves to the next char
                        // in the same pass so the following test can handle it at once; a trailing
                        // space is left for that test, which skips it.
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            // The separator goes right after the char: the index first moves one
                            // past it and the insert happens there, so the loop's next increment
                            // lands on the char that follows the separator.
                            index++;
                            builder.insert(index, '\u2665');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u2665")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2665');
                        }
                    }
                }
                break;

            case 11:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '\u3010');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u3011');
                            index = index + 2;
                            builder.insert(index, '\u3010');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u3010');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u3010") && !b0(componentHolder.getText(), "\u3011")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '\u3010');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u3011');
                            index = index + 2;
                            builder.insert(index, '\u3010');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u3011');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u3010');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            // Wraps each non-space char in its own square brackets and keeps the spaces between
            // words, so the sample becomes "[P][r][e][v][i][e][w] [t][e][x][t]".
            case 12:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        // Only on the first pass: the opening bracket goes in front of the text
                        // and the index moves onto the first char of the input.
                        if (index == 0) {
                            builder.insert(index, '[');
                            index++;
                        }
                        // For a non-space char a closing bracket is put right after it and the
                        // next opening bracket after that, leaving the index on the new opening
                        // bracket. Trace for "ab": "[ab", then "[a]b", then "[a][b".
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, ']');
                            index = index + 2;
                            builder.insert(index, '[');
                        }
                        // When the index has reached a space, the opening bracket placed just
                        // before it, at index - 1, is deleted and a new one inserted after the
                        // space, so "[a][ b" becomes "[a] [b" and the bracket moves to the next
                        // word.
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '[');
                        }
                        // After the last char is closed one unmatched opening bracket is left at
                        // the end, and this removes it, so "[a][b][" ends as "[a][b]".
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "[") && !b0(componentHolder.getText(), "]")){
                    // Produces the same brackets as the sample loop, but the final char is closed
                    // by the else-if branch, so no trailing opening bracket is made and none has
                    // to be deleted.
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '[');
                            index++;
                        }
                        // The not-last test keeps this loop from opening a bracket after the final
                        // char.
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, ']');
                            index = index + 2;
                            builder.insert(index, '[');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, ']');
                        }
                        // The index is at least 1 here because the first pass already advanced it,
                        // so deleteCharAt(index - 1) stays in range. With a leading space, " a"
                        // first becomes "[ a", the bracket then moves past the space to give "
                        // [a", and the last step closes it as " [a]".
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '[');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            // Same steps as position 12 with round brackets, so the sample becomes
            // "(P)(r)(e)(v)(i)(e)(w) (t)(e)(x)(t)".
            case 13:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '(');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, ')');
                            index = index + 2;
                            builder.insert(index, '(');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '(');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "(") && !b0(componentHolder.getText(), ")")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '(');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, ')');
                            index = index + 2;
                            builder.insert(index, '(');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, ')');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '(');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            case 14:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '\u300e');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u300f');
                            index = index + 2;
                            builder.insert(index, '\u300e');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u300e');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u300e") && !b0(componentHolder.getText(), "\u300f")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '\u300e');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u300f');
                            index = index + 2;
                            builder.insert(index, '\u300e');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u300f');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u300e');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            case 15:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '\u29fc');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u29fd');
                            index = index + 2;
                            builder.insert(index, '\u29fc');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u29fc');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u29fc") && !b0(componentHolder.getText(), "\u29fd")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '\u29fc');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u29fd');
                            index = index + 2;
                            builder.insert(index, '\u29fc');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u29fd');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u29fc');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            // Same bracket steps as position 12 with ASCII angle brackets, so the sample becomes
            // "<P><r><e><v><i><e><w> <t><e><x><t>".
            case 16:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '<');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '>');
                            index = index + 2;
                            builder.insert(index, '<');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '<');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "<") && !b0(componentHolder.getText(), ">")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '<');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '>');
                            index = index + 2;
                            builder.insert(index, '<');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '>');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '<');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            case 17:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u224b');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u224b")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u224b');
                        }
                    }
                }
                break;
            case 18:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2591');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u2591")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2591');
                        }
                    }
                }
                break;
            case 19:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u4e09');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u4e09")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u4e09');
                        }
                    }
                }
                break;
            case 20:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2a33');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u2a33")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2a33');
                        }
                    }
                }
                break;
            case 21:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '\u2af7');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u2af8');
                            index = index + 2;
                            builder.insert(index, '\u2af7');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u2af7');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u2af7") && !b0(componentHolder.getText(), "\u2af8")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '\u2af7');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u2af8');
                            index = index + 2;
                            builder.insert(index, '\u2af7');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2af8');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u2af7');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            case 22:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '\u2991');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u2992');
                            index = index + 2;
                            builder.insert(index, '\u2991');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u2991');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u2991") && !b0(componentHolder.getText(), "\u2992")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '\u2991');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u2992');
                            index = index + 2;
                            builder.insert(index, '\u2991');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u2992');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u2991');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            case 23:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (index == 0) {
                            builder.insert(index, '\u27e6');
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u27e7');
                            index = index + 2;
                            builder.insert(index, '\u27e6');
                        }
                        if (builder.charAt(index) == ' ' ){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u27e6');
                        }
                        if (builder.length() - 1 == index ){
                            builder.deleteCharAt(index);
                        }
                    }
                } else if (!b0(componentHolder.getText(), "\u27e6") && !b0(componentHolder.getText(), "\u27e7")){
                    for (int index = 0; index <= builder.length() - 1; index++) {
                        if (index == 0) {
                            builder.insert(index, '\u27e6');
                            index++;
                        }
                        if (builder.length() - 1 != index && builder.charAt(index) != ' '){
                            builder.insert(index + 1, '\u27e7');
                            index = index + 2;
                            builder.insert(index, '\u27e6');
                        } else if (builder.length() - 1 == index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '\u27e7');
                        }
                        if (builder.charAt(index) == ' ' && index != 0){
                            builder.deleteCharAt(index - 1);
                            builder.insert(index, '\u27e6');
                        } else if (builder.length() - 1 == index && builder.charAt(index) == ' ' && index != 0){
                            index++;
                            builder.deleteCharAt(index);
                        }
                    }
                }
                break;
            // toThaiLookalike takes every one of the 26 letters out of ASCII; for example 'g'
            // becomes the char with code 65262 and 'q' the one with code 7907.
            case 24:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toThaiLookalike(builder.charAt(index)));
                }
                break;

            // toCursiveLookalike keeps only 'x' as ASCII, so "ax" becomes the char with code 945
            // followed by 'x'.
            case 25:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toCursiveLookalike(builder.charAt(index)));
                }
                break;

            case 26:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toKatakanaLookalike(builder.charAt(index)));
                }
                break;

            // toCjkLookalike substitutes all 26 letters; digits, spaces and punctuation pass
            // through unchanged.
            case 27:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toCjkLookalike(builder.charAt(index)));
                }
                break;

            case 28:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toLatinAccented(builder.charAt(index)));
                }
                break;

            // toGreekCyrillicCaps turns fourteen letters into upper-case ASCII, so "bid" becomes
            // "BID", and substitutes the other twelve.
            case 29:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toGreekCyrillicCaps(builder.charAt(index)));
                }
                break;

            // toHookedLetters gives a non-ASCII char for every letter, so all letters change while
            // other chars keep their value.
            case 30:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toHookedLetters(builder.charAt(index)));
                }
                break;

            case 31:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toCherokeeLookalike(builder.charAt(index)));
                }
                break;

            // toLaoLookalike keeps nine letters as lower-case ASCII, so "Fix" becomes "fix", and
            // substitutes the other seventeen.
            case 32:
                for (int index = 0; index <= builder.length() - 1; index++) {
                    builder.setCharAt(index, toLaoLookalike(builder.charAt(index)));
                }
                break;

            // Same separator loop as position 10 with an ASCII hyphen, so the sample becomes
            // "P-r-e-v-i-e-w- t-e-x-t-".
            case 33:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '-');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "-")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '-');
                        }
                    }
                }
                break;
            // Same separator loop as position 10 with an ASCII vertical bar, so the sample becomes
            // "P|r|e|v|i|e|w| t|e|x|t|".
            case 34:
                if (Intrinsics.areEqual("Preview text", componentHolder.getText())){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '|');
                        }
                    }
                } else if (!b0(componentHolder.getText(), "|")){
                    for (int index = 0; index < builder.length(); index++) {
                        if (builder.charAt(index) == ' ' && builder.length() - 1 != index) {
                            index++;
                        }
                        if (builder.length() != index && builder.charAt(index) != ' '){
                            index++;
                            builder.insert(index, '|');
                        }
                    }
                }
                break;
        }
        componentHolder.text = builder.toString();
        holder.getTitleView().setText(componentHolder.getText());
            // Same handler type as in bindDecoratedText, but with the code 5 in place of 3,
            // together with the holder.
            holder.a.setOnClickListener(new ClickHandler(this, 5, holder));
    }

/**
 * Each branch returns items.size(), so the row count is the list's current size in every mode and
 * follows any later change the caller makes to the list.
 */
@Override
public final int a() {
    switch(viewType) {
        case 0: return items.size();
        case 1: return items.size();

        default: return items.size();
    }
}

    /**
     * Treats upper- and lower-case alike: fourteen letters get a substitute, G, H, J, K, L, M, Q,
     * R, V, W, X and Z come back as lower-case ASCII, and any other char, including digits and
     * spaces, is returned unchanged. bindTransformedText uses it for position 28.
     */
    public static char toLatinAccented(char character) {
        switch (character) {
            case 'A':
            case 'a':
                return '\u00e5';
            case 'B':
            case 'b':
                return '\u00df';
            case 'C':
            case 'c':
                return '\u00a2';
            case 'D':
            case 'd':
                return '\u00d0';
            case 'E':
            case 'e':
                return '\u00ea';
            case 'F':
            case 'f':
                return '\u00a3';
            case 'G':
            case 'g':
                // A decimal int constant is accepted as a char return because it is a compile-time
                // constant within char range; 103 is the code of 'g', so 'G' comes out lower-case.
                return 103;
            case 'H':
            case 'h':
                return 104;
            case 'I':
            case 'i':
                return '\u00ef';
            case 'J':
            case 'j':
                return 106;
            case 'K':
            case 'k':
                return 107;
            case 'L':
            case 'l':
                return 108;
            case 'M':
            case 'm':
                return 109;
            case 'N':
            case 'n':
                return '\u00f1';
            case 'O':
            case 'o':
                return '\u00f0';
            case 'P':
            case 'p':
                return '\u00fe';
            case 'Q':
            case 'q':
                return 'q';
            case 'R':
            case 'r':
                return 'r';
            case 'S':
            case 's':
                return '\u00a7';
            case 'T':
            case 't':
                return '\u2020';
            case 'U':
            case 'u':
                return '\u00b5';
            case 'V':
            case 'v':
                return 'v';
            case 'W':
            case 'w':
                return 'w';
            case 'X':
            case 'x':
                return 'x';
            case 'Y':
            case 'y':
                return '\u00a5';
            case 'Z':
            case 'z':
                return 'z';
            default:
                return character;
        }
    }

    public static char toCjkLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u5342';
            case 'B':
            case 'b':
                return '\u4e43';
            case 'C':
            case 'c':
                return '\u531a';
            case 'D':
            case 'd':
                return '\u15ea';
            case 'E':
            case 'e':
                return '\u4e47';
            case 'F':
            case 'f':
                return '\u5343';
            case 'G':
            case 'g':
                return '\u13b6';
            case 'H':
            case 'h':
                return '\u5344';
            case 'I':
            case 'i':
                return '\u4e28';
            case 'J':
            case 'j':
                return '\uff8c';
            case 'K':
            case 'k':
                return '\u049c';
            case 'L':
            case 'l':
                return '\u3125';
            case 'M':
            case 'm':
                return '\u722a';
            case 'N':
            case 'n':
                return '\u51e0';
            case 'O':
            case 'o':
                return '\u3116';
            case 'P':
            case 'p':
                return '\u5369';
            case 'Q':
            case 'q':
                return '\u024a';
            case 'R':
            case 'r':
                return '\u5c3a';
            case 'S':
            case 's':
                return '\u4e02';
            case 'T':
            case 't':
                return '\u3112';
            case 'U':
            case 'u':
                return '\u3129';
            case 'V':
            case 'v':
                return '\u142f';
            case 'W':
            case 'w':
                return '\u5c71';
            case 'X':
            case 'x':
                return '\u4e42';
            case 'Y':
            case 'y':
                return '\u311a';
            case 'Z':
            case 'z':
                return '\u4e59';
            default:
                return c;
        }
    }

    public static char toCherokeeLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u13d7';
            case 'B':
            case 'b':
                return '\u13f0';
            case 'C':
            case 'c':
                return '\u1348';
            case 'D':
            case 'd':
                return '\u13b4';
            case 'E':
            case 'e':
                return '\u13cb';
            case 'F':
            case 'f':
                return '\u13a6';
            case 'G':
            case 'g':
                return '\u13b6';
            case 'H':
            case 'h':
                return '\u13c2';
            case 'I':
            case 'i':
                return '\u13a5';
            case 'J':
            case 'j':
                return '\u13e0';
            case 'K':
            case 'k':
                return '\u13e6';
            case 'L':
            case 'l':
                return '\u13dd';
            case 'M':
            case 'm':
                return '\u13b7';
            case 'N':
            case 'n':
                return '\u13c1';
            case 'O':
            case 'o':
                return '\u13a7';
            case 'P':
            case 'p':
                return '\u13ae';
            case 'Q':
            case 'q':
                return '\u13a4';
            case 'R':
            case 'r':
                return '\u13d2';
            case 'S':
            case 's':
                return '\u13d5';
            case 'T':
            case 't':
                return '\u13d6';
            case 'U':
            case 'u':
                return '\u13ec';
            case 'V':
            case 'v':
                return '\u13c9';
            case 'W':
            case 'w':
                return '\u13c7';
            case 'X':
            case 'x':
                return '\u1300';
            case 'Y':
            case 'y':
                return '\u13a9';
            case 'Z':
            case 'z':
                return '\u135a';
            default:
                return c;
        }
    }

    /**
     * Mixes decimal codes and escapes, but every result is above 127, so no letter stays ASCII;
     * for example 'w' returns the char with code 8179 and 'b' the one with code 4330.
     */
    public static char toHookedLetters(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return 261;
            case 'B':
            case 'b':
                return 4330;
            case 'C':
            case 'c':
                return '\u0188';
            case 'D':
            case 'd':
                return '\u0256';
            case 'E':
            case 'e':
                return 603;
            case 'F':
            case 'f':
                return '\u0284';
            case 'G':
            case 'g':
                return 608;
            case 'H':
            case 'h':
                return 615;
            case 'I':
            case 'i':
                return 305;
            case 'J':
            case 'j':
                return '\u029d';
            case 'K':
            case 'k':
                return '\u0199';
            case 'L':
            case 'l':
                return 406;
            case 'M':
            case 'm':
                return '\u0271';
            case 'N':
            case 'n':
                return 331;
            case 'O':
            case 'o':
                return 417;
            case 'P':
            case 'p':
                return '\u2118';
            case 'Q':
            case 'q':
                return '\u0566';
            case 'R':
            case 'r':
                return '\u0f5e';
            case 'S':
            case 's':
                return '\u0282';
            case 'T':
            case 't':
                return '\u026c';
            case 'U':
            case 'u':
                return 371;
            case 'V':
            case 'v':
                return 1783;
            case 'W':
            case 'w':
                return 8179;
            case 'X':
            case 'x':
                return 1203;
            case 'Y':
            case 'y':
                return 4327;
            case 'Z':
            case 'z':
                return '\u0291';
            default:
                return c;
        }
    }

    public static char toGreekCyrillicCaps(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u039b';
            case 'B':
            case 'b':
                return 'B';
            case 'C':
            case 'c':
                return '\u1103';
            case 'D':
            case 'd':
                return 'D';
            case 'E':
            case 'e':
                return '\u03a3';
            case 'F':
            case 'f':
                return 'F';
            case 'G':
            case 'g':
                return 'G';
            case 'H':
            case 'h':
                return '\u0389';
            case 'I':
            case 'i':
                return 'I';
            case 'J':
            case 'j':
                return 'J';
            case 'K':
            case 'k':
                return 'K';
            case 'L':
            case 'l':
                return '\u1102';
            case 'M':
            case 'm':
                return 'M';
            case 'N':
            case 'n':
                return '\u041f';
            case 'O':
            case 'o':
                return '\u04e8';
            case 'P':
            case 'p':
                return 'P';
            case 'Q':
            case 'q':
                return 'Q';
            case 'R':
            case 'r':
                return '\u042f';
            case 'S':
            case 's':
                return '\u01a7';
            case 'T':
            case 't':
                return '\u01ac';
            case 'U':
            case 'u':
                return '\u0426';
            case 'V':
            case 'v':
                return 'V';
            case 'W':
            case 'w':
                return '\u0429';
            case 'X':
            case 'x':
                return 'X';
            case 'Y':
            case 'y':
                return 'Y';
            case 'Z':
            case 'z':
                return 'Z';
            default:
                return c;
        }
    }

    public static char toLaoLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u0e04';
            case 'B':
            case 'b':
                return '\u0e56';
            case 'C':
            case 'c':
                return '\u00a2';
            case 'D':
            case 'd':
                return '\u0ed3';
            case 'E':
            case 'e':
                return 275;
            case 'F':
            case 'f':
                return 'f';
            case 'G':
            case 'g':
                return '\u0e87';
            case 'H':
            case 'h':
                return 'h';
            case 'I':
            case 'i':
                return 'i';
            case 'J':
            case 'j':
                return '\u0e27';
            case 'K':
            case 'k':
                return 'k';
            case 'L':
            case 'l':
                return 'l';
            case 'M':
            case 'm':
                return '\u0e53';
            case 'N':
            case 'n':
                return '\u0e96';
            case 'O':
            case 'o':
                return '\u0ed0';
            case 'P':
            case 'p':
                return 'p';
            case 'Q':
            case 'q':
                return '\u0e51';
            case 'R':
            case 'r':
                return 'r';
            case 'S':
            case 's':
                return '\u015e';
            case 'T':
            case 't':
                return 't';
            case 'U':
            case 'u':
                return '\u0e19';
            case 'V':
            case 'v':
                return '\u0e07';
            case 'W':
            case 'w':
                return '\u0e9f';
            case 'X':
            case 'x':
                return 'x';
            case 'Y':
            case 'y':
                return '\u0e2f';
            case 'Z':
            case 'z':
                return '\u0e8a';
            default:
                return c;
        }
    }

    /**
     * Maps 'A' and 'a' alike to the code 65345 and each following letter to one higher, so the
     * result is 65345 plus the letter's place in the alphabet; non-letters return unchanged.
     */
    public static char toFullWidth(char character) {
        switch (character) {
            case 'A':
            case 'a':
                // Worked values: 'h' is the eighth letter, so it gives 65345 + 7 = 65352, and 'z'
                // gives 65345 + 25 = 65370.
                return 65345;
            case 'B':
            case 'b':
                return 65346;
            case 'C':
            case 'c':
                return 65347;
            case 'D':
            case 'd':
                return 65348;
            case 'E':
            case 'e':
                return 65349;
            case 'F':
            case 'f':
                return 65350;
            case 'G':
            case 'g':
                return 65351;
            case 'H':
            case 'h':
                return 65352;
            case 'I':
            case 'i':
                return 65353;
            case 'J':
            case 'j':
                return 65354;
            case 'K':
            case 'k':
                return 65355;
            case 'L':
            case 'l':
                return 65356;
            case 'M':
            case 'm':
                return 65357;
            case 'N':
            case 'n':
                return 65358;
            case 'O':
            case 'o':
                return 65359;
            case 'P':
            case 'p':
                return 65360;
            case 'Q':
            case 'q':
                return 65361;
            case 'R':
            case 'r':
                return 65362;
            case 'S':
            case 's':
                return 65363;
            case 'T':
            case 't':
                return 65364;
            case 'U':
            case 'u':
                return 65365;
            case 'V':
            case 'v':
                return 65366;
            case 'W':
            case 'w':
                return 65367;
            case 'X':
            case 'x':
                return 65368;
            case 'Y':
            case 'y':
                return 65369;
            case 'Z':
            case 'z':
                return 65370;
            default:
                return character;
        }
    }

    /**
     * Substitutes all 26 letters in either case; four of them use decimal codes: 'f' gives 358,
     * 'g' 65262, 'h' 1106 and 'q' 7907.
     */
    public static char toThaiLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u0e04';
            case 'B':
            case 'b':
                return '\u0e52';
            case 'C':
            case 'c':
                return '\u03c2';
            case 'D':
            case 'd':
                return '\u0e54';
            case 'E':
            case 'e':
                return '\u0454';
            case 'F':
            case 'f':
                return 358;
            case 'G':
            case 'g':
                return 65262;
            case 'H':
            case 'h':
                return 1106;
            case 'I':
            case 'i':
                return '\u0e40';
            case 'J':
            case 'j':
                return '\u05df';
            case 'K':
            case 'k':
                return '\u043a';
            case 'L':
            case 'l':
                return '\u026d';
            case 'M':
            case 'm':
                return '\u0e53';
            case 'N':
            case 'n':
                return '\u0e20';
            case 'O':
            case 'o':
                return '\u0e4f';
            case 'P':
            case 'p':
                return '\u05e7';
            case 'Q':
            case 'q':
                return 7907;
            case 'R':
            case 'r':
                return '\u0433';
            case 'S':
            case 's':
                return '\u0e23';
            case 'T':
            case 't':
                return '\u0547';
            case 'U':
            case 'u':
                return '\u0e22';
            case 'V':
            case 'v':
                return '\u05e9';
            case 'W':
            case 'w':
                return '\u0e2c';
            case 'X':
            case 'x':
                return '\u05d0';
            case 'Y':
            case 'y':
                return '\u05e5';
            case 'Z':
            case 'z':
                return '\u0579';
            default:
                return c;
        }
    }

    /**
     * Keeps f, g, q, s and z as lower-case ASCII and substitutes the other 21 letters. 'a', 'i'
     * and 'p' give the codes 945, 953 and 961, the same values toCursiveLookalike returns for
     * them.
     */
    public static char toGreekLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return 945;
            case 'B':
            case 'b':
                return 1074;
            case 'C':
            case 'c':
                return '\u00a2';
            case 'D':
            case 'd':
                return '\u2202';
            case 'E':
            case 'e':
                return '\u0454';
            case 'F':
            case 'f':
                return 'f';
            case 'G':
            case 'g':
                return 'g';
            case 'H':
            case 'h':
                return '\u043d';
            case 'I':
            case 'i':
                return 953;
            case 'J':
            case 'j':
                return '\u05e0';
            case 'K':
            case 'k':
                return '\u043a';
            case 'L':
            case 'l':
                return '\u2113';
            case 'M':
            case 'm':
                return '\u043c';
            case 'N':
            case 'n':
                return '\u0438';
            case 'O':
            case 'o':
                return '\u03c3';
            case 'P':
            case 'p':
                return 961;
            case 'Q':
            case 'q':
                return 'q';
            case 'R':
            case 'r':
                return '\u044f';
            case 'S':
            case 's':
                return 's';
            case 'T':
            case 't':
                return '\u0442';
            case 'U':
            case 'u':
                return '\u03c5';
            case 'V':
            case 'v':
                return '\u03bd';
            case 'W':
            case 'w':
                return '\u03c9';
            case 'X':
            case 'x':
                return '\u03c7';
            case 'Y':
            case 'y':
                return '\u0443';
            case 'Z':
            case 'z':
                return 'z';
            default:
                return c;
        }
    }

    public static char toCircled(char c) {
        switch (c) {
            case '0':
                // '0' is mapped outside the run that '1' to '9' use, so it cannot be computed from
                // the other digits.
                return '\u24ea';
            case '1':
                return '\u2460';
            case '2':
                return '\u2461';
            case '3':
                return '\u2462';
            case '4':
                return '\u2463';
            case '5':
                return '\u2464';
            case '6':
                return '\u2465';
            case '7':
                return '\u2466';
            case '8':
                return '\u2467';
            case '9':
                return '\u2468';
            default:
                // Reached only for chars that are not digits; an upper-case letter returns here,
                // anything else drops to the lower-case switch.
                switch (c) {
                    case 'A':
                        return '\u24b6';
                    case 'B':
                        return '\u24b7';
                    case 'C':
                        return '\u24b8';
                    case 'D':
                        return '\u24b9';
                    case 'E':
                        return '\u24ba';
                    case 'F':
                        return '\u24bb';
                    case 'G':
                        return '\u24bc';
                    case 'H':
                        return '\u24bd';
                    case 'I':
                        return '\u24be';
                    case 'J':
                        return '\u24bf';
                    case 'K':
                        return '\u24c0';
                    case 'L':
                        return '\u24c1';
                    case 'M':
                        return '\u24c2';
                    case 'N':
                        return '\u24c3';
                    case 'O':
                        return '\u24c4';
                    case 'P':
                        return '\u24c5';
                    case 'Q':
                        return '\u24c6';
                    case 'R':
                        return '\u24c7';
                    case 'S':
                        return '\u24c8';
                    case 'T':
                        return '\u24c9';
                    case 'U':
                        return '\u24ca';
                    case 'V':
                        return '\u24cb';
                    case 'W':
                        return '\u24cc';
                    case 'X':
                        return '\u24cd';
                    case 'Y':
                        return '\u24ce';
                    case 'Z':
                        return '\u24cf';
                    default:
                        // Reached for chars that are neither digits nor upper-case letters;
                        // anything that is not a lower-case letter comes back unchanged from its
                        // default.
                        switch (c) {
                            case 'a':
                                return '\u24d0';
                            case 'b':
                                return '\u24d1';
                            case 'c':
                                return '\u24d2';
                            case 'd':
                                return '\u24d3';
                            case 'e':
                                return '\u24d4';
                            case 'f':
                                return '\u24d5';
                            case 'g':
                                return '\u24d6';
                            case 'h':
                                return '\u24d7';
                            case 'i':
                                return '\u24d8';
                            case 'j':
                                return '\u24d9';
                            case 'k':
                                return '\u24da';
                            case 'l':
                                return '\u24db';
                            case 'm':
                                return '\u24dc';
                            case 'n':
                                return '\u24dd';
                            case 'o':
                                return '\u24de';
                            case 'p':
                                return '\u24df';
                            case 'q':
                                return '\u24e0';
                            case 'r':
                                return '\u24e1';
                            case 's':
                                return '\u24e2';
                            case 't':
                                return '\u24e3';
                            case 'u':
                                return '\u24e4';
                            case 'v':
                                return '\u24e5';
                            case 'w':
                                return '\u24e6';
                            case 'x':
                                return '\u24e7';
                            case 'y':
                                return '\u24e8';
                            case 'z':
                                return '\u24e9';
                            default:
                                return c;
                        }
                }
        }
    }

    public static char toDotted(char character) {
        switch (character) {
            case 'A':
            case 'a':
                return '\u1e00';
            case 'B':
                return '\u1e02';
            case 'C':
                return '\u1e08';
            case 'D':
            case 'd':
                return '\u1e0a';
            case 'E':
                return '\u1e14';
            case 'F':
                return '\u1e1e';
            case 'G':
            case 'g':
                return '\u1e20';
            case 'H':
                return '\u1e26';
            case 'I':
                return '\u1e2c';
            case 'K':
            case 'k':
                return '\u1e32';
            case 'L':
            case 'l':
                return '\u1e36';
            case 'M':
                return '\u1e40';
            case 'N':
            case 'n':
                return '\u1e46';
            case 'O':
                return '\u1e4e';
            case 'P':
            case 'p':
                return '\u1e56';
            case 'R':
                return '\u1e58';
            case 'S':
            case 's':
                return '\u1e60';
            case 'T':
            case 't':
                return '\u1e6e';
            case 'U':
                return '\u1e72';
            case 'V':
            case 'v':
                return '\u1e7c';
            case 'W':
                return '\u1e86';
            case 'X':
            case 'x':
                return '\u1e8c';
            case 'Y':
                return '\u1e8e';
            case 'Z':
            case 'z':
                return '\u1e92';
            // The separate lower-case labels follow the upper-case block; order within a switch
            // has no effect on which label matches a char.
            case 'b':
                return '\u1e03';
            case 'c':
                return '\u1e09';
            case 'e':
                return '\u1e15';
            case 'f':
                return '\u1e1f';
            case 'h':
                return '\u1e27';
            case 'i':
                return '\u1e2d';
            case 'm':
                return '\u1e41';
            case 'o':
                return '\u1e4f';
            case 'r':
                return '\u1e59';
            case 'u':
                return '\u1e73';
            case 'w':
                return '\u1e87';
            case 'y':
                return '\u1e8f';
            default:
                return character;
        }
    }

    /**
     * Seven letters (E, G, I, K, O, T, Y) come back as upper-case ASCII, 'Q' and 'q' both come
     * back as lower-case 'q', and the other eighteen are substituted.
     */
    public static char toSyllabics(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u15e9';
            case 'B':
            case 'b':
                return '\u15f7';
            case 'C':
            case 'c':
                return '\u1455';
            case 'D':
            case 'd':
                return '\u15ea';
            case 'E':
            case 'e':
                return 'E';
            case 'F':
            case 'f':
                return '\u15b4';
            case 'G':
            case 'g':
                return 'G';
            case 'H':
            case 'h':
                return '\u157c';
            case 'I':
            case 'i':
                return 'I';
            case 'J':
            case 'j':
                return '\u148d';
            case 'K':
            case 'k':
                return 'K';
            case 'L':
            case 'l':
                return '\u14aa';
            case 'M':
            case 'm':
                return '\u15f0';
            case 'N':
            case 'n':
                return '\u144e';
            case 'O':
            case 'o':
                return 'O';
            case 'P':
            case 'p':
                return '\u146d';
            case 'Q':
            case 'q':
                return 'q';
            case 'R':
            case 'r':
                return '\u1587';
            case 'S':
            case 's':
                return '\u1515';
            case 'T':
            case 't':
                return 'T';
            case 'U':
            case 'u':
                return '\u144c';
            case 'V':
            case 'v':
                return '\u142f';
            case 'W':
            case 'w':
                return '\u15ef';
            case 'X':
            case 'x':
                return '\u166d';
            case 'Y':
            case 'y':
                return 'Y';
            case 'Z':
            case 'z':
                return '\u1614';
            default:
                return c;
        }
    }

    /**
     * Every result is a decimal code; 'j', 'q' and 'v' in either case give 74, 81 and 86, the
     * codes of 'J', 'Q' and 'V', and the other 23 letters give codes above 127, such as 216 for
     * 'o'.
     */
    public static char toCurrencySigns(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return 8371;
            case 'B':
            case 'b':
                return 3647;
            case 'C':
            case 'c':
                return 8373;
            case 'D':
            case 'd':
                return 272;
            case 'E':
            case 'e':
                return 582;
            case 'F':
            case 'f':
                return 8355;
            case 'G':
            case 'g':
                return 8370;
            case 'H':
            case 'h':
                return 11367;
            case 'I':
            case 'i':
                return 322;
            case 'J':
            case 'j':
                return 74;
            case 'K':
            case 'k':
                return 8365;
            case 'L':
            case 'l':
                return 11360;
            case 'M':
            case 'm':
                return 8357;
            case 'N':
            case 'n':
                return 8358;
            case 'O':
            case 'o':
                return 216;
            case 'P':
            case 'p':
                return 8369;
            case 'Q':
            case 'q':
                return 81;
            case 'R':
            case 'r':
                return 11364;
            case 'S':
            case 's':
                return 8372;
            case 'T':
            case 't':
                return 8366;
            case 'U':
            case 'u':
                return 580;
            case 'V':
            case 'v':
                return 86;
            case 'W':
            case 'w':
                return 8361;
            case 'X':
            case 'x':
                return 1278;
            case 'Y':
            case 'y':
                return 590;
            case 'Z':
            case 'z':
                return 11371;
            default:
                return c;
        }
    }

    public static char toHookedCapitals(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return 'A';
            case 'B':
            case 'b':
                return '\u0181';
            case 'C':
            case 'c':
                return '\u0187';
            case 'D':
            case 'd':
                return '\u018a';
            case 'E':
            case 'e':
                return '\u0404';
            case 'F':
            case 'f':
                return '\u0191';
            case 'G':
            case 'g':
                return '\u0193';
            case 'H':
            case 'h':
                return '\u04c7';
            case 'I':
            case 'i':
                return '\u0196';
            case 'J':
            case 'j':
                return '\u0286';
            case 'K':
            case 'k':
                return '\u0198';
            case 'L':
            case 'l':
                return '\u053c';
            case 'M':
            case 'm':
                return 'M';
            case 'N':
            case 'n':
                return '\u019d';
            case 'O':
            case 'o':
                return '\u01a0';
            case 'P':
            case 'p':
                return '\u01a4';
            case 'Q':
            case 'q':
                return '\u01a2';
            case 'R':
            case 'r':
                return '\u01a6';
            case 'S':
            case 's':
                return '\u01a7';
            case 'T':
            case 't':
                return '\u01ac';
            case 'U':
            case 'u':
                return '\u01b2';
            case 'V':
            case 'v':
                return '\u0194';
            case 'W':
            case 'w':
                return '\u019c';
            case 'X':
            case 'x':
                return '\u04b2';
            case 'Y':
            case 'y':
                return '\u01b3';
            case 'Z':
            case 'z':
                return '\u0224';
            default:
                return c;
        }
    }

    /**
     * Substitutes all 26 letters with non-ASCII values, mixing escapes and decimal codes; for
     * example 'e' gives the char with code 7864 and 'o' the one with code 7894.
     */
    public static char toAccentedCapitals(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u00c3';
            case 'B':
            case 'b':
                return '\u03b2';
            case 'C':
            case 'c':
                return 268;
            case 'D':
            case 'd':
                return 270;
            case 'E':
            case 'e':
                return 7864;
            case 'F':
            case 'f':
                return '\u0191';
            case 'G':
            case 'g':
                return 286;
            case 'H':
            case 'h':
                return 292;
            case 'I':
            case 'i':
                return 302;
            case 'J':
            case 'j':
                return 308;
            case 'K':
            case 'k':
                return '\u040c';
            case 'L':
            case 'l':
                return 313;
            case 'M':
            case 'm':
                return 1019;
            case 'N':
            case 'n':
                return 327;
            case 'O':
            case 'o':
                return 7894;
            case 'P':
            case 'p':
                return '\u01a4';
            case 'Q':
            case 'q':
                return 490;
            case 'R':
            case 'r':
                return 344;
            case 'S':
            case 's':
                return 348;
            case 'T':
            case 't':
                return 356;
            case 'U':
            case 'u':
                return 471;
            case 'V':
            case 'v':
                return 971;
            case 'W':
            case 'w':
                return 372;
            case 'X':
            case 'x':
                return '\u0416';
            case 'Y':
            case 'y':
                return '\u040e';
            case 'Z':
            case 'z':
                return 379;
            default:
                return c;
        }
    }



    /**
     * Shares its values for A, B, F, H, L, R and X with toSyllabics and differs for the others;
     * 'K' and 'S' are the only letters it returns as ASCII, upper-case for either input case.
     */
    public static char toSyllabicsAlt(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\u15e9';
            case 'B':
            case 'b':
                return '\u15f7';
            case 'C':
            case 'c':
                return '\u1462';
            case 'D':
            case 'd':
                return '\u1572';
            case 'E':
            case 'e':
                return '\u163f';
            case 'F':
            case 'f':
                return '\u15b4';
            case 'G':
            case 'g':
                return '\u161c';
            case 'H':
            case 'h':
                return '\u157c';
            case 'I':
            case 'i':
                return '\u14f0';
            case 'J':
            case 'j':
                return '\u149a';
            case 'K':
            case 'k':
                return 'K';
            case 'L':
            case 'l':
                return '\u14aa';
            case 'M':
            case 'm':
                return '\u163b';
            case 'N':
            case 'n':
                return '\u1609';
            case 'O':
            case 'o':
                return '\u14cd';
            case 'P':
            case 'p':
                return '\u1575';
            case 'Q':
            case 'q':
                return '\u1574';
            case 'R':
            case 'r':
                return '\u1587';
            case 'S':
            case 's':
                return 'S';
            case 'T':
            case 't':
                return '\u15b6';
            case 'U':
            case 'u':
                return '\u1458';
            case 'V':
            case 'v':
                return '\u143a';
            case 'W':
            case 'w':
                return '\u163a';
            case 'X':
            case 'x':
                return '\u166d';
            case 'Y':
            case 'y':
                return '\u15bb';
            case 'Z':
            case 'z':
                return '\u15f1';
            default:
                return c;
        }
    }

    public static char toCherokeeMixedCase(char character) {
        switch (character) {
            case 'A':
            case 'a':
                return '\u13aa';
            case 'B':
            case 'b':
                return 98;
            case 'C':
            case 'c':
                return '\u13df';
            case 'D':
            case 'd':
                return '\u13a0';
            case 'E':
            case 'e':
                return '\u13ac';
            case 'F':
            case 'f':
                return 102;
            case 'G':
            case 'g':
                return '\u13b6';
            case 'H':
            case 'h':
                return 104;
            case 'I':
            case 'i':
                return '\u13a5';
            case 'J':
            case 'j':
                return 106;
            case 'K':
            case 'k':
                return '\u13e6';
            case 'L':
            case 'l':
                return '\u13de';
            case 'M':
            case 'm':
                return 109;
            case 'N':
            case 'n':
                return '\u13c1';
            case 'O':
            case 'o':
                return '\u13be';
            case 'P':
            case 'p':
                return '\u13e2';
            case 'Q':
            case 'q':
                return 113;
            case 'R':
            case 'r':
                return '\u13d2';
            case 'S':
            case 's':
                return 115;
            case 'T':
            case 't':
                return '\u13c6';
            case 'U':
            case 'u':
                return 117;
            case 'V':
            case 'v':
                return '\u13c9';
            case 'W':
            case 'w':
                return '\u13b3';
            case 'X':
            case 'x':
                return 120;
            case 'Y':
            case 'y':
                return '\u13bd';
            case 'Z':
            case 'z':
                return '\u13c3';
            default:
                return character;
        }
    }

    public static char toKatakanaLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return '\uff91';
            case 'B':
            case 'b':
                return '\u4e43';
            case 'C':
            case 'c':
                return '\u1103';
            case 'D':
            case 'd':
                return '\u308a';
            case 'E':
            case 'e':
                return '\u4e47';
            case 'F':
            case 'f':
                return '\uff77';
            case 'G':
            case 'g':
                return '\u30e0';
            case 'H':
            case 'h':
                return '\u3093';
            case 'I':
            case 'i':
                return '\uff89';
            case 'J':
            case 'j':
                return '\uff8c';
            case 'K':
            case 'k':
                return '\u30ba';
            case 'L':
            case 'l':
                return '\uff9a';
            case 'M':
            case 'm':
                return '\uffb6';
            case 'N':
            case 'n':
                return '\u5200';
            case 'O':
            case 'o':
                return '\u306e';
            case 'P':
            case 'p':
                return '\uff71';
            case 'Q':
            case 'q':
                return '\u3090';
            case 'R':
            case 'r':
                return '\u5c3a';
            case 'S':
            case 's':
                return '\u4e02';
            case 'T':
            case 't':
                return '\uff72';
            case 'U':
            case 'u':
                return '\u3072';
            case 'V':
            case 'v':
                return '\u221a';
            case 'W':
            case 'w':
                return 'W';
            case 'X':
            case 'x':
                return '\uff92';
            case 'Y':
            case 'y':
                return '\uff98';
            case 'Z':
            case 'z':
                return '\u4e59';
            default:
                return c;
        }
    }

    /**
     * Keeps only 'x' as ASCII and substitutes the rest. 'a', 'i', 'o', 'p' and 'u' give the same
     * values as in toGreekLookalike, and 'c', 'g', 'j', 'k', 'm', 's' and 'y' the same values as
     * in toHookedLetters.
     */
    public static char toCursiveLookalike(char c) {
        switch (c) {
            case 'A':
            case 'a':
                return 945;
            case 'B':
            case 'b':
                return 4262;
            case 'C':
            case 'c':
                return '\u0188';
            case 'D':
            case 'd':
                return 1283;
            case 'E':
            case 'e':
                return 1213;
            case 'F':
            case 'f':
                return '\u03dd';
            case 'G':
            case 'g':
                return 608;
            case 'H':
            case 'h':
                return 1291;
            case 'I':
            case 'i':
                return 953;
            case 'J':
            case 'j':
                return '\u029d';
            case 'K':
            case 'k':
                return '\u0199';
            case 'L':
            case 'l':
                return 645;
            case 'M':
            case 'm':
                return '\u0271';
            case 'N':
            case 'n':
                return 627;
            case 'O':
            case 'o':
                return '\u03c3';
            case 'P':
            case 'p':
                return 961;
            case 'Q':
            case 'q':
                return '\u03d9';
            case 'R':
            case 'r':
                return 638;
            case 'S':
            case 's':
                return '\u0282';
            case 'T':
            case 't':
                return '\u019a';
            case 'U':
            case 'u':
                return '\u03c5';
            case 'V':
            case 'v':
                return '\u028b';
            case 'W':
            case 'w':
                return '\u026f';
            case 'X':
            case 'x':
                return 'x';
            case 'Y':
            case 'y':
                return 4327;
            case 'Z':
            case 'z':
                return 549;
            default:
                return c;
        }
    }
}
