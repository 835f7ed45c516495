package o;

final class VolumeStreamTask implements Runnable {
    private final StreamHolder holder;

    VolumeStreamTask(StreamHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        // Calls access$2900 with null first; release of the stream comes last.
        VolumeStreamHelper.access$2900(this.holder.stream, null);
        VolumeStreamHelper.release(this.holder.stream);
    }
}
