/*
 * Schedules a one-off notification for a WorkItem and posts it when it becomes due. firstRun takes
 * the time left until dueDate and packs the message, plus the title if present, into work input.
 * It then enqueues a one-time TimeWorker with that initial delay. When WorkManager runs the
 * worker, doWork makes sure the channel exists on Android O and later. It then posts a
 * high-priority, auto-cancelling notification with the message as big text. Tapping it opens
 * MainActivity with the extra "update" set to true.
 */
package com.dalnevio.mod.mods.world

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Posts one notification built from inputData, using "message" and an optional "title" that
 * firstRun stores.
 */
class TimeWorker(var context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        Log.e("tr", "doWork")
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from Android O. Creating one that already exists with the same ID
        // is a no-op, so repeating this on every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

            mNotificationManager.createNotificationChannel(mChannel)
        }
        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        val rand: Random = Random()
        // A random ID gives each notification its own slot, so a new one normally does not replace
        // an earlier one.
        val notificationId: Int = rand.nextInt()

        mBuilder.setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_HIGH)

        // WorkItem.title may be null, in which case firstRun stores no "title" key.
        if(inputData.hasKeyWithValueOfType("title",String::class.java)){
            mBuilder.setContentTitle(inputData.getString("title"))

        }

        // getString returns null when "message" is absent, which leaves the notification without
        // text.
        mBuilder.setContentText(inputData.getString("message")).setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.putExtra("update", true)
        // Every notification uses request code 0 and the same target intent, so they all share one
        // PendingIntent.
        val resultPendingIntent: PendingIntent = getContentIntent(resultIntent)
        mBuilder.setContentIntent(resultPendingIntent)
        mBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(inputData.getString("message"))
        )
        mNotificationManager.notify(notificationId, mBuilder.build())
        return Result.success()
    }



    /**
     * From Android S (API 31), a mutability flag is mandatory, so FLAG_MUTABLE is used there.
     * Older versions use FLAG_UPDATE_CURRENT, which refreshes the extras of the shared
     * PendingIntent.
     */
    private fun getContentIntent(resultIntent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
            context,
            0,
            resultIntent,
            PendingIntent.FLAG_MUTABLE
        ) else
            PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT

            )

    }

    companion object {
        private var CHANNEL_ID = "channel_id"
        private var CHANNEL_NAME = "channelName"
        fun firstRun(context: Context, item: WorkItem) {
            val currentdate = Calendar.getInstance()
            // Example: with dueDate at 10:05:00 and the current time 10:00:00, the difference is
            // 300000 ms, and the worker is eligible to run five minutes from now.
            val differenceMillis: Long = item.dueDate.timeInMillis - currentdate.timeInMillis
            val data = Data.Builder()
            data.putString("message", item.message)
            item.title?.let {
                data.putString("title", it)
            }


            // Each call enqueues a separate request under the shared tag "tag", so calling
            // firstRun twice schedules two notifications.
            val mWorkRequest = OneTimeWorkRequestBuilder<TimeWorker>()
                .setInitialDelay(
                    differenceMillis,
                    TimeUnit.MILLISECONDS
                )
                .addTag("tag").setInputData(data.build()).build()
            WorkManager
                .getInstance(context)
                .enqueue(mWorkRequest)
            Log.e("tr", "firstRun")
        }
    }
}
