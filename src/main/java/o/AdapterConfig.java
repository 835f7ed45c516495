package o;

/** The settings ChoiceListAdapter holds; it reads none of its members. */
public class AdapterConfig {
}
