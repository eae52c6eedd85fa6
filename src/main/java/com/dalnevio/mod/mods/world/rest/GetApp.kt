/*
 * Response of RestApi.getApp; data holds the returned App entries.
 */
package com.dalnevio.mod.mods.world.rest

class GetApp {
    var data = arrayListOf<App>()
}
