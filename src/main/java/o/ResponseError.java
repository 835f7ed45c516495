package o;

import lombok.Getter;
import lombok.Setter;

/** One thing a service found wrong with a request. */
@Getter
@Setter
public class ResponseError {
    private String message;
}
