package o;

/** An entry of the order form that it creates with the screen (OrderFormActivity). */
public class NamedEntry {
}
