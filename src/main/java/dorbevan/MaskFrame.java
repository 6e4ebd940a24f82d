/*
 * Builds a GL program for the mask pass. The fragment template gets either the sharp or the
 * blurred alpha expression spliced in, and the attribute and uniform locations are looked up once
 * after linking. A caller calls update to bind the program, then uses the getters to feed
 * positions, mask coordinates and the mask texture unit.
 */
package dorbevan;

import android.opengl.GLES20;

/**
 * The shader of the mask pass: the content quad is drawn with the mask picture's alpha, which (with the
 * renderer's blending) keeps the video only where the mask is opaque. With blurEdge the alpha is averaged
 * over neighbouring texels so the mask's edge is soft. Built on the GL thread.
 */
public final class MaskFrame {
    public static final String VERTEX = "attribute vec4 aPosition; attribute vec2 aMaskCoord; varying vec2 vMask;"
            + " void main() { gl_Position = aPosition; vMask = aMaskCoord; }";
    /**
     * The %s is replaced by SHARP or BLUR. Colour is always black; only the alpha carries the
     * mask.
     */
    public static final String FRAGMENT = "precision mediump float; uniform sampler2D uMask; varying vec2 vMask;"
            + " void main() { gl_FragColor = vec4(0.0, 0.0, 0.0, %s); }";
    public static final String SHARP = "texture2D(uMask, vMask).a";
    /**
     * The centre texel weighs 4 and each of four neighbours 0.004 texture units away weighs 1. The
     * total weight is 8, so the result stays within 0..1. For example, centre 1 with two
     * neighbours 1 and two 0 gives (4+2)/8 = 0.75.
     */
    public static final String BLUR = "(texture2D(uMask, vMask).a * 4.0 + texture2D(uMask, vMask + vec2(0.004, 0.0)).a"
            + " + texture2D(uMask, vMask - vec2(0.004, 0.0)).a + texture2D(uMask, vMask + vec2(0.0, 0.004)).a"
            + " + texture2D(uMask, vMask - vec2(0.0, 0.004)).a) / 8.0";

    public final int program;
    public final int contentCoords;
    public final int maskCoords;
    public final int textureUniform;

    /**
     * Needs a current GL context on the calling thread, because every call here goes to GLES20.
     */
    public MaskFrame(boolean blurEdge) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, String.format(FRAGMENT, blurEdge ? BLUR : SHARP)));
        GLES20.glLinkProgram(program);
        // Locations are read after linking. A name the linked program does not use yields -1.
        contentCoords = GLES20.glGetAttribLocation(program, "aPosition");
        maskCoords = GLES20.glGetAttribLocation(program, "aMaskCoord");
        textureUniform = GLES20.glGetUniformLocation(program, "uMask");
    }

    /**
     * Returns the shader handle that the constructor attaches to the program.
     */
    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Makes this shader the current one, before its attributes and uniform are set.
     */
    public final void update() {
        GLES20.glUseProgram(program);
    }

    public final int getContentCoords() {
        return contentCoords;
    }

    public final int getMaskCoords() {
        return maskCoords;
    }

    public final int getTextureUniform() {
        return textureUniform;
    }
}
