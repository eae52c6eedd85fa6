/*
 * Model holding only a mutable integer h, typed as BaseModel.
 */
package com.dalnevio.mod.mods.world.rest

class Divider(var h: Int): BaseModel()
