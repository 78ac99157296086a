package com.brirolor.soufit.utils;

/**
 * Turns a picture's ARGB pixels into the watch's background data: RGB565, 2 bytes per pixel,
 * low byte first, scaled to the device's width and height. getPicLen prepares the data and
 * returns its length in bytes; getPicData then hands it out packed 4 bytes per int (low byte
 * first), the form the dial screens write to watchBg.bin.
 */
public class DialGenerateUtils {
    public static final DialGenerateUtils INSTANCE = new DialGenerateUtils();

    private byte[] picData = new byte[0];

    private DialGenerateUtils() {
    }

    /**
     * pixels is the picture row by row; when its size differs from width * height each target
     * pixel takes the source pixel at the same relative place.
     */
    public synchronized int getPicLen(int[] pixels, int width, int height) {
        if (pixels == null || pixels.length == 0 || width <= 0 || height <= 0) {
            picData = new byte[0];
            return 0;
        }
        int srcHeight = (int) Math.round(Math.sqrt(pixels.length * (double) height / width));
        if (srcHeight <= 0) {
            srcHeight = 1;
        }
        int srcWidth = Math.max(1, pixels.length / srcHeight);
        byte[] data = new byte[width * height * 2];
        for (int y = 0; y < height; y++) {
            int sy = Math.min(srcHeight - 1, y * srcHeight / height);
            for (int x = 0; x < width; x++) {
                int sx = Math.min(srcWidth - 1, x * srcWidth / width);
                int argb = pixels[Math.min(pixels.length - 1, sy * srcWidth + sx)];
                int r = (argb >> 16) & 0xFF;
                int g = (argb >> 8) & 0xFF;
                int b = argb & 0xFF;
                int rgb565 = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
                int i = (y * width + x) * 2;
                data[i] = (byte) (rgb565 & 0xFF);
                data[i + 1] = (byte) ((rgb565 >> 8) & 0xFF);
            }
        }
        picData = data;
        return data.length;
    }

    /**
     * Fills buffer with the first length bytes of the data from the last getPicLen call.
     */
    public synchronized void getPicData(int[] buffer, int length) {
        int count = Math.min(length, picData.length);
        for (int i = 0; i < count; i++) {
            int slot = i / 4;
            if (slot >= buffer.length) {
                break;
            }
            buffer[slot] |= (picData[i] & 0xFF) << (8 * (i % 4));
        }
    }
}
