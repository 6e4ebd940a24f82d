package app.config2;

import app.instance.Bootstrap;

/**
 * Loading this class constructs a Bootstrap as a side effect.
 */
public abstract class InitHelper {
    // Instantiated once when this class is loaded.
    static {
        new Bootstrap();
    }

    public interface InitCallback {
        void onFinish();
    }
}
