package com.melvero.ad;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SDK's files, in the app's files folder.
 */
public class LocalStorage {
    private final Context context;

    public LocalStorage(Context context) {
        this.context = context;
    }

    /**
     * Writes in to the file called name; a failed write removes what it wrote.
     */
    public File save(String name, InputStream in) throws IOException {
        File file = new File(context.getFilesDir(), name);
        OutputStream out = new FileOutputStream(file);
        try (out) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
