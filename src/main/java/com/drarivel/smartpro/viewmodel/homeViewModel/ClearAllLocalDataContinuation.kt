/*
 * Resumes a suspended clearAllLocalData call on SubmitEvents: each resume saves the delivered
 * result, sets the sign bit of label, and calls clearAllLocalData again with this same
 * continuation.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UnusedVariable","unused")
internal class ClearAllLocalDataContinuation(
    private val submitEvents: SubmitEvents,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var label = 0
    private var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return submitEvents.clearAllLocalData(this)
    }
}
