// Stand-in for the phone maker's push SDK (cn.asus.push): DataBuffer.
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to the push service: a target URI and a body bundle. */
public class DataBuffer implements Parcelable {
    public final String uri;
    public final Bundle body;

    public DataBuffer(String uri, Bundle body) {
        this.uri = uri;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeBundle(body);
    }

    public static final Creator<DataBuffer> CREATOR = new Creator<DataBuffer>() {
        @Override
        public DataBuffer createFromParcel(Parcel in) {
            return new DataBuffer(in.readString(), in.readBundle(DataBuffer.class.getClassLoader()));
        }

        @Override
        public DataBuffer[] newArray(int size) {
            return new DataBuffer[size];
        }
    };
}
