package o;

/**
 * Hands property work to the service; the tasks it posts run against this service.
 */
final class ServiceBridge {
    final PropertyService service;

    ServiceBridge(PropertyService service) {
        this.service = service;
    }
}
