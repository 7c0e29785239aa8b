package unnamed;

/**
 * Runs the daily report page's steps: initViews builds the calendar popup, charts and lists,
 * initData opens today, refresh clears the shown values before a day is drawn again.
 */
public class DailyBsHelper {
    private BsPageListener listener;

    public void attach(BsPageListener listener) {
        this.listener = listener;
    }

    public void initViews() {
        listener.initCalendarPop();
        listener.initDailyChart();
        listener.initRangeTimeView();
        listener.initTabs();
        listener.initMealView();
        listener.initExerciseView();
        listener.initSleepView();
        listener.initClockInView();
    }

    public void initData() {
        listener.initDefaultDate();
    }

    public void refresh() {
        listener.resetData();
    }
}
