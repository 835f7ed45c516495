package o;

/**
 * The rewards partner that the home's "popdeem" row signs in to. It is kept in the static field of
 * the class the hidden class lookups reach; nothing in these sources creates one.
 */
public interface PopdeemManager {
    void logIn();
}
