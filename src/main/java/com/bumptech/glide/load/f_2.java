/*
 * Generic interface over a source of type T with a boolean check taking Options and a method
 * returning a Resource<Z> for a given width and height.
 */
package com.bumptech.glide.load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public interface f_2<T, Z> {

    public boolean a(T source, Options options) throws IOException;

    public Resource<Z> b(T source, int width, int height, Options options) throws IOException;
}
