package com.dalnevio.mod.mods.world

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import com.dalnevio.mod.mods.world.rest.RestApi
import org.junit.After
import org.junit.Before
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
            RestApi.PATCH = "http://127.0.0.1:${it.port}"
        }
        const val MODS = """[
          {"name": "Alpha", "description": "First mod", "preview": "a.png",
           "images": [{"image": "a.png"}, {"image": "http://127.0.0.1:1/b.png"}],
           "files": [{"file": "/files/alpha.mcpack"}]},
          {"name": "Beta", "description": "Second mod", "preview": "b.png",
           "images": [{"image": "b.png"}], "files": [{"file": "/files/missing.mcpack"}]}]"""
    }

    /** Writes the server's data: the app list, this app's settings and mods, and one mod file. */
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
