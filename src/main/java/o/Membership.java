package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A customer's membership in a loyalty scheme (MemberParser), with the rewards it holds. */
@Getter
@Setter
public class Membership implements Serializable {
    long id;
    List<Reward> rewards;
}
