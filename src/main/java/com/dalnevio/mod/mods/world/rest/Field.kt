/*
 * Serializable name and key pair, listed in GetFields response data.
 */
package com.dalnevio.mod.mods.world.rest

import java.io.Serializable

class Field: Serializable {
    var name = ""
    var key = ""
}
