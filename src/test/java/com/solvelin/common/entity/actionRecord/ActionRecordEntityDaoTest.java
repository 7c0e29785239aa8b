/*
 * Checks the action-record DAO on a test database. It covers the time-window lookup per user, the
 * same lookup filtered by type, the list of records not yet uploaded, and checks that update,
 * delete and clear-for-a-user change only the rows they should. Every write and read goes
 * synchronously through TestDb.run and TestDb.get.
 */
package com.solvelin.common.entity.actionRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvelin.common.database.TestDb;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRecordEntityDaoTest {

    private ActionRecordEntityDao dao;

    @Before
    public void setUp() {
        dao = TestDb.open().getActionRecordEntityDao();
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /**
     * Each record lasts ten minutes from its start. uploadService -1 marks a record as not
     * uploaded and 1 as uploaded, as the not-uploaded query shows.
     */
    private static ActionRecordEntity record(String userId, int type, long start, int uploadService) {
        ActionRecordEntity e = new ActionRecordEntity();
        e.setUserId(userId);
        e.setType(type);
        e.setName("record " + type);
        e.setStartTime(start);
        e.setEndTime(start + 600_000L);
        e.setEventType("1");
        e.setUploadService(uploadService);
        return e;
    }

    @Test
    public void storeAndQueryActionRecords() {
        // u1 gets starts 1000 (type 1, not uploaded), 2000 (type 2, uploaded) and 3000 (type 1,
        // uploaded). u2's start 2500 must never show up in u1's results.
        TestDb.run(dao.insert(record("u1", 1, 1000, -1)));
        TestDb.run(dao.insert(record("u1", 2, 2000, 1)));
        TestDb.run(dao.insert(record("u1", 1, 3000, 1)));
        TestDb.run(dao.insert(record("u2", 1, 2500, -1)));

        // The window from 1000 to 2000 returns u1's records starting at 1000 and 2000 but not the
        // one at 3000.
        List<ActionRecordEntity> window = TestDb.get(dao.getActionRecord("u1", 1000, 2000));
        assertEquals(2, window.size());
        // With type 1 over 0 to 5000, only the starts 1000 and 3000 remain.
        List<ActionRecordEntity> diet = TestDb.get(dao.getActionRecord("u1", 0, 5000, 1));
        assertEquals(2, diet.size());
        for (ActionRecordEntity e : diet) {
            assertEquals(1, e.getType());
            assertEquals("u1", e.getUserId());
        }
        // Only the start-1000 row has uploadService -1.
        List<ActionRecordEntity> notUploaded = TestDb.get(dao.getActionRecordListByUs("u1"));
        assertEquals(1, notUploaded.size());
        assertEquals(1000, notUploaded.get(0).getStartTime());

        ActionRecordEntity stored = notUploaded.get(0);
        stored.setUploadService(1);
        // Marking the row uploaded and updating it in place empties the not-uploaded list.
        TestDb.run(dao.update(stored));
        assertTrue(TestDb.get(dao.getActionRecordListByUs("u1")).isEmpty());

        TestDb.run(dao.delete(stored));
        // After the start-1000 row is deleted, the window 0 to 2000 holds only the start-2000 row.
        assertEquals(1, TestDb.get(dao.getActionRecord("u1", 0, 2000)).size());
    }

    @Test
    public void emptyWindowAndOtherUsersRecordsAreNotReturned() {
        TestDb.run(dao.insert(record("u2", 1, 2500, -1)));

        // u1 has no rows at all, and u2's only start, 2500, falls outside 3000 to 4000, so both
        // windows are empty.
        assertTrue(TestDb.get(dao.getActionRecord("u1", 0, 5000)).isEmpty());
        assertTrue(TestDb.get(dao.getActionRecord("u2", 3000, 4000)).isEmpty());
        // Clearing u1's records must leave u2's row in place.
        TestDb.run(() -> dao.deleteAllClockInData("u1"));
        assertEquals(1, TestDb.get(dao.getActionRecord("u2", 0, 5000)).size());
    }
}
