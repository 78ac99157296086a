package com.brirolor.soufit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Watch face pictures: pixels, BMP files (24-bit and RGB565) and JPEG sizing.
 */
public class BitmapUtils {

    /** The RGB565 picture prepared for the next transfer (OTAUtils with useBitmap). */
    private static byte[] bmp565Bytes;

    public static byte[] getBmp565Bytes() {
        return bmp565Bytes;
    }

    public static void setBmp565Bytes(byte[] bytes) {
        bmp565Bytes = bytes;
    }

    /**
     * ARGB pixels, row by row from the top.
     */
    public static int[] getPicturePixel(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    /**
     * RGB565 pixels, row by row from the top, two bytes each, low byte first.
     */
    public static byte[] get565PicturePixel(Bitmap bitmap) {
        int[] pixels = getPicturePixel(bitmap);
        byte[] out = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int rgb = Utils.getRGB565(pixels[i]);
            out[i * 2] = (byte) rgb;
            out[i * 2 + 1] = (byte) (rgb >> 8);
        }
        return out;
    }

    /**
     * BMP pixel rows for 24 bits: bottom row first, blue-green-red, rows padded to 4 bytes.
     */
    public static byte[] addBMP_RGB_888(int[] pixels, int w, int h) {
        int rowSize = (w * 3 + 3) / 4 * 4;
        byte[] out = new byte[rowSize * h];
        for (int y = 0; y < h; y++) {
            int row = (h - 1 - y) * rowSize;
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                out[row + x * 3] = (byte) p;
                out[row + x * 3 + 1] = (byte) (p >> 8);
                out[row + x * 3 + 2] = (byte) (p >> 16);
            }
        }
        return out;
    }

    /**
     * BMP pixel rows for RGB565: bottom row first, low byte first, rows padded to 4 bytes.
     */
    public static byte[] addBMP_RGB_565(int[] pixels, int w, int h) {
        int rowSize = (w * 2 + 3) / 4 * 4;
        byte[] out = new byte[rowSize * h];
        for (int y = 0; y < h; y++) {
            int row = (h - 1 - y) * rowSize;
            for (int x = 0; x < w; x++) {
                int rgb = Utils.getRGB565(pixels[y * w + x]);
                out[row + x * 2] = (byte) rgb;
                out[row + x * 2 + 1] = (byte) (rgb >> 8);
            }
        }
        return out;
    }

    /**
     * The 14-byte BMP file header: "BM", file size, two reserved words, pixel offset.
     */
    public static byte[] addBMPImageHeader(int fileSize, int offset) {
        byte[] header = new byte[14];
        header[0] = 'B';
        header[1] = 'M';
        putInt(header, 2, fileSize);
        putInt(header, 10, offset);
        return header;
    }

    /**
     * The 40-byte info header of a 24-bit uncompressed BMP.
     */
    public static byte[] addBMPImageInfosHeader(int w, int h, int imageSize) {
        return infoHeader(w, h, imageSize, 24, 0);
    }

    /**
     * The 40-byte info header of an RGB565 BMP (16 bits, bit fields).
     */
    public static byte[] add565BMPImageInfosHeader(int w, int h, int imageSize) {
        return infoHeader(w, h, imageSize, 16, 3);
    }

    /**
     * The RGB565 bit field masks (red, green, blue, alpha) that follow the info header.
     */
    public static byte[] addPalette() {
        byte[] palette = new byte[16];
        putInt(palette, 0, 0xF800);
        putInt(palette, 4, 0x07E0);
        putInt(palette, 8, 0x001F);
        return palette;
    }

    private static byte[] infoHeader(int w, int h, int imageSize, int bits, int compression) {
        byte[] header = new byte[40];
        putInt(header, 0, 40);
        putInt(header, 4, w);
        putInt(header, 8, h);
        header[12] = 1;
        header[14] = (byte) bits;
        putInt(header, 16, compression);
        putInt(header, 20, imageSize);
        return header;
    }

    private static void putInt(byte[] bytes, int index, int value) {
        bytes[index] = (byte) value;
        bytes[index + 1] = (byte) (value >> 8);
        bytes[index + 2] = (byte) (value >> 16);
        bytes[index + 3] = (byte) (value >> 24);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * The bitmap after a JPEG round trip at the given quality (0-100).
     */
    public static Bitmap compressImage(Bitmap bitmap, int quality) {
        byte[] jpeg = toJpeg(bitmap, quality);
        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return out != null ? out : bitmap;
    }

    public static Bitmap compressImage2(Bitmap bitmap, int quality) {
        return compressImage(bitmap, quality);
    }

    /**
     * Saves dir/name.jpg at the highest quality (in steps of 5) that stays within maxKb.
     */
    public static void compressAndSaveImage(Bitmap bitmap, String dir, String name, int maxKb) {
        int quality = 100;
        byte[] jpeg = toJpeg(bitmap, quality);
        while (jpeg.length / 1024 > maxKb && quality > 5) {
            quality -= 5;
            jpeg = toJpeg(bitmap, quality);
        }
        write(dir, name, jpeg);
    }

    /**
     * Saves dir/name.jpg at the given quality.
     */
    public static void saveBitmap(Bitmap bitmap, String dir, String name, int quality) {
        write(dir, name, toJpeg(bitmap, quality));
    }

    private static byte[] toJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static void write(String dir, String name, byte[] data) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".jpg"))) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
