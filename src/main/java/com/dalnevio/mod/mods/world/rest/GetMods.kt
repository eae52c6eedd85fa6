/*
 * Response of RestApi.getMods; data holds the returned Mod entries.
 */
package com.dalnevio.mod.mods.world.rest

class GetMods: BaseRest() {
    var data = arrayListOf<Mod>()
}
