package o;

/** MergeableData whose merge is called copyTo. */
public abstract class TrackingData extends MergeableData {
    public abstract void copyTo(TrackingData other);

    @Override
    public final void mergeTo(MergeableData next) {
        copyTo((TrackingData) next);
    }
}
