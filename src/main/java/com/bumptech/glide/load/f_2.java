package com.bumptech.glide.load;

import java.io.IOException;

import resource.Resource;
import options.DecodeOptions;

/**
 * Takes a source of type T. b yields a Resource of Z for the given width and height.
 */
public interface f_2<T, Z> {

    public boolean a(T source, DecodeOptions options) throws IOException;

    public Resource<Z> b(T source, int width, int height, DecodeOptions options) throws IOException;
}
