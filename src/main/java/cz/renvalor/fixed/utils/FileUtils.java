package cz.renvalor.fixed.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file if there is one; a null or missing path is ignored.
     */
    public static void deleteFileAtPath(Context ctx, String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
