package unnamed;

/**
 * One tile of the elderly personal centre's function grid: icon, title and the count of pending
 * items (a red badge while it is above 0).
 */
public class PersonalFuncItem {
    private int iconRes;
    private String title;
    private int count;

    public int getIconRes() { return iconRes; }
    public void setIconRes(int iconRes) { this.iconRes = iconRes; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
