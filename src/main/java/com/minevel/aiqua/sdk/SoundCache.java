/*
 * Caches sounds downloaded from URLs as files in a qgsdkres directory under the app's files dir,
 * naming each file by the URL's letters and digits. downloadSound fills the cache at the path from
 * getSoundFilePath. getSoundUri turns a cached path into a FileProvider content URI, and
 * clearSoundCache empties the directory.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.minevel.common.MinevelLogger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SoundCache {

    private static Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * Synchronized on the class, so only one download runs at a time. Returns true when the file
     * already exists or was written, and false when the download is empty. Throws IOException on
     * an invalid URL, a directory that can't be created, or any download or write failure, after
     * deleting a partial file.
     */
    public static synchronized boolean downloadSound(
            Context context,
            String sound // sound URL
    ) throws IOException {
        if (sound == null || sound.isEmpty() || sound.contains(" ")) {
            throw new IOException("Invalid sound url: " + sound);
        }
        File file = new File(getSoundFilePath(context, sound));
        // check if directory exists
        if (file.getParentFile() == null || (!file.getParentFile().exists() && !file.getParentFile().mkdir())) {
            MinevelLogger.d("download sound but invalid directory: %s, %s", sound, file);
            throw new IOException("Invalid directory: " + file);
        }
        // check if cache exists
        if (file.exists()) {
            MinevelLogger.d("download sound (cached): %s, %s", sound, file);
            return true;
        }
        try {
            byte[] data = SdkHelper.downloadBytes(sound);
            if (data.length == 0) {
                MinevelLogger.d("download sound but no data: %s", sound);
                return false;
            }
            try (InputStream inputStream = new ByteArrayInputStream(data)) {
                // If the file appeared after the exists() check, createNewFile returns false and
                // the method falls through to the final throw.
                if (file.createNewFile()) {
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        MinevelLogger.d("download sound success: %s, %s", sound, file);
                        return true;
                    }
                } else {
                    MinevelLogger.d("download sound create file failed: %s, %s", sound, file);
                }
            }
        } catch (Throwable e) {
            MinevelLogger.d(e, "download sound failed: %s", sound);
            try {
                if (file.exists()) {
                    if (file.delete()) MinevelLogger.d("delete file: %s", file);
                    else MinevelLogger.d("delete file failed: %s", file);
                }
            } catch (Throwable ex) {
                MinevelLogger.d(ex, "delete file failed: %s", file);
            }
            throw new IOException(e);
        }
        throw new IOException("Download sound failed: " + sound);
    }

    public static String getSoundFilePath(
            Context context,
            String soundUrl // sound URL
    ) throws IOException {
        if (soundUrl == null || soundUrl.isEmpty() || soundUrl.contains(" "))
            throw new IOException("Invalid sound url: " + soundUrl);
        // Example: "a/b-c.mp3" becomes "abcmp3". URLs that differ only in non-alphanumeric
        // characters therefore share one file.
        String pathName = soundUrl.replaceAll("[^A-Za-z0-9]", "");
        File file = new File(context.getFilesDir().getPath() + File.separator + "qgsdkres");
        return file.getAbsolutePath() + File.separator + pathName;
    }

    public static Uri getSoundUri(Context context, String filePath) {
        File file = new File(filePath);
        // The authority must match a FileProvider declared under this name in the manifest;
        // getUriForFile throws IllegalArgumentException for a path it doesn't cover.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".qgsdk.fileprovider", file);
    }

    /**
     * Does nothing if the directory doesn't exist. Deletes only direct children and logs each
     * failure instead of stopping.
     */
    public static void clearSoundCache(Context context) {
        File dir = new File(context.getFilesDir().getPath() + File.separator + "qgsdkres");
        String[] list = dir.list();
        if (list == null) return;
        for (String child : list) {
            File file = new File(dir.getAbsolutePath() + File.separator + child);
            try {
                if (file.delete()) MinevelLogger.d("clear sound cache: %s", child);
                else MinevelLogger.d("clear sound cache failed: %s", child);
            } catch (Throwable e) {
                MinevelLogger.d(e, "clear sound cache failed: %s", child);
            }
        }
    }

}
