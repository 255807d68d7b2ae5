/*
 * Checks that the contact screen's reason spinner holds four entries, with "Report Bug" at index
 * 1, and that it starts on ContactActivity.INITIAL_INDEX, whose entry is "Suggest Tool".
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    @Test
    public void spinnerOffersTheContactReasonsWithTheFirstShown() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(4, spinner.getCount());
        assertEquals("Report Bug", spinner.getItemAtPosition(1));
        assertEquals(ContactActivity.INITIAL_INDEX, spinner.getSelectedItemPosition());
        assertEquals("Suggest Tool", spinner.getSelectedItem());
    }
}
