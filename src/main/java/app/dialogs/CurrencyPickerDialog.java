/*
 * Bottom sheet that lists currencies for the user to pick, with a search field and a loading
 * spinner. onAttach requires the parent fragment to implement CurrencySelectionListener.
 * onCreateDialog inflates the sheet, keeps its views and the "prefs" preferences, reads the
 * currency_type argument and wires the search callbacks. onStart expands the sheet and launches
 * CurrencyListCoroutine in the fragment's lifecycle scope. CurrencyQueryListener forwards a
 * selected string with currencyType to the parent's listener and dismisses the sheet.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.background.CurrencyListCoroutine;

import com.obvarel.thetoolsapp.Fragments.Dialogs.CurrencyDialogFragment.CurrencySelectionListener;

import app.home.tools.CurrencyListAdapter;

import app.dispatch.ClickActionHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvarel.thetoolsapp.R;

import runtime.NullChecks;

import coroutines.CoroutineBuilders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import np.NPFog;

import base.ModeColor;

import maps.MapUtils;

public final class CurrencyPickerDialog extends BottomSheetDialogFragment {
    public SearchView searchView;
    public TextView titleView;
    /**
     * Assigned only in onAttach; CurrencyQueryListener stops through NullChecks.throwUninitialized
     * if it is still null.
     */
    public CurrencySelectionListener currencySelectionListener;
    /**
     * Passed unchanged alongside every selection; it is "From" unless the arguments supply another
     * value.
     */
    public String currencyType;
    public CurrencyListAdapter adapter;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public BottomSheetBehavior behavior;

    // Extra currencies keyed by their code.
    public final Object currencies = MapUtils.mapOf(new ModeColor("TVD", new CurrencyCountry("Tuvalu", "$", "TVD")), new ModeColor("SLE", new CurrencyCountry("Sierra Leone", "Le", "SLE")), new ModeColor("GGP", new CurrencyCountry("Guernsey", "£", "GGP")), new ModeColor("JEP", new CurrencyCountry("Jersey", "£", "JEP")), new ModeColor("FOK", new CurrencyCountry("Faroe Islands", "kr", "FOK")), new ModeColor("LSL", new CurrencyCountry("Lesotho", "L", "LSL")), new ModeColor("KID", new CurrencyCountry("Kiribati", "$", "KID")), new ModeColor("IMP", new CurrencyCountry("Isle of Man", "£", "IMP")), new ModeColor("XCG", new CurrencyCountry("Global", "\u00A4", "XCG")), new ModeColor("MVR", new CurrencyCountry("Maldives", "Rf", "MVR")), new ModeColor("ZWL", new CurrencyCountry("Zimbabwe", "Z$", "ZWL")), new ModeColor("XDR", new CurrencyCountry("IMF Special Drawing Rights", "SDR", "XDR")));
    public RecyclerView recyclerView;

    /**
     * true shows the spinner and hides the list (8 is GONE), and false does the reverse, so only
     * one of the two is shown at a time. Both views come from onCreateDialog, so calling this
     * earlier stops at the uninitialized checks.
     */
    public final void setLoading(boolean z) {
        if (z) {
            ProgressBar progressBar = this.progressBar;
            if (progressBar == null) {
                NullChecks.throwUninitialized("progressBar");
                throw null;
            }
            progressBar.setVisibility(0);
            getRecyclerCurrencies().setVisibility(8);
            return;
        }
        ProgressBar progressBar2 = this.progressBar;
        if (progressBar2 == null) {
            NullChecks.throwUninitialized("progressBar");
            throw null;
        }
        progressBar2.setVisibility(8);
        getRecyclerCurrencies().setVisibility(0);
    }

    /**
     * Returns the list, or stops through NullChecks.throwUninitialized when onCreateDialog has not
     * assigned it yet.
     */
    public final RecyclerView getRecyclerCurrencies() {
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            return recycler;
        }
        NullChecks.throwUninitialized("recyclerCurrencies");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        try {
            // Only the parent fragment is checked, not the hosting activity. A sheet shown
            // directly from an activity, or from a parent without the interface, fails with
            // ClassCastException naming the context. The catch rethrows the same message, so the
            // result is the same either way.
            if (getParentFragment() instanceof CurrencySelectionListener) {
                this.currencySelectionListener = (CurrencySelectionListener) getParentFragment();
                return;
            }
            throw new ClassCastException(context + " must implement CurrencySelectionListener");
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement CurrencySelectionListener");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View inflate = View.inflate(getContext(), R.layout.bottom_sheet_units_chooser, null);
        inflate.getClass();
        // The preferences are opened in private mode (0). Without a context sharedPreferences
        // stays null, and the getClass() call below throws NullPointerException.
        SharedPreferences sharedPreferences = null;
        Context context = getContext();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("prefs", 0);
        }
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(NPFog.d(2132281853));
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.getClass();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) params;
        // The content container is stretched to the full display height from the system display
        // metrics, in pixels, so the expanded sheet can cover the screen.
        params2.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        linearLayout.setLayoutParams(params2);
        View textView = inflate.findViewById(NPFog.d(2132281678));
        textView.getClass();
        this.titleView = (TextView) textView;
        this.titleView.setText(getString(NPFog.d(2130774680)));
        View recyclerView = inflate.findViewById(NPFog.d(2132281598));
        recyclerView.getClass();
        this.recyclerView = (RecyclerView) recyclerView;
        RecyclerView currencyList = getRecyclerCurrencies();
        getContext();
        currencyList.setLayoutManager(new LinearLayoutManager(getContext()));
        View progressBar = inflate.findViewById(NPFog.d(2132281802));
        progressBar.getClass();
        this.progressBar = (ProgressBar) progressBar;
        View searchField = inflate.findViewById(NPFog.d(2132281749));
        searchField.getClass();
        this.searchView = (SearchView) searchField;
        this.searchView.setVisibility(0);
        sheetDialog.setContentView(inflate);
        // After setContentView the inflated view sits inside the sheet container, and
        // BottomSheetBehavior.from needs that container. It throws IllegalArgumentException if the
        // view carries no bottom sheet behavior.
        Object parent = inflate.getParent();
        parent.getClass();
        this.behavior = BottomSheetBehavior.from((View) parent);
        Bundle arguments = getArguments();
        // A missing bundle, a missing key or a stored null all fall back to "From".
        String string = "From";
        if (arguments != null) {
            string = arguments.getString("currency_type", string);
            if (string == null) {
                string = "From";
            }
        }
        this.currencyType = string;
        SearchView searchView1 = this.searchView;
        if (searchView1 != null) {
            // Opening the search goes to ClickActionHandler mode 24, and closing it goes to
            // CurrencyQueryListener mode 0, which shows the title again. Query text goes to
            // BarcodeDecodeTask. The nested checks only re-test the field assigned just above.
            searchView1.setOnSearchClickListener(new ClickActionHandler(this, 24));
            SearchView searchView2 = this.searchView;
            if (searchView2 != null) {
                searchView2.setOnCloseListener(new CurrencyQueryListener(this, 0));
                SearchView searchView3 = this.searchView;
                if (searchView3 != null) {
                    searchView3.setOnQueryTextListener(new BarcodeDecodeTask(this));
                    return sheetDialog;
                }
                NullChecks.throwUninitialized("searchView");
                throw null;
            }
            NullChecks.throwUninitialized("searchView");
            throw null;
        }
        NullChecks.throwUninitialized("searchView");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.behavior;
        behavior.getClass();
        // State 3 is STATE_EXPANDED, so the sheet opens at full height rather than peeking. The
        // coroutine runs in the fragment's lifecycle scope, which cancels it when the fragment is
        // destroyed.
        behavior.setState(3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CurrencyListCoroutine(this, null, 1), 3);
    }
}
