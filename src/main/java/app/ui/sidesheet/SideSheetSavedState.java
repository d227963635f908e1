/*
 * Saves and restores a side sheet's state across view-state persistence. One constructor takes a
 * snapshot of the behavior, the other reads the parcel, and writeToParcel writes the same fields
 * in matching order.
 */
package app.ui.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcels.ParcelCreator;

/**
 * Keeps only the behavior's state next to the super state.
 */
public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelCreator(10);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must come after the super constructor has read its part, matching writeToParcel's order
        // of super state first, then the int.
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.state = behavior.state;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.state);
    }
}
