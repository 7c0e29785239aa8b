package no.sisense.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the maker's SDK class no.sisense.android.bean.CGMRecord (not available): a record
 * passed as a Parcelable broadcast extra. Callers read no member of it.
 */
public class CGMRecord implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CGMRecord> CREATOR = new Creator<CGMRecord>() {
        @Override
        public CGMRecord createFromParcel(Parcel in) {
            return new CGMRecord();
        }

        @Override
        public CGMRecord[] newArray(int size) {
            return new CGMRecord[size];
        }
    };
}
