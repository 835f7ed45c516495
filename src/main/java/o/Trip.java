package o;

import java.util.List;

/** A trip of a location update: its id and steps. */
class Trip {
    String id;
    List<TripStep> steps;
}
