package com.dalnevio.mod.mods.world

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import com.dalnevio.mod.mods.world.fragments.FragmentPage
import com.dalnevio.mod.mods.world.fragments.HomeFragment
import com.dalnevio.mod.mods.world.rest.Mod
import com.dalnevio.mod.mods.world.rest.RestApi
import com.dalnevio.mod.mods.world.service.DownloadService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ModServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Runs the main looper, as a phone would, until the condition holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs the app against the stubs' mod server on data that each test writes for itself. */
abstract class AppTest {
    companion object {
        const val APP = "com.dalnevio.mod.world"
        val data: File = Files.createTempDirectory("mods").toFile()
        // RestApi keeps its first client, so one server serves the whole JVM.
        val server: ModServer = ModServer.start(data, 0, null).also {
            RestApi.BASE_URL = "http://127.0.0.1:${it.port}"
        }
        const val MODS = """[
          {"name": "Alpha", "description": "First mod", "preview": "a.png",
           "images": [{"image": "a.png"}, {"image": "http://127.0.0.1:1/b.png"}],
           "files": [{"file": "/files/alpha.mcpack"}]},
          {"name": "Beta", "description": "Second mod", "preview": "b.png",
           "images": [{"image": "b.png"}], "files": [{"file": "/files/missing.mcpack"}]}]"""
    }

    /** Writes the server's data: the app list, this app's settings and mods, one mod file and a.png. */
    fun serve(fields: Map<String, String> = emptyMap(), mods: String? = MODS) {
        data.deleteRecursively()
        File(data, "apps/$APP").mkdirs()
        File(data, "files").mkdirs()
        File(data, "apps.json").writeText(
            """[{"name": "Self", "image": "s.png", "app_id": "$APP"},
                {"name": "Other", "image": "o.png", "app_id": "other.app"}]"""
        )
        File(data, "apps/$APP/fields.json").writeText(
            fields.entries.joinToString(",", "[", "]") { """{"name": "${it.key}", "key": "${it.value}"}""" }
        )
        if (mods != null) File(data, "apps/$APP/mods.json").writeText(mods)
        File(data, "files/alpha.mcpack").writeBytes(ByteArray(5000) { it.toByte() })
        File("stubs/server/data/storage/mods/ruby/preview.png").copyTo(File(data, "storage/a.png"))
    }

    /** Launches the app and waits until the home screen shows its rows. */
    fun openHome(fields: Map<String, String>, rows: Int = 2): MainActivity {
        serve(fields)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home rows") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == rows }
        return activity
    }

    /** With ads on, the splash waits for the ads, which never fill; its next button opens home. */
    fun launchPastAdSplash(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = activity.findViewById<View>(R.id.buttonNext)
        waitUntil("the splash's next button") { next.visibility == View.VISIBLE }
        next.performClick()
        waitUntil("home") { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is HomeFragment }
        return activity
    }

    /** Opens a mod's page as the home screen does, with the mod under "item". */
    fun openModPage(mod: Mod): FragmentPage {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentPage::class.java).putExtra("item", mod)
        return Robolectric.buildActivity(FragmentPage::class.java, intent).setup().get()
    }

    fun RecyclerView.clickRow(position: Int) {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun nextStartedActivity(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The host's part: runs the service that the app asked to start, until it stops itself. */
    fun runStartedService(): Intent {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
        waitUntil("download") { shadowOf(service).isStoppedBySelf }
        return intent
    }

    @Before
    fun resetSettings() {
        Application.add = false
        Application.dialogs = false
        Application.button = null
        Application.button_List = null
        Application.button_Dialog = null
        Application.listApp.clear()
        Application.nativDialog = null
    }

    @After
    fun resetProcess() {
        // Each test starts a new Application, which initializes WorkManager again.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Glide.tearDown()
    }
}
