package com.huantansheng.easyphotos.models.album.entity;

/** Stand-in for EasyPhotos' Photo: a picked file. */
public class Photo {

    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
