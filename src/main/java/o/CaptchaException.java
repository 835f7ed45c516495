/*
 * An ApiException subtype with no state of its own, built with or without a message.
 */
package o;

public class CaptchaException extends ApiException {

    static final long serialVersionUID = 1L;
    
    
    public CaptchaException() {
        super();
    }
    
    public CaptchaException(String content) {
        super(content);
    }

}
