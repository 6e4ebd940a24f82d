// Stand-in for ByteDance CV SDK's com.bytedance.labcv.effectsdk.RenderManager (not served; its native renderer
// cannot load here). Callers only pass it around; none of its methods are called.
package com.bytedance.labcv.effectsdk;

public class RenderManager {
}
