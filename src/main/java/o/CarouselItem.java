package o;

/** A page of the carousel (CarouselAdapter): the image's address and an optional title. */
public class CarouselItem {
    private String imageUrl;
    private String title;

    public CarouselItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }
}
