package com.dalnevio.mod.mods.world.rest

/**
 * The button row of the mod list; url is opened in WebActivity.
 */
class Banner(var url: String): BaseModel()
