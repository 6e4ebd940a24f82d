package app.image;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a set of {@link ResourceTranscoder}s and provides methods for retrieving appropriate
 * {@link ResourceTranscoder}s for a given (from, to) Transcoder entry.
 *
 */
public class TranscoderRegistry {

    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the transcoder for the given (from, to) pair. If the from class can be assigned to
     * the to class, {@link UnitTranscoder} is returned since no work needs to be done by the
     * transcoder. Otherwise the first matching registered transcoder is returned.
     *
     * @param fromClass Transcode from.
     * @param toClass   Transcode to.
     * @param <Z>       The type to decode from.
     * @param <R>       The type to decode to.
     * @throws IllegalArgumentException if no matching transcoder is registered.
     */
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            Class<Z> fromClass, Class<R> toClass) {
        // A target type that is already satisfied bypasses the registry entirely, even when a
        // matching transcoder is registered.
        if (toClass.isAssignableFrom(fromClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.getInstance();
        }
        // The first match in registration order wins, and register always appends. Register more
        // specific transcoders before general ones.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(fromClass, toClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // Unlike getTranscodeTypes, which returns an empty list, this throws when nothing matches.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    /**
     * Returns a list of {@link Class Classes} capable of being transcoded from the requested from class
     * to the requested to class, with one entry for each matching registered transcoder.
     *
     * @param fromClass The class to transcode from.
     * @param toClass   The class to transcode to.
     * @param <Z>       The type to decode from.
     * @param <R>       The type to decode to.
     */
    public synchronized <Z, R> List<Class<R>> getTranscodeTypes(
            Class<Z> fromClass, Class<R> toClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (toClass.isAssignableFrom(fromClass)) {
            transcodeClasses.add(toClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(fromClass, toClass)) {
                // toClass is added once per matching entry. Two matching registrations give a list
                // of two identical classes.
                transcodeClasses.add(toClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry<>(fromClass, toClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                Class<Z> fromClass,
                Class<R> toClass,
                ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class<?> fromClass, Class<?> toClass) {
            // The entry's source type must be the requested source or a supertype, and its result
            // must be the requested target or a subtype. Example: a Drawable-to-byte[] entry
            // serves a BitmapDrawable-to-byte[] request.
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
