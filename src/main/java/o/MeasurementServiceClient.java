package o;

/**
 * The client side of the device's measurement service: the bound service (null until bound), its
 * log, and what happens after each call.
 */
abstract class MeasurementServiceClient {
    MeasurementService service;

    abstract MeasurementLog logger();

    abstract void onServiceCalled();
}
