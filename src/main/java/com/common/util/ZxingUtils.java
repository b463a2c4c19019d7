/*
 * Renders text as a QR code bitmap. ZXing encodes the text into a module matrix, which is copied
 * pixel by pixel into an opaque ARGB_8888 bitmap: black for set modules, white otherwise.
 */
package com.common.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

public class ZxingUtils {
    /**
     * 根据输入的内容 与 对应的大小生成二维码
     * @param contents 需要生成二维码的内容
     * @param dimension 生成的二维码 宽度
     * @param height 生成的二维码 高度
     * @return 生成的Bitmap对象 （包含我们需要的二维码）
     * @throws WriterException
     */
    public static Bitmap encodeAsBitmap(String contents, int dimension, int height) throws WriterException {
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try{
             // An IllegalArgumentException from the encoder makes the method return null; a
             // WriterException propagates to the caller.
             result = writer.encode(contents, format, dimension, height);
        }catch (IllegalArgumentException iae) {
            return null;
        }

        int width = dimension;
        int height1 = height;
        int[] pixels = new int[width * height1];
        for (int y = 0; y < height1; y++) {
            // Pixels are stored row by row: with width 200, row 3 starts at index 600.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height1);
        return bitmap;
    }
}
