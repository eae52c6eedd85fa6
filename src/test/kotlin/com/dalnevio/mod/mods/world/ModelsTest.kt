/*
 * Pins the URL rule shared by App, Mod and Attach. A relative image or preview gets BASE_URL plus
 * "/storage/" in front, a file path gets BASE_URL in front, and absolute URLs pass unchanged. An
 * Attach's name is the last segment of its file path.
 */
package com.dalnevio.mod.mods.world

import com.dalnevio.mod.mods.world.rest.App
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.rest.Mod
import com.dalnevio.mod.mods.world.rest.RestApi
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsTest {
    @Test
    fun urlsKeepAbsoluteAndPrefixRelative() {
        // Read at run time, since BASE_URL is a settable field.
        val p = RestApi.BASE_URL
        val web = "https://cdn/x.png"
        assertEquals(listOf("$p/storage/a.png", web), listOf("a.png", web).map { App().apply { image = it }.image })
        assertEquals(listOf("$p/storage/m.png", web), listOf("m.png", web).map { Mod().apply { preview = it }.preview })
        assertEquals(listOf("$p/storage/i.png", web), listOf("i.png", web).map { Attach().apply { image = it }.image })
        val relative = Attach().apply { file = "/files/a/b.mcpack" }
        val absolute = Attach().apply { file = "http://cdn/c.mcaddon" }
        assertEquals(listOf("$p/files/a/b.mcpack", "http://cdn/c.mcaddon"), listOf(relative.file, absolute.file))
        assertEquals(listOf("b.mcpack", "c.mcaddon"), listOf(relative.name, absolute.name))
    }
}
