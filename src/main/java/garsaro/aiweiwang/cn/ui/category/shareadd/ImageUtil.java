/*
 * Re-encodes a bitmap as JPEG at falling quality to fit a size limit, then decodes the bytes into
 * a new Bitmap.
 */
package garsaro.aiweiwang.cn.ui.category.shareadd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 按大小压缩图片.
 */
public class ImageUtil {

    /**
     * 压缩bitmap, 逐步降低JPEG质量直到不超过指定大小.
     *
     * @param size
     *            大小上限, 单位kb
     */
    public static Bitmap decodeBitmap(Bitmap bitmap, int size) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;

        // Integer division counts 1,500 bytes as 1 KB. The first pass repeats quality 100, then
        // quality drops from 90 down to 0, after which the loop stops even if the image is still
        // too large.
        while (baos.toByteArray().length / 1024 > size && options >= 0) {

            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        Bitmap tempMap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);

        return tempMap;
    }
}
