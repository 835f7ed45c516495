/*
 * Adapts a DataEncoder into a FileCache.Writer: accepting a file encodes the stored model into it
 * with the stored options, and the encoder's boolean result becomes the accept result.
 */
package app;

import java.io.File;
import o.FileCache;
import o.LoadOptions;

class ModelFileFilter<DataType> implements FileCache.Writer {
    private final DataEncoder<DataType> writer;
    private final DataType model;
    private final LoadOptions options;

    ModelFileFilter(final DataEncoder<DataType> writer, final DataType model, final LoadOptions options) {
        this.writer = writer;
        this.model = model;
        this.options = options;
    }

    @Override
    public boolean accept(final File file) {
        return writer.encode(model, file, options);
    }
}
