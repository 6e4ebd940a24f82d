/*
 * Draws one mask frame with OpenGL ES. initRender creates the MaskFrame and turns off depth
 * testing, and render then reads the current animation frame from the plugin's frame holder and
 * the mask cache entry of the given config. render returns without drawing when there is no frame,
 * no info, a count of zero or less, no MaskFrame, or no cached bitmap or start rect and size.
 * Otherwise it rebuilds the mask program from the end rect and size, uploads the mask texture on
 * first use, rebuilds the content program from the start rect and size, binds the texture and
 * draws with blending on.
 */
package dorbevan;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import anim.MaskAnimConfig;
import anim.MaskAnimFrame;
import anim.MaskAnimInfo;
import anim.Rect;
import anim.Size;

import gl.ContentProgram;
import gl.MaskProgram;
import gl.RenderBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;

public final class DorbeVanRenderer {
   /**
    * Created by initRender; while it is null, render draws nothing.
    */
   public MaskFrame frame;
   /**
    * Gets a new mask program and the mask coordinates on every render that passes the null checks,
    * even when no texture ends up drawn.
    */
   public RenderBuffer maskBuffer = new RenderBuffer();
   /**
    * Gets its program and coordinates only on renders that hold a texture id above zero.
    */
   public RenderBuffer contentBuffer = new RenderBuffer();
   public final DorbeVanPlugin plugin;

   static {
      new Companion(null);
   }

   public DorbeVanRenderer(DorbeVanPlugin dorbeVanPlugin) {
      this.plugin = dorbeVanPlugin;
   }

   /**
    * Must run before render, on the thread with the current GL context, since render draws nothing
    * until the frame exists; calling it again replaces the MaskFrame.
    */
   public final void initRender(boolean z) {
      this.frame = new MaskFrame(z);
      // 2929: GL_DEPTH_TEST
      GLES20.glDisable(2929);
   }

   /**
    * The config's mask cache is fetched again before each field it reads, and any null start field
    * ends the call without drawing.
    */
   public final void render(MaskAnimConfig dorbeVanConfig) {
      MaskAnimFrame frame = this.plugin.getFrameHolder().getFrame();
      if (frame != null) {
         MaskAnimInfo info = frame.getInfo();
         if (info != null) {
            // A count of zero or below returns before any GL call.
            if (info.getCount() <= 0) {
               return;
            }

            MaskFrame maskFrame = this.frame;
            if (maskFrame != null) {
               MaskCacheEntry maskCacheEntry = dorbeVanConfig.getMaskCache();
               if (maskCacheEntry != null) {
                  int textureId = maskCacheEntry.getTextureId();
                  MaskCacheEntry maskCacheEntry2 = dorbeVanConfig.getMaskCache();
                  if (maskCacheEntry2 != null) {
                     Bitmap bitmap = maskCacheEntry2.getBitmap();
                     if (bitmap != null) {
                        MaskCacheEntry maskCacheEntry3 = dorbeVanConfig.getMaskCache();
                        if (maskCacheEntry3 != null) {
                           Pair<Rect, Size> startPair = maskCacheEntry3.getStartPair();
                           if (startPair != null) {
                              Rect first = startPair.getFirst();
                              if (first != null) {
                                 MaskCacheEntry maskCacheEntry4 = dorbeVanConfig.getMaskCache();
                                 if (maskCacheEntry4 != null) {
                                    Pair<Rect, Size> startPair2 = maskCacheEntry4.getStartPair();
                                    if (startPair2 != null) {
                                       Size second = startPair2.getSecond();
                                       if (second != null) {
                                          // without an end pair the whole config area is used
                                          MaskCacheEntry maskCacheEntry5 = dorbeVanConfig.getMaskCache();
                                          Pair<Rect, Size> endPair;
                                          Rect rect;
                                          if (maskCacheEntry5 == null || (endPair = maskCacheEntry5.getEndPair()) == null
                                                || (rect = endPair.getFirst()) == null) {
                                             // Example: a 720 by 1280 config with no end pair
                                             // gives Rect(0, 0, 720, 1280) here and Size(720,
                                             // 1280) below.
                                             rect = new Rect(0, 0, dorbeVanConfig.getWidth(), dorbeVanConfig.getHeight());
                                          }
                                          MaskCacheEntry maskCacheEntry6 = dorbeVanConfig.getMaskCache();
                                          Pair<Rect, Size> endPair2;
                                          Size size;
                                          if (maskCacheEntry6 == null || (endPair2 = maskCacheEntry6.getEndPair()) == null
                                                || (size = endPair2.getSecond()) == null) {
                                             size = new Size(dorbeVanConfig.getWidth(), dorbeVanConfig.getHeight());
                                          }
                                          // Updated before its mask and content coordinates are
                                          // read below.
                                          maskFrame.update();
                                          // The end rect and size shape the mask program, while
                                          // the start rect and size go only to the content program
                                          // below.
                                          this.maskBuffer.setProgram(MaskProgram.Companion.create(size.getWidth(), size.getHeight(), rect, this.maskBuffer.getHandle()));
                                          this.maskBuffer.setCoords(maskFrame.getMaskCoords());
                                          // A texture id of zero or less means no upload yet;
                                          // uploadTexture stores the new id in the entry, so later
                                          // frames skip this branch. A recycled bitmap is never
                                          // uploaded, which leaves the id at zero or less and
                                          // skips the draw.
                                          if (textureId <= 0 && !bitmap.isRecycled()) {
                                             MaskCacheEntry maskCacheEntry7 = dorbeVanConfig.getMaskCache();
                                             textureId = maskCacheEntry7 != null ? maskCacheEntry7.uploadTexture() : 0;
                                          }

                                          // When the upload gives no id above zero, nothing is
                                          // drawn this frame, though the mask buffer already holds
                                          // its new program.
                                          if (textureId > 0) {
                                             this.contentBuffer.setProgram(ContentProgram.Companion.create(second.getWidth(), second.getHeight(), first, this.contentBuffer.getHandle()));
                                             this.contentBuffer.setCoords(maskFrame.getContentCoords());
                                             // bind the mask texture to unit 0 and blend it over the frame
                                             GLES20.glActiveTexture(33984);
                                             GLES20.glBindTexture(3553, textureId);
                                             GLES20.glTexParameterf(3553, 10241, 9728.0F);
                                             GLES20.glTexParameterf(3553, 10240, 9729.0F);
                                             GLES20.glTexParameteri(36197, 10242, 33071);
                                             GLES20.glTexParameteri(36197, 10243, 33071);
                                             // Sampler value 0 matches the texture unit made
                                             // active above.
                                             GLES20.glUniform1i(maskFrame.getTextureUniform(), 0);
                                             // Blending is turned on only around the draw, so it
                                             // is off again once render returns.
                                             GLES20.glEnable(3042);
                                             GLES20.glBlendFuncSeparate(1, 770, 0, 770);
                                             GLES20.glDrawArrays(5, 0, 4);
                                             GLES20.glDisable(3042);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
