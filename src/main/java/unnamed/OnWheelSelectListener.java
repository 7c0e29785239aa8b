package unnamed;

/**
 * Receives the position chosen on a wheel picker.
 */
public interface OnWheelSelectListener {
    void onWheelSelect(int position);
}
