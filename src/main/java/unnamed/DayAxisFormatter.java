package unnamed;

/**
 * Clock labels of the daily report's sport curve: the same window as the diet curve's, one hour
 * before to four hours after the sport's start.
 */
public class DayAxisFormatter extends EventAxisFormatter {

    public DayAxisFormatter(long startMillis) {
        super(startMillis);
    }
}
