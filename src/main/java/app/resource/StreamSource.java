package app.resource;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.StreamReader;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamSource implements ReaderProvider {
    @Override
    public synchronized final Reader getReader() throws IOException {
        InputStream inputStream = openStream();
        return new StreamReader(inputStream);
    }

    public abstract InputStream openStream() throws IOException;
}
