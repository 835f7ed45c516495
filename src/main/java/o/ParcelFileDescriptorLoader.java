/*
 * Opens a named asset as a ParcelFileDescriptor and later closes it. The untyped loadResource and
 * close hooks pass straight through to openDescriptor and closeDescriptor, which subclasses can
 * override.
 */
package o;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorLoader extends AssetPathFetcher
{
    public ParcelFileDescriptorLoader(final AssetManager assetManager, final String s) {
        super(assetManager, s);
    }
    
    @Override
    protected void close(final java.lang.Object data) throws IOException {
        // A value that is not a ParcelFileDescriptor fails the cast here.
        closeDescriptor((ParcelFileDescriptor) data);
    }
    
    @Override
    protected java.lang.Object loadResource(final AssetManager assetManager, final String name) throws IOException {
        return openDescriptor(assetManager, name);
    }
    
    @Override
    public java.lang.Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
    
    protected void closeDescriptor(final ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }
    
    /**
     * AssetManager.openFd works only for assets stored uncompressed; a compressed asset makes it
     * throw an IOException.
     */
    protected ParcelFileDescriptor openDescriptor(final AssetManager assetManager, final String name) throws IOException {
        return assetManager.openFd(name).getParcelFileDescriptor();
    }
}
