package com.dalnevio.mod.mods.world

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ModPageTest : AppTest() {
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

    private fun FragmentPage.page() = supportFragmentManager.findFragmentById(R.id.content_page)

    /** Page 1, next, page 2, next: the page after that. */
    private fun FragmentPage.throughPages1And2() {
        findViewById<View>(R.id.itemNext).performClick()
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
        page.findViewById<View>(R.id.itemBack).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun modWithNoImagesOpensAndGoesToPage3() {
        serve()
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
        assertEquals("alpha.mcpack", (runStartedService().getSerializableExtra("item") as Attach).name)
        waitUntil("page 4") { page.page() is FragmentPage4 }
        assertArrayEquals(File(data, "files/alpha.mcpack").readBytes(), FileUtil.getFile(page, "alpha.mcpack").readBytes())
        val done = page.findViewById<RecyclerView>(R.id.recyclerViewDownload)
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
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.page() is FragmentPage3)
        assertFalse(FileUtil.getFile(page, "missing.mcpack").exists())
    }

    @Test
    fun page3_1InstallOpensButtonAndItsFilesDownload() {
        Application.button = "http://example.test/b"
        val page = openPage()
        page.throughPages1And2()
        waitUntil("page 3_1") { page.page() is FragmentPage3_1 }
        page.findViewById<RecyclerView>(R.id.recyclerViewDownload).clickRow(0)
        runStartedService()
        waitUntil("page 4") { page.page() is FragmentPage4 }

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
