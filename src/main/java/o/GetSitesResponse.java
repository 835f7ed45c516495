/*
 * Holds a list of Site objects together with a Pages value. No constructor or setter is declared,
 * so both fields are set only reflectively and are otherwise null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GetSitesResponse {

    private List<Site> sites;

    private Pages pages;

    public final List<Site> getSites() {
        return this.sites;
    }

    public final Pages getPages() {
        return this.pages;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetSitesResponse) {
                GetSitesResponse response = (GetSitesResponse)other;
                if (Intrinsics.areEqual(this.sites, response.sites) && Intrinsics.areEqual(this.pages, response.pages)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.sites != null ? this.sites.hashCode() : 0;
        // sites is hashed first, then pages is folded in as result*31 plus its hash; for example,
        // a null sites and a pages hash of 5 give 0*31+5 = 5.
        return result * 31 + (this.pages != null ? this.pages.hashCode() : 0);
    }

    public String toString() {
        return "GetSitesResponse(data=" + this.sites + ", pages=" + this.pages + ")";
    }
}
