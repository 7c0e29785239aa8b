package unnamed;

/** A summary tile under a daily curve: its title and value ("-.-" when there is none). */
public class BottomItem {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
