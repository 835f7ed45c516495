package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The rewards available at a check-in, handed to StoreCheckinActivity as "availableRewards". */
@Getter
@Setter
public class RewardsList implements Serializable {
    private List<RewardItem> rewards;
}
