/*
 * One-step coroutine body that writes defaultWeight into the weight of loaderBinsScreenState
 * inside homeViewModel.screenState. It has no suspension point: at label 0 it runs the update and
 * returns Unit, and any other label throws. create copies the view model and weight into a new
 * instance for each start, and invoke runs that instance from label 0.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class FindWeightDefaultLambda(
    private val homeViewModel: HomeViewModel,
    private val defaultWeight: String,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * label is never advanced, because the body finishes without suspending.
     */
    @Suppress("unused")
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val _internal = homeViewModel.screenState
                val weight = defaultWeight
                // update retries the copy until its compare-and-set wins, so only weight inside
                // loaderBinsScreenState changes and concurrent changes to other fields are kept.
                _internal.update {
                    it.copy(
                        loaderBinsScreenState = it.loaderBinsScreenState.copy(weight = weight)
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
        return FindWeightDefaultLambda(
            homeViewModel,
            defaultWeight,
            completion as Continuation<Unit>
        )
    }

    override fun invoke(value1: CoroutineScope, value2: Continuation<Unit>): Any? {
        return (create(
            value1,
            value2
        ) as FindWeightDefaultLambda).invokeSuspend(Unit)
    }
}
