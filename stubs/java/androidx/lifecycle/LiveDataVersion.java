// Stand-in accessor for androidx.lifecycle.LiveData's package-private getVersion(), as unnamed/MergedLiveData
// reads it (MediatorLiveData's own package reads it directly). It lives in LiveData's package and only passes it on.
package androidx.lifecycle;

public final class LiveDataVersion {
    private LiveDataVersion() {
    }

    /** The version the source has reached: it grows by one with each value set. */
    public static int of(LiveData<?> data) {
        return data.getVersion();
    }
}
