/*
 * Coroutine body that clears local data in order: it blanks the treatment id preference, then the
 * bin id preference, then calls clearAllTables on directDb, then joins an empty job array. label
 * holds the step to resume at: 1 after the treatment id write, 2 after the bin id write, 3 after
 * the join. Each suspending call that returns COROUTINE_SUSPENDED pauses the body, and create with
 * invoke builds a fresh instance for every run.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.prefSetBinId
import com.drarivel.smartpro.helper.prefSetTreatmentId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

internal class ClearAllLocalDataJobLambda(
    private val homeViewModel: HomeViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            // Cases 0 and 1 share a branch, so resuming at 1 skips the finished treatment id write
            // and runs only the bin id write.
            0, 1 -> {
                if (label == 0) {
                    label = 1
                    if (prefSetTreatmentId(homeViewModel.context, "", this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                label = 2
                if (prefSetBinId(homeViewModel.context, "", this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Resuming at 2 means both preference writes are done, so control falls through to the
            // table clear.
            2 -> {}
            3 -> return Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        homeViewModel.directDb.clearAllTables()
        // joinAll over an empty array has no job to wait for, so it returns without suspending and
        // Unit is returned straight after.
        val jobs = arrayOf<Job>()
        label = 3
        if (jobs.joinAll(this) === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClearAllLocalDataJobLambda(homeViewModel, completion as Continuation<Unit>)
    }

    override fun invoke(value1: CoroutineScope, value2: Continuation<Unit>): Any? {
        return (create(value1, value2) as ClearAllLocalDataJobLambda).invokeSuspend(Unit)
    }
}
