/*
 * One-step coroutine body that copies the weight of foundItem into the weight of
 * loaderBinsScreenState in homeViewModel.screenState. It never suspends: label 0 runs the update
 * and returns Unit, and any other label throws. create builds a new instance from the same view
 * model and entity for each start, and invoke runs it from label 0.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.CollectBinEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class FindWeightUpdateLambda(
    private val homeViewModel: HomeViewModel,
    private val foundItem: CollectBinEntity,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("unused")
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val _internal = homeViewModel.screenState
                val binEntity = foundItem
                // binEntity.weight is read inside the update block, so each retry of the
                // compare-and-set reads it again and all other state fields are kept.
                _internal.update {
                    it.copy(
                        loaderBinsScreenState = it.loaderBinsScreenState.copy(
                            weight = binEntity.weight
                        )
                    )
                }
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(
        `value`: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return FindWeightUpdateLambda(
            homeViewModel,
            foundItem,
            completion as Continuation<Unit>
        )
    }

    override fun invoke(value1: CoroutineScope, value2: Continuation<Unit>): Any? {
        return (create(
            value1,
            value2
        ) as FindWeightUpdateLambda).invokeSuspend(Unit)
    }
}
