package com.huantansheng.easyphotos.engine;

/**
 * Stand-in for EasyPhotos' ImageEngine, which draws the album's thumbnails. The album here is the
 * system picker, which draws its own, so nothing is asked of the engine.
 */
public interface ImageEngine {
}
