/*
 * Saves and restores whether a view is iconified across state saves. writeToParcel appends one
 * boxed Boolean to the parcel after the superclass state, and the parcel constructor reads the
 * parcel back in that same order.
 */
package app.tools;

import android.os.Parcel;
import android.os.Parcelable;

import state.BaseSavedState;

public final class SearchViewState extends BaseSavedState {
    public boolean iconified;

    public static final android.os.Parcelable.Creator<SearchViewState> CREATOR = new androidx.fragment.app.h0_2(5);

    public SearchViewState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // This read must mirror the order in writeToParcel. A null value in the parcel would throw
        // when it is unboxed.
        this.iconified = (Boolean) parcel.readValue(null);
    }

    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.iconified + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.iconified));
    }

    public SearchViewState(Parcelable parcelable) {
        super(parcelable);
    }
}
