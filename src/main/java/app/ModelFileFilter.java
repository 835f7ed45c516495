package app;

import java.io.File;

/**
 * Adapts a DataEncoder to DiskStore.Writer by encoding the held model, with fixed options, into
 * each file.
 */
class ModelFileFilter<DataType> implements DiskStore.Writer {
    private final DataEncoder<DataType> writer;
    private final DataType model;
    private final EncoderOptions options;

    ModelFileFilter(final DataEncoder<DataType> writer, final DataType model, final EncoderOptions options) {
        this.writer = writer;
        this.model = model;
        this.options = options;
    }

    @Override
    public boolean accept(final File file) {
        return writer.encode(model, file, options);
    }
}
