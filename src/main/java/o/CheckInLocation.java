package o;

import lombok.Getter;
import lombok.Setter;

/** A store near the member that check-in is possible at. */
@Getter
@Setter
public class CheckInLocation {
    private String name;
}
