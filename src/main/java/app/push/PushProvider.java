package app.push;

import android.content.Context;

import java.util.List;

/**
 * Push provider interface.
 */
public interface PushProvider {
    /**
     * Initialize push provider.
     */
    void initialize(Context context);

    /**
     * Get all push channels.
     */
    List<PushChannel> getChannels(Context context);
}
