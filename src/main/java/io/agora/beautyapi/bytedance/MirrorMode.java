/*
 * Four mirroring choices: local and remote, local only, remote only, or none.
 */
package io.agora.beautyapi.bytedance;

public enum MirrorMode {
    MIRROR_LOCAL_REMOTE,
    MIRROR_LOCAL_ONLY,
    MIRROR_REMOTE_ONLY,
    MIRROR_NONE
}
