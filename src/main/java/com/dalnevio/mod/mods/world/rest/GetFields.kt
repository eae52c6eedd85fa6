/*
 * Response of RestApi.getFields; data holds the returned Field entries.
 */
package com.dalnevio.mod.mods.world.rest

class GetFields: BaseRest() {
    var data = arrayListOf<Field>()
}
