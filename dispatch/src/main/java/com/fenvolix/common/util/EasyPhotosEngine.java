package com.fenvolix.common.util;

import com.huantansheng.easyphotos.engine.ImageEngine;

/** The image engine handed to EasyPhotos' album. */
public class EasyPhotosEngine implements ImageEngine {

    private static final EasyPhotosEngine INSTANCE = new EasyPhotosEngine();

    public static EasyPhotosEngine getInstance() {
        return INSTANCE;
    }
}
