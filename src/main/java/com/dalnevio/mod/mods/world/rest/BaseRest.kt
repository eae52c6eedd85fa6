package com.dalnevio.mod.mods.world.rest

/**
 * Base of the server's list responses; info.status tells whether the app is known.
 */
open class BaseRest {
    var info = Info()

    class Info {
        var status = false
    }
}
