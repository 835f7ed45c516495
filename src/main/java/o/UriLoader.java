/*
 * Turns a Uri into load data for a model-loading pipeline: a cache key wrapping the Uri plus a
 * data fetcher made by a pluggable factory. Three nested factories each act as both the loader
 * factory and the fetcher factory. Each returns a loader bound to itself and produces stream,
 * asset-descriptor or parcel-descriptor fetchers over the ContentResolver it was given.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Only these three schemes are accepted; matching is exact and case-sensitive, so "FILE" or
     * "http" are rejected.
     */
    private static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    /**
     * Decides which fetcher type every loader built from it produces.
     */
    private final DataFetcherFactory<Data> dataFetcherFactory;

    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override // app.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, LoadOptions type) {
        // Width, height and options are ignored; the key depends only on the Uri, and a new
        // fetcher is built on every call.
        return new ModelLoader.LoadData<>(new UriKey(uri), this.dataFetcherFactory.buildFetcher(uri));
    }

    @Override // app.ModelLoader
    public boolean handles(Uri model) {
        // A Uri with no scheme yields null, which the set does not contain, so such a Uri is not
        // handled.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.UriLoader.DataFetcherFactory
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamFetcher(this.resolver, uri);
        }

        @Override // app.ModelLoaderFactory
        public ModelLoader<Uri, InputStream> build(Options options) {
            // Passing itself as the fetcher factory binds the loader to this resolver; the options
            // are not read.
            return new UriLoader<>(this);
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.UriLoader.DataFetcherFactory
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorLoader(this.resolver, uri);
        }

        @Override // app.ModelLoaderFactory
        public ModelLoader<Uri, AssetFileDescriptor> build(Options options) {
            // Same pattern: the loader fetches asset file descriptors through this resolver.
            return new UriLoader<>(this);
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.UriLoader.DataFetcherFactory
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorUriFetcher(this.resolver, uri);
        }

        @Override // app.ModelLoaderFactory
        public ModelLoader<Uri, ParcelFileDescriptor> build(Options options) {
            // Same pattern: the loader fetches parcel file descriptors through this resolver.
            return new UriLoader<>(this);
        }
    }
}
