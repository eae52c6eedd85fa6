/*
 * Covers two small contracts. BaseFragment.sendEvent writes a given event to the AppMetrica log
 * tag only once, however often it is sent. BaseViewModelFactory hands ViewModelProvider the very
 * instance its creator lambda returns.
 */
package com.dalnevio.mod.mods.world

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dalnevio.mod.mods.world.fragments.BaseFragment
import com.dalnevio.mod.mods.world.viewmodels.BaseViewModelFactory
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventsTest : AppTest() {
    @Test
    fun sendEventReportsOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment
        page.sendEvent("opened")
        page.sendEvent("opened")
        // Two sends of "opened" must yield exactly one matching log line.
        assertEquals(1, ShadowLog.getLogsForTag("AppMetrica").count { it.msg == "event opened" })
    }

    @Test
    fun factoryGivesCreatorsInstance() {
        val vm = MainViewModel()
        // assertSame rather than assertEquals: the provider must not build a MainViewModel of its
        // own.
        assertSame(vm, ViewModelProvider(ViewModelStore(), BaseViewModelFactory { vm })[MainViewModel::class.java])
    }
}
