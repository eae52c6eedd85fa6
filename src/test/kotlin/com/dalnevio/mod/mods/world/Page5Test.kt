/*
 * Puts FragmentPage5 straight into a FragmentPage for a mod, with the view model's selectDownload
 * already set. Install hands the downloaded file to another app through a content URI, or shows an
 * error dialog when nothing handles the intent. A page with no images must still resume. The rate
 * dialog sends 4 stars to the store but not 3, and is not shown again after that.
 */
package com.dalnevio.mod.mods.world

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment.getApplication
import com.dalnevio.mod.mods.world.fragments.FragmentPage5
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.rest.Mod
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Page5Test : AppTest() {
    private val attach = Attach().apply { file = "/files/alpha.mcpack" }

    private fun openPage5(images: List<Attach> = listOf(Attach().apply { image = "a.png" })): FragmentPage5 {
        val mod = Mod().apply { name = "Alpha"; this.images.addAll(images); files.add(attach) }
        val activity = openModPage(mod)
        // Selected through the activity's MainViewModel before FragmentPage5 is added.
        ViewModelProvider(activity)[MainViewModel::class.java].selectDownload = attach
        return FragmentPage5().also {
            // commitNow, so the page is created and bound before the test touches it.
            activity.supportFragmentManager.beginTransaction().replace(R.id.content_page, it).commitNow()
        }
    }

    @Test
    fun installHandsFileToGameOrShowsError() {
        val app = getApplication()
        // Writes the file that install will point at.
        FileUtil.getFile(app, attach.name).writeBytes(ByteArray(10))
        val page = openPage5()
        page.binding.itemInstall.performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The URI joins the app's provider authority with the file name; the MIME type is
        // "application/" plus the extension with its dot.
        assertEquals("content://$APP.provider/app/alpha.mcpack", view.dataString)
        assertEquals("application/.mcpack", view.type)
        // Read permission lets the receiving app open the content URI.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // From here startActivity fails when no activity resolves the intent, as on a phone
        // without the game.
        shadowOf(app).checkActivities(true)
        page.binding.itemInstall.performClick()
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        assertTrue(error.findViewById<TextView>(android.R.id.message).text.startsWith("Minecraft PE is not installed"))
    }

    @Test
    fun pageWithNoImagesResumes() {
        openPage5(images = emptyList())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rateDialogSendsHighRatingToStoreAndStopsAsking() {
        val app = getApplication()
        openPage5()
        // At 3 stars, rateNo only closes the dialog and nothing starts.
        rate(3)
        assertNull(shadowOf(app).nextStartedActivity)
        openPage5()
        // At 4 stars, the store page for this app opens.
        rate(4)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=$APP", store.dataString)
        val last = ShadowDialog.getLatestDialog()
        openPage5()
        // The same dialog is still the latest, so no new one was shown after a high rating.
        assertSame(last, ShadowDialog.getLatestDialog())
    }

    private fun rate(stars: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = stars.toFloat()
        // The rating set before rateNo decides the outcome.
        dialog.findViewById<View>(R.id.rateNo).performClick()
        assertFalse(dialog.isShowing)
    }
}
