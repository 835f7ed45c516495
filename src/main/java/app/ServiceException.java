package app;

/** A web service call failed at the service stage. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
