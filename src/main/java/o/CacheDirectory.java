/*
 * Picks a folder for cached files, creating it if needed: "LazyList" on mounted external storage,
 * otherwise the app's cache directory.
 */
package o;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirectory {

    private File cacheDir;

    public CacheDirectory(Context context){
//Find the directory to save cached files
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            cacheDir = new File(android.os.Environment.getExternalStorageDirectory(),"LazyList");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists()) cacheDir.mkdirs();
    }


}
