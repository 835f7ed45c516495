package o;

import java.util.List;

/**
 * The screen that hosts a RewardsListAdapter: it holds the rewards as the basket has them and is
 * told when the list changes.
 */
public interface RewardsHost {
    List<Reward> getRewards();

    void updateVisibility();
}
