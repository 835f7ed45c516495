/*
 * Holds a geocoding reply read from JSON: its list of result items and a status string; Lombok
 * generates a getter for the results only.
 */
package o;

import java.util.List;

import lombok.Getter;

public class GeocodeResponse {
    @Getter
    @JsonName(value = "results")
    private List<ResultsItem> results;

    @JsonName(value = "status")
    private String status;

    @Override
    public String toString() {
        return "GeocodeResponse{" +
                "results = '" + results + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
