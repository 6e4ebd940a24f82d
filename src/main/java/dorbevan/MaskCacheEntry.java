/*
 * Holds one mask bitmap, the GL texture made from it, and two pairs of rect and size that the
 * renderer uses as start and end geometry. The texture is created lazily by uploadTexture, and
 * replaceBitmap deletes any current texture and resets the id to 0, so the next render uploads the
 * new bitmap. Equality and hashing go by the bitmap and both pairs, not by textureId.
 */
package dorbevan;

import android.graphics.Bitmap;

import anim.Rect;
import anim.Size;

import gl.TextureManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class MaskCacheEntry {

    public Bitmap bitmap;
    public Pair<Rect, Size> endPair;
    /**
     * Zero or less means no texture; the renderer uploads whenever it reads such a value.
     */
    public int textureId;
    public Pair<Rect, Size> startPair;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Pair<Rect, Size> getEndPair() {
        return this.endPair;
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final Pair<Rect, Size> getStartPair() {
        return this.startPair;
    }

    /**
     * With the bitmap and start pair set to null, the renderer draws nothing for this entry.
     */
    public final void release() {
        setBitmap(null);
        this.startPair = null;
        this.endPair = null;
    }

    public final void replaceBitmap(Bitmap newBitmap) {
        // Only a positive id refers to a created texture, so zero skips the delete; resetting to 0
        // makes the next render upload newBitmap.
        if (this.textureId > 0) {
            TextureManager.Companion.deleteTexture(this.textureId);
            this.textureId = 0;
        }
        setBitmap(newBitmap);
    }

    /**
     * Sets the bitmap without touching textureId, unlike replaceBitmap, so an existing texture
     * keeps being drawn with the old image.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setEndPair(Pair<Rect, Size> pair) {
        this.endPair = pair;
    }

    public final void setStartPair(Pair<Rect, Size> pair) {
        this.startPair = pair;
    }

    /**
     * Stores and returns the id from TextureManager; an id already held is overwritten, not
     * deleted, so callers check for an id of zero or less first, as the renderer does.
     */
    public final int uploadTexture() {
        this.textureId = TextureManager.Companion.createTexture(this.bitmap);
        return this.textureId;
    }

    @Override
    public boolean equals(Object other) {
        // Pairs are compared component by component, so a null pair equals a pair whose first and
        // second are both null.
        if (other instanceof MaskCacheEntry) {
            MaskCacheEntry entry = (MaskCacheEntry) other;
            if (Intrinsics.areEqual(this.bitmap, entry.bitmap)) {
                Rect first2 = this.startPair != null ? (Rect) this.startPair.getFirst() : null;
                Rect first3 = entry.startPair != null ? (Rect) entry.startPair.getFirst() : null;
                if (Intrinsics.areEqual(first2, first3)) {
                    Size second = this.startPair != null ? (Size) this.startPair.getSecond() : null;
                    Size second2 = entry.startPair != null ? (Size) entry.startPair.getSecond() : null;
                    if (Intrinsics.areEqual(second, second2)) {
                        Rect first4 = this.endPair != null ? (Rect) this.endPair.getFirst() : null;
                        Rect first5 = entry.endPair != null ? (Rect) entry.endPair.getFirst() : null;
                        if (Intrinsics.areEqual(first4, first5)) {
                            Size second3 = this.endPair != null ? (Size) this.endPair.getSecond() : null;
                            Size second4 = entry.endPair != null ? (Size) entry.endPair.getSecond() : null;
                            if (Intrinsics.areEqual(second3, second4)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Bitmap bitmap = this.bitmap;
        // Pair hashes from its first and second, so entries that are equal under equals get the
        // same hash.
        int hashCode = (bitmap != null ? bitmap.hashCode() : 0) * 31;
        Pair<Rect, Size> pair = this.startPair;
        int hashCode2 = (hashCode + (pair != null ? pair.hashCode() : 0)) * 31;
        Pair<Rect, Size> pair2 = this.endPair;
        return hashCode2 + (pair2 != null ? pair2.hashCode() : 0);
    }
}
