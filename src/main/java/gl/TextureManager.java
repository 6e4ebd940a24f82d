/*
 * Wraps the GL calls for one texture at a time: createTexture generates, configures and fills a
 * texture from a bitmap, and deleteTexture frees a texture by its id.
 */
package gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Uploads bitmaps as GL textures and deletes them; must run on the GL thread.
 */
public final class TextureManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the new texture's id, or 0 for a missing or recycled bitmap.
         */
        public final int createTexture(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) return 0;
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
            // Plain linear filters are needed because the GL default minifying filter uses
            // mipmaps, which are never built here, and without them the texture would not sample.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamping also allows non-power-of-two bitmaps under GL ES 2.0.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // The texture stays bound to GL_TEXTURE_2D when this returns.
            return ids[0];
        }

        public final void deleteTexture(int textureId) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }
}
