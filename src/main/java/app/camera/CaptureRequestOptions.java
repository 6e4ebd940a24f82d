package app.camera;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import cameracore.ExtendableBuilder;

import cameraconfig.ReadableConfigDefaults;

import java.util.Set;

import camera2config.Camera2ImplConfig;

/**
 * Read-only view over a Config. Every ReadableConfig method forwards to ReadableConfigDefaults,
 * passing this instance, and j() exposes the wrapped config.
 */
public class CaptureRequestOptions implements ReadableConfig {

    public final Config config;


    /**
     * The given config is stored as is. build() supplies it from the builder's bundle.
     */
    public CaptureRequestOptions(Config config) {
        this.config = config;
    }

    @Override
    public Config j() {
        return config;
    }

    @Override
    public Set c() {
        return ReadableConfigDefaults.listOptions(this);
    }

    @Override
    public Set x(Config.Option option) {
        return ReadableConfigDefaults.getPriorities(this, option);
    }

    @Override
    public boolean b(Config.Option option) {
        return ReadableConfigDefaults.containsOption(this, option);
    }

    @Override
    public Config.OptionPriority e(Config.Option option) {
        return ReadableConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public Object a(Config.Option option) {
        return ReadableConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public Object d(Config.Option option, Object obj) {
        return ReadableConfigDefaults.retrieveOption(this, option, obj);
    }

    @Override
    public Object o(Config.Option option, Config.OptionPriority priority) {
        return ReadableConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public void n(String str, Config.OptionMatcher matcher) {
        ReadableConfigDefaults.findOptions(this, str, matcher);
    }


    public static final class Builder implements ExtendableBuilder<CaptureRequestOptions> {
        public final MutableOptionsBundle mutableConfig;


        public Builder() {

            mutableConfig = MutableOptionsBundle.M();
        }

        /**
         * Only options whose id starts with the capture-request prefix are copied, each with its
         * priority and value. Returning true tells the matcher to continue, so every matching
         * option is visited.
         */
        public static Builder copyFrom(final Config camera2Config) {
            final Builder builder = new Builder();
            camera2Config.n("camera2.captureRequest.option.",
                    (option) -> {
                        builder.getMutableConfig().m(option, camera2Config.e(option),
                                camera2Config.a(option));
                        return true;
                    });
            return builder;
        }

        /**
         * The CaptureRequest key becomes a Config.Option through Camera2ImplConfig. Returns this
         * so calls can be chained.
         */
        @NonNull
        public <ValueT> Builder setOption(
                @NonNull CaptureRequest.Key<ValueT> key, @NonNull ValueT value) {

            final Config.Option option = Camera2ImplConfig.createCaptureRequestOption(key);
            mutableConfig.r(option, value);
            return this;
        }

        @Override
        public MutableConfig getMutableConfig() {
            return mutableConfig;
        }

        /**
         * Every call creates a new CaptureRequestOptions from the builder contents at that moment.
         */
        @NonNull
        @Override
        public CaptureRequestOptions build() {
            return new CaptureRequestOptions(
                    OptionsBundle.K(mutableConfig));
        }
    }
}
