/*
 * Reports an emoji font load: its metadata on success, the error on failure.
 */
package loading;

import metadata.EmojiMetadata;

public interface LoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
