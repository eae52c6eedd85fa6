/*
 * Walks a mod's FragmentPage through its sub-pages. Pages 1 and 2 lead to page 3, or to 3_1 when
 * Application.button is set, and a tapped file row starts DownloadService. A finished download
 * moves the page to page 4, which lists the file and opens page 5. Robolectric only records
 * started services, so each download is run by hand with runStartedService, and a file the server
 * lacks leaves page 3 in place. One test also checks that FileUtil keeps a mod's temp files apart
 * from its kept files.
 */
package com.dalnevio.mod.mods.world

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.mod.mods.world.fragments.FragmentPage
import com.dalnevio.mod.mods.world.fragments.FragmentPage3
import com.dalnevio.mod.mods.world.fragments.FragmentPage3_1
import com.dalnevio.mod.mods.world.fragments.FragmentPage4
import com.dalnevio.mod.mods.world.fragments.FragmentPage5
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.rest.Mod
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ModPageTest : AppTest() {
    /**
     * The first file exists on the served data, but missing.mcpack does not, so row 1 is the
     * download that fails.
     */
    private val mod = Mod().apply {
        name = "Alpha"
        description = "First mod"
        images = arrayListOf(Attach().apply { image = "a.png" })
        files = arrayListOf(Attach().apply { file = "/files/alpha.mcpack" }, Attach().apply { file = "/files/missing.mcpack" })
    }

    private fun openPage(): FragmentPage {
        serve()
        return openModPage(mod)
    }

    /**
     * The fragment now in the page container, used to tell which step is showing.
     */
    private fun FragmentPage.page() = supportFragmentManager.findFragmentById(R.id.content_page)

    /**
     * True while any receiver still listens for progress broadcasts; none may remain once page 4
     * is reached.
     */
    private fun followsProgress() = shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(Intent("message_progress"))

    /** Page 1, next, page 2, next: the page after that. */
    private fun FragmentPage.throughPages1And2() {
        findViewById<View>(R.id.itemNext).performClick()
        // Page 2 is recognised by its itemText view appearing.
        waitUntil("page 2") { findViewById<View>(R.id.itemText) != null }
        assertEquals("First mod", findViewById<TextView>(R.id.itemDesc).text)
        findViewById<View>(R.id.itemText).performClick()
    }

    @Test
    fun pagesLeadToTheFilesAndBackCloses() {
        val page = openPage()
        assertEquals("Alpha", page.findViewById<TextView>(R.id.itemTitle).text)
        assertEquals("First mod", page.findViewById<TextView>(R.id.itemDesc).text)
        page.throughPages1And2()
        waitUntil("page 3") { page.page() is FragmentPage3 }
        // On page 3, back finishes the whole activity rather than stepping back a page.
        page.findViewById<View>(R.id.itemBack).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun modWithNoImagesOpensAndGoesToPage3() {
        serve()
        // No images and no files: the pages must get through empty lists.
        val page = openModPage(Mod().apply { name = "Bare"; description = "First mod" })
        assertEquals("Bare", page.findViewById<TextView>(R.id.itemTitle).text)
        assertEquals("First mod", page.findViewById<TextView>(R.id.itemDesc).text)
        page.throughPages1And2()
        waitUntil("page 3") { page.page() is FragmentPage3 }
    }

    @Test
    fun downloadedFileIsListedOnPage4AndOpensPage5() {
        val page = openPage()
        page.throughPages1And2()
        waitUntil("page 3") { page.page() is FragmentPage3 }
        page.findViewById<RecyclerView>(R.id.recyclerViewDownload).clickRow(0)
        // The service's Attach derives alpha.mcpack from the path of file row 0.
        assertEquals("alpha.mcpack", (runStartedService().getSerializableExtra("item") as Attach).name)
        waitUntil("page 4") { page.page() is FragmentPage4 }
        // The page stops listening for progress once it has moved to page 4.
        assertFalse(followsProgress())
        // The downloaded copy must match the served 5000 bytes exactly.
        assertArrayEquals(File(data, "files/alpha.mcpack").readBytes(), FileUtil.getFile(page, "alpha.mcpack").readBytes())
        val done = page.findViewById<RecyclerView>(R.id.recyclerViewDownload)
        // One row: the file just downloaded.
        waitUntil("listed") { done.adapter?.itemCount == 1 }
        done.clickRow(0)
        waitUntil("page 5") { page.page() is FragmentPage5 }
    }

    @Test
    fun refusedDownloadLeavesThePage() {
        val page = openPage()
        page.throughPages1And2()
        waitUntil("page 3") { page.page() is FragmentPage3 }
        page.findViewById<RecyclerView>(R.id.recyclerViewDownload).clickRow(1)
        // The server has no missing.mcpack, so the service stops without sending the progress
        // broadcast.
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        // Without that broadcast the page stays on 3 and no file is written.
        assertTrue(page.page() is FragmentPage3)
        assertFalse(FileUtil.getFile(page, "missing.mcpack").exists())
    }

    @Test
    fun tempFileOfAModStaysApartFromItsFile() {
        val app = RuntimeEnvironment.getApplication()
        val file = FileUtil.getFile(app, "m", "zip", 1).apply { writeText("kept") }
        // Same name, extension and id must still give different files, so deleteTempFiles(app, 1)
        // leaves the kept file's contents.
        assertNotEquals(file, FileUtil.getTempFile(app, "m", "zip", 1))
        FileUtil.getTempFile(app, "m", "zip", 1).writeText("temp")
        FileUtil.deleteTempFiles(app, 1)
        assertEquals("kept", file.readText())
    }

    @Test
    fun page3_1InstallOpensButtonAndItsFilesDownload() {
        // Set before the page opens, so the step after page 2 is 3_1.
        Application.button = "http://example.test/b"
        val page = openPage()
        page.throughPages1And2()
        waitUntil("page 3_1") { page.page() is FragmentPage3_1 }
        val receiver = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.single { it.intentFilter.hasAction("message_progress") }
        // The receiver is registered as not exported, so broadcasts from other apps do not reach
        // it.
        assertTrue(receiver.flags and Context.RECEIVER_NOT_EXPORTED != 0)
        // A progress broadcast without its item is ignored.
        page.sendBroadcast(Intent("message_progress").setPackage(page.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.page() is FragmentPage3_1)
        page.findViewById<RecyclerView>(R.id.recyclerViewDownload).clickRow(0)
        runStartedService()
        waitUntil("page 4") { page.page() is FragmentPage4 }
        assertFalse(followsProgress())

        // A second page on the same data: on 3_1, install opens the Button URL in WebActivity and
        // finishes the page.
        val again = openPage()
        again.throughPages1And2()
        waitUntil("page 3_1") { again.page() is FragmentPage3_1 }
        again.findViewById<View>(R.id.buttonInstall).performClick()
        val web = nextStartedActivity()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("http://example.test/b", web.getStringExtra("url"))
        assertTrue(again.isFinishing)
    }
}
