/*
 * Serves a byte array held in memory as load data. buildLoadData pairs an ObjectKey made from the
 * array with a ByteArrayFetcher, and the fetcher hands the array to a Converter and passes the
 * result straight to the callback. The two factories differ only in their Converter, one giving an
 * InputStream and one a ByteBuffer. Both read the caller's array itself rather than a copy, so
 * later writes to the array show through.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    private final Converter<Data> converter;

    public interface Converter<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    /**
     * width, height and options are ignored, so the key and the fetcher depend only on the array.
     */
    public ModelLoader.LoadData<Data> buildLoadData(byte[] bytes, int width, int height, LoadOptions options) {
        return new ModelLoader.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, this.converter));
    }

    /**
     * Accepts every array, including an empty one, so this loader never declines a byte[] model.
     */
    public boolean handles(byte[] bytes) {
        return true;
    }

    public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(Options options) {
            return new ByteArrayLoader<>(new Converter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream decode(byte[] bytes) {
                    return toStream(bytes);
                }

                public InputStream toStream(byte[] bytes) {
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> build(Options options) {
            return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] bytes) {
                    return toByteBuffer(bytes);
                }

                public ByteBuffer toByteBuffer(byte[] bytes) {
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        private final byte[] bytes;
        private final Converter<Data> converter;

        @Override
        public void cleanup() {
        }

        /**
         * Nothing to stop, since loadData finishes within one synchronous call on the caller's
         * thread.
         */
        public void cancel() {
        }

        ByteArrayFetcher(byte[] bytes, Converter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public void loadData(DataCallback<? super Data> callback) {
            // A null array reaches the converter unchanged. ByteArrayInputStream and
            // ByteBuffer.wrap both throw NullPointerException on null, and that exception leaves
            // loadData before the callback is called.
            callback.onDataReady(this.converter.decode(this.bytes));
        }

        @Override
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        public DataOrigin getDataSource() {
            return DataOrigin.LOCAL;
        }
    }
}
