// Stand-in for the watch vendor's com.bluetrum.abpartool.ParTool (image converter, not served):
// the PAR conversion is the vendor's; this returns the raw image bytes it is given, unconverted.
package com.bluetrum.abpartool;

public class ParTool {
    /** A copy of rawData (null stays null); width, height and the flags are not used. */
    public static byte[] rawToPar(byte[] rawData, int width, int height, boolean flag1, boolean flag2, boolean flag3) {
        return rawData == null ? null : rawData.clone();
    }
}
