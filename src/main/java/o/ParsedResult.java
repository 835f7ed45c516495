package o;

import java.util.List;

/**
 * An account answer as ParsedResultParser reads it: result, email, error code and message, password
 * hints and hint question.
 */
public class ParsedResult {
    private String result;
    private String email;
    private String errorCode;
    private String errorMessage;
    private List<String> hints;
    private String passwordHintQuestion;

    public void setResult(String result) {
        this.result = result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHints(List<String> hints) {
        this.hints = hints;
    }

    public void setPasswordHintQuestion(String passwordHintQuestion) {
        this.passwordHintQuestion = passwordHintQuestion;
    }
}
