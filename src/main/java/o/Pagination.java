/*
 * Holds a current page number and a page total, compared, hashed and printed by value. No range
 * check is made, so negative values or a current page above the total are stored as given.
 */
package o;

public final class Pagination {

    private final int currentPage;
    private final int totalPages;

    public Pagination(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getTotalPages() {
        return totalPages;
    }

    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof Pagination) {
                Pagination that = (Pagination) other;
                boolean samePage;
                if (this.currentPage == that.currentPage) {
                    samePage = true;
                } else {
                    samePage = false;
                }

                // Equal only when both the current page and the total match.
                if (samePage && this.totalPages == that.totalPages) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so page 2 of 5 hashes to 2*31+5 = 67.
        return Integer.hashCode(this.currentPage) * 31 + Integer.hashCode(this.totalPages);
    }

    public String toString() {
        return "Pagination(currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ")";
    }
}
