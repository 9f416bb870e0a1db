/*
 * A callback for integer progress updates and a completion notice.
 */
package api;

public interface ProgressCallback {
    void onProgress(int progress);
    void onComplete();
}
