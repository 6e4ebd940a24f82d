/*
 * Holds a mixing file path and cycle count for startAudioMixing. enabled stays false unless it is
 * set directly.
 */
package app.agora;

public class AudioMixingConfig {
    public boolean enabled = false;
    public int cycleCount = 1;
    public String path;

	public AudioMixingConfig(String path,int cycleCount){
		this.path = path;
		this.cycleCount = cycleCount;
	}

    public int getCycleCount() {
        return cycleCount;
    }

    public String getPath() {
        return path;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
