package o;

/** One result of a geocoding reply (GeocodeResponse); nothing reads its fields. */
public class ResultsItem {
}
