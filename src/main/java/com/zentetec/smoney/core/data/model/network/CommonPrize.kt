/*
 * Maps the backend prize-number response for one invoice period into the app's CommonPrize model.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.smoney.core.model.prize.CommonPrize

fun CommonPrizeResponse.asExternalModel(): CommonPrize {
    // These arguments are positional, so their order must match CommonPrize's constructor. If two
    // neighbouring parameters share a type, swapping them would still compile but mislabel prize
    // numbers.
    return CommonPrize(
        statusCode,
        invoYm,
        firstPrizeNo1, firstPrizeNo2, firstPrizeNo3,
        firstPrizeNo4, firstPrizeNo5, firstPrizeNo6,
        firstPrizeNo7, firstPrizeNo8, firstPrizeNo9,
        firstPrizeNo10, sixthPrizeNo1, sixthPrizeNo2,
        sixthPrizeNo3, sixthPrizeNo4, sixthPrizeNo5,
        sixthPrizeNo6, superPrizeNo, spcPrizeNo,
        spcPrizeNo2, spcPrizeNo3
    )
}
