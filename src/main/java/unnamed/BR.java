package unnamed;

/**
 * The binding variable ids of the app's layouts. _all (also named all) stands for every
 * property; the other ids are the layouts' variables. The other variable-id classes read these.
 */
public final class BR {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int bsMonitoringViewModel = 1;
    public static final int bsParamViewModel = 2;
    public static final int clickHandler = 3;
    public static final int drugSelectionViewModel = 4;
    public static final int eventsViewModel = 5;
    public static final int fragmentType = 6;
    public static final int lifeEvents = 7;
    public static final int livingHabits = 8;
    public static final int model = 9;
    public static final int myDevice = 10;
    public static final int myDeviceViewModel = 11;
    public static final int page1ViewModel = 12;
    public static final int page2ViewModel = 13;
    public static final int page3ViewModel = 14;
    public static final int page4ViewModel = 15;
    public static final int settingViewModel = 16;
    public static final int value = 17;
    public static final int viewModel = 18;
}
