package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.telrofen.recogkitandroid.Face
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object BitmapUtils {
    private const val JPEG_QUALITY = 90

    /** One working copy per tag, recycled when the next frame of that tag replaces it. */
    private val protectedBitmaps = HashMap<String, Bitmap>()

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, directory: File, fileName: String): File {
        directory.mkdirs()
        return saveBitmapToFile(bitmap, File(directory, fileName))
    }

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, file: File): File = saveBitmapToFile(bitmap, file.path, JPEG_QUALITY)

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, path: String, quality: Int): File {
        val file = File(path)
        try {
            val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            if (!saved) throw IOException("Could not encode image to $path")
        } catch (e: IOException) {
            Timber.e(e)
            file.delete()
            throw e
        }
        return file
    }

    @JvmStatic
    fun getBitmapFromFile(file: File?): Bitmap? = file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    @JvmStatic
    fun getBase64FromBitmap(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Decodes an image scaled down by a power of two so that it still covers [reqWidth] x [reqHeight]. */
    @JvmStatic
    fun decodeByteArray(bytes: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** The file's image turned upright by its EXIF orientation and scaled down to fit [maxWidth] x [maxHeight]. */
    @JvmStatic
    fun getScaledRotatedBitmapThatFitsBounds(file: File, maxWidth: Int, maxHeight: Int): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        val degrees = when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val rotated = rotateBitmap(bitmap, degrees)
        val scale = minOf(1f, maxWidth / rotated.width.toFloat(), maxHeight / rotated.height.toFloat())
        if (scale >= 1f) return rotated
        return Bitmap.createScaledBitmap(rotated, (rotated.width * scale).toInt(), (rotated.height * scale).toInt(), true)
    }

    /** The face's box cut from the frame, clamped to the frame. */
    @JvmStatic
    fun cropFaceFromBitmap(bitmap: Bitmap, face: Face?): Bitmap {
        val rect = face?.rect ?: return bitmap
        val left = rect.x.toInt().coerceIn(0, bitmap.width - 1)
        val top = rect.y.toInt().coerceIn(0, bitmap.height - 1)
        val width = rect.width.toInt().coerceIn(1, bitmap.width - left)
        val height = rect.height.toInt().coerceIn(1, bitmap.height - top)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }

    @JvmStatic
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The drawing's opaque strokes in [color] (a signature drawn in any colour becomes that colour). */
    @JvmStatic
    fun getNewColorBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val r = android.graphics.Color.red(color).toFloat()
        val g = android.graphics.Color.green(color).toFloat()
        val b = android.graphics.Color.blue(color).toFloat()
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(
                ColorMatrix(floatArrayOf(0f, 0f, 0f, 0f, r, 0f, 0f, 0f, 0f, g, 0f, 0f, 0f, 0f, b, 0f, 0f, 0f, 1f, 0f))
            )
        }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    @JvmStatic
    @Synchronized
    fun getMemoryLeakProtectedBitmap(bitmap: Bitmap, tag: String): Bitmap {
        val copy = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        protectedBitmaps.put(tag, copy)?.takeIf { it !== copy }?.recycle()
        return copy
    }

    @JvmStatic
    @Synchronized
    fun deleteMemoryLeakProtectedBitmap(tag: String) {
        protectedBitmaps.remove(tag)?.recycle()
    }
}
