/*
 * Plain holder of three package-visible strings: label, name and value.
 */
package o;

class SnapData {
    String label;
    String name;
    String value;
}
