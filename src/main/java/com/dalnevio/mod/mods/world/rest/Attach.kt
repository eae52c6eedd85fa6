package com.dalnevio.mod.mods.world.rest

import java.io.Serializable

class Attach: BaseModel(), Serializable {
    var download = false

    var image = ""
        get() {
            if (field.startsWith("http")) return field
            return RestApi.BASE_URL + "/storage/"+field
        }


    /**
     * Unlike image, a relative file path gets BASE_URL with no "/storage/" segment.
     */
    var file = ""
        get() {
            if (field.startsWith("http")) return field
            return RestApi.BASE_URL + field
        }

    /**
     * Text after the last "/": ".../a/b.zip" gives "b.zip".
     */
    val name: String
        get() = file.substring(file.lastIndexOf("/")+1, file.length)
}
