/*
 * Follows startup. The splash shows a spinner while settings load, copies the fields into
 * Application's statics and moves to home, which lists the mods. Broken or absent settings leave
 * the splash's next button, which still leads home. With Add on, leaving the splash early or ads
 * that never fill must not block home.
 */
package com.dalnevio.mod.mods.world

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.mod.mods.world.fragments.HomeFragment
import com.dalnevio.mod.mods.world.fragments.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun splashAppliesSettingsThenHomeListsMods() {
        // Pereliv names other.app, and the test expects exactly that app in Application.listApp,
        // without Self.
        serve(mapOf("Dialogs" to "1", "Button" to "b", "Button_List" to "l", "Button_Dialog" to "d", "Pereliv" to "other.app"))
        // Stopped before resume, so the splash's first state can be read.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        val splash = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as SplashFragment
        assertEquals(View.VISIBLE, splash.binding.imageProgress.visibility)
        assertEquals(View.GONE, splash.binding.buttonNext.visibility)
        // Resuming lets the splash finish its requests.
        controller.resume().visible()

        waitUntil("home") { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is HomeFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("mods") { list.adapter?.itemCount == 2 }
        // itemCount counts the adapter's data and childCount the laid-out rows; both must reach 2.
        waitUntil("rows") { list.childCount == 2 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarLayout).visibility)
        assertEquals(true, Application.dialogs)
        assertEquals(listOf("b", "l", "d"), listOf(Application.button, Application.button_List, Application.button_Dialog))
        assertEquals(listOf("other.app"), Application.listApp.map { it.app_id })

        // After recreate, the restored state must stay on home rather than return to the splash.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.content_frame) is HomeFragment)
    }

    @Test
    fun failedRequestsOrNoSettingsLeaveTheNextButton() {
        // A broken settings answer, a broken app list, and no settings (status false).
        for (broken in listOf("apps/$APP/fields.json", "apps.json", null)) {
            serve()
            // null deletes fields.json; the other two cases overwrite a file with unparsable JSON.
            if (broken != null) File(data, broken).writeText("{") else File(data, "apps/$APP/fields.json").delete()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val next = activity.findViewById<View>(R.id.buttonNext)
            // Every failure case must end in the visible next button, which then leads to home.
            waitUntil("the next button after $broken") { next.visibility == View.VISIBLE }
            next.performClick()
            waitUntil("home rows") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        }
    }

    @Test
    fun splashLeftBeforeTheAppOpenAdAnswers() {
        serve(mapOf("Add" to "1"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as SplashFragment
        // Sets the ad flag before openContent, then replaces the splash at once, so any late ad
        // answer finds the splash gone; the idle run must not throw.
        Application.add = true
        splash.openContent()
        activity.supportFragmentManager.beginTransaction().replace(R.id.content_frame, HomeFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withAdsThatNeverFillHomeStillOpens() {
        serve(mapOf("Add" to "1"))
        val activity = launchPastAdSplash()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Both mods are laid out and the overlay is hidden, even though no ad ever loads.
        waitUntil("home rows") { list.childCount == 2 }
        waitUntil("overlay hidden") { activity.findViewById<View>(R.id.progressBarLayout).visibility == View.GONE }
    }
}
