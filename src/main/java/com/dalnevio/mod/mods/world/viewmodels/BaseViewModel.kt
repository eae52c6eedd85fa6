/*
 * Empty ViewModel base that MainViewModel extends.
 */
package com.dalnevio.mod.mods.world.viewmodels

import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel()
