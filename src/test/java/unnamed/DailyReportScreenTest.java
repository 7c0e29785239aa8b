package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.haibin.calendarview.CalendarView;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The daily report tab (/dbs/Dbs) hosted by route path: today has no readings; the calendar moves
 * to a day with readings, and the next-day arrow moves on from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class DailyReportScreenTest {
    private static final long DAY = 24 * 3600 * 1000L;

    public static class Host extends AppCompatActivity {
        int containerId;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            containerId = View.generateViewId();
            container.setId(containerId);
            setContentView(container);
        }
    }

    private long today;

    @Before
    public void setUp() {
        ChartConfig.saveLoginState("token", "u1");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        today = c.getTimeInMillis();
        AppDatabase db = TestDb.open();
        TestDb.run(() -> db.runInTransaction(() -> {
            int index = 60;
            for (int m = 0; m < 1440; m++) {
                float v = m < 60 ? 2.5f : m < 180 ? 12.0f : 6.0f;
                db.getBloodGlucoseEntityDao().insert(reading(index++, today - 3 * DAY + m * 60_000L, v));
            }
            for (int m = 0; m < 1440; m++) {
                db.getBloodGlucoseEntityDao().insert(reading(index++, today - 2 * DAY + m * 60_000L, 8.0f));
            }
        }));
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    private static BloodGlucoseEntity reading(int index, long time, float value) {
        BloodGlucoseEntity e = new BloodGlucoseEntity();
        e.setUserId("u1");
        e.setBleName("S1");
        e.setIndex(index);
        e.setValidIndex(index - 59);
        e.setAlarmStatus(1);
        e.setGlucoseValue(value);
        e.setProcessedTimeMill(time);
        return e;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void calendarMovesFromAnEmptyDayToADayWithReadings() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        DailyBsFragment2 page = (DailyBsFragment2) ARouter.getInstance().build("/dbs/Dbs").navigation();
        host.getSupportFragmentManager().beginTransaction().add(host.containerId, page).commitNow();
        waitFor(() -> page.viewModel.dayRecordsLive.getValue() != null);

        // Today: no readings, the card keeps its placeholders.
        DailyBsBinding card = page.binding.eventSummary;
        card.executePendingBindings();
        assertEquals("-.-", card.meanText.getText().toString());

        // Open the calendar and tap the day three days ago.
        page.binding.llDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarView calendarView = ((ViewGroup) host.getWindow().getDecorView()).findViewById(R.id.calendarView);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(today - 3 * DAY);
        calendarView.scrollToCalendar(target.get(Calendar.YEAR), target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH));
        GridLayout grid = (GridLayout) calendarView.getChildAt(1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if (String.valueOf(target.get(Calendar.DAY_OF_MONTH)).equals(cell.getText().toString())) {
                cell.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        card.executePendingBindings();
        assertEquals(today - 3 * DAY, page.viewModel.dayStartMill);
        assertTrue(page.binding.tvDate.getText().toString().startsWith(
                com.blankj.utilcode.util.TimeUtils.millis2String(today - 3 * DAY, "yyyy-MM-dd")));
        assertEquals("6.4", card.meanText.getText().toString());
        assertEquals("87.5", card.medianText.getText().toString());
        assertEquals(3, page.rangeTimeList.size());

        // The next-day arrow after a calendar pick moves the calendar on by one day.
        page.binding.tvDayNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.executePendingBindings();
        assertEquals(today - 2 * DAY, page.viewModel.dayStartMill);
        assertEquals("8.0", card.meanText.getText().toString());
    }
}
