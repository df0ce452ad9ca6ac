package cz.renvalor.fixed.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

/**
 * The system share sheet.
 */
public class ShareUtils {

    public static void share(Context ctx, String text) {
        share(ctx, null, text);
    }

    public static void share(Context ctx, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        ctx.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Saves bitmap as fileName.jpg in the cache and shares it through the app's FileProvider
     * (authority "<package>.fileprovider"). completion gets whether the share sheet was opened.
     */
    public static void shareFile(Context ctx, Bitmap bitmap, String fileName, Consumer<Boolean> completion) {
        try {
            File file = new File(ctx.getCacheDir(), fileName + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctx.startActivity(Intent.createChooser(intent, null));
            completion.accept(true);
        } catch (Exception e) {
            completion.accept(false);
        }
    }
}
