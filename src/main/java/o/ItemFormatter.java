package o;

/** An entry of a wheel picker's list; the wheel shows its toString() (WheelPickerDialog). */
public interface ItemFormatter {
}
