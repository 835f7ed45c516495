package o;

import android.graphics.Bitmap;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A row of ExpiryAdapter: a balance's image, title and subtitle, and its expirations. */
@Getter
@Setter
public class ExpiryItem {
    private Bitmap image;
    private String title;
    private String subtitle;
    private List<Expiration> expiries;
}
