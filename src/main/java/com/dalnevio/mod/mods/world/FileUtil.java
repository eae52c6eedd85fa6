/*
 * Manages a private cache tree rooted at cacheDir/app, where each version number gets its own
 * folder of name.extension files plus a temp subfolder, and streams HTTP response bodies into
 * those files. The folder getters create missing directories before returning, so getFile,
 * getTempFile and deleteTempFiles depend on them rather than on the caller for that.
 */
package com.dalnevio.mod.mods.world;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileUtil {
    /**
     * True only when the external storage state equals MEDIA_MOUNTED, meaning mounted for reading
     * and writing.
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState());
    }


    /**
     * Deletes children before the parent because File.delete cannot remove a non-empty directory.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    public static void deleteTempFiles(Context baseContext, int version) {
        // Deletes only the direct entries of <version>/temp, logging each name with whether delete
        // succeeded; a subfolder that still holds files stays.
        for(File file: getFolder(baseContext, version + "/temp").listFiles()) {
            Log.e("tr", "delete "+ file.getName() + " " + file.delete());
        }
    }


    public static File getFolder(Context c, String s) {
        // Example: s = 3/temp resolves to cacheDir/app/3/temp, and mkdirs also creates app and 3
        // when absent.
        File file = new File(new File(c.getCacheDir(), "app"), s);
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getFolder(Context c) {
        File file = new File(c.getCacheDir(), "app");
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getFile(Context c, String fileName) {
        return new File(getFolder(c), fileName);
    }

    public static File getFile(Context c, String nomeMod, String extensao, int version) {
        // Example: getFile(c, map, zip, 2) gives cacheDir/app/2/map.zip, while getTempFile with
        // the same arguments gives cacheDir/app/2/temp/map.zip.
        return new File(getFolder(c, String.valueOf(version)), nomeMod + "." + extensao);
    }

    public static File getTempFile(Context c, String nomeMod, String extensao, int version) {
        return new File(getFolder(c, version + "/temp"), nomeMod + "." + extensao);
    }

    public static boolean writeResponseBodyToDisk(ResponseBody body, File destino) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean success = false;
        try {
            byte[] buffer = new byte[4096];
            inputStream = body.byteStream();
            // FileOutputStream creates or truncates the destination, so an earlier partial
            // download is overwritten.
            outputStream = new FileOutputStream(destino);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
            // The finally block still runs after this return and closes whichever streams were
            // opened.
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed close counts as a failed write
                return false;
            }
        }
        // Reached with true only if the copy, the flush and both closes succeeded.
        return success;
    }

    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
        // caller owns both.
        byte[] buffer = new byte[1024];
        while (true) {
            int read = in.read(buffer);
            if (read == -1) {
                return;
            } else {
                out.write(buffer, 0, read);
            }
        }
    }
}
