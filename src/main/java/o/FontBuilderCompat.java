/*
 * Builds Typefaces with the platform Font and FontFamily builders, which its own errors tie to API
 * 29 and later. Fonts come from content URIs in FontInfo results, from resource font-family
 * entries, or from a single resource font. Each of these three paths gathers the fonts into one
 * FontFamily and wraps it with Typeface.CustomFallbackBuilder, setting a FontStyle derived from
 * the requested style bits. The stream-based and best-match hooks inherited from TypefaceFactory
 * throw instead of working.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

public class FontBuilderCompat extends TypefaceFactory {
    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected FontsContractCompat.FontInfo findBestInfo(FontsContractCompat.FontInfo[] fontInfos, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fontInfos, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        // Created from the first font that loads, since FontFamily.Builder needs one font to
        // start; it stays null if no font loads.
        FontFamily.Builder builder = null;
        for (FontsContractCompat.FontInfo fontInfo : fontInfos) {
            // try-with-resources closes each descriptor once its Font is built; a null descriptor
            // just skips that entry.
            try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal)) {
                if (openFileDescriptor == null) {
                    continue;
                }
                // Slant 1 is italic and 0 is upright, taken per font from its
                // FontsContractCompat.FontInfo.
                Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                if (builder == null) {
                    builder = new FontFamily.Builder(build);
                } else {
                    builder.addFont(build);
                }
            } catch (IOException e) {
                // Fonts that cannot be opened or read are skipped.
            }
        }
        // Null is returned when no font could be loaded, for example when every URI failed to
        // open.
        if (builder == null) {
            return null;
        }
        // Style bit 1 selects weight 700 over 400 and bit 2 selects slant 1 over 0; for example
        // style 3 gives FontStyle(700, 1) and style 0 gives FontStyle(400, 0).
        return new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0)).build();
    }

    @Override
    public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry familyEntry, Resources resources, int style) {
        FontFamily.Builder builder = null;
        for (FontResourcesParserCompat.FontFileResourceEntry fileEntry : familyEntry.getEntries()) {
            try {
                // Unlike the URI path, this path also applies the entry's font variation settings.
                Font build = new Font.Builder(resources, fileEntry.getResourceId()).setWeight(fileEntry.getWeight()).setSlant(fileEntry.isItalic() ? 1 : 0).setTtcIndex(fileEntry.getTtcIndex()).setFontVariationSettings(fileEntry.getVariationSettings()).build();
                if (builder == null) {
                    builder = new FontFamily.Builder(build);
                } else {
                    builder.addFont(build);
                }
            } catch (IOException e) {
            }
        }
        if (builder == null) {
            return null;
        }
        return new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0)).build();
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String path, int style) {
        try {
            // Builds a family of one font from resourceId, with the same style mapping as the
            // other paths.
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(new Font.Builder(resources, resourceId).build()).build()).setStyle(new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0)).build();
        } catch (IOException e) {
            // Returns null when the resource font cannot be read.
            return null;
        }
    }
}
