/*
 * Keeps the Application passed to the constructor so view-model code can read it back, either
 * directly or through an unchecked cast to a chosen Application subtype.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {

    @SuppressLint({"StaticFieldLeak"})
    public Application application;

    public AppViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public <T extends Application> T getTypedApplication() {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns the result, not here.
        return (T) this.application;
    }
}
