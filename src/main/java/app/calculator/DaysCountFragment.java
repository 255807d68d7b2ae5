/*
 * Shows a day count in one text view. The count is computed once in onCreateView with Joda-Time,
 * starting from the current system time, and is not refreshed while the view is shown.
 */
package app.calculator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import chrono.CalendarSystem;

import np.NPFog;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

public final class DaysCountFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1) inflate layout
        @SuppressLint("ResourceType") View root = inflater.inflate(NPFog.d(2132740655), container, false);

        @SuppressLint("ResourceType") TextView daysCount = root.findViewById(NPFog.d(2132282915));

        // 2) นับจำนวนวันระหว่างวันนี้กับวันที่ปลายทาง
        long nowMillis = System.currentTimeMillis();
        LocalDate today = new LocalDate(nowMillis, ISOChronology.Q());
        LocalDate target = today.g().h();
        CalendarSystem chronology = today.c();
        // If today.c() gives null, ISOChronology.Q() is used instead; the count ends up in an int.
        int mRemainDays = Days.f(
                        (chronology == null ? ISOChronology.Q() : chronology).h().c(target.d(), today.d())
                )
                .e();

        // 3) โชว์
        daysCount.setText(mRemainDays + " Days");

        return root;
    }
}
