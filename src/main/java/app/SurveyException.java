package app;

/** The survey web service has no survey under the code asked for. */
public class SurveyException extends Exception {
    public SurveyException(String message) {
        super(message);
    }
}
