/*
 * Holds paging metadata: next and previous strings, the current page, a count and a per-page size.
 * Only current and count have accessors. equals and hashCode compare all five fields, so two Pages
 * with the same values are interchangeable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Pages {
    private int count;
    private int current;
    private String next;
    private int per;
    private String previous;

    public final int current() {
        return this.current;
    }

    public final int count() {
        return this.count;
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof Pages) {
                Pages pages = (Pages) obj;
                // next and previous are compared null-safely, and current is compared with ==;
                // count and per are checked only after those three match.
                if (Intrinsics.areEqual((java.lang.Object) this.next, (java.lang.Object) pages.next) && Intrinsics.areEqual((java.lang.Object) this.previous, (java.lang.Object) pages.previous) && this.current == pages.current) {
                    return (this.count == pages.count) && this.per == pages.per;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String next = this.next;
        String previous = this.previous;
        int hashCode = ((next != null ? next.hashCode() : 0) * 31) + (previous != null ? previous.hashCode() : 0);
        // Worked example: next and previous both null, current 1, count 0, per 0. The string part
        // gives 0, then (0 * 31 + 1) = 1, 1 * 31 + 0 = 31, and 31 * 31 + 0 = 961.
        return (((((hashCode * 31) + Integer.hashCode(this.current)) * 31) + Integer.hashCode(this.count)) * 31) + Integer.hashCode(this.per);
    }

    public String toString() {
        return "Pages(next=" + this.next + ", previous=" + this.previous + ", current=" + this.current + ", count=" + this.count + ", per=" + this.per + ")";
    }
}
