/*
 * Drives the home screen against the served data. Tapping a mod row opens FragmentPage with that
 * Mod under "item", and a broken or missing mod list hides the loading overlay and shows an error
 * toast. The Dialogs setting puts a dialog in front of the page, and the Button_Dialog and
 * Button_List settings lead to WebActivity. Both private helpers read the next started activity,
 * so each one consumes one intent.
 */
package com.dalnevio.mod.mods.world

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.mod.mods.world.fragments.FragmentPage
import com.dalnevio.mod.mods.world.fragments.HomeFragment
import com.dalnevio.mod.mods.world.rest.Mod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * Checks both the target class and the Mod's name under "item".
     */
    private fun assertOpensPage(modName: String) {
        val intent = nextStartedActivity()
        assertEquals(FragmentPage::class.java.name, intent.component?.className)
        assertEquals(modName, (intent.getSerializableExtra("item") as Mod).name)
    }

    private fun assertOpensWeb(url: String) {
        val intent = nextStartedActivity()
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals(url, intent.getStringExtra("url"))
    }

    @Test
    fun tappingAModOpensItsPage() {
        val home = openHome(emptyMap())
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        val preview = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.itemImage)
        // Row 0 previews a.png, which serve() copies into storage; a BitmapDrawable shows the
        // served file was fetched and decoded.
        waitUntil("the first row's preview from the served a.png") { preview.drawable is BitmapDrawable }
        // Row 1 is Beta in MODS, so the opened page must carry Beta.
        list.clickRow(1)
        assertOpensPage("Beta")
    }

    @Test
    fun failedModListHidesTheOverlayAndSaysSo() {
        // A broken answer, and no mods (status false).
        for (mods in listOf("{", null)) {
            // Each pass rewrites the data and clears earlier toasts, so the assertion sees only
            // this launch's message.
            serve(mods = mods)
            ShadowToast.reset()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil("home") { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is HomeFragment }
            val home = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as HomeFragment
            // The overlay must go away on failure too, not only once mods arrive.
            waitUntil("overlay hidden with $mods") { home.binding.progressBarLayout.visibility == View.GONE }
            assertEquals("Could not load the mods", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun withDialogsTheDialogComesFirstAndDoneOpensThePage() {
        val home = openHome(mapOf("Dialogs" to "1"))
        home.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.dialogDone).visibility)
        // No page has started yet: the dialog holds the tap until done is pressed.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // Done hides the dialog and only then opens the page for row 0, Alpha.
        home.findViewById<View>(R.id.itemDone).performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.dialogDone).visibility)
        assertOpensPage("Alpha")
    }

    @Test
    fun dialogButtonOpensWebPage() {
        val home = openHome(mapOf("Dialogs" to "1", "Button_Dialog" to "http://example.test/d"))
        home.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        // With Button_Dialog set, the dialog's top layout shows, and its buttonNext leads to that
        // URL.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layoutTopDialog).visibility)
        home.findViewById<View>(R.id.buttonNext).performClick()
        assertOpensWeb("http://example.test/d")
    }

    @Test
    fun withAdsTheBannerRowOpensButtonList() {
        // Add turns ads on, so the splash has to be passed by hand through launchPastAdSplash.
        serve(mapOf("Add" to "1", "Button_List" to "http://example.test/l"))
        val activity = launchPastAdSplash()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Three items: a banner row ahead of the two mods of MODS, even though no ad ever fills.
        waitUntil("banner and mods") { list.adapter?.itemCount == 3 }
        waitUntil("banner row") { list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is the banner; its buttonNext opens the Button_List URL.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonNext).performClick()
        assertOpensWeb("http://example.test/l")
    }
}
