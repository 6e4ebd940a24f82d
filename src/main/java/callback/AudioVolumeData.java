package callback;

/**
 * What a ResultListener's onFailure receives; no caller reads it yet, so it carries nothing.
 */
public class AudioVolumeData {
}
