/*
 * Caches LocationResponse values in a serialized store: put emits a response into it, fetch
 * selects from it with a PickerLayoutManager built from the request data, and the two-argument
 * fetch chains a FlyBuyWorker with the cache duration.
 */
package app;

public class LocationResponseCache {
    private final Store<LocationResponse, LocationResponse> cache = new SerializedStore<>(StoreSource.create());

    public Stream<LocationResponse> fetch(ActionResultCallback requestData) {
        return cache.select(new PickerLayoutManager(this, requestData));
    }

    public Stream<LocationResponse> fetch(ActionResultCallback requestData, CacheDuration cacheTime) {
        return fetch(requestData)
                .chain(new FlyBuyWorker(this, cacheTime));
    }

    public void put(LocationResponse locationResponse) {
        cache.emit(locationResponse);
    }
}
