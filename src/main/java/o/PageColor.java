/*
 * Groups a list of Snap values under a text label, with no behavior.
 */
package o;

import java.util.List;

class PageColor {
    List<Snap> snaps;
    String label;
}
