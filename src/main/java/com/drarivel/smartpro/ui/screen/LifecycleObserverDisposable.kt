/*
 * Removes a lifecycle observer from its owner's lifecycle when the disposable effect returning
 * this result leaves composition.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver
) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
