// Stand-in for the bot-protection SDK (not served by any registry): what an enforcement screen is
// opened with. o.ChallengeInfo is the one the app builds.
package lib;

import android.os.Parcelable;

public interface BlockInfo extends Parcelable {
}
