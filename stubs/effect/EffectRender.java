// Stand-in for ByteDance CV SDK's effect.EffectRender (not served; its GL renderer cannot load here): frames pass
// through unchanged, so there is nothing to hold or free.
package effect;

public class EffectRender {

    public void release() {
    }
}
