package o;

final class VolumeStreamTask implements Runnable {
    private final StreamHolder holder;

    VolumeStreamTask(StreamHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        // Calls setCallback with null first; release of the stream comes last.
        VolumeStreamHelper.setCallback(this.holder.stream, null);
        VolumeStreamHelper.release(this.holder.stream);
    }
}
