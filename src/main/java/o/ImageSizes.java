package o;

/** Image request sizes in pixels. */
public final class ImageSizes {
    private ImageSizes() {
    }

    public static final class Defaults {
        /** Square side that list and detail images are decoded and cropped to. */
        public static final int requestSize = 300;

        private Defaults() {
        }
    }
}
