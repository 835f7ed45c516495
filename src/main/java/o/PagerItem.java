package o;

/** An item of a ViewPagerData's list; the first commit calls nothing on it. */
public class PagerItem {
}
