package com.solvelin.common.entity.actionRecord;

import com.solvelin.common.database.AppDatabase;

import unnamed.AsyncExecutor;

/**
 * Single shared instance; it writes through the DAO of the database open now.
 */
public class ActionRecordRepository {

    public static ActionRecordRepository getInstance(){
        return ActionRecordRepository.Inner.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created when getInstance first touches Inner. JVM class
     * initialization makes that lazy and thread-safe.
     */
    public static class Inner {
        private static ActionRecordRepository INSTANCE = new ActionRecordRepository();

        private Inner() {}
    }

    private ActionRecordRepository() {
    }

    // The DAO of the database open now: a test host creates one Application after another in a
    // process, and each opens its own database.
    private ActionRecordEntityDao dao() {
        return AppDatabase.getInstance().getActionRecordEntityDao();
    }

    public void delete(final ActionRecordEntity actionRecordEntity){
        AsyncExecutor.execute(dao().delete(actionRecordEntity));
    }

    public void insert(final ActionRecordEntity actionRecordEntity) {
        AsyncExecutor.execute(dao().insert(actionRecordEntity));
    }

    public void update(final ActionRecordEntity wearLocationResult) {
        AsyncExecutor.execute(dao().update(wearLocationResult));
    }
}
