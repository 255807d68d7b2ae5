/*
 * Shows the contact screen, with its content adjusted for window insets and a spinner that offers
 * the four contact topics.
 */
package com.obvarel.thetoolsapp;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import compat.ActivityHost;

import insets.InsetsListener;

import viewcompat.ViewCompatCalls;

public final class ContactActivity extends ActivityHost {

    public static final int INITIAL_INDEX = 0;
    public Spinner sp;
    /**
     * The order of this array sets the spinner positions, so position 0 is "Suggest Tool".
     */
    public final String[] options = {"Suggest Tool","Report Bug" ,"Feedback","else..."};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(np.NPFog.d(2132740695));
        ConstraintLayout root = findViewById(R.id.constraintLayout);
        ViewCompatCalls.setOnApplyWindowInsetsListener(root, new InsetsListener(7));
        sp = findViewById(R.id.spinner);
        // Each option is drawn with the spinner_item_chooser layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ContactActivity.this, R.layout.spinner_item_chooser, options);
        sp.setAdapter(adapter);
    }
}
