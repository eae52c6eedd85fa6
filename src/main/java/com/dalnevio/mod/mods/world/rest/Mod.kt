package com.dalnevio.mod.mods.world.rest

import java.io.Serializable

class Mod: BaseModel(), Serializable {
    var name = ""
    var description = ""

    var preview = ""
        get() {
            // Values starting with "http" pass through; others get BASE_URL + "/storage/".
            if (field.startsWith("http")) return field
            return RestApi.BASE_URL + "/storage/" + field
        }
    var images = arrayListOf<Attach>()
    var files = arrayListOf<Attach>()
}
