package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A way a store serves orders (such as takeout or catering), with its distribution types and
 * their order guides.
 */
@Getter
@Setter
public class ServiceChannel {
    private String id;
    private String name;
    private List<DistributionType> distributionTypes;

    @Getter
    @Setter
    public static class DistributionType {
        private String id;
        private String name;
        private String nameAgain;
        private List<OrderGuide> orderGuides;
    }

    @Getter
    @Setter
    public static class OrderGuide {
        private String id;
        private String name;
        private String effectiveDate;
    }
}
