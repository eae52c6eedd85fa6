package com.dalnevio.mod.mods.world

import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.mod.mods.world.adapters.ModListAdapter
import com.dalnevio.mod.mods.world.rest.Mod
import com.dalnevio.mod.mods.world.rest.RestApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ModServer
import java.io.File

/**
 * Starts the app as its host would (README): the stubs' mod server on the sample data, then
 * MainActivity with the real Application, until the home screen lists the mods, whose names it
 * prints. Not a test: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val server = ModServer.start(File("stubs/server/data"), 0, null)
        RestApi.BASE_URL = "http://127.0.0.1:${server.port}"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the home list") { (activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ModListAdapter
        adapter.list.filterIsInstance<Mod>().forEach { println("home lists: " + it.name) }
        server.stop()
    }
}
