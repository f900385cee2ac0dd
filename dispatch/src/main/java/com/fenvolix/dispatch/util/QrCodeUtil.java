/*
 * Builds QR code bitmaps with ZXing and can overlay a logo in the centre. Text is first encoded
 * into a BitMatrix using the shared hint map. The matrix is then copied pixel by pixel, row by
 * row, into an int array, and that array is written into a new Bitmap. Any failure during encoding
 * or drawing is printed and gives a null bitmap instead of an exception.
 */
package com.fenvolix.dispatch.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtil {

    /**
     * Shared by both encode methods and publicly mutable, so any change made to it affects every
     * later call. It sets UTF-8 text encoding, the highest error-correction level and no
     * quiet-zone margin.
     */
    public static final Map<EncodeHintType, Object> HINTS = new EnumMap<>(EncodeHintType.class);

    static {
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别 这里选择最高H级别
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0);
    }

    public static Bitmap syncEncodeQRCode(String contents, int QR_WIDTH,
                                          int color, int bgColor,
                                          Bitmap logoBitmap) {
        try {
            //生成二维码矩阵信息  这里要转换下格式utf-8 要不中文会出错
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, HINTS);
            int width = QR_WIDTH;
            int height = QR_WIDTH;
            // The bitmap is square, with QR_WIDTH used for both sides. Pixels are stored
            // row-major, so the pixel (x, y) sits at y * width + x.
            int[] pixels = new int[width * height];
            /**
             * 下面这里按照二维码的算法，逐个生成二维码的图片，
             * 两个for循环是图片横列扫描的结果
             */

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color;
                    } else {
                        pixels[y * width + x] = bgColor;
                    }
                }
            }

            //生成二维码图片的格式，使用ARGB_8888

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // A null logo leaves the plain code.
            if (logoBitmap != null) {
                bitmap = addLogoToQRCode(bitmap, logoBitmap);
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Fixed 200x200 variant that draws black modules on white, with no logo.
     */
    public static Bitmap syncEncodeQRCode(String contents) {
        try {
            //设置图片的宽度  left,right
            int QR_WIDTH = 200;
            //设置图片的高度   top,bottom
            int QR_HEIGHT = 200;
            //生成二维码矩阵信息  这里要转换下格式utf-8 要不中文会出错
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, HINTS);

            /**
             * 下面这里按照二维码的算法，逐个生成二维码的图片，
             * 两个for循环是图片横列扫描的结果
             */
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }

            //生成二维码图片的格式，使用ARGB_4444

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);


            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap addLogoToQRCode(Bitmap qrCode, Bitmap logo) {
        // If either bitmap is null, the QR bitmap is returned unchanged, even when it is null
        // itself.
        if (qrCode == null || logo == null) {
            return qrCode;
        }

        int qrCodeWidth = qrCode.getWidth();
        int qrCodeHeight = qrCode.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // The logo is scaled so that its width becomes one third of the code's width. For example,
        // a 300-pixel code and a 150-pixel logo give 300/3/150 = 0.667, so the logo is drawn 100
        // pixels wide.
        float scaleLogo = 1.0f * qrCodeWidth / 3 / logoWidth;

        Bitmap bitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrCode, 0, 0, null);
            canvas.scale(scaleLogo, scaleLogo, qrCodeWidth / 2, qrCodeHeight / 2);
            // The logo is placed centred in unscaled coordinates, and the scale is taken about the
            // centre, so the shrunk logo stays centred.
            canvas.drawBitmap(logo, (qrCodeWidth - logoWidth) / 2, (qrCodeHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }

        return bitmap;
    }


}
