// Stand-in for the message runtime's byte string.
package com.google.protobuf;
public class l_2 {
    public byte[] bytes;
    public l_2(byte[] bytes) { this.bytes = bytes; }
}
