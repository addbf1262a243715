package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Reads the ref's element when the update runs; later writes aren't shown.
 */
internal suspend fun HomeViewModel.showDetailMsg(msg: Ref.ObjectRef<String>) {
    userMsg.update { MsgType.Detail(msg.element) }
}
