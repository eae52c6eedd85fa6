/*
 * Takes an Attach from the start intent, then on an IO coroutine fetches attach.file through
 * RestApi, writes the body with FileUtil and announces completion by a broadcast limited to this
 * package. Each start request stops its own startId when it ends, whatever the outcome.
 */
package com.dalnevio.mod.mods.world.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dalnevio.mod.mods.world.FileUtil
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.rest.RestApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Downloads the Attach given under "item" to FileUtil.getFile(context, attach.name), broadcasts
 * "message_progress" with progress 100 once the file is written, then stops itself.
 */
class DownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or non-Attach extra ends this start at once, so the service never keeps
        // running without work.
        val attach = intent?.getSerializableExtra("item") as? Attach
        if (attach == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RestApi.create().downloadFile(attach.file).execute()
                val body = response.body()
                // The broadcast goes out only for a successful response with a body that FileUtil
                // reports as written; an HTTP error or failed write sends nothing.
                if (response.isSuccessful && body != null &&
                    FileUtil.writeResponseBodyToDisk(body, FileUtil.getFile(this@DownloadService, attach.name))
                ) {
                    sendBroadcast(
                        Intent("message_progress").setPackage(packageName)
                            .putExtra("item", ProgressDownload(attach.name, 100))
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs after success, silent failure or an IOException alike; other exceptions
                // also pass through here before propagating.
                stopSelf(startId)
            }
        }
        // START_NOT_STICKY: the system does not recreate the service to resume a download
        // interrupted by a kill.
        return START_NOT_STICKY
    }
}
