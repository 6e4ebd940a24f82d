/*
 * Lists the recording formats; AMR selects the MediaRecorder path in AudioRecorderManager, and any
 * other value selects its fallback.
 */
package app.audio2;

public enum AudioFormat {

	AMR(".amr"),
	WAV(".wav"),
	MP3(".mp3"),
	PCM(".pcm");

	AudioFormat(String suffix) {
	}

}
