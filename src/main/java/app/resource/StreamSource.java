/*
 * Adapts any InputStream supplier to the animation library's Loader. Each obtain call opens a
 * fresh stream and wraps it in a StreamReader.
 */
package app.resource;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.StreamReader;
import com.github.penfeizhou.animation.loader.Loader;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamSource implements Loader {
    @Override
    public synchronized final Reader obtain() throws IOException {
        InputStream inputStream = openStream();
        return new StreamReader(inputStream);
    }

    public abstract InputStream openStream() throws IOException;
}
