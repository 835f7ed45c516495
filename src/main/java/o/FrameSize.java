package o;

/** A width and height in pixels: the scanner's framing rectangle or the camera's preview frame. */
public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
