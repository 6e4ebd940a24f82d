/*
 * Gives one shared entry point that forwards playback calls to the AudioPlayManager singleton and
 * recording calls to the AudioRecorderManager singleton. It keeps no state of its own, so each
 * call acts directly on those shared managers.
 */
package app.audio2;

public class AudioRecorderHelper {
	
	private AudioRecorderHelper(){
		
	}


	/**
	 * Holder idiom: the instance is built the first time getInstance touches InstanceHolder, and
	 * class initialization makes that creation happen once.
	 */
	private static class InstanceHolder {
		static AudioRecorderHelper instance = new AudioRecorderHelper();
	}

	public static AudioRecorderHelper getInstance() {
		return InstanceHolder.instance;
	}

	public boolean isPlayerBusy(){
		return AudioPlayManager.getInstance().isPlaying();
	}


	public boolean isRecording(){
		return AudioRecorderManager.getInstance().isRecording();
	}

	/**
	 * Pausing maps to the player's stop, while stopPlayback below calls destroy.
	 */
	public void pausePlayback(){
		AudioPlayManager.getInstance().stop();
	}
	
	public void stopPlayback() {
		AudioPlayManager.getInstance().destroy();
	}

	
	public void releaseRecorder(){
		AudioRecorderManager.getInstance().releaseRecorder();
	}
	
	public AudioPlayManager getPlayer(){
		return AudioPlayManager.getInstance();
	}

	/*播放语音*/
	public void playFile(String path, AudioPlayManager.PlayListener listener) {
		// Plays a non-asset path once, passing 1 as the count.
		playFileWithCallback(path, false, listener);
	}


	/*流播放语音*/
	public void playFileLooped(String path,boolean isAsset,int countdown) {
		AudioPlayManager.getInstance().playAsset(path, isAsset,countdown);
	}
	/*流播放语音*/
	public void playFileWithMode(String path,boolean isAsset,int countdown,boolean playAsset) {
		// When playAsset is true the call goes to playAsset, which takes no listener; otherwise
		// play is called with a null listener.
		if(playAsset){
			AudioPlayManager.getInstance().playAsset(path, isAsset,countdown);
		}else{
			AudioPlayManager.getInstance().play(path, isAsset,countdown,null);
		}
	}

	public void playFileWithCallback(String path, boolean isAsset,
			AudioPlayManager.PlayListener listener) {
		AudioPlayManager.getInstance().play(path, isAsset, 1,listener);
	}

	/*录音*/
	public void startRecording(String path,AudioRecorderManager.RecorderListener listener) {
		// Always AMR here, but the manager only ever sets fallbackMode and never clears it, so
		// after one non-AMR start this call also records through the fallback.
		startRecordingWithFormat(path,listener,AudioFormat.AMR);
	}
	
	/**
	 * setFormat must run before start so that a non-AMR format selects fallback. The listener is
	 * replaced on every call and must be set before start, since start and permission callbacks
	 * go to it.
	 */
	public void startRecordingWithFormat(String path,AudioRecorderManager.RecorderListener listener,AudioFormat format) {
		AudioRecorderManager.getInstance().setFormat(format);
		AudioRecorderManager.getInstance().setAudioDir(path);
		AudioRecorderManager.getInstance().setListener(listener);
		AudioRecorderManager.getInstance().start();
	}
	
	public void stopRecording() {
		AudioRecorderManager.getInstance().stop();
	}

}
