/*
 * Builds an ItemConfig from a JSON object by copying string fields, joining imageUrl onto the
 * prefix str and loading bitmaps for it, and turning the priceList and styles arrays into lists.
 * Optional booleans are set only when present. loadBitmap calls a loader method through reflection
 * and rethrows whatever that method throws without declaring it. For that reason parse catches URL
 * and I/O failures itself and lets any other failure escape.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemConfigParser {
    public static ItemConfig parse(JSONObject jsonObject, Context context, String str) {
        ItemConfig product = new ItemConfig();
        product.setItemType(JsonFields.getString(jsonObject, "itemType"));
        product.setCode(JsonFields.getString(jsonObject, "code"));
        product.setExpirationDays(JsonFields.getString(jsonObject, "expirationDays"));
        product.setLabel(JsonFields.getString(jsonObject, "label"));
        product.setDescription(JsonFields.getString(jsonObject, "description"));
        if (JsonFields.getString(jsonObject, "imageUrl") != null) {
            try {
                // loadBitmap rethrows checked exceptions without declaring them
                if (false) {
                    throw (MalformedURLException) null;
                }
                // The full URL is str followed by imageUrl, so the prefix "p/" and "a.png" give
                // "p/a.png". A failed load prints the stack trace and leaves the image unset.
                product.setImage(loadBitmap(context, str + JsonFields.getString(jsonObject, "imageUrl")));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        if (JsonFields.getString(jsonObject, "imageUrl") != null) {
            try {
                if (false) {
                    throw (MalformedURLException) null;
                }
                // imageUrl is set before the thumbnail load, so it survives a load failure. The
                // same URL is loaded a second time here instead of reusing the image bitmap.
                product.setImageUrl(str + JsonFields.getString(jsonObject, "imageUrl"));
                product.setThumbnail(loadBitmap(context, str + JsonFields.getString(jsonObject, "imageUrl")));
            } catch (MalformedURLException e3) {
                e3.printStackTrace();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
        }
        product.setPrice(JsonFields.getString(jsonObject, "price"));
        // The flag is only set when the key is present; otherwise ItemConfig keeps its default.
        if (JsonFields.getBoolean(jsonObject, "customerPriceEnabled") != null) {
            product.setCustomerPriceEnabled(JsonFields.getBoolean(jsonObject, "customerPriceEnabled").booleanValue());
        }
        product.setPriceRangeLow(JsonFields.getString(jsonObject, "priceRangeLow"));
        product.setPriceRangeHigh(JsonFields.getString(jsonObject, "priceRangeHigh"));
        product.setInitialPrice(JsonFields.getString(jsonObject, "initialPrice"));
        JSONArray optJSONArray = jsonObject.optJSONArray("priceList");
        List<String> arrayList = new ArrayList<>();
        // The list is always set, and it is empty when priceList is missing or empty. Non-string
        // entries are converted to strings by optString.
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.optString(i));
            }
        }
        product.setPriceList(arrayList);
        optJSONArray = jsonObject.optJSONArray("styles");
        List<Offer> arrayList2 = new ArrayList<>();
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                // A style entry that is not an object reaches OfferParser.parse as null.
                arrayList2.add(OfferParser.parse(optJSONArray.optJSONObject(i2)));
            }
        }
        product.setStyles(arrayList2);
        product.setOnCardRewardWalletCode(JsonFields.getString(jsonObject, "onCardRewardWalletCode"));
        product.setOnCardRewardAmount(JsonFields.getString(jsonObject, "onCardRewardAmount"));
        if (JsonFields.getBoolean(jsonObject, "onCardRewardGiftable") != null) {
            product.setOnCardRewardGiftable(JsonFields.getBoolean(jsonObject, "onCardRewardGiftable").booleanValue());
        }
        return product;
    }

    static Bitmap loadBitmap(Context context, String url) {
        try {
            Bitmap bitmap = null;
            // A null URL returns null without making any reflective call.
            if (url != null) {
                try {
                    Object[] args = new Object[2];
                    args[1] = url;
                    args[0] = context;
                    // Resolves the loader class at runtime and calls its static write(Context, String)
                    bitmap = (Bitmap) ((Class<?>) ReflectionHelper.loadClass(TextUtils.getCapsMode("", 0, 0),
                            (char) (13467 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            TextUtils.getOffsetAfter("", 0) + 4)).getMethod("write", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by write in InvocationTargetException, so
                    // unwrapping the cause surfaces the loader's own exception, such as an
                    // IOException. A throwable without a cause, such as a lookup failure, is
                    // thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return bitmap;
        } catch (Throwable throwable) {
            // rethrow throws the throwable itself, so the throw keyword here only marks this path
            // as ending, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens at run time and checked
        // exceptions pass out without a throws clause.
        throw (T) thrown;
    }
}
