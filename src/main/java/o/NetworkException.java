package o;

/** The survey web service could not be reached. */
public class NetworkException extends Exception {
}
