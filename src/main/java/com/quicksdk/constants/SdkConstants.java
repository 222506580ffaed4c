/*
 * Holds fixed SDK values: a version string, a protocol version, a debug switch set to false, key,
 * flag and null strings, a default code, a library name and two encoded strings. Every member is a
 * static final constant.
 */
package com.quicksdk.constants;

public final class SdkConstants {
    public static final String sdkVersion = "2.3.5";
    public static final int protocolVersion = 1;
    public static final boolean debugEnabled = false;
    public static final String sdkPrefix = "com_qk";
    public static final String deviceIdKey = "device_id";
    public static final String flagOn = "1";
    public static final String nullValue = "null";
    public static final String defaultCode = "30001";
    public static final String libraryName = "BaseLib";
    public static final String encodedValuePrimary = "/8nYxU/YVxGyzf/R1cck3RNTFSstxrX9lzfxf6DGJUAWVv45AADeFDYsrElSBBvh";
    public static final String encodedValueSecondary = "LZCTsucm5keH8Cz98H2fofIa0754JzYSZAcvV9P5r2k=";
    
    public SdkConstants() {
        super();
    }
}
