/*
 * Supplies the CSS used by badge templates and exposes each event's stored badge template.
 * getRemoteCSSFile starts an asynchronous Retrofit download unless the demo flag is set. Every
 * callback outcome goes to saveStream, which writes either the downloaded bytes or a bundled asset
 * to style.css in the app's internal files directory. A completed request therefore rewrites that
 * file whether or not the download worked.
 */
package com.priredor.android.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.BadgeTemplate
import com.priredor.android.networking.BadgePrintingService
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BadgeTemplateRepository(
    private val badgePrintingService: BadgePrintingService,
    private val preferencesManager: PreferencesManager,
    private val appDatabase: AppDatabase
) {
    /**
     * Returns the enqueued call so the caller can cancel it; it is null in demo mode or when the
     * service returns no call.
     */
    fun getRemoteCSSFile(context: Context): Call<ResponseBody>? {
        // Not used when we are in demo mode, so return
        val isDemoUser = preferencesManager.readBoolean("IS_DEMO_USER")
        if (isDemoUser) {
            return null
        }

        val call = badgePrintingService.downloadBadgeTemplateCSSFile()
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // A successful response with no body also yields a null stream and so falls
                    // back to the asset.
                    saveStream(response.body()?.byteStream(), context)
                } else {
                    // unsuccessful response, fall back to the bundled asset
                    saveStream(null, context)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // request failed, fall back to the bundled asset
                saveStream(null, context)
            }
        })

        return call
    }

    /**
     * The DAO's LiveData emits the event's template and any later changes to it.
     */
    fun getLiveBadgeTemplateFor(eventServerId: Int): LiveData<BadgeTemplate> =
        appDatabase.badgeTemplateDao().getLiveBadgeTemplateFor(eventServerId)

    /**
     * Save stream
     * In this method any stream should attempt to be saved
     * Any exception that is thrown should be caught
     */
    private fun saveStream(stream: InputStream?, context: Context) {
        try {
            // The asset is opened before the choice is made, so a missing asset aborts the save
            // even when a downloaded stream exists.
            val defaultAssetStream: InputStream =
                context.resources.assets.open("file/style_kitkat.css")
            val streamToUse = stream ?: defaultAssetStream

            // Each save overwrites the same style.css file.
            val styleCSSFile = File(context.filesDir, "/style.css")
            val outputStream = FileOutputStream(styleCSSFile.path)

            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                val read: Int = streamToUse.read(buffer)
                // read returns the byte count or -1 at end of stream; only the bytes read are
                // written, so a final chunk of 1000 bytes writes 1000, not 4096.
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            streamToUse.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val BUFFER_SIZE = 4096
    }
}
