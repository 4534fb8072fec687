package com.priredor.android.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream

/**
 * Downloaded files (guest attachments) are kept under their own name in filesDir until the viewer
 * deletes them.
 */
object FileUtils {

    fun getFileFromByteArray(data: ByteArray, context: Context?, fileName: String?): File? {
        // Without a context or a name there is nowhere to write, and null is returned.
        if (context == null || fileName == null) return null
        try {
            val file = File(context.filesDir, fileName)
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(data)
            fileOutputStream.close()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun deleteFile(context: Context, fileName: String) {
        // A missing file is a no-op.
        val file = File(context.filesDir, fileName)
        if (file.exists()) {
            file.delete()
        }
    }
}
