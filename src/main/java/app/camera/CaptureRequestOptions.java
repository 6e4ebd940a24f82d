/*
 * Holds capture request options as a Config and exposes them through ReadableConfig. The nested
 * Builder collects options in a MutableOptionsBundle, either one CaptureRequest key at a time
 * through setOption or in bulk through copyFrom. copyFrom takes every option from another config
 * whose id starts with the camera2 capture request prefix. build() then wraps an OptionsBundle
 * made from the builder's bundle in a new instance.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import androidx.camera.core.ExtendableBuilder;

import java.util.Set;

import androidx.camera.camera2.impl.Camera2ImplConfig;

/**
 * Read-only view over a Config. Every ReadableConfig method forwards to the interface's default,
 * and getConfig() exposes the wrapped config.
 */
public class CaptureRequestOptions implements ReadableConfig {

    /**
     * Public and final; any ReadableConfig lookup on this object ends up in this config.
     */
    public final Config config;


    public CaptureRequestOptions(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public Set listOptions() {
        return ReadableConfig.super.listOptions();
    }

    @Override
    public Set getPriorities(Config.Option option) {
        return ReadableConfig.super.getPriorities(option);
    }

    @Override
    public boolean containsOption(Config.Option option) {
        return ReadableConfig.super.containsOption(option);
    }

    @Override
    public Config.OptionPriority getOptionPriority(Config.Option option) {
        return ReadableConfig.super.getOptionPriority(option);
    }

    @Override
    public Object retrieveOption(Config.Option option) {
        return ReadableConfig.super.retrieveOption(option);
    }

    @Override
    public Object retrieveOption(Config.Option option, Object obj) {
        return ReadableConfig.super.retrieveOption(option, obj);
    }

    @Override
    public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
        return ReadableConfig.super.retrieveOptionWithPriority(option, priority);
    }

    @Override
    public void findOptions(String str, Config.OptionMatcher matcher) {
        ReadableConfig.super.findOptions(str, matcher);
    }


    /**
     * Each Builder owns one bundle, created in its constructor. setOption, copyFrom and
     * getMutableConfig all write into that same bundle.
     */
    public static final class Builder implements ExtendableBuilder<CaptureRequestOptions> {
        public final MutableOptionsBundle mutableConfig;


        public Builder() {

            mutableConfig = MutableOptionsBundle.create();
        }

        public static Builder copyFrom(final Config camera2Config) {
            final Builder builder = new Builder();
            // Only options whose id begins with this prefix are taken, so other entries in the
            // source config are left behind. Each match keeps the priority it had in the source.
            camera2Config.findOptions("camera2.captureRequest.option.",
                    (option) -> {
                        builder.getMutableConfig().insertOption((Config.Option) option, camera2Config.getOptionPriority(option),
                                camera2Config.retrieveOption(option));
                        // Returning true tells findOptions to keep going, so every matching option
                        // is copied, not just the first.
                        return true;
                    });
            return builder;
        }

        @NonNull
        public <ValueT> Builder setOption(
                @NonNull CaptureRequest.Key<ValueT> key, @NonNull ValueT value) {

            // Turns the CaptureRequest key into a Config.Option so it can be stored in the bundle.
            final Config.Option option = Camera2ImplConfig.createCaptureRequestOption(key);
            // No priority is given here, so the bundle applies its default one; setting the same
            // key again replaces the earlier value.
            mutableConfig.insertOption(option, value);
            return this;
        }

        @Override
        public MutableConfig getMutableConfig() {
            return mutableConfig;
        }

        @NonNull
        @Override
        public CaptureRequestOptions build() {
            // Each call builds a fresh instance from whatever the bundle holds at that moment.
            return new CaptureRequestOptions(
                    OptionsBundle.from(mutableConfig));
        }
    }
}
