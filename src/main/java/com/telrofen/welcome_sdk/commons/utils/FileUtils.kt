package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.res.Resources
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

object FileUtils {

    interface ProgressListener {
        fun onBytesDownloaded(bytes: Long)
    }

    @JvmStatic
    fun isExternalStorageAvailable(): Boolean =
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /** Models and libraries go to removable storage only; emulated external storage shares the internal disk. */
    @JvmStatic
    fun shouldUseExternalStorage(): Boolean =
        isExternalStorageAvailable() && Environment.isExternalStorageRemovable()

    @JvmStatic
    fun getFile(directory: File, fileName: String): File = File(directory, fileName)

    /** Copies a raw resource to [directory]/[fileName] unless it is there already and [overwrite] is false. */
    @JvmStatic
    fun copyRawResource(context: Context, directory: File, fileName: String, rawId: Int, overwrite: Boolean): File {
        val file = File(directory, fileName)
        if (file.exists() && !overwrite) return file
        try {
            context.resources.openRawResource(rawId).use { input ->
                directory.mkdirs()
                FileOutputStream(file).use { input.copyTo(it) }
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
        } catch (e: IOException) {
            Timber.e(e)
            file.delete()
        }
        return file
    }

    @JvmStatic
    fun deleteFile(directory: File?, fileName: String): Boolean {
        val file = File(directory, fileName)
        return file.exists() && file.delete()
    }

    @JvmStatic
    fun deleteDirectory(directory: File?): Boolean = directory != null && directory.deleteRecursively()

    @JvmStatic
    @Throws(IOException::class)
    fun writeBytesToFile(bytes: ByteArray, file: File) {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { it.write(bytes) }
    }

    /** Saves [input] as [path]/[fileName], telling [listener] each chunk's size. */
    @JvmStatic
    fun downloadFile(fileName: String, path: String, input: InputStream, listener: ProgressListener?): Boolean {
        val file = File(path, fileName)
        return try {
            input.use { source ->
                FileOutputStream(file).use { out ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = source.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        listener?.onBytesDownloaded(read.toLong())
                    }
                }
            }
            true
        } catch (e: IOException) {
            Timber.e(e)
            file.delete()
            false
        }
    }

    /** Reads all of an InputStream (args[0]); first + second == 1 selects it. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
        check(first + second == 1)
        return (args[0] as InputStream).readBytes()
    }

    /** The size in megabytes of a raw resource (args[1]) of a context (args[0]); 0 when the resource is absent. */
    @JvmStatic
    fun rawResourceSize(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
        val context = args[0] as Context
        val id = args[1] as Int
        return try {
            context.resources.openRawResourceFd(id).use { it.length / (1024.0 * 1024.0) }
        } catch (e: Resources.NotFoundException) {
            0.0
        }
    }
}
