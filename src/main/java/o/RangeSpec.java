/*
 * Immutable set of named range values, held in both primitive and boxed forms. Each with method
 * copies every field into a new instance through the main constructor, so its checks run again.
 */
package o;

final class RangeSpec {

    final String name;

    final String code;

    final long start;

    final long end;

    final long min;

    final long max;

    final long step;

    final Long startBoxed;

    final Long endBoxed;

    final Long stepBoxed;

    final Boolean enabled;

    RangeSpec(String name, String code, long start, long end, long min, long max, long step,
              Long startBoxed, Long endBoxed, Long stepBoxed, Boolean enabled) {

        // Only name, code, start, end, min and step are checked; max, the boxed fields and enabled
        // pass through as given.
        Validator.requireNonNull(name);
        Validator.requireNonNull(code);
        Validator.requireTrue(start >= 0);
        Validator.requireTrue(end >= 0);
        Validator.requireTrue(min >= 0);
        Validator.requireTrue(step >= 0);

        this.name = name;
        this.code = code;
        this.start = start;
        this.end = end;
        this.min = min;
        this.max = max;
        this.step = step;
        this.startBoxed = startBoxed;
        this.endBoxed = endBoxed;
        this.stepBoxed = stepBoxed;
        this.enabled = enabled;
    }

    RangeSpec(String name, String code, long start, long end, long max, long step, Long startBoxed,
              Long endBoxed, Long stepBoxed, Boolean enabled) {
        // Forwards only name, code, start, end and max. min and step become 0, and every boxed
        // field and enabled become null.
        this(name, code, start, end, 0, max, 0, null, null, null, null);
    }

    final RangeSpec withMax(long newMax) {
        return new RangeSpec(name, code, start, end, min, newMax, step, startBoxed, endBoxed, stepBoxed, enabled);
    }

    final RangeSpec withStep(long newStep, long newStartBoxed) {
        // Replaces step and startBoxed, so withStep(3, 10) sets step to 3 and startBoxed to 10;
        // stepBoxed is kept.
        return new RangeSpec(name, code, start, end, min, max, newStep, Long.valueOf(newStartBoxed), endBoxed,
                stepBoxed, enabled);
    }

    final RangeSpec withOptions(Long endBoxed, Long stepBoxed, Boolean enabled) {
        // Boolean.FALSE is stored as null, so enabled ends up TRUE or null; withOptions(a, b,
        // false) gives enabled null.
        return new RangeSpec(name, code, start, end, min, max, step, startBoxed, endBoxed, stepBoxed,
                enabled == null || enabled ? enabled : null);
    }
}
