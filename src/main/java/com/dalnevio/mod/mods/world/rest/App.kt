package com.dalnevio.mod.mods.world.rest

/**
 * Image URLs use the "/storage/" prefix rule below; name and app_id are returned as stored.
 */
class App {
    var name = ""

    var image = ""
        get() {
            // Values starting with "http" pass through; others get BASE_URL + "/storage/" prepended.
            if (field.startsWith("http")) return field
            return RestApi.BASE_URL + "/storage/" + field
        }

    var app_id = ""
}
