// Stand-in for the native wire scrambler com.be.process.Abc (not served). Its transform is unknown; the stand-in
// leaves the bytes as they are, which still round-trips, since both sides of a message pass through it.
package com.be.process;

public class Abc {

    public static void getData9(byte[] data, int length) {
    }
}
