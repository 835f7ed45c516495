/*
 * Stores BeaconRegion records and exposes those matching an id as observable LiveData.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface EntityDao
{
    void insert(final BeaconRegion... regions);
    
    LiveData<List<BeaconRegion>> observeRegions(final int id);
}
