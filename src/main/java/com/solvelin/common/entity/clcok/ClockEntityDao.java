package com.solvelin.common.entity.clcok;

import androidx.lifecycle.LiveData;

import java.util.List;

import io.reactivex.Completable;

public interface ClockEntityDao {

    /** Insert or replace: a clock with the same frequency and time is overwritten (toggling on/off). */
    Completable insert(ClockEntity clock);

    /** All clocks of one user, updated whenever the table changes. */
    LiveData<List<ClockEntity>> findAllClock(String userId);

    // ---- personal centre (lib1): the alarm-clock list deletes a clock ----

    /** Deletes the clock with this frequency and time (the table's key). */
    Completable delete(ClockEntity clock);
}
