/*
 * Dispatches the buttons and date texts of DayCounterFragment by action index: 0 recalculates, 1
 * resets, 2 picks the start date, and any other value picks the end date.
 */
package app.tools3;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import common.NullChecks;
import np.NPFog;

public final class DayCounterClickListener implements View.OnClickListener {
    public final int action;
    public final DayCounterFragment owner;

    public DayCounterClickListener(DayCounterFragment dayCounterFragment, int i) {
        this.action = i;
        this.owner = dayCounterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.calculateDays();
                return;
            case 1:
                // Reset sets both dates to the current moment and puts back the default count and
                // detail strings, which onCreateView also uses as restore fallbacks. It does not
                // call calculateDays, and it confirms with a short toast. If either text view is
                // still null, the null-check helper is called.
                DayCounterFragment fragment = this.owner;
                Calendar startNow = Calendar.getInstance();
                startNow.getClass();
                fragment.startDate = startNow;
                Calendar endNow = Calendar.getInstance();
                endNow.getClass();
                fragment.endDate = endNow;
                fragment.updateDateViews();
                TextView daysCount = fragment.txtDaysCount;
                if (daysCount == null) {
                    NullChecks.throwUninitializedProperty("txtDaysCount");
                    throw null;
                }
                daysCount.setText(fragment.getString(NPFog.d(2130774691)));
                TextView daysDetail = fragment.txtDaysDetail;
                if (daysDetail == null) {
                    NullChecks.throwUninitializedProperty("txtDaysDetail");
                    throw null;
                }
                daysDetail.setText(fragment.getString(NPFog.d(2130774703)));
                Toast.makeText(fragment.getContext(), fragment.getString(NPFog.d(2130774695)), 0).show();
                return;
            case 2:
                this.owner.showDatePicker(true);
                return;
            default:
                this.owner.showDatePicker(false);
                return;
        }
    }
}
