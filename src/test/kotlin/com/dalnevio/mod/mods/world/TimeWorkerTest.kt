/*
 * Under Robolectric, passes a titled and an untitled work item to TimeWorker.firstRun and checks
 * the two notifications: the text is the message, a title is present only for the titled item, and
 * the titled one's content intent opens MainActivity with the update extra true.
 */
package com.dalnevio.mod.mods.world

import android.app.Notification
import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment.getApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimeWorkerTest : AppTest() {
    @Test
    fun notificationShowsItemAndOpensMainWithUpdate() {
        val app = getApplication()
        TimeWorker.firstRun(app, WorkItem("Title", "Message", Calendar.getInstance()))
        TimeWorker.firstRun(app, WorkItem(null, "Plain", Calendar.getInstance()))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("notifications") { manager.allNotifications.size == 2 }
        // Keying by text finds each item whatever order the notifications come in, which needs the
        // two messages to differ.
        val byText = manager.allNotifications.associateBy { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertEquals("Title", byText.getValue("Message").extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNull(byText.getValue("Plain").extras.getCharSequence(Notification.EXTRA_TITLE))
        val intent = shadowOf(byText.getValue("Message").contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(true, intent.getBooleanExtra("update", false))
    }
}
