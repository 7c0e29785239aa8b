/*
 * Plain mutable bean with name, title, count, weight and unit. The no-argument constructor leaves
 * the strings null and the numbers zero, and each setter overwrites its field without any check.
 */
package unnamed;

public class Record {
    public String name;
    public String title;
    public int count;
    public float weight;

    public String unit;


    public Record() {
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public float getWeight() {
        return weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
