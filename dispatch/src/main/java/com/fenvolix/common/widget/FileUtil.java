package com.fenvolix.common.widget;

import android.os.Environment;

import java.io.File;

/** Where files are kept. */
public class FileUtil {

    /** The shared storage folder, ending with a separator. */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
