package com.galridex.domain.common.interactor

import io.reactivex.Scheduler

/** The thread that a use case's results are delivered on. */
interface PostExecutionThread {
    val scheduler: Scheduler
}
