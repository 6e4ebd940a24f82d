/*
 * Listener reporting an operation's outcome as success with a result, failure, or cancellation.
 */
package callback;

public interface ResultListener {
    /**
     * success
     */
    void onSuccess(Object o);

    /**
     * fail
     */
    void onFailure(AudioVolumeData audioVolumeData);

    /**
     * cancel
     */
    void onCancel();

}
