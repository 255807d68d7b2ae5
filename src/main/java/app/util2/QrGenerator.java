/*
 * Each constructor fills only its own fields and leaves the rest null, with kind 0 for the
 * generator. randomWords therefore needs the Random constructor, and the listener methods need the
 * sheet constructor; called on the other kind of instance, they throw NullPointerException.
 * Nothing here assigns instance. remoteInfo is separate state, set only through setRemoteInfo.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;

import app.dialogs.LuckyWheelEditItemDialog;
import app.dialogs.LuckyWheelItemsBottomSheet;
import app.dialogs.WheelItemsHolder;
import app.wheel.ColorItemClickListener;

import com.obvarel.thetoolsapp.Adapters.LuckyWheelAdapter;
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView;
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem;
import com.obvarel.thetoolsapp.R;

import java.util.List;
import java.util.Random;

import df.q_2;
import runtime.ViewRef;

/**
 * Two jobs under one name. Made from a Random and a Context it is the lorem ipsum generator, one
 * shared instance whose words come from lorem_ipsum_words. Made from the lucky wheel's items sheet
 * (kind 28) it answers the rows' edit and delete buttons: both change the sheet's list, which is the
 * wheel's own, refresh the rows through the adapter that adapterRef holds, and redraw the wheel.
 */
public final class QrGenerator implements LuckyWheelAdapter.WheelItemsListener {
    /**
     * Assigned outside this class; it reads null until then.
     */
    public static QrGenerator instance;

    public final Random random;
    /**
     * The string is split on single spaces, so two spaces in a row give an empty word that can be
     * drawn.
     */
    public final String[] words;
    public final LuckyWheelItemsBottomSheet sheet;
    public final int kind;
    public final q_2 adapterRef;
    /** The ad server's answer, kept when the ads SDK's listener wrapper holds this as its ad. */
    public services.RemoteInfo remoteInfo;

    public void setRemoteInfo(services.RemoteInfo remoteInfo) {
        this.remoteInfo = remoteInfo;
    }

    public QrGenerator(Random random, Context context) {
        this.random = random;
        // The words are read once, so a later change of the resource's locale does not reach an
        // existing instance.
        this.words = context.getString(R.string.lorem_ipsum_words).split(" ");
        this.sheet = null;
        this.kind = 0;
        this.adapterRef = null;
    }

    public QrGenerator(LuckyWheelItemsBottomSheet sheet, int kind, q_2 adapterRef) {
        this.random = null;
        this.words = null;
        this.sheet = sheet;
        this.kind = kind;
        this.adapterRef = adapterRef;
    }

    /**
     * min to max words (both included, the count drawn at random), each drawn at random and
     * joined by single spaces.
     */
    public final String randomWords(int min, int max) {
        // nextInt(max - min + 1) gives 0..max-min, so min 3 and max 5 yield 3, 4 or 5 words. When
        // max is below min, the bound is zero or negative and nextInt throws
        // IllegalArgumentException.
        int count = min + this.random.nextInt(max - min + 1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // A space goes before every word except the first, so there is no leading or trailing
            // space. A count of 0 returns "".
            if (i > 0) {
                builder.append(' ');
            }
            // Words are drawn with replacement, so a word can repeat.
            builder.append(this.words[this.random.nextInt(this.words.length)]);
        }
        return builder.toString();
    }

    /** Opens the edit dialog on the item at pos; the dialog writes its result back to the sheet. */
    @Override
    public final void onEditListener(int pos) {
        // The item and its index travel through static fields of LuckyWheelEditItemDialog. They
        // are therefore shared by every instance of that dialog and are set before it is created.
        LuckyWheelEditItemDialog.item = (LuckyItem) this.sheet.items.get(pos);
        LuckyWheelEditItemDialog.selectedIndex = pos;
        LuckyWheelEditItemDialog dialog = new LuckyWheelEditItemDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", "EditItemWheelDialog");
        dialog.setArguments(arguments);
        dialog.show(this.sheet.getParentFragmentManager(), "fragment_edit_item_wheel_dialog");
        // wheel is assigned after show(). show() only commits a fragment transaction, so the
        // dialog is not yet created when this runs.
        dialog.wheel = new WheelItemsHolder(this.sheet, this.adapterRef);
    }

    @Override
    public final void onDeleteListener(int pos) {
        // remove(int) shifts later items down, so every row is refreshed with
        // notifyDataSetChanged.
        this.sheet.items.remove(pos);
        ((LuckyWheelAdapter) this.adapterRef.x).notifyDataSetChanged();
        ColorItemClickListener wheelListener = this.sheet.wheelView;
        // Without a wheel holder only the list and the rows change. With one, setData gets the
        // list behind its ViewRef, so it reflects the removal above.
        if (wheelListener != null) {
            ((LuckyWheelView) wheelListener.first).setData((List<LuckyItem>) ((ViewRef) wheelListener.second).value);
        }
    }
}
