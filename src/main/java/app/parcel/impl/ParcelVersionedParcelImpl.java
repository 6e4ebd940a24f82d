/*
 * Stores versioned-parcelable fields in an Android Parcel as length-prefixed records of size,
 * field id and data, so a reader can skip fields it does not ask for. Writing goes through
 * setOutputField(), which reserves the size slot, and closeField(), which fills it in once the
 * data is written. Reading goes through readField(), which walks the record headers between
 * currentOffset and endOffset. Sub-parcels share the parcel and the reflection caches but get
 * their own offsets.
 */
package app.parcel.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelVersionedParcelImpl extends androidx.versionedparcelable.VersionedParcel {
    /**
     * Start of the next unread record header; readField() advances it by each record's size.
     */
    public int currentOffset;
    public final int endOffset;
    /**
     * Maps a field id to the parcel position of its size slot, filled by setOutputField() and read
     * by closeField().
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public final String prefix;
    public final int startOffset;
    public int openFieldId;
    public int currentFieldId;

    /**
     * A top-level instance spans the parcel from its current position to its data size, with fresh
     * caches.
     */
    public ParcelVersionedParcelImpl(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Class>());
    }

    public ParcelVersionedParcelImpl(
            Parcel parcel,
            int offset,
            int endOffset,
            String prefix,
            androidx.collection.ArrayMap<String, Method> readCache,
            androidx.collection.ArrayMap<String, Method> writeCache,
            androidx.collection.ArrayMap<String, Class> cache) {
        super(readCache, writeCache, cache);
        offsets = new SparseIntArray();
        // -1 means no field is open, so closeField() does nothing before the first
        // setOutputField().
        openFieldId = -1;
        currentOffset = 0;
        // -1 until the first field header has been read by readField().
        currentFieldId = -1;
        this.parcel = parcel;
        startOffset = offset;
        this.currentOffset = offset;
        this.endOffset = endOffset;
        this.prefix = prefix;
    }

    @Override
    public androidx.versionedparcelable.VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        return new ParcelVersionedParcelImpl(
                parcel,
                parcel.dataPosition(),
                this.currentOffset == this.startOffset ? this.endOffset : this.currentOffset,
                this.prefix + "  ",
                this.mReadCache,
                this.mWriteCache,
                this.mParcelizerCache);
    }

    @Override
    public void writeByteArray(byte[] b) {
        // The leading length lets readByteArray() size its buffer before reading. A length of -1
        // marks null.
        if (b != null) {
            this.parcel.writeInt(b.length);
            this.parcel.writeByteArray(b);
        } else {
            this.parcel.writeInt(-1);
        }

    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String s) {
        this.parcel.writeString(s);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        // Any negative length, not just -1, reads back as null.
        int i = this.parcel.readInt();
        byte[] b;
        if (i < 0) {
            b = null;
        } else {
            b = new byte[i];
            this.parcel.readByteArray(b);
        }

        return b;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Uses this class's loader to find the Parcelable's class.
        return this.parcel.readParcelable(ParcelVersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeBoolean(boolean val) {
        // Booleans are stored as 1 or 0. readBoolean() treats any nonzero value as true.
        this.parcel.writeInt(val ? 1 : 0);
    }

    // Writes the size of the open field into the slot reserved at its start
    @Override
    public void closeField() {
        // Trace: a field opened at position 100 writes its size slot and id there, and four bytes
        // of data end at 112. So 12 is written at 100, and the position returns to 112.
        int i = this.openFieldId;
        if (i >= 0) {
            i = this.offsets.get(i);
            int j = this.parcel.dataPosition();
            this.parcel.setDataPosition(i);
            this.parcel.writeInt(j - i);
            this.parcel.setDataPosition(j);
        }

    }

    // Skips over stored fields (size, id) until the requested id is reached or passed
    @Override
    public boolean readField(int fieldId) {
        // Each pass either matches, gives up, or reads one header. The size counts from the size
        // slot itself, so adding it to currentOffset lands on the next header, while the parcel is
        // left at the data just after the id.
        while (this.currentOffset < this.endOffset) {
            int i = this.currentFieldId;
            if (i == fieldId) {
                return true;
            }

            // Ids are compared as decimal strings. With 5 requested, a stored 7 stops the search,
            // while a stored 10 does not, because "10" sorts before "5".
            if (String.valueOf(i).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            this.parcel.setDataPosition(this.currentOffset);
            int j = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.currentOffset += j;
        }

        // At the end of the range, succeeds only if the last header read carries the requested id.
        return this.currentFieldId == fieldId;
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closing the previous field first means fields are written one after another, never
        // nested.
        this.closeField();
        this.openFieldId = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // Placeholder size, overwritten by closeField() when the field closes.
        this.writeInt(0);
        this.writeInt(fieldId);
    }

    // The rest of VersionedParcel's abstract members, written straight to and read from the parcel.
    @Override
    public void writeByteArray(byte[] b, int offset, int len) {
        // Prefixes len, not the array length, so readByteArray() sizes its buffer to the slice.
        if (b != null) {
            this.parcel.writeInt(len);
            this.parcel.writeByteArray(b, offset, len);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        this.parcel.writeLong(val);
    }

    @Override
    public void writeFloat(float val) {
        this.parcel.writeFloat(val);
    }

    @Override
    public void writeDouble(double val) {
        this.parcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(android.os.IBinder val) {
        this.parcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(android.os.IInterface val) {
        this.parcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(android.os.Bundle val) {
        this.parcel.writeBundle(val);
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public android.os.IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public android.os.Bundle readBundle() {
        // Bundle contents are resolved with the loader of this object's runtime class.
        return this.parcel.readBundle(getClass().getClassLoader());
    }
}
