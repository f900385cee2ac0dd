package com.fenvolix.common.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Glide's processor makes GlideApp in this package from this module. */
@GlideModule
public class CommonGlideModule extends AppGlideModule {
}
