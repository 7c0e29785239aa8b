package com.solvelin.common.entity.actionRecord;

import com.solvelin.common.database.AppDatabase;

import unnamed.AsyncExecutor;

/**
 * Single shared instance that holds one DAO for the whole process.
 */
public class ActionRecordRepository {

    private ActionRecordEntityDao mActionRecordEntityDao;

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
        // The DAO is fetched once here, so every later call uses the same DAO.
        mActionRecordEntityDao = AppDatabase.getInstance().getActionRecordEntityDao();
    }

    public void delete(final ActionRecordEntity actionRecordEntity){
        AsyncExecutor.execute(mActionRecordEntityDao.delete(actionRecordEntity));
    }

    public void insert(final ActionRecordEntity actionRecordEntity) {
        AsyncExecutor.execute(mActionRecordEntityDao.insert(actionRecordEntity));
    }

    public void update(final ActionRecordEntity wearLocationResult) {
        AsyncExecutor.execute(mActionRecordEntityDao.update(wearLocationResult));
    }
}
