// Stand-in for the library's shared Parcelable creator; kind 10 makes side sheet saved states.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.sidesheet.SideSheetSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    /**
     * The kind argument is ignored, so every kind gives side sheet saved states, unlike the
     * library's shared creator.
     */
    public ParcelCreator(int kind) {
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SideSheetSavedState(parcel, classLoader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel parcel) {
        return new SideSheetSavedState(parcel, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
