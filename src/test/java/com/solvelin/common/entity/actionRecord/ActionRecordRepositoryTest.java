/*
 * Sends an insert, an update and a delete through the action-record repository and checks each one
 * by reading the table directly. The repository writes in the background and returns nothing.
 * awaitRecords therefore polls u1's records in the window 0 to 10000 until the list has the wanted
 * size.
 */
package com.solvelin.common.entity.actionRecord;

import static org.junit.Assert.assertEquals;

import com.solvelin.common.database.TestDb;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRecordRepositoryTest {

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
     * Polls for up to 500 rounds of 10 ms. It returns the last list even if the size never
     * matched, so the assertion reports the mismatch.
     */
    private List<ActionRecordEntity> awaitRecords(int size) throws InterruptedException {
        List<ActionRecordEntity> list = TestDb.get(dao.getActionRecord("u1", 0, 10_000));
        for (int i = 0; i < 500 && list.size() != size; i++) {
            Thread.sleep(10);
            list = TestDb.get(dao.getActionRecord("u1", 0, 10_000));
        }
        return list;
    }

    @Test
    public void repositoryWritesReachTheTable() throws Exception {
        ActionRecordEntity diet = new ActionRecordEntity();
        diet.setUserId("u1");
        diet.setType(1);
        diet.setStartTime(5000);
        diet.setEventDetail("rice");
        diet.setUploadService(-1);
        // The repository opens the DAO of the database the application opened.
        ActionRecordRepository repository = ActionRecordRepository.getInstance();
        // The start time 5000 lies inside the polled window 0 to 10000.
        repository.insert(diet);
        List<ActionRecordEntity> stored = awaitRecords(1);
        assertEquals(1, stored.size());
        assertEquals("rice", stored.get(0).getEventDetail());

        ActionRecordEntity row = stored.get(0);
        row.setEventDetail("noodles");
        repository.update(row);
        // awaitRecords(1) returns at once here because the row count stays 1, so this loop is what
        // waits for the changed detail.
        for (int i = 0; i < 500 && !"noodles".equals(awaitRecords(1).get(0).getEventDetail()); i++) {
            Thread.sleep(10);
        }
        assertEquals("noodles", awaitRecords(1).get(0).getEventDetail());

        repository.delete(row);
        // Size 0 is awaited, and it holds once the background delete has run.
        assertEquals(0, awaitRecords(0).size());
    }
}
