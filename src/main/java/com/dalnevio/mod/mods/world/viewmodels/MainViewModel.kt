/*
 * Holds the selected mod, the selected download and the current page number.
 */
package com.dalnevio.mod.mods.world.viewmodels

import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.rest.Mod
import javax.inject.Inject

class MainViewModel @Inject constructor(

): BaseViewModel() {

    /**
     * Null until one is assigned.
     */
    var selectDownload: Attach? = null
    var selectMod: Mod? = null
    var page = 1
}
