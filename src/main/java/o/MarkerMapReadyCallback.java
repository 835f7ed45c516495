package o;

import common.MarkerMap;

/**
 * Single-method callback that receives the store map (common.MarkerMap) once it is ready.
 */
public interface MarkerMapReadyCallback {
    void onMapReady(MarkerMap map);
}
