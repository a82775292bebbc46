/*
 * Finds transcoders between resource classes from a list of source-to-target entries, with both
 * lookups synchronized on the registry.
 */
package app.transcode;

import app.unit.UnitTranscoder;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> targetClass,
                               ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }
    public final ArrayList<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> decodedClass,
                                                                      Class<R> transcodedClass) {
        // When the decoded class already fits the requested class, no entry is consulted and the
        // shared UnitTranscoder is returned; for example a byte[] request for Object.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            return UnitTranscoder.INSTANCE;
        }
        // Entries are scanned in list order and the first match wins; for instance a
        // Drawable-to-byte[] entry serves a BitmapDrawable request for byte[], since Drawable is
        // assignable from BitmapDrawable.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.sourceClass.isAssignableFrom(decodedClass)
                    && transcodedClass.isAssignableFrom(entry.targetClass)) {
                //noinspection unchecked
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + decodedClass + " to " + transcodedClass);
    }

    public synchronized ArrayList<Class<?>> getTranscodeClasses(
            Class<?> resourceClass, Class<?> transcodeClass) {
        ArrayList<Class<?>> transcodeClasses = new ArrayList<>();

        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        // The requested class is added once per matching entry, so two matching entries give a
        // list holding it twice, and no match gives an empty list rather than an exception.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.sourceClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(entry.targetClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }
}
