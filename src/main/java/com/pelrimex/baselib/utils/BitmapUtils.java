/*
 * Scales bitmaps and writes them as JPEG files, trying to keep a file near a size limit given in
 * kilobytes. compressAndSaveBitmapToFile measures a full-quality encode and saves directly if it
 * fits; otherwise it lowers quality in steps, decodes the result at half size and saves that
 * through saveBitmapToFile, then returns the saved file's length.
 */
package com.pelrimex.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.format.Formatter;

import com.pelrimex.baselib.mgr.ApplicationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    
    /**
     *  缩放Bitmap
     *
     * @param bitmap 目标Bitmap
     * @param width  目标宽
     * @param height 目标高
     * @return return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: 400x200 to 200x200
        // gives factors 0.5 and 1.0.
        matrix.postScale((float) width / w, (float) height / h);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
    
    /**
     * 将Bitmap压缩到指定大小左右然后保存
     *
     * @param bitmap bitmap图片
     * @param size   压缩大小,单位为kb
     * @param picPath   保存路径
     */
    public static long compressAndSaveBitmapToFile(Bitmap bitmap, int size,  String picPath) {
        long afterCompressFileSize = -1;
    
        //目标大小，单位为字节
        int targetCompressSize = size * 1024;
        
        //1.检查bitmap大小
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        //质量压缩方法，100代表将图片质量100%，深度插入到outputStream
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        // Size of a quality-100 JPEG encode, compared against size * 1024 bytes; for example size
        // 200 gives a 204800-byte limit.
        byte[] bytes = outputStream.toByteArray();
        Log.d("cyvenor compressAndSaveBitmapToFile formatFileSize = " + Formatter.formatFileSize(ApplicationManager.getInstance().getApplication(), bytes.length));
        Log.d("cyvenor compressAndSaveBitmapToFile targetSizeBytes = " + targetCompressSize);
        
        //2.目标若已经较小就不压缩直接保存
        if (bytes.length <= targetCompressSize) {
            //保存文件
            saveBitmapToFile(bitmap, picPath, 90);
            // 更新压缩后的大小
            afterCompressFileSize = new File(picPath).length();
        } else {
            // The loop starts at 90 even though 100 was already too large; each pass encodes and
            // then subtracts 10, so afterwards quality is 10 below the last one used. Example: 90
            // meets the target, quality drops to 80, and the file is saved at 80 + 10 = 90.
            int quality = 90;
            //3.目标若较大则质量压缩
            while (bytes.length > targetCompressSize && quality > 0) {
                // reset clears the previous encode; without it each pass would append to the
                // buffer and the length would only grow.
                outputStream.reset();
                // 逐步降低压缩质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                bytes = outputStream.toByteArray();
                quality -= 10;
            }
            // In-memory size of the last encode; replaced below by the real file length.
            afterCompressFileSize = bytes.length;
            
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 使用较低的压缩比例，例如2
            options.inSampleSize = 2;
            
            // inSampleSize 2 halves width and height, so the saved image has a quarter of the
            // pixels and is encoded again, which can move the file size away from the loop's
            // result.
            Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bytes, 0 , bytes.length, options);
            Log.d("cyvenor compressAndSaveBitmapToFile before save to file = " + Formatter.formatFileSize(ApplicationManager.getInstance().getApplication(), afterCompressFileSize));
            
            //保存文件，用最后一次压缩的质量（循环末尾已多减了10）
            saveBitmapToFile(compressedBitmap, picPath, quality + 10);
            // File.length returns 0 when the file does not exist, so a failed save returns 0.
            afterCompressFileSize = new File(picPath).length();
        }
        return afterCompressFileSize;
    }
    
    /**
     * 将内存中的Bitmap保存到磁盘
     *
     * @param bitmap   图片
     * @param filePath 目标路径
     * @param quality  1-100
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filePath, int quality) {
        try {
            File file = new File(filePath);
            FileOutputStream outputStream = new FileOutputStream(file);
            // Encodes straight into the file stream; the size logged after it is read before flush
            // and close.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            long afterSaveFileSize = file.length();
            Log.d("cyvenor saveBitmapToFile formatFileSize = " + Formatter.formatFileSize(ApplicationManager.getInstance().getApplication(), afterSaveFileSize));
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // IO errors are only printed, so the caller learns of them only through the file
            // length it reads afterwards.
            e.printStackTrace();
        }
    }
}
