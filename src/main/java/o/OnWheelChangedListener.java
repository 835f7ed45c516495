package o;

/** Told when a wheel's current item changes (WheelPickerDialog, WheelDatePicker). */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
