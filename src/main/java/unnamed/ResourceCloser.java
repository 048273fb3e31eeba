/*
 * Releases a resource through the first supported type it matches: AutoCloseable, ExecutorService,
 * TypedArray or MediaMetadataRetriever.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {
    public static void closeResource(Object resource) {
        try {
            // AutoCloseable is tested first, so an object that is also one of the later types is
            // released through close().
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorShutdownHelper.shutdownAndAwait((ExecutorService) resource);
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else {
                // Any unsupported type fails with an IllegalArgumentException that has no message.
                IllegalArgumentPlainThrower.throwIllegalArgument(resource);
            }
        } catch (Throwable e) {
            // Every failure is rethrown unchanged, so checked exceptions from close() pass without
            // a throws clause.
            throw rethrowUnchecked(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
