package unnamed;

/** The daily report page's set-up and reset steps, which DailyBsHelper runs in order. */
public interface BsPageListener {
    void initDefaultDate();

    void initDailyChart();

    void initRangeTimeView();

    void initTabs();

    void initMealView();

    void initExerciseView();

    void initSleepView();

    void initClockInView();

    void initCalendarPop();

    void resetData();
}
