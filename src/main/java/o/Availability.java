package o;

public interface Availability {

    /**
     * With a single abstract method, a lambda can implement this.
     */
    boolean isAvailable();

}
