/*
 * Opens a raw Android resource by id as the stream behind StreamSource.
 */
package app.resource;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class RawResourceSource extends StreamSource {
    public final Context appContext;
    public final int resId;

    public RawResourceSource(Context context, int resId) {
        // Keeps the application Context, so a passed-in Activity is not retained by this source.
        this.appContext = context.getApplicationContext();
        this.resId = resId;
    }

    @Override
    public InputStream openStream() throws IOException {
        return appContext.getResources().openRawResource(resId);
    }
}
