/*
 * Robolectric tests of the life-events screens against a ServerSession. Each test logs in, uploads
 * records through addRecord with the session's token, and then checks three things: the type list,
 * the per-type record screen and view model, and the paged timeline. setUp must run before
 * addRecord, because the token it stores authorizes each upload. tearDown stops the session after
 * every test. Server answers arrive off the main thread, so each check polls and idles the main
 * looper until the expected data has been posted.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;
import com.solvelin.personalcenter.activity.LifeEventsActivity;
import com.solvelin.personalcenter.viewmodel.EventsRecordViewModel;
import com.solvelin.personalcenter.viewmodel.LifeEventsNewViewModel;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifeEventsJobTest {
    private ServerSession session;
    private Application app;
    private String token;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        session = new ServerSession();
        // The token returned here is reused by every addRecord call in the test.
        token = session.login("13900000201");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** A record as the record screens upload it. */
    private void addRecord(int type, long start, String eventType, String detail) throws Exception {
        Map<String, Object> form = new HashMap<>();
        // The record travels as one JSON string in a single form field. The end time is the start
        // plus 1800000 ms, so each record lasts 30 minutes.
        form.put("userActionAddDTO", "{\"type\":" + type + ",\"actionStartTime\":" + start
                + ",\"actionEndTime\":" + (start + 1800000) + ",\"actionData\":{\"eventType\":\"" + eventType
                + "\",\"eventDetail\":\"" + detail + "\"}}");
        session.postForm(token, "action/add", form);
    }

    @Test
    public void theTypeListOpensTheRecordsOfThatTypeWhichAreShown() throws Exception {
        addRecord(7, 1765800000000L, "", "开心");
        LifeEventsActivity types = org.robolectric.Robolectric.buildActivity(LifeEventsActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = types.findViewById(unnamed.R.id.recyclerView);
        // Measuring and laying out the list at a fixed size makes the RecyclerView create and bind
        // its rows. Without this, getChildAt(5) has no view to click.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(6, list.getAdapter().getItemCount());
        // the sixth row, health status, opens record type 7
        list.getChildAt(5).performClick();
        android.content.Intent next = null;
        // Polls up to 1000 times at 10 ms each, about ten seconds, idling the main looper each
        // time, and stops as soon as the click has started an activity.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals(com.solvelin.personalcenter.activity.EventsRecordActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the record type from RECORD_TYPES, which is 7 for this row.
        assertEquals(7, next.getIntExtra("type", 0));
        com.solvelin.personalcenter.activity.EventsRecordActivity records =
                org.robolectric.Robolectric.buildActivity(com.solvelin.personalcenter.activity.EventsRecordActivity.class, next).setup().get();
        // The record screen loads from the server asynchronously, so the single type-7 record
        // uploaded above must appear before its detail is read.
        ServerSession.waitFor(() -> records.adapter.getData().size() == 1);
        assertEquals("开心", records.adapter.getData().get(0).getActionData().getEventDetail());
    }

    @Test
    public void typesMapToRecordTypesAndRecordsShowByTypeAndOnTheTimeline() throws Exception {
        // six rows: diet .. sleep open types 1..5, health status opens 7
        assertEquals(7, LifeEventsActivity.RECORD_TYPES[5]);
        assertEquals(1, LifeEventsActivity.RECORD_TYPES[0]);

        // Three records: two of type 1 one day (86400000 ms) apart, and one of type 7 an hour
        // after the first.
        long day1 = 1765800000000L;
        addRecord(1, day1, "早餐", "粥");
        addRecord(7, day1 + 3600000, "", "开心");
        addRecord(1, day1 + 86400000, "午餐", "面");

        EventsRecordViewModel records = new EventsRecordViewModel(app);
        AtomicReference<List<LifeEventEntity.RecordsDTO>> ofType = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the view model can be driven without a
        // screen. The reference holds the latest list posted.
        records.records.observeForever(ofType::set);
        records.loadRecords(1);
        ServerSession.waitFor(() -> ofType.get() != null);
        assertEquals(2, ofType.get().size());
        // The type-1 record added a day later comes first, so records of one type are listed
        // newest first.
        assertEquals("面", ofType.get().get(0).getActionData().getEventDetail());
        // Clearing the reference makes the next waitFor wait for the type-7 load instead of
        // accepting the type-1 list still held.
        ofType.set(null);
        records.loadRecords(7);
        ServerSession.waitFor(() -> ofType.get() != null);
        assertEquals(1, ofType.get().size());
        assertEquals(7, ofType.get().get(0).getType());

        // the timeline: first page on binding, newest first; the next page is empty
        LifeEventsNewViewModel timeline = new LifeEventsNewViewModel(app);
        AtomicReference<List<LifeEventEntity.RecordsDTO>> page = new AtomicReference<>();
        timeline.records.observeForever(page::set);
        // A dynamic proxy implements RefreshLayout with no view behind it. Methods returning
        // boolean answer false, and every other call returns the proxy itself.
        RefreshLayout refresh = (RefreshLayout) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? Boolean.FALSE : proxy);
        timeline.bindRefreshLayout(refresh);
        ServerSession.waitFor(() -> page.get() != null);
        // Binding loads the first page, which holds all three records of both types.
        assertEquals(3, page.get().size());
        assertTrue(page.get().get(0).getActionStartTime() > page.get().get(2).getActionStartTime());
        page.set(null);
        // Loading more advances the page counter to 2. With only three records, that page comes
        // back empty.
        timeline.loadMoreListener.onLoadMore(refresh);
        ServerSession.waitFor(() -> page.get() != null);
        assertEquals(2, timeline.page);
        assertEquals(0, page.get().size());
    }
}
