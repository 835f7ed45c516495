package o;

/**
 * Case numbers of OrderStateMappingKt.toApiOrderState, by OrderState ordinal; UNKNOWN has none.
 */
final class OrderStateWhenMappings {
    static final int[] stateOrdinalMapping = new int[OrderState.values().length];

    static {
        stateOrdinalMapping[OrderState.CREATED.ordinal()] = 1;
        stateOrdinalMapping[OrderState.READY.ordinal()] = 2;
        stateOrdinalMapping[OrderState.DELAYED.ordinal()] = 3;
        stateOrdinalMapping[OrderState.CANCELLED.ordinal()] = 4;
        stateOrdinalMapping[OrderState.COMPLETED.ordinal()] = 5;
        stateOrdinalMapping[OrderState.GONE.ordinal()] = 6;
    }

    private OrderStateWhenMappings() {
    }
}
