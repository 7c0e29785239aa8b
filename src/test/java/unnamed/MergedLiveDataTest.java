/*
 * Checks two rules of MergedLiveData with plain MutableLiveData sources. First, a source that is
 * already registered cannot be added again with a different observer. Second, a value set on a
 * source reaches that source's observer once, even when the merged data's only active observer is
 * removed and re-attached. After removeSource, no further values reach it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** MergedLiveData's rules for sources: one observer per source, and no value passed on twice. */
@RunWith(RobolectricTestRunner.class)
public class MergedLiveDataTest {

    @Test
    public void sourceAddedAgainWithAnotherObserverThrows() {
        MergedLiveData<String> merged = new MergedLiveData<>();
        MutableLiveData<String> source = new MutableLiveData<>();
        // merged::setValue is the first observer for this source; the lambda passed next is a
        // different object, so the second addSource must throw.
        merged.addSource(source, merged::setValue);
        assertThrows(IllegalArgumentException.class, () -> merged.addSource(source, v -> { }));
    }

    @Test
    public void sourceValueReachesActiveObserverOnceAcrossReattach() {
        MergedLiveData<String> merged = new MergedLiveData<>();
        MutableLiveData<String> source = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        // seen records every value the merged data hands to this source's observer, so duplicates
        // or late values show up in the final list.
        merged.addSource(source, seen::add);
        Observer<String> active = v -> { };

        merged.observeForever(active);
        source.setValue("a");
        merged.removeObserver(active);
        // Re-attaching makes the merged data active again while the source still holds "a"; the
        // expected list holds "a" once, so it must not be passed on a second time.
        merged.observeForever(active);
        source.setValue("b");
        merged.removeSource(source);
        // Set after removeSource, so "c" must not reach seen.
        source.setValue("c");

        assertEquals(List.of("a", "b"), seen);
    }
}
