/*
 * Checks the download dialog's route. showActivity starts DialogDownloadActivity for an Attach,
 * and the dialog titles itself with the file name taken from the path. With storage permission
 * granted, its done button starts DownloadService carrying the same Attach and finishes the
 * dialog.
 */
package com.dalnevio.mod.mods.world

import android.Manifest
import org.robolectric.RuntimeEnvironment.getApplication
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.service.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogDownloadTest : AppTest() {
    @Test
    fun showsAttachmentAndDoneStartsDownload() {
        val app = getApplication()
        val attach = Attach().apply { file = "/files/alpha.mcpack" }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DialogDownloadActivity.showActivity(home, attach)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(DialogDownloadActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(DialogDownloadActivity::class.java, started).setup().get()
        // alpha.mcpack is the last path segment of /files/alpha.mcpack.
        assertEquals("alpha.mcpack", activity.binding.itemTitle.text.toString())

        // Granted before the click, so this covers only the case where the permission is already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.binding.itemDone.performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, service.component?.className)
        // Compared by the file field, not by identity.
        assertEquals(attach.file, (service.getSerializableExtra("item") as Attach).file)
        assertTrue(activity.isFinishing)
    }
}
