/*
 * Final class with package access and no members or behavior.
 */
package o;

final class TableInsertHelper {
}
