/*
 * Exposes a list to a wheel picker, reporting its size and returning items by index.
 */
package unnamed;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter {
    public List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int index) {
        // Negative or too-large indexes return an empty string instead of throwing.
        if (index >= 0 && index < this.items.size()) {
            return this.items.get(index);
        }
        return "";
    }
}
