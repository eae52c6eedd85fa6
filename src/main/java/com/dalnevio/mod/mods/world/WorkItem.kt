package com.dalnevio.mod.mods.world

import java.util.Calendar

/**
 * Input for TimeWorker.firstRun; a null title leaves the notification untitled.
 */
class WorkItem(
    var title:String?,
    var message:String,
    var dueDate:Calendar
)
