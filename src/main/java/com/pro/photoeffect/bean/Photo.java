package com.pro.photoeffect.bean;

/**
 * One photo of the phone's media store, known by its file path.
 */
public class Photo {

    /**
     * The media store's DATA value, which can be null when the store holds none.
     */
    private String path;

    public Photo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
